/*
 * Declares the abstract data-binding holder for the fragment_users_error layout. It gives callers
 * direct access to the layout's two included state bindings, its progress bar, its list and its
 * swipe container. The three-argument inflate forwards to the four-argument one with the default
 * component, and that overload inflates this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbetra.resellers.R;

/**
 * Binding for R.layout.fragment_users_error. It has the same view shape as
 * FragmentRecyclerViewBinding: containerEmpty, containerNetwork, progress bar, list and refresh container.
 */
public abstract class FragmentUsersErrorBinding extends ViewDataBinding {
  /**
   * This view comes from an included layout, so the field is itself a binding, and its own views
   * are reached through it.
   */
  public final EmptyStateBinding4 containerEmpty;

  public final TowerItemBinding containerNetwork;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeLayout;

  protected FragmentUsersErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding4 containerEmpty, TowerItemBinding containerNetwork, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
    // The local field count tells the base binding how many observed values it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEmpty = containerEmpty;
    this.containerNetwork = containerNetwork;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentUsersErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsersErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_users_error, not the layout behind FragmentRecyclerViewBinding.
    // The two classes are therefore not interchangeable even though their fields match.
    return ViewDataBinding.<FragmentUsersErrorBinding>inflateInternal(inflater, R.layout.fragment_users_error, root, attachToRoot, component);
  }
}
