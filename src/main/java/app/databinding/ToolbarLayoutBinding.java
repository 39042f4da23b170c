/*
 * Declares the shared view fields of a toolbar layout binding: an app bar, a toolbar, title,
 * message, action and refresh texts, a logo, two switches and top and bottom views. It also keeps
 * a SettingsViewModel slot that a concrete subclass fills through setViewModel. The class binds
 * nothing itself; subclasses map the views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import ui.settings.SettingsViewModel;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final TextView boundActionText;
    public final View boundBottomView;
    public final ImageView boundLogo;
    public final TextView boundMessageText;
    public final TextView boundRefreshText;
    public final SwitchCompat boundSwitchGraphs;
    public final SwitchCompat boundSwitchSelected;
    public final TextView boundTitleText;
    public final View boundTopView;
    public final Toolbar toolbar;
    /**
     * Protected so a concrete subclass can read it during its rebind.
     */
    protected SettingsViewModel boundViewModel;

    /**
     * The parameter order differs from the field order, since boundTopView comes before boundLogo
     * here, so a subclass must follow this signature and not the field list.
     */
    protected ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout
            , TextView boundActionText
            , View boundBottomView
            , View boundTopView
            , ImageView boundLogo
            , TextView boundTitleText
            , TextView boundRefreshText
            , SwitchCompat boundSwitchGraphs
            , SwitchCompat boundSwitchSelected
            , TextView boundMessageText
            , Toolbar toolbar
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.boundActionText = boundActionText;
        this.boundBottomView = boundBottomView;
        this.boundLogo = boundLogo;
        this.boundTitleText = boundTitleText;
        this.boundRefreshText = boundRefreshText;
        this.boundSwitchGraphs = boundSwitchGraphs;
        this.boundSwitchSelected = boundSwitchSelected;
        this.boundMessageText = boundMessageText;
        this.boundTopView = boundTopView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);

}
