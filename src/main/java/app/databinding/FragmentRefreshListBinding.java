/*
 * Holds the views of a refreshable list screen: a RecyclerView inside a SwipeRefreshLayout, a
 * ProgressBar and an included toolbar binding. Only the protected constructor exists, so a
 * generated subclass must create and fill it.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EmptyStateBinding4 toolbar;

    /**
     * The views are passed positionally in this order; the int is the local field count given to
     * ViewDataBinding.
     */
    protected FragmentRefreshListBinding(Object object, View view, int i, EmptyStateBinding4 toolbar, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(object, view, i);
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
