/*
 * Holds typed references to the views of the invoice filter dialog layout and declares
 * setInvoiceRequest for attaching a UserInvoiceRequest. The protected constructor stores the views
 * that a concrete subclass finds in the inflated layout. Unlike the fragment bindings, inflate
 * takes only an inflater, because inflateWithComponent always inflates with no parent and
 * attachToRoot false, so the caller gets a detached root to place itself, for example as a
 * dialog's content view.
 */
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

public abstract class FilterInvoicesBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final HorizontalScrollView scrollLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textAutoPay;
    @NonNull
    public final TextView textDueDate;
    @NonNull
    public final TextView textDueOneYear;
    @NonNull
    public final View lineDivider;
    /**
     * Group of radio buttons whose single checked child is the selected filter type.
     */
    @NonNull
    public final RadioGroup radioType;
    @NonNull
    public final TextView applyText;
    @NonNull
    public final TextView cancelText;

    /**
     * Request last given to setInvoiceRequest; null until set and allowed to stay null.
     */
    @Nullable
    protected com.elbetra.resellers.domain.requests.users.UserInvoiceRequest mRequest;

    protected FilterInvoicesBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ConstraintLayout rootLayout
            , @NonNull EditText inputField
            , @NonNull HorizontalScrollView scrollLayout
            , @NonNull ImageView imageView
            , @NonNull TextView textAutoPay
            , @NonNull TextView textDueDate
            , @NonNull TextView textDueOneYear
            , @NonNull View lineDivider
            , @NonNull RadioGroup radioType
            , @NonNull TextView applyText
            , @NonNull TextView cancelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.scrollLayout = scrollLayout;
        this.imageView = imageView;
        this.textAutoPay = textAutoPay;
        this.textDueDate = textDueDate;
        this.textDueOneYear = textDueOneYear;
        this.lineDivider = lineDivider;
        this.radioType = radioType;
        this.applyText = applyText;
        this.cancelText = cancelText;
    }

    /**
     * Implemented by the concrete subclass, which stores the request and schedules a rebind of any
     * views that depend on it.
     */
    public abstract void setInvoiceRequest(@Nullable com.elbetra.resellers.domain.requests.users.UserInvoiceRequest Request);

    @NonNull
    public static FilterInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterInvoicesBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent means the root's layout parameters are not resolved against a
        // container; the returned view is unattached and must be added by the caller.
        return (FilterInvoicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_filter_invoices, null, false, bindingComponent);
    }
}
