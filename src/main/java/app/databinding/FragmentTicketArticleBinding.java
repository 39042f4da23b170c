/*
 * Declares the abstract data-binding holder for the fragment_ticket_article layout. Its app bar,
 * Compose host, coordinator, title and toolbar are public final fields. A bindable
 * TicketCategoriesViewModel slot is kept for the layout's expressions, and instances come only
 * from the static inflate overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.google.android.material.appbar.AppBarLayout;

import tickets.TicketCategoriesViewModel;

public abstract class FragmentTicketArticleBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ComposeView composeView;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView title;

  public final Toolbar toolbar;

  @Bindable
  protected TicketCategoriesViewModel viewModel;

  protected FragmentTicketArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ComposeView composeView, CoordinatorLayout coordinatorLayout,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.composeView = composeView;
    this.coordinatorLayout = coordinatorLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentTicketArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so binding adapters resolve the same way as a
    // four-argument call given that component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_ticket_article. When attachToRoot is false, root only supplies
    // layout parameters and the returned view stays detached.
    return ViewDataBinding.<FragmentTicketArticleBinding>inflateInternal(inflater, R.layout.fragment_ticket_article, root, attachToRoot, component);
  }
}
