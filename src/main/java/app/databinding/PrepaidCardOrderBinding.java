/*
 * Declares the view fields and the two variables of a prepaid card order item layout, for a
 * subclass to fill. The constructor takes every view the subclass found and stores it in a public
 * final field, while the base class receives the binding component, root and count of observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.resellers.domain.responses.business.orders.PrepaidCardOrder;

import prepaid.orders.CardsCallback;

public abstract class PrepaidCardOrderBinding extends ViewDataBinding {

    public final CardView card;

    /**
     * Guidelines are layout anchors; they arrive through the constructor the same way as the
     * visible views.
     */
    public final Guideline guidelineStart;

    public final Guideline guidelineMiddle;

    public final Guideline guidelineEnd;

    public final ImageView image;

    public final TextView titleText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView amountText;

    public final TextView codeText;

    public final View firstDivider;

    public final View secondDivider;

    public final RecyclerView recycler;

    public final TextView footerText;

    public final TextView totalText;

    public final TextView noteText;

    public final TextView disclaimerText;

    /**
     * Callback and order are protected so a subclass can bind from them; no method in this class
     * writes either one.
     */
    protected CardsCallback viewModel;

    protected PrepaidCardOrder prepaidCardOrder;

    protected PrepaidCardOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, Guideline guidelineStart, Guideline guidelineMiddle, Guideline guidelineEnd, ImageView image, TextView titleText, TextView dateText, TextView statusText, TextView amountText, TextView codeText, View firstDivider, View secondDivider, RecyclerView recycler, TextView footerText, TextView totalText, TextView noteText, TextView disclaimerText) {
        // The superclass reserves _localFieldCount observer slots for fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.image = image;
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.codeText = codeText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.recycler = recycler;
        this.footerText = footerText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.disclaimerText = disclaimerText;
    }

}
