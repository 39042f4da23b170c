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

/**
 * Abstract binding for the all users screen; it has the same filter and list views as the business
 * search screen but no view model variable.
 */
public abstract class FragmentUsersAllBinding extends ViewDataBinding {

    public final ConstraintLayout layout;

    public final RecyclerView listUsers;

    public final ProgressBar progress;

    public final ImageView imageFilterRight;

    public final ImageView imageFilterLeft;

    public final HorizontalScrollView scrollFilters;

    /**
     * The types do not match the names: the empty state is a TowerItemBinding and the header an
     * EmptyStateBinding4.
     */
    public final TowerItemBinding includeEmptyState;

    public final EmptyStateBinding4 includeHeader;

    public final SwipeRefreshLayout refreshLayout;

    public final CheckedTextView checkAll;

    public final CheckedTextView checkActive;

    public final CheckedTextView checkInactive;

    /**
     * The parameter order differs from the field order; any call site has to match it.
     */
    protected FragmentUsersAllBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout, EmptyStateBinding4 includeHeader, TowerItemBinding includeEmptyState, HorizontalScrollView scrollFilters, ImageView imageFilterLeft, ImageView imageFilterRight, ProgressBar progress, RecyclerView listUsers, SwipeRefreshLayout refreshLayout, CheckedTextView checkAll, CheckedTextView checkActive, CheckedTextView checkInactive) {
        super(bindingComponent, root, localFieldCount);

        this.layout = layout;
        this.includeHeader = includeHeader;
        this.includeEmptyState = includeEmptyState;
        this.scrollFilters = scrollFilters;
        this.imageFilterLeft = imageFilterLeft;
        this.imageFilterRight = imageFilterRight;
        this.progress = progress;
        this.listUsers = listUsers;
        this.refreshLayout = refreshLayout;
        this.checkAll = checkAll;
        this.checkActive = checkActive;
        this.checkInactive = checkInactive;
    }

    public static FragmentUsersAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUsersAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false the caller has to attach the returned root itself.
        return (FragmentUsersAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_users_all, root, attachToRoot, bindingComponent);
    }
}
