/*
 * Declares the views of fragment_users_test: a list in a swipe-refresh container, a progress bar
 * and two included layouts reached through their own bindings. This level has no view model or
 * variables. Callers inflate it through either overload, and both end in
 * ViewDataBinding.inflateInternal.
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

import com.elbetra.resellers.R;

public abstract class UsersTestBinding extends ViewDataBinding {
  /**
   * Included layouts appear as their binding classes, so inner views are reached through these
   * objects' own fields.
   */
  public final EmptyStateBinding4 containerEmpty;

  public final TowerItemBinding containerNetwork;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeLayout;

  protected UsersTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding4 containerEmpty, TowerItemBinding containerNetwork, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEmpty = containerEmpty;
    this.containerNetwork = containerNetwork;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Uses DataBindingUtil's default component; root may be null when attachToRoot is false.
   */
  public static UsersTestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsersTestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<UsersTestBinding>inflateInternal(inflater, R.layout.fragment_users_test, root, attachToRoot, component);
  }
}
