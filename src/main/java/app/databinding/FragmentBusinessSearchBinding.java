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

/**
 * Abstract binding for the business search screen: a filter bar, a refreshable list, a progress
 * bar and two included layouts.
 */
public abstract class FragmentBusinessSearchBinding extends ViewDataBinding {

    public final RecyclerView listSearch;

    public final ProgressBar progress;

    public final ImageView imageFilterRight;

    public final ImageView imageFilterLeft;

    public final HorizontalScrollView scrollFilters;

    /**
     * The field types do not match their names: the header is typed as EmptyStateBinding4 and
     * the empty state as TowerItemBinding, so go by the types when you use them.
     */
    public final EmptyStateBinding4 includeHeader;

    public final TowerItemBinding includeEmptyState;

    public final SwipeRefreshLayout refreshLayout;

    public final CheckedTextView checkAll;

    public final CheckedTextView checkActive;

    public final CheckedTextView checkInactive;

    protected PrepayViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order; any call site has to follow
     * this signature.
     */
    protected FragmentBusinessSearchBinding(Object bindingComponent, View root, int localFieldCount, EmptyStateBinding4 includeHeader, TowerItemBinding includeEmptyState, HorizontalScrollView scrollFilters, ImageView imageFilterLeft, ImageView imageFilterRight, ProgressBar progress, RecyclerView listSearch, SwipeRefreshLayout refreshLayout, CheckedTextView checkAll, CheckedTextView checkActive, CheckedTextView checkInactive) {
        super(bindingComponent, root, localFieldCount);

        this.includeHeader = includeHeader;
        this.includeEmptyState = includeEmptyState;
        this.scrollFilters = scrollFilters;
        this.imageFilterLeft = imageFilterLeft;
        this.imageFilterRight = imageFilterRight;
        this.progress = progress;
        this.listSearch = listSearch;
        this.refreshLayout = refreshLayout;
        this.checkAll = checkAll;
        this.checkActive = checkActive;
        this.checkInactive = checkInactive;
    }

    public static FragmentBusinessSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBusinessSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the root view is added to the given parent while it is
        // inflated.
        return (FragmentBusinessSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business_search, root, attachToRoot, bindingComponent);
    }

    /**
     * The PrepayViewModel is handed to the subclass, which decides what it updates.
     */
    public abstract void setViewModel(PrepayViewModel viewModel);
}
