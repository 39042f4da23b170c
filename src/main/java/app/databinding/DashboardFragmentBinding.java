/*
 * Typed handle on the dashboard fragment layout: the app bar, toolbar, header image, swipe-refresh
 * container, ticket list and loading indicator. It also holds the binding of an included
 * network-error layout and a protected HomeViewModel slot filled through the abstract
 * setDashboardState. inflate passes the default binding component to inflateWithComponent, which
 * inflates fragment_dashboard via ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbetra.resellers.R;
import com.google.android.material.appbar.AppBarLayout;

import app.filter.HomeViewModel;

public abstract class DashboardFragmentBinding extends ViewDataBinding {
  public final AppBarLayout appBar;
  
  protected HomeViewModel mDashboardState;
  
  /**
   * This is an included layout's own binding rather than a View, so its views and root are reached
   * through that binding.
   */
  public final TowerItemBinding networkErrorLayout;
  
  public final ImageView headerImage;
  
  public final ProgressBar loadingIndicator;
  
  public final SwipeRefreshLayout refreshLayout;
  
  public final Toolbar toolbar;
  
  public final RecyclerView ticketList;
  
  /**
   * The arguments arrive in a different order from the field declarations, so subclasses must pass
   * views in this parameter order. The constructor only stores them after the base setup.
   */
  protected DashboardFragmentBinding(Object component, View root, int localFieldCount, AppBarLayout appBar, TowerItemBinding networkErrorLayout, ImageView headerImage, ProgressBar loadingIndicator, RecyclerView ticketList, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(component, root, localFieldCount);
    this.appBar = appBar;
    this.networkErrorLayout = networkErrorLayout;
    this.headerImage = headerImage;
    this.loadingIndicator = loadingIndicator;
    this.ticketList = ticketList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
  
  public static DashboardFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DashboardFragmentBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return (DashboardFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard, parent, attachToParent, component);
  }
  
  public abstract void setDashboardState(HomeViewModel dashboardState);
}
