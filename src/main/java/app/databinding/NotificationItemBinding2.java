/*
 * Binds one notification card: the notification's title, message and raised-on time go into three
 * text views, the card is hidden when there is no notification, and taps on the card and on the
 * type icon go to an OnNotificationsListener. setNotification and setListener store their value,
 * set a dirty bit and request a rebind; executeBindings copies and clears the bits under the lock
 * and redraws. Bit 0x1 marks the notification, 0x2 the listener and 0x4 a full rebind, while 0x8
 * and 0x10 are set only inside executeBindings. Clicks read the current fields at tap time, so a
 * new listener takes effect with no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.dashboard.Notification;

import app.ui.bindings.BindingAdaptersKt;
import app.generated.callback.ClickCallback;

public class NotificationItemBinding2 extends NotificationItemBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only imageView2 is found by id, in slot 5; slots 1 to 4 are tagged views and slot 0 is
        // the root card.
        sViewsWithIds.put(R.id.imageView2, 5);
    }

    private final View.OnClickListener itemClickListener;
    private final View.OnClickListener detailsClickListener;
    private long dirtyFlags = -1;

    /**
     * @param bindingComponent The binding component.
     * @param root             The root view to bind.
     */
    public NotificationItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private NotificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.card.setTag(null);
        this.typeIcon.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);

        setRootTag(root);
        // Both click listeners are built once and call back into onClick with source id 1 or 2,
        // which tells the two views apart.
        itemClickListener = new ClickCallback(this, 1);
        detailsClickListener = new ClickCallback(this, 2);
        // Sets 0x4, so the first pass attaches the click listeners and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean result = true;
        // Ids 25 and 21 are the only ones taken; any other returns false and changes nothing.
        if (25 == variableId) {
            setNotification((com.elbetra.resellers.domain.responses.dashboard.Notification) object);
        } else if (21 == variableId) {
            setListener((com.elbetra.resellers.domain.interfaces.OnNotificationsListener) object);
        } else {
            result = false;
        }

        return result;
    }

    public void setListener(com.elbetra.resellers.domain.interfaces.OnNotificationsListener listener) {
        this.listener = listener;

        synchronized (this) {
            // 0x2 is in none of the masks in executeBindings, so changing only the listener
            // redraws nothing.
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setNotification(com.elbetra.resellers.domain.responses.dashboard.Notification notification) {
        this.notification = notification;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // With no listener, either tap does nothing; the notification passed on may be null if
        // none was set.
        switch (sourceId) {
            case 1: {

                com.elbetra.resellers.domain.responses.dashboard.Notification notification = this.notification;
                com.elbetra.resellers.domain.interfaces.OnNotificationsListener listener = this.listener;

                boolean listenerNotNull;

                if (listener != null) {
                    listenerNotNull = true;
                }

                else {
                    listenerNotNull = false;
                }

                if (listenerNotNull) {
                    listener.onNotificationSelected(notification);
                }

                break;
            }

            case 2: {

                com.elbetra.resellers.domain.responses.dashboard.Notification notification = this.notification;
                com.elbetra.resellers.domain.interfaces.OnNotificationsListener listener = this.listener;

                boolean listenerNotNull;

                if (listener != null) {
                    listenerNotNull = true;
                }

                else {
                    listenerNotNull = false;
                }

                if (listenerNotNull) {
                    listener.onShowNotificationDetails(notification);
                }

                break;
            }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Notification notification = this.notification;
        String time = null;
        String message = null;
        boolean selected = false;
        String title = null;
        int cardViewInt0x8 = 0;
        int cardViewInt0x0 = 0;

        // The 0x5 masks react to a new notification (0x1) or a full rebind (0x4).
        long selectedFlags = dirtyFlags & 0x5L;

        if (selectedFlags != 0) {
            // Here selected only means that a notification is present.
            selected = notification != null;
            if (selectedFlags != 0) {
                if (selected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

        }

        long notificationFlags = dirtyFlags & 0x5L;
        if (notificationFlags != 0) {
            if (notification != null) {
                time = notification.getRaisedOn();
                message = notification.getNotificationMessage();
                title = notification.getNotificationTitle();
            }
        }

        long cardDirtyFlags = dirtyFlags & 0x5L;
        if (cardDirtyFlags != 0) {
            // the card is shown only while there is a notification
            boolean selectedUnbox = (dirtyFlags & 0x10l) != 0;
            boolean unSelectedUnbox = (dirtyFlags & 0x8l) != 0;

            if (selectedUnbox) {
                cardViewInt0x8 = 8;
                cardViewInt0x0 = 0;
            }

            if (unSelectedUnbox) {
                cardViewInt0x8 = 8;
                cardViewInt0x0 = 8;
            }
        }

        // Example: a non-null notification sets 0x10, which gives 8 and 0, and selected then
        // copies 0 (View.VISIBLE) into the visibility. A null notification sets 0x8, both values
        // become 8 (View.GONE), and null strings are passed to the text adapters.
        long virtual = dirtyFlags & 0x5L;
        if (virtual != 0) {
            if (selected) {
                cardViewInt0x8 = cardViewInt0x0;
            }
        } else {
            cardViewInt0x8 = 0;
        }

        // Listeners are attached only on a full rebind, because the listener objects never change.
        if ((dirtyFlags & 0x4l) != 0) {
            this.card.setOnClickListener(itemClickListener);
            this.typeIcon.setOnClickListener(detailsClickListener);
        }

        // Visibility and the three texts are written together whenever the notification or a full
        // rebind is dirty.
        if (notificationFlags != 0) {
            this.card.setVisibility(cardViewInt0x8);
            BindingAdaptersKt.setTimeText(this.titleText, time);
            BindingAdaptersKt.setHtmlText(this.messageText, message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, title);
        }
    }
}
