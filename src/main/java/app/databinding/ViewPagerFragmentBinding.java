/*
 * Holds the views of fragment_viewpager in final fields set once by the protected constructor: an
 * app bar, a coordinator, a logo image, a progress bar, a tab layout, a title label, a toolbar and
 * a ViewPager2. The three-argument inflate forwards to the deprecated four-argument one with
 * DataBindingUtil's default component, which is null unless one was registered. No variable is
 * declared, so nothing here sets text, images or pages.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elbetra.resellers.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final CoordinatorLayout coordinator;

    public final ImageView logoImage;

    public final ProgressBar progressBar;

    public final TabLayout tabLayout;

    public final TextView titleLabel;

    public final Toolbar toolbar;

    public final ViewPager2 viewPager;

    /**
     * Each parameter has its own unrelated view type, so a subclass that misorders the arguments
     * fails to compile rather than swapping fields.
     */
    protected ViewPagerFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinator,
        ImageView logoImage, ProgressBar progressBar, TabLayout tabLayout, TextView titleLabel,
        Toolbar toolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.logoImage = logoImage;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static ViewPagerFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPagerFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout's binding is of another class.
        return (ViewPagerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_viewpager, root, attachToRoot, component);
    }
}
