package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

/**
 * Base binding for the invoice filter dialog; the generated subclass sets the views and the
 * request variable.
 */
public abstract class FilterInvoicesBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText amountText;
    @NonNull
    public final HorizontalScrollView scrollLayout;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final TextView textAutoPay;
    @NonNull
    public final TextView textDueDate;
    @NonNull
    public final TextView textDueOneYear;
    @NonNull
    public final View lineDivider;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView textApply;
    @NonNull
    public final TextView textCancel;

    @Nullable
    protected com.elbetra.resellers.domain.requests.users.UserInvoiceRequest mRequest;

    /**
     * localFieldCount is handed to ViewDataBinding to size its observable-field tracking; view
     * arguments are stored unchanged.
     */
    protected FilterInvoicesBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ConstraintLayout rootLayout
            , @NonNull EditText amountText
            , @NonNull HorizontalScrollView scrollLayout
            , @NonNull ImageView imageClose
            , @NonNull TextView textAutoPay
            , @NonNull TextView textDueDate
            , @NonNull TextView textDueOneYear
            , @NonNull View lineDivider
            , @NonNull RadioGroup radioGroup
            , @NonNull TextView textApply
            , @NonNull TextView textCancel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.amountText = amountText;
        this.scrollLayout = scrollLayout;
        this.imageClose = imageClose;
        this.textAutoPay = textAutoPay;
        this.textDueDate = textDueDate;
        this.textDueOneYear = textDueOneYear;
        this.lineDivider = lineDivider;
        this.radioGroup = radioGroup;
        this.textApply = textApply;
        this.textCancel = textCancel;
    }

    /**
     * The request may be null; the implementation decides how views react.
     */
    public abstract void setInvoiceRequest(@Nullable com.elbetra.resellers.domain.requests.users.UserInvoiceRequest Request);

    @NonNull
    public static FilterInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterInvoicesBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so layout parameters from a parent are
        // not applied; the cast holds only while this layout is generated with this binding class.
        return (FilterInvoicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_filter_invoices, null, false, bindingComponent);
    }
}
