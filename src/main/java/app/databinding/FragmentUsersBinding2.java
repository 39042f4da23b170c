/*
 * Exposes the views of the fragment_users layout: an app bar with toolbar, avatar and autocomplete
 * search box, a tab strip and a ViewPager2, all in a CoordinatorLayout. It has no variables, so
 * callers only inflate it through the static methods and read the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elbetra.resellers.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentUsersBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final AutoCompleteTextView editSearch;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views arrive positionally in this order, which differs from the field declarations; a
     * subclass must keep it.
     */
    protected FragmentUsersBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CoordinatorLayout container, AutoCompleteTextView editSearch, ImageView avatarImage, TabLayout tabs, Toolbar toolbar, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.editSearch = editSearch;
        this.avatarImage = avatarImage;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @NonNull
    public static FragmentUsersBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUsersBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_users and casts the result to this type.
        return (FragmentUsersBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_users, root, attachToRoot, component);
    }

}
