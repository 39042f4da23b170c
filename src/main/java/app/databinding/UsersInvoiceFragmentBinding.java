package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbetra.resellers.R;

/**
 * Invoice list screen with filters, paging arrows, refresh and two included layouts.
 */
public abstract class UsersInvoiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView activeFilter;

  @NonNull
  public final CheckedTextView allFilter;

  @NonNull
  public final HorizontalScrollView filtersScroll;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final CheckedTextView paidFilter;

  @NonNull
  public final CheckedTextView pendingFilter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView rightArrow;

  /**
   * emptyState and towerItem are bindings of included layouts, not plain views; reach their views
   * through them.
   */
  @NonNull
  public final EmptyStateBinding4 emptyState;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TowerItemBinding towerItem;

  /**
   * No bindable variables exist, so all state is set on these views from outside.
   */
  protected UsersInvoiceFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EmptyStateBinding4 emptyState,
      @NonNull TowerItemBinding towerItem, @NonNull HorizontalScrollView filtersScroll,
      @NonNull ImageView leftArrow, @NonNull ImageView rightArrow, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CheckedTextView allFilter, @NonNull CheckedTextView activeFilter,
      @NonNull CheckedTextView pendingFilter, @NonNull CheckedTextView paidFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.towerItem = towerItem;
    this.filtersScroll = filtersScroll;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.allFilter = allFilter;
    this.activeFilter = activeFilter;
    this.pendingFilter = pendingFilter;
    this.paidFilter = paidFilter;
  }

  /**
   * Shortcut with the default binding component.
   */
  @NonNull
  public static UsersInvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsersInvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_users_invoice; the deprecated form keeps an explicit component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_users_invoice, parent, attachToParent, component);
  }
}
