/*
 * Abstract binding for the fragment_users_invoice layout. It holds a SwipeRefreshLayout around a
 * RecyclerView, a progress bar, a filter ImageView and four CheckedTextView labels inside a
 * HorizontalScrollView. Two fields are nested bindings of included layouts, of types
 * EmptyStateBinding4 and TowerItemBinding. With no bindable variables, the fragment drives every
 * view directly; inflate goes through ViewDataBinding.inflateInternal with the layout id.
 */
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

public abstract class UsersInvoiceFragmentBinding extends ViewDataBinding {
  /**
   * A CheckedTextView keeps a checked state that callers change with setChecked; this binding
   * never changes it.
   */
  @NonNull
  public final CheckedTextView textOrderBy;

  @NonNull
  public final CheckedTextView textInvoiceDate;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final CheckedTextView textUserStatus;

  @NonNull
  public final CheckedTextView textPaymentDate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView notesContainer;

  /**
   * containerEmpty and containerNetwork are bindings of included layouts, not plain views; reach their views
   * through them.
   */
  @NonNull
  public final EmptyStateBinding4 containerEmpty;

  /**
   * Calls its refresh listener on pull; the spinner keeps showing until the caller calls
   * setRefreshing(false).
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TowerItemBinding containerNetwork;

  /**
   * Parameters are in a different order from the fields, so match arguments by name; the two
   * included bindings come first.
   */
  protected UsersInvoiceFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EmptyStateBinding4 containerEmpty,
      @NonNull TowerItemBinding containerNetwork, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView imageFilter, @NonNull ImageView notesContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull CheckedTextView textInvoiceDate, @NonNull CheckedTextView textOrderBy,
      @NonNull CheckedTextView textPaymentDate, @NonNull CheckedTextView textUserStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEmpty = containerEmpty;
    this.containerNetwork = containerNetwork;
    this.horizontalScrollView = horizontalScrollView;
    this.imageFilter = imageFilter;
    this.notesContainer = notesContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.textInvoiceDate = textInvoiceDate;
    this.textOrderBy = textOrderBy;
    this.textPaymentDate = textPaymentDate;
    this.textUserStatus = textUserStatus;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static UsersInvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsersInvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result is cast to this type, so the layout must map to a subclass of this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_users_invoice, parent, attachToParent, component);
  }
}
