/*
 * Holds the views of the subscriptions report screen: a swipe-to-refresh list, a progress bar, two
 * CheckedTextView filters for active and inactive, and the bindings of two nested layouts. The
 * SubscriptionViewModel is given through an abstract setViewModel that a subclass implements.
 * inflate builds the binding from fragment_report_subscriptions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbetra.resellers.R;

import app.subscriptions.SubscriptionViewModel;

public abstract class ReportSubscriptionsBinding extends ViewDataBinding {
  /**
   * emptyState and towerItem are nested bindings of included layouts, so their views are reached
   * through these objects rather than from this class directly.
   */
  public final EmptyStateBinding4 emptyState;

  public final TowerItemBinding towerItem;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final CheckedTextView activeFilter;

  public final CheckedTextView inactiveFilter;

  protected SubscriptionViewModel viewModel;

  protected ReportSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding4 emptyState, TowerItemBinding towerItem, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, CheckedTextView activeFilter,
      CheckedTextView inactiveFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.towerItem = towerItem;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.activeFilter = activeFilter;
    this.inactiveFilter = inactiveFilter;
  }

  public abstract void setViewModel(SubscriptionViewModel viewModel);

  public static ReportSubscriptionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportSubscriptionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_report_subscriptions into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ReportSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_report_subscriptions, root, attachToRoot, component);
  }
}
