/*
 * Declares the views and the single bound variable of the affiliate audit log screen. The views
 * are a filter bar with two checked toggles and two filter icons, a swipe-to-refresh list with a
 * progress bar, and two included layouts exposed as their own binding types. The protected view
 * model field is written through the abstract setViewModel, which a concrete subclass implements.
 * The static inflate methods create that subclass from R.layout.fragment_affiliate_audit_log.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.audit.AuditViewModel;
import com.elbetra.resellers.R;

public abstract class FragmentAffiliateAuditLogBinding extends ViewDataBinding {
    /**
     * An included layout, exposed as a nested binding of type EmptyStateBinding4 rather than as a
     * plain view.
     */
    @NonNull
    public final EmptyStateBinding4 refreshCardsView;
    /**
     * Another included layout, exposed through its own binding type TowerItemBinding.
     */
    @NonNull
    public final TowerItemBinding emptyStateView;
    @NonNull
    public final View filterDivider;
    @NonNull
    public final HorizontalScrollView scrollFilters;
    @NonNull
    public final ImageView imageFilter;
    @NonNull
    public final ImageView imageFilterActive;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final CheckedTextView toggleOnline;
    @NonNull
    public final CheckedTextView toggleCompleted;
    // variables
    @Bindable
    protected AuditViewModel viewModel;

    /**
     * Stores each view handed over by the subclass; the two nested bindings arrive already created
     * for their included layouts. The local field count is passed to ViewDataBinding unchanged.
     */
    protected FragmentAffiliateAuditLogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EmptyStateBinding4 refreshCardsView, TowerItemBinding emptyStateView,
                                               View filterDivider, HorizontalScrollView scrollFilters, ImageView imageFilter,
                                               ImageView imageFilterActive, ProgressBar progressBar, RecyclerView recyclerView,
                                               SwipeRefreshLayout swipeLayout, CheckedTextView toggleOnline, CheckedTextView toggleCompleted) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshCardsView = refreshCardsView;
        this.emptyStateView = emptyStateView;
        this.filterDivider = filterDivider;
        this.scrollFilters = scrollFilters;
        this.imageFilter = imageFilter;
        this.imageFilterActive = imageFilterActive;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.toggleOnline = toggleOnline;
        this.toggleCompleted = toggleCompleted;
    }

    public abstract void setViewModel(@Nullable AuditViewModel viewModel);

    @NonNull
    public static FragmentAffiliateAuditLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAffiliateAuditLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the audit log layout into root, adding it only if attachToRoot is true, and
        // returns its binding cast to this type.
        return ViewDataBinding.<FragmentAffiliateAuditLogBinding>inflateInternal(inflater, R.layout.fragment_affiliate_audit_log, root, attachToRoot, component);
    }
}
