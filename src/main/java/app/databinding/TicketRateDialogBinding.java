/*
 * Abstract binding for the ticket rating dialog layout. It keeps final references to the title,
 * comment input, five star icons, submit and cancel texts, rating text, two dividers and a comment
 * list. Callers create it through the static inflate methods, which load
 * R.layout.dialog_ticket_rate, and then hand a RateViewModel to setRate, which a subclass
 * implements; mRate is the field declared for that model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.resellers.R;
import ticket.rating.RateViewModel;

public abstract class TicketRateDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final EditText commentInput;
    /**
     * Five separate fields rather than a collection, so code that walks the stars must name each
     * one.
     */
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final ImageView star4;
    @NonNull
    public final ImageView star5;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    /**
     * A RecyclerView, so it shows nothing until an adapter is attached elsewhere.
     */
    @NonNull
    public final RecyclerView commentList;
    /**
     * Null until a setRate implementation assigns it.
     */
    protected RateViewModel mRate;

    protected TicketRateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
        , EditText commentInput
        , ImageView star1
        , ImageView star2
        , ImageView star3
        , ImageView star4
        , ImageView star5
        , TextView submitText
        , TextView cancelText
        , TextView ratingText
        , View topDivider
        , View bottomDivider
        , RecyclerView commentList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.commentInput = commentInput;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.ratingText = ratingText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.commentList = commentList;
    }

    @NonNull
    public static TicketRateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers avoid the deprecated
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TicketRateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding returned for dialog_ticket_rate is of this type.
        // attachToRoot is passed straight through to the inflater.
        return (TicketRateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ticket_rate, root, attachToRoot, bindingComponent);
    }

    /**
     * Declared nullable, so the dialog may be bound with no model.
     */
    public abstract void setRate(@Nullable RateViewModel rate);
}
