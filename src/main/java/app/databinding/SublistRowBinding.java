/*
 * Declares the binding for the row_user_status_child layout. It holds a radio button, a root
 * layout and a divider view, a bindable sublist model behind an abstract setter, and inflate
 * helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.SublistModel;

public abstract class SublistRowBinding extends ViewDataBinding {

    @Bindable
    protected SublistModel sublist;


    @NonNull
    public final RadioButton radioSelect;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final View viewDivider;

    /**
     * The arguments are stored by position: root layout, then divider view, then radio button.
     */
    protected SublistRowBinding(@Nullable Object component, @NonNull View root, int localFieldCount, @NonNull ConstraintLayout RootLayoutRoot, @NonNull View View, @NonNull RadioButton RadioRadioSelect
    ) {
        super(component, root, localFieldCount);
        this.layoutRoot = RootLayoutRoot;
        this.viewDivider = View;
        this.radioSelect = RadioRadioSelect;
    }

    public abstract void setSublist(@Nullable SublistModel Sublist);

    @NonNull
    public static SublistRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Only an inflater is taken, so the row is always inflated without a parent and never
        // attached; callers add it to a parent themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SublistRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater does not apply the layout params declared on the
        // row's root.
        return inflateInternal(inflater, R.layout.row_user_status_child, null, false, component);
    }
}
