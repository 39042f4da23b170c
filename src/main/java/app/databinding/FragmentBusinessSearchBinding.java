/*
 * Holds the views of the business search screen: a swipe-to-refresh list with a progress bar, a
 * horizontal strip of checkable filter toggles with two filter icons, and two included layouts for
 * the empty and network-error states. A concrete subclass implements setViewModel to bind a
 * PrepayViewModel into these views, and inflate creates the fragment_business_search layout under
 * the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbetra.resellers.R;

import app.prepay.ui.PrepayViewModel;

public abstract class FragmentBusinessSearchBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public final ImageView imageFilterRight;

    public final ImageView imageFilter;

    public final HorizontalScrollView scrollFilters;

    /**
     * The empty state (layout_users_empty) is typed as EmptyStateBinding4 and the network error
     * (layout_network_error) as TowerItemBinding.
     */
    public final EmptyStateBinding4 containerEmpty;

    /**
     * containerNetwork and containerEmpty are nested bindings, so their inner views are reached
     * through them rather than through fields here.
     */
    public final TowerItemBinding containerNetwork;

    public final SwipeRefreshLayout swipeLayout;

    /**
     * checkAll, checkActive and textStatus are CheckedTextViews, so each keeps a checked state
     * alongside its text.
     */
    public final CheckedTextView checkAll;

    public final CheckedTextView checkActive;

    public final CheckedTextView textStatus;

    protected PrepayViewModel viewModel;

    protected FragmentBusinessSearchBinding(Object bindingComponent, View root, int localFieldCount, EmptyStateBinding4 containerEmpty, TowerItemBinding containerNetwork, HorizontalScrollView scrollFilters, ImageView imageFilter, ImageView imageFilterRight, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, CheckedTextView checkAll, CheckedTextView checkActive, CheckedTextView textStatus) {
        super(bindingComponent, root, localFieldCount);

        this.containerEmpty = containerEmpty;
        this.containerNetwork = containerNetwork;
        this.scrollFilters = scrollFilters;
        this.imageFilter = imageFilter;
        this.imageFilterRight = imageFilterRight;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.checkAll = checkAll;
        this.checkActive = checkActive;
        this.textStatus = textStatus;
    }

    /**
     * attachToRoot true adds the inflated layout to root at once; false only uses root to build
     * the layout parameters.
     */
    public static FragmentBusinessSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBusinessSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is cast to this type, so the fragment_business_search layout must map to this
        // binding.
        return (FragmentBusinessSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business_search, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(PrepayViewModel viewModel);
}
