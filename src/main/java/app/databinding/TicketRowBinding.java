/*
 * Declares the views of a ticket row: title and subtitle texts, a card, three icons, two dividers
 * and four labels. It also declares three inputs, which are the ticket, an action handler and a
 * selected flag. The class has no inflate methods or setters and only stores what its constructor
 * receives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TicketRowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.ImageView iconOne;
    @NonNull
    public final android.widget.ImageView iconTwo;
    @NonNull
    public final android.widget.ImageView iconThree;
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.view.View dividerBottom;
    @NonNull
    public final android.widget.TextView labelOne;
    @NonNull
    public final android.widget.TextView labelTwo;
    @NonNull
    public final android.widget.TextView labelThree;
    @NonNull
    public final android.widget.TextView labelFour;

    protected com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket mTicket;
    protected app.tickets.TicketActionHandler mPresenter;
    /**
     * A boxed Boolean, so besides true and false it can also hold null.
     */
    protected java.lang.Boolean mSelected;

    /**
     * Assigns each view to its final field in parameter order. The base constructor receives the
     * binding component, the root view and the local field count.
     */
    protected TicketRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView title, android.widget.TextView subtitle,
        androidx.cardview.widget.CardView card, android.widget.ImageView iconOne,
        android.widget.ImageView iconTwo, android.widget.ImageView iconThree,
        android.view.View dividerTop, android.view.View dividerBottom, android.widget.TextView labelOne,
        android.widget.TextView labelTwo, android.widget.TextView labelThree,
        android.widget.TextView labelFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.card = card;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
