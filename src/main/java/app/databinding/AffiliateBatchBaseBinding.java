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

import app.transactions.TransactionsViewModel;
import com.elbetra.resellers.R;

/**
 * Base binding for the account statement (transactions) screen: the filter chips, the list with
 * pull-to-refresh, and the included empty and network error layouts.
 */
public abstract class AffiliateBatchBaseBinding extends ViewDataBinding {
  /**
   * Included layout_users_empty; its views are reached through the nested binding.
   */
  @NonNull
  public final EmptyStateBinding4 containerEmpty;

  /**
   * Included layout_network_error.
   */
  @NonNull
  public final TowerItemBinding containerNetwork;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView clearDateButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final CheckedTextView textBatch;

  @NonNull
  public final CheckedTextView textOperation;

  @NonNull
  public final CheckedTextView textTargetAffiliate;

  @Nullable
  protected TransactionsViewModel mViewModel;

  protected AffiliateBatchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding4 containerEmpty, TowerItemBinding containerNetwork,
      HorizontalScrollView horizontalScrollView, ImageView btnFilter, ImageView clearDateButton,
      ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout,
      CheckedTextView textBatch, CheckedTextView textOperation,
      CheckedTextView textTargetAffiliate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEmpty = containerEmpty;
    this.containerNetwork = containerNetwork;
    this.horizontalScrollView = horizontalScrollView;
    this.btnFilter = btnFilter;
    this.clearDateButton = clearDateButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.textBatch = textBatch;
    this.textOperation = textOperation;
    this.textTargetAffiliate = textTargetAffiliate;
  }

  public abstract void setViewModel(@Nullable TransactionsViewModel viewModel);

  @Nullable
  public TransactionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AffiliateBatchBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AffiliateBatchBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AffiliateBatchBaseBinding>inflateInternal(inflater, R.layout.fragment_account_statement, root, attachToRoot, component);
  }
}
