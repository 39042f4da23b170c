/*
 * Holds typed references to the views of the invoice payment fragment: app bar and toolbar,
 * invoice detail texts, password inputs, a progress bar and a pay button. It also declares the
 * setter that attaches an InvoicePaymentModel. A concrete subclass supplies every view through the
 * protected constructor, and callers obtain an instance from inflate, which forwards to
 * inflateWithComponent with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.customViews.EditIQView;
import com.google.android.material.appbar.AppBarLayout;

import invoicepayment.InvoicePaymentModel;

public abstract class InvoicePaymentBinding2 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Button buttonPay;
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * Nested binding for an included empty-state layout; its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final EmptyStateBinding4 emptyState;
    /**
     * Typed as TextView, so only the TextView API is available through this field.
     */
    @NonNull
    public final TextView editPaymentMethod;
    @NonNull
    public final EditIQView editPassword;
    /**
     * A plain EditText, while the neighbouring password fields use the EditIQView type.
     */
    @NonNull
    public final EditText editRepeat;
    @NonNull
    public final EditIQView editRepeatPassword;
    @NonNull
    public final TextView invoiceAmount;
    @NonNull
    public final TextView invoiceCCFee;
    @NonNull
    public final TextView invoiceDue;
    @NonNull
    public final TextView invoiceLink;
    @NonNull
    public final TextView invoiceMemo;
    @NonNull
    public final TextView invoiceNotes;
    @NonNull
    public final TextView invoiceStatus;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textViewTitle2;
    @NonNull
    public final TextView textHelp;
    @NonNull
    public final TextView textPasswordActions;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Model last passed to setInvoiceModel; null until set.
     */
    @Nullable
    protected InvoicePaymentModel mInvoiceModel;

    protected InvoicePaymentBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull AppBarLayout appBarLayout
            , @NonNull Button buttonPay
            , @NonNull CoordinatorLayout coordinator
            , @NonNull EmptyStateBinding4 emptyState
            , @NonNull TextView editPaymentMethod
            , @NonNull EditIQView editPassword
            , @NonNull EditText editRepeat
            , @NonNull EditIQView editRepeatPassword
            , @NonNull TextView invoiceAmount
            , @NonNull TextView invoiceCCFee
            , @NonNull TextView invoiceDue
            , @NonNull TextView invoiceLink
            , @NonNull TextView invoiceMemo
            , @NonNull TextView invoiceNotes
            , @NonNull TextView invoiceStatus
            , @NonNull ProgressBar progressBar
            , @NonNull TextView textViewTitle2
            , @NonNull TextView textHelp
            , @NonNull TextView textPasswordActions
            , @NonNull Toolbar toolbar
    ) {
        // Stores the root and observable field count in ViewDataBinding before the view fields are
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.buttonPay = buttonPay;
        this.coordinator = coordinator;
        this.emptyState = emptyState;
        this.editPaymentMethod = editPaymentMethod;
        this.editPassword = editPassword;
        this.editRepeat = editRepeat;
        this.editRepeatPassword = editRepeatPassword;
        this.invoiceAmount = invoiceAmount;
        this.invoiceCCFee = invoiceCCFee;
        this.invoiceDue = invoiceDue;
        this.invoiceLink = invoiceLink;
        this.invoiceMemo = invoiceMemo;
        this.invoiceNotes = invoiceNotes;
        this.invoiceStatus = invoiceStatus;
        this.progressBar = progressBar;
        this.textViewTitle2 = textViewTitle2;
        this.textHelp = textHelp;
        this.textPasswordActions = textPasswordActions;
        this.toolbar = toolbar;
    }

    /**
     * The concrete subclass implements this to store the model and request a rebind.
     */
    public abstract void setInvoiceModel(@Nullable InvoicePaymentModel InvoiceModel);

    @NonNull
    public static InvoicePaymentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component for binding adapters.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvoicePaymentBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout's registered binding being this type or a subclass; when
        // attachToRoot is true and root is non-null, the inflated view is also added to root.
        return (InvoicePaymentBinding2) ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.fragment_invoice_payment, root, attachToRoot, bindingComponent);
    }
}
