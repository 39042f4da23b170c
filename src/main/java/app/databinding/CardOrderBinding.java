/*
 * Holds typed references to a card-order layout's container, two icons and three text views, plus
 * protected slots for a CardOrder and a CardOrderListener that a concrete subclass binds; the
 * constructor only passes the root and local field count to ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.domain.CardOrder;
import app.makeorder.CardOrderListener;

public abstract class CardOrderBinding extends ViewDataBinding {

    public final CardView cardContainer;
    public final ImageView iconImage;
    public final ImageView secondaryIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    /**
     * Left for a subclass to read during binding; this class neither sets nor reads it.
     */
    protected CardOrder cardOrder;
    protected CardOrderListener viewModel;
    protected CardOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardContainer
        , ImageView iconImage
        , ImageView secondaryIcon
        , TextView titleText
        , TextView subtitleText
        , TextView amountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.iconImage = iconImage;
        this.secondaryIcon = secondaryIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
    }
}
