/*
 * Holds the views of the ticket-support filter dialog (two edit fields, an icon, title, apply and
 * reset texts, a divider, and category and status texts). It also declares the setter through
 * which a subclass receives the ticket request those views show. inflate builds the layout with no
 * parent and does not attach it, so the caller places the returned root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.requests.support.TicketRequest;

public abstract class DialogFilterTicketSupportBinding extends ViewDataBinding {

    public final ConstraintLayout layout;

    public final EditText editTextFirst;

    public final EditText editTextSecond;

    public final ImageView imageIcon;

    public final TextView textTitle;

    public final TextView textApply;

    public final TextView textReset;

    public final View divider;

    public final TextView textCategory;

    public final TextView textStatus;

    protected TicketRequest ticketRequest;

    /**
     * Every view reference is fixed once here; localFieldCount goes unchanged to the base binding.
     */
    protected DialogFilterTicketSupportBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout, EditText editTextFirst, EditText editTextSecond, ImageView imageIcon, TextView textTitle, TextView textApply, TextView textReset, View divider, TextView textCategory, TextView textStatus) {
        super(bindingComponent, root, localFieldCount);

        this.layout = layout;
        this.editTextFirst = editTextFirst;
        this.editTextSecond = editTextSecond;
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textApply = textApply;
        this.textReset = textReset;
        this.divider = divider;
        this.textCategory = textCategory;
        this.textStatus = textStatus;
    }

    /**
     * Uses the default binding component; the two-argument overload is deprecated.
     */
    public static DialogFilterTicketSupportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFilterTicketSupportBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Because the parent is null, layout parameters declared on the layout's root element are
        // not applied at inflation time.
        return (DialogFilterTicketSupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_filter_ticket_support, null, false, bindingComponent);
    }

    public abstract void setTicketRequest(TicketRequest ticketRequest);

}
