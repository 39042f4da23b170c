/*
 * References the views of the news screen: an included header binding, a progress bar, the news
 * list and a swipe-to-refresh container. No binding variables are declared, so the code that
 * inflates this layout drives these views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NewsFragmentBinding extends ViewDataBinding {

    /**
     * Typed as the included layout's own binding, so the header's views are reached through this
     * object rather than as plain views.
     */
    @NonNull
    public final EmptyStateBinding4 header;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

    protected NewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyStateBinding4 header, android.widget.ProgressBar progress,
        androidx.recyclerview.widget.RecyclerView list,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.progress = progress;
        this.list = list;
        this.refresh = refresh;
    }

    @NonNull
    public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below does the inflation and the cast.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NewsFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.fragment_news, root, attachToRoot, component);
    }

}
