/*
 * Holds the views of the fragment_announcements layout (an app bar, a coordinator, a tab layout, a
 * toolbar and a ViewPager2), each stored once in a final field by the protected constructor. The
 * three-argument inflate forwards to the four-argument one with the data-binding default
 * component. No binding variable or setter is declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elbetra.resellers.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AnnouncementsFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final CoordinatorLayout coordinator;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final ViewPager2 viewPager;

    /**
     * The concrete subclass calls this with views it has already located in the inflated tree.
     * Each parameter has its own unrelated view type, so a misordered argument fails to compile
     * instead of landing in the wrong field.
     */
    protected AnnouncementsFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinator,
        TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static AnnouncementsFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() returns null unless a default component has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnnouncementsFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (AnnouncementsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_announcements, root, attachToRoot, component);
    }
}
