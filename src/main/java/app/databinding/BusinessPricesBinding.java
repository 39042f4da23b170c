/*
 * Holds typed references to the business-prices screen's views: an included header binding, an
 * included footer binding, a progress bar, a list and two toggle buttons. It also holds the view
 * model that a concrete subclass sets through setViewModel. The static inflate methods create the
 * layout through the data binding library and return it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BusinessPricesBinding extends ViewDataBinding {

    @NonNull
    public final EmptyStateBinding4 header;
    /**
     * The footer's type is TowerItemBinding, separate from EmptyStateBinding4 above.
     */
    @NonNull
    public final TowerItemBinding footer;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatToggleButton toggleOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatToggleButton toggleTwo;

    /**
     * Protected so that the subclass's setViewModel and its bindings can read it; nothing in this
     * class assigns it.
     */
    protected app.businessprices.BusinessPricesViewModel mViewModel;

    protected BusinessPricesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyStateBinding4 header, TowerItemBinding footer, android.widget.ProgressBar progress,
        androidx.recyclerview.widget.RecyclerView recycler,
        androidx.appcompat.widget.AppCompatToggleButton toggleOne,
        androidx.appcompat.widget.AppCompatToggleButton toggleTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.footer = footer;
        this.progress = progress;
        this.recycler = recycler;
        this.toggleOne = toggleOne;
        this.toggleTwo = toggleTwo;
    }

    public abstract void setViewModel(@Nullable app.businessprices.BusinessPricesViewModel viewModel);

    /**
     * Uses the library's default binding component; the four-argument overload does the actual
     * inflation.
     */
    @NonNull
    public static BusinessPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusinessPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding registered for this layout extends this class.
        return (BusinessPricesBinding) ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.fragment_business_prices, root, attachToRoot, component);
    }

}
