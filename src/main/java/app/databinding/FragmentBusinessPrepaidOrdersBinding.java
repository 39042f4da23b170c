/*
 * Holds the views of a prepaid-orders screen and the view model its layout binds. The screen has a
 * refreshable list with a progress bar, a horizontal strip with two checkable filters, and two
 * included layouts. A concrete subclass implements setViewModel, and getViewModel returns whatever
 * mViewModel holds. The inflate methods create that subclass from the
 * fragment_business_prepaid_orders layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbetra.resellers.R;

import prepaid.orders.PrepaidOrdersViewModel;

public abstract class FragmentBusinessPrepaidOrdersBinding extends ViewDataBinding {
  /**
   * The two included layouts are held as their own binding objects, so their inner views are
   * reached through these fields rather than directly from this class.
   */
  public final EmptyStateBinding4 emptyUsers;

  public final TowerItemBinding networkError;

  public final HorizontalScrollView filterScroll;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final CheckedTextView textSearch;

  public final CheckedTextView textDateRange;

  /**
   * Stays null until a subclass assigns it.
   */
  protected PrepaidOrdersViewModel mViewModel;

  protected FragmentBusinessPrepaidOrdersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyStateBinding4 emptyUsers, TowerItemBinding networkError,
      HorizontalScrollView filterScroll, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, CheckedTextView textSearch, CheckedTextView textDateRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyUsers = emptyUsers;
    this.networkError = networkError;
    this.filterScroll = filterScroll;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textSearch = textSearch;
    this.textDateRange = textDateRange;
  }

  public abstract void setViewModel(PrepaidOrdersViewModel viewModel);

  /**
   * Returns null until a subclass has assigned mViewModel.
   */
  public PrepaidOrdersViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentBusinessPrepaidOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessPrepaidOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return (FragmentBusinessPrepaidOrdersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business_prepaid_orders, root, attachToRoot, component);
  }
}
