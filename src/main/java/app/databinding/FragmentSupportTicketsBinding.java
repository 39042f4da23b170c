/*
 * Exposes the views of the fragment_support_tickets layout: a list in a swipe-refresh container, a
 * progress bar, a horizontal filter strip with left and right scroll arrows and an open filter,
 * plus two included bindings. The static inflate methods create it, and the generated subclass
 * implements setFilter to bind a TicketsViewModel.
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

import app.tickets.TicketsViewModel;

import com.elbetra.resellers.R;

public abstract class FragmentSupportTicketsBinding extends ViewDataBinding {
    @NonNull
    public final TowerItemBinding emptyState;
    @NonNull
    public final HorizontalScrollView filterScroll;
    @NonNull
    public final ImageView scrollLeft;
    @NonNull
    public final ImageView scrollRight;
    @NonNull
    public final CheckedTextView openFilter;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final EmptyStateBinding4 toolbar;
    /**
     * Despite the name, this holds the TicketsViewModel passed to setFilter; it is null until that
     * call.
     */
    protected TicketsViewModel mFilter;

    /**
     * The included toolbar and emptyState bindings are passed like plain views. Parameter order
     * differs from field order and must be kept by the subclass.
     */
    protected FragmentSupportTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyStateBinding4 toolbar, TowerItemBinding emptyState, HorizontalScrollView filterScroll, ImageView scrollLeft, ImageView scrollRight, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, CheckedTextView openFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.emptyState = emptyState;
        this.filterScroll = filterScroll;
        this.scrollLeft = scrollLeft;
        this.scrollRight = scrollRight;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.openFilter = openFilter;
    }

    @NonNull
    public static FragmentSupportTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSupportTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_support_tickets and casts the result to this type.
        return (FragmentSupportTicketsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_tickets, root, attachToRoot, component);
    }

    /**
     * Implemented by the generated subclass to store the model and request a rebind.
     */
    public abstract void setFilter(@Nullable TicketsViewModel ticketsViewModel);

}
