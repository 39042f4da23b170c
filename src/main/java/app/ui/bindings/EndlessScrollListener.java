package app.ui.bindings;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls {@link #onLoadMore()} once the list is scrolled down to within {@link #VISIBLE_THRESHOLD}
 * rows of its end. It asks only once for each list size, so a fling does not request the same page
 * twice, and never once the end is reached. The layout manager must be set before scrolling.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 3;

    private LinearLayoutManager layoutManager;
    private boolean endReached = false;
    /** Item count when the last page was asked for; -1 when nothing is pending. */
    private int requestedAtCount = -1;

    public abstract void onLoadMore();

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestedAtCount = -1;
    }

    /** Same as {@link #setLayoutManager(LinearLayoutManager)}. */
    public void attach(LinearLayoutManager layoutManager) {
        setLayoutManager(layoutManager);
    }

    public boolean isEndReached() {
        return endReached;
    }

    /**
     * Called after each page arrives: true stops further requests, false allows the next one.
     */
    public void setEndReached(boolean endReached) {
        this.endReached = endReached;
        requestedAtCount = -1;
    }

    /** Same as {@link #setEndReached(boolean)}. */
    public void setLastPage(boolean lastPage) {
        setEndReached(lastPage);
    }

    /** Same as {@link #setEndReached(boolean)}: true means there is nothing more to load. */
    public void enableLoadMore(boolean endReached) {
        setEndReached(endReached);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only a downward scroll can reach the end of the list.
        if (dy <= 0 || endReached || layoutManager == null) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (itemCount > 0 && itemCount != requestedAtCount
                && lastVisible + VISIBLE_THRESHOLD >= itemCount - 1) {
            requestedAtCount = itemCount;
            onLoadMore();
        }
    }
}
