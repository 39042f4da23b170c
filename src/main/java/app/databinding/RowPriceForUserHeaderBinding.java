/*
 * Gives typed access to a price header row's three text views (count, amount and title) with no
 * bound variables; the static inflate methods create the binding from
 * R.layout.row_price_for_user_header.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public abstract class RowPriceForUserHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView titleView;

    /**
     * Stores the three views given by the subclass; the local field count goes to ViewDataBinding
     * unchanged.
     */
    protected RowPriceForUserHeaderBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, TextView countView, TextView amountView,
                                           TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.amountView = amountView;
        this.titleView = titleView;
    }

    @NonNull
    public static RowPriceForUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPriceForUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the header layout into root, attaching it only if attachToRoot is true, and
        // casts the returned binding to this type.
        return ViewDataBinding.<RowPriceForUserHeaderBinding>inflateInternal(inflater, R.layout.row_price_for_user_header, root, attachToRoot, component);
    }
}
