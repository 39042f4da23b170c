/*
 * Binds the invoice "more" sheet layout, which exposes a single title view and three variables: a
 * more-actions listener, the invoice and a selected flag. A subclass implements the three setters
 * to store these values and refresh the sheet, and callers inflate the sheet and then set the
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InvoiceMoreSheetBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    // variables
    protected com.elbetra.resellers.domain.interfaces.users.OnUserMoreListener moreListener;
    protected com.elbetra.resellers.domain.responses.users.UsersInvoice invoice;
    /**
     * This is a boxed Boolean, so it can hold null as well as true or false, and code that reads
     * it must check for null before unboxing.
     */
    protected Boolean selected;

    protected InvoiceMoreSheetBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    public abstract void setMoreListener(@Nullable com.elbetra.resellers.domain.interfaces.users.OnUserMoreListener MoreListener);
    public abstract void setInvoice(@Nullable com.elbetra.resellers.domain.responses.users.UsersInvoice Invoice);
    public abstract void setSelected(@Nullable Boolean Selected);
    @NonNull
    public static InvoiceMoreSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceMoreSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while sheet_invoice_more's binding class is a subtype of this one.
        return (InvoiceMoreSheetBinding)ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.sheet_invoice_more, root, attachToRoot, bindingComponent);
    }
}
