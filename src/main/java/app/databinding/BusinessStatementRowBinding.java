/*
 * Holds typed references to the views of the business statement row layout, plus the Transaction
 * variable that layout binds, so list code can reach the views without looking them up. A concrete
 * subclass receives the views by position through the protected constructor and implements
 * setTransaction to store the transaction and refresh the row. Callers get an instance through
 * inflate, which inflates the row layout and returns its binding, attached to the parent or not as
 * attachToRoot says.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BusinessStatementRowBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView typeIcon;
    public final android.widget.ImageView statusIcon;
    public final android.widget.ImageView actionIcon;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView amountText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView referenceText;
    public final android.widget.TextView balanceText;
    public final android.widget.TextView statusText;
    public final android.view.View separatorOne;
    public final android.view.View separatorTwo;
    public final android.view.View separatorThree;
    public final android.view.View separatorFour;
    public final android.view.View separatorFive;
    public final android.view.View separatorSix;
    public final android.view.View separatorSeven;
    public final android.view.View separatorEight;
    public final android.widget.TextView labelText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView noteText;
    public final android.widget.TextView extraText;
    public final android.widget.TextView footerText;
    public final android.widget.TextView hintText;
    // variables
    protected com.elbetra.resellers.domain.responses.business.Transaction transaction;
    /**
     * These four text views are declared after the variable field, but the constructor fills them
     * like all the others, so their place in the field list has no effect on how they are bound.
     */
    public final android.widget.TextView infoText;
    public final android.widget.TextView subInfoText;
    public final android.widget.TextView captionText;
    public final android.widget.TextView footnoteText;

    /**
     * Views arrive by position, and the parameter order differs from the field order: the type
     * icon comes before the card. A subclass must pass arguments in exactly this parameter order,
     * because swapping two arguments of the same type still compiles but points the fields at the
     * wrong views.
     */
    protected BusinessStatementRowBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.ImageView typeIcon,
        androidx.cardview.widget.CardView cardView,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.ImageView statusIcon,
        android.widget.ImageView actionIcon,
        android.widget.TextView titleText,
        android.widget.TextView subtitleText,
        android.widget.TextView amountText,
        android.widget.TextView dateText,
        android.widget.TextView timeText,
        android.widget.TextView referenceText,
        android.widget.TextView balanceText,
        android.widget.TextView statusText,
        android.view.View separatorOne,
        android.view.View separatorTwo,
        android.view.View separatorThree,
        android.view.View separatorFour,
        android.view.View separatorFive,
        android.view.View separatorSix,
        android.view.View separatorSeven,
        android.view.View separatorEight,
        android.widget.TextView labelText,
        android.widget.TextView valueText,
        android.widget.TextView noteText,
        android.widget.TextView extraText,
        android.widget.TextView footerText,
        android.widget.TextView hintText,
        android.widget.TextView infoText,
        android.widget.TextView subInfoText,
        android.widget.TextView captionText,
        android.widget.TextView footnoteText
    ) {
        // Passes the binding component, the root view and the number of observed local fields up
        // to ViewDataBinding, which sizes its per-field observer slots from that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.typeIcon = typeIcon;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.statusIcon = statusIcon;
        this.actionIcon = actionIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.referenceText = referenceText;
        this.balanceText = balanceText;
        this.statusText = statusText;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.separatorFour = separatorFour;
        this.separatorFive = separatorFive;
        this.separatorSix = separatorSix;
        this.separatorSeven = separatorSeven;
        this.separatorEight = separatorEight;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.infoText = infoText;
        this.subInfoText = subInfoText;
        this.captionText = captionText;
        this.footnoteText = footnoteText;
    }
    public abstract void setTransaction(@Nullable com.elbetra.resellers.domain.responses.business.Transaction Transaction);
    @NonNull
    public static BusinessStatementRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's process-wide default component, so binding adapters that need a
        // component instance receive whatever was set there.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessStatementRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates row_business_statement and casts the result; the cast holds only while that
        // layout's binding class is a subtype of this one, otherwise it throws ClassCastException.
        return (BusinessStatementRowBinding)ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.row_business_statement, root, attachToRoot, bindingComponent);
    }
}
