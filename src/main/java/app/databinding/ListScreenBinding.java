/*
 * Declares an abstract binding for a list screen layout. It holds a TicketsViewModel and final
 * references to a toolbar, a swipe-refresh container, a recycler view, a progress bar and two
 * included-layout bindings. Concrete subclasses pass every view through the constructor and
 * implement setViewModel to store the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.tickets.TicketsViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {

    /**
     * Protected so concrete subclasses can read it when writing views; callers set it only through
     * setViewModel.
     */
    protected TicketsViewModel viewModel;

    public final EmptyStateBinding4 buttonCancel;
    public final TowerItemBinding buttonConfirm;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ListScreenBinding(Object bindingComponent, View view,
        int localFieldCount, EmptyStateBinding4 buttonCancel, TowerItemBinding buttonConfirm,
        ProgressBar progressBar, RecyclerView recyclerView,
        SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        // localFieldCount is passed straight to ViewDataBinding, which uses it to size the
        // tracking of observable fields.
        super(bindingComponent, view, localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so each concrete layout binding decides how a new view model is stored and whether
     * it requests a rebind.
     */
    public abstract void setViewModel(TicketsViewModel viewModel);

}
