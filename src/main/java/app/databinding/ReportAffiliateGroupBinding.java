/*
 * Declares the views of fragment_report_affiliate_group: a list inside a swipe-to-refresh
 * container, a progress bar and an included toolbar layout, plus an AffiliateViewModel slot.
 * inflate builds the concrete binding through ViewDataBinding.inflateInternal, and setViewModel is
 * left to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.affiliate.AffiliateViewModel;
import com.elbetra.resellers.R;

public abstract class ReportAffiliateGroupBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view; the toolbar's own views are reached
   * through its fields.
   */
  public final TowerItemBinding includedToolbar;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Starts null; nothing in this class assigns it.
   */
  protected AffiliateViewModel mViewModel;

  protected ReportAffiliateGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TowerItemBinding includedToolbar, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(AffiliateViewModel viewModel);

  /**
   * Uses DataBindingUtil's default component; root may be null when attachToRoot is false.
   */
  public static ReportAffiliateGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportAffiliateGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReportAffiliateGroupBinding>inflateInternal(inflater, R.layout.fragment_report_affiliate_group, root, attachToRoot, component);
  }
}
