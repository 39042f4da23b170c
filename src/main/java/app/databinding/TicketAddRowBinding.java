/*
 * Declares a row binding with a submit button, an edit field and a hint label, and leaves
 * setViewModel to a subclass that binds a TicketViewModel. Its inflate overloads build the row
 * from R.layout.row_ticket_add through ViewDataBinding.inflateInternal; the short form uses
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import app.tickets2.TicketViewModel;

public abstract class TicketAddRowBinding extends ViewDataBinding {

    public final Button submitButton;
    public final EditText ticketEditText;
    public final TextView hintText;
    protected TicketViewModel viewModel;
    protected TicketAddRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , EditText ticketEditText
        , TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.ticketEditText = ticketEditText;
        this.hintText = hintText;
    }
    public abstract void setViewModel(TicketViewModel viewModel);

    /**
     * When attachToRoot is true the row is added to root; when it is false, a non-null root still
     * supplies layout params.
     */
    public static TicketAddRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TicketAddRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TicketAddRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_ticket_add, root, attachToRoot, component);
    }
}
