/*
 * Abstract binding for a card layout describing a NeededCard. It keeps final references to six
 * divider views, three guidelines, an icon and eleven text views, all supplied once through the
 * constructor by a subclass. The protected mNeededCard and mCardPresenter fields hold the card
 * data and click listener for a subclass to bind; no code here sets or reads them. No inflate
 * helper or setter is declared, so creating the binding and setting its variables are left to the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.domain.responses.business.NeededCard;

import prepaid.NeededCardClickListener;

public abstract class NeededCardBinding extends ViewDataBinding {

    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View leftDivider;
    @NonNull
    public final View rightDivider;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final View footerDivider;
    /**
     * Guidelines draw nothing. They are positioning anchors for constraints, held here like any
     * other view.
     */
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView cardIcon;
    @NonNull
    public final TextView cardTitle;
    @NonNull
    public final TextView cardNumber;
    @NonNull
    public final TextView cardExpiry;
    @NonNull
    public final TextView cardHolder;
    @NonNull
    public final TextView cardType;
    @NonNull
    public final TextView cardStatus;
    @NonNull
    public final TextView cardAmount;
    @NonNull
    public final TextView cardBalance;
    @NonNull
    public final TextView cardFee;
    @NonNull
    public final TextView cardNote;
    @NonNull
    public final TextView cardAction;
    /**
     * Null until a subclass assigns it; nothing here reads it.
     */
    protected NeededCard mNeededCard;
    /**
     * Typed as NeededCardClickListener, so click handling comes from that interface, not from this
     * binding.
     */
    protected NeededCardClickListener mCardPresenter;

    protected NeededCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topDivider
        , View bottomDivider
        , View leftDivider
        , View rightDivider
        , View headerDivider
        , View footerDivider
        , Guideline startGuideline
        , Guideline centerGuideline
        , Guideline endGuideline
        , ImageView cardIcon
        , TextView cardTitle
        , TextView cardNumber
        , TextView cardExpiry
        , TextView cardHolder
        , TextView cardType
        , TextView cardStatus
        , TextView cardAmount
        , TextView cardBalance
        , TextView cardFee
        , TextView cardNote
        , TextView cardAction
    ) {
        // The parent constructor must run before any field is assigned. @NonNull is only an
        // annotation, and no null check is made on the views passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
        this.startGuideline = startGuideline;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.cardIcon = cardIcon;
        this.cardTitle = cardTitle;
        this.cardNumber = cardNumber;
        this.cardExpiry = cardExpiry;
        this.cardHolder = cardHolder;
        this.cardType = cardType;
        this.cardStatus = cardStatus;
        this.cardAmount = cardAmount;
        this.cardBalance = cardBalance;
        this.cardFee = cardFee;
        this.cardNote = cardNote;
        this.cardAction = cardAction;
    }
}
