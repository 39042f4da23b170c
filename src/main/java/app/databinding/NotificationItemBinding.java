/*
 * Abstract binding for one notification card that keeps final references to the card, its two
 * icons and its three text views. It also keeps a listener and the notification being shown, for
 * subclasses to bind into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.domain.interfaces.OnNotificationsListener;
import com.elbetra.resellers.domain.responses.dashboard.Notification;

public abstract class NotificationItemBinding extends ViewDataBinding {

    public final CardView card;
    public final ImageView typeIcon;
    public final ImageView statusIcon;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView timeText;
    /**
     * The constructor does not assign this or the notification below, so both stay null until a
     * subclass sets them.
     */
    protected OnNotificationsListener listener;
    protected Notification notification;

    protected NotificationItemBinding(Object bindingComponent, View view, int i, CardView card, ImageView typeIcon, ImageView statusIcon, TextView titleText, TextView messageText, TextView timeText) {
        super(bindingComponent, view, i);
        this.card = card;
        this.typeIcon = typeIcon;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.timeText = timeText;
    }

}
