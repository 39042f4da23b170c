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

/**
 * Abstract binding for fragment_users_sessions: the online/completed filter toggles, a refreshable
 * list and the included empty-state and network-error layouts. It has no variables.
 */
public abstract class UserFilterBindingBase extends ViewDataBinding {

    @NonNull
    public final EmptyStateBinding4 containerEmpty;

    @NonNull
    public final TowerItemBinding containerNetwork;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final ImageView imageFilter;

    @NonNull
    public final ImageView filterBadge;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final CheckedTextView toggleCompleted;

    @NonNull
    public final CheckedTextView toggleOnline;

    @NonNull
    public final View viewFiltersDivider;

    protected UserFilterBindingBase(Object bindingComponent, View root, int localFieldCount,
            EmptyStateBinding4 containerEmpty, TowerItemBinding containerNetwork,
            HorizontalScrollView horizontalScrollView, ImageView imageFilter, ImageView filterBadge,
            ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout,
            CheckedTextView toggleCompleted, CheckedTextView toggleOnline, View viewFiltersDivider) {
        super(bindingComponent, root, localFieldCount);
        this.containerEmpty = containerEmpty;
        this.containerNetwork = containerNetwork;
        this.horizontalScrollView = horizontalScrollView;
        this.imageFilter = imageFilter;
        this.filterBadge = filterBadge;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.toggleCompleted = toggleCompleted;
        this.toggleOnline = toggleOnline;
        this.viewFiltersDivider = viewFiltersDivider;
    }

    @NonNull
    public static UserFilterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserFilterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserFilterBindingBase>inflateInternal(inflater, R.layout.fragment_users_sessions, root, attachToRoot, component);
    }

    @NonNull
    public static UserFilterBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFilterBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (UserFilterBindingBase) bind(component, view, R.layout.fragment_users_sessions);
    }
}
