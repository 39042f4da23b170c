/*
 * Holds the views of the all-users screen: a root container, a swipe-to-refresh list with a
 * progress bar, a horizontal strip of order, sort and status toggles with two filter icons, and
 * two included layouts for the network and empty states. No bindable variable is declared, so this
 * binding pushes no values into the views; they are reached through the public fields after
 * inflate builds fragment_users_all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbetra.resellers.R;

public abstract class FragmentUsersAllBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public final ImageView imageFilterRight;

    public final ImageView imageFilter;

    public final HorizontalScrollView horizontalScrollView;

    /**
     * The types do not match the names: the empty state is a TowerItemBinding and the header an
     * EmptyStateBinding4.
     */
    public final TowerItemBinding containerNetwork;

    /**
     * Like containerNetwork, this is a nested binding whose inner views are reached through it.
     */
    public final EmptyStateBinding4 containerEmpty;

    public final SwipeRefreshLayout swipeLayout;

    public final CheckedTextView textOrderBy;

    public final CheckedTextView textSortBy;

    public final CheckedTextView textUserStatus;

    /**
     * The constructor takes its arguments in a different order from the field declarations. Each
     * final reference is assigned once and never changes for the life of the binding.
     */
    protected FragmentUsersAllBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, EmptyStateBinding4 containerEmpty, TowerItemBinding containerNetwork, HorizontalScrollView horizontalScrollView, ImageView imageFilter, ImageView imageFilterRight, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, CheckedTextView textOrderBy, CheckedTextView textSortBy, CheckedTextView textUserStatus) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.containerEmpty = containerEmpty;
        this.containerNetwork = containerNetwork;
        this.horizontalScrollView = horizontalScrollView;
        this.imageFilter = imageFilter;
        this.imageFilterRight = imageFilterRight;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.textOrderBy = textOrderBy;
        this.textSortBy = textSortBy;
        this.textUserStatus = textUserStatus;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
     * to it at once.
     */
    public static FragmentUsersAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUsersAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast requires that fragment_users_all maps to this binding type.
        return (FragmentUsersAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_users_all, root, attachToRoot, bindingComponent);
    }
}
