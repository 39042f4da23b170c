package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.interfaces.OnTicketListener;
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket;

/**
 * Base binding of card_home_updated (one updated ticket on the home feed); the concrete
 * TicketItemBinding supplies the setters and the binding pass. The constructor takes the views in
 * the order TicketItemBinding passes them.
 */
public abstract class TicketItemBaseBinding extends ViewDataBinding {
    public final TextView detailsText;
    public final TextView statusText;
    public final CardView ticketCard;
    /** The included empty state (container_empty); null when the layout has none. */
    @Nullable
    public final EmptyStateBinding3 emptyView;
    public final ImageView allTicketsImage;
    public final ImageView arrowImage;
    public final View topLine;
    public final View topLine2;
    public final TextView codeText;
    public final TextView dateText;
    public final TextView idText;
    public final TextView repliesText;
    public final TextView bodyText;

    protected OnTicketListener mListener;
    protected UpdatedTicket mTicket;

    protected TicketItemBaseBinding(Object component, View root, int localFieldCount,
            TextView detailsText, TextView statusText, CardView ticketCard,
            EmptyStateBinding3 emptyView, ImageView allTicketsImage, ImageView arrowImage,
            View topLine, View topLine2, TextView codeText, TextView dateText, TextView idText,
            TextView repliesText, TextView bodyText) {
        super(component, root, localFieldCount);
        this.detailsText = detailsText;
        this.statusText = statusText;
        this.ticketCard = ticketCard;
        this.emptyView = emptyView;
        this.allTicketsImage = allTicketsImage;
        this.arrowImage = arrowImage;
        this.topLine = topLine;
        this.topLine2 = topLine2;
        this.codeText = codeText;
        this.dateText = dateText;
        this.idText = idText;
        this.repliesText = repliesText;
        this.bodyText = bodyText;
    }

    public abstract void setListener(@Nullable OnTicketListener listener);

    public abstract void setTicket(@Nullable UpdatedTicket ticket);

    @NonNull
    public static TicketItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TicketItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The mapper builds a TicketItemBinding for card_home_updated.
        return (TicketItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_updated, root, attachToRoot, component);
    }
}
