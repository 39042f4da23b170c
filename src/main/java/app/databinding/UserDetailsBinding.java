/*
 * Holds the views of the user details screen: an app bar with toolbar, an avatar, name, subtitle
 * and status texts, a progress bar, and a TabLayout with a ViewPager2 for paged content. The
 * UserDetailsViewModel arrives through the abstract setViewModel, so a subclass decides how it
 * reaches these views. The inflate pair creates the binding from fragment_user_details, attached
 * to a parent only when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.AvatarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.ui.userdetails.UserDetailsViewModel;

public abstract class UserDetailsBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final AvatarView avatarView;

  public final CoordinatorLayout container;

  public final ProgressBar progressBar;

  public final TabLayout tabLayout;

  public final TextView nameText;

  public final TextView subtitleText;

  public final TextView statusText;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  /**
   * Nothing in this class assigns it; it stays null until a subclass does.
   */
  protected UserDetailsViewModel viewModel;

  /**
   * Each view is stored unchanged in the field of the same name; several share type TextView, so
   * argument order decides which widget each field refers to.
   */
  protected UserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AvatarView avatarView, CoordinatorLayout container,
      ProgressBar progressBar, TabLayout tabLayout, TextView nameText, TextView subtitleText,
      TextView statusText, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatarView = avatarView;
    this.container = container;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(UserDetailsViewModel viewModel);

  public static UserDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<UserDetailsBinding>inflateInternal(inflater, R.layout.fragment_user_details, root, attachToRoot, component);
  }
}
