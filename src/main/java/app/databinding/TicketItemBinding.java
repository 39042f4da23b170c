/*
 * Binds a ticket summary layout to an UpdatedTicket and an OnTicketListener, set through
 * setVariable() or the typed setters. Each setter stores its value, raises a bit in pendingFlags
 * and requests a rebind. executeBindings() then derives the status, date, id, reply count text and
 * body from the ticket, writes them to the views, and hides the card when there is no ticket. Four
 * click callbacks are attached on a full rebind and read the current listener and ticket when
 * clicked: three report the ticket's id and one asks for all tickets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.interfaces.OnTicketListener;
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket;
import com.elbetra.resellers.domain.responses.support.TicketResponse;

import java.util.ArrayList;

import app.ui.bindings.BindingAdaptersKt;
import app.generated.callback.ClickCallback;

public class TicketItemBinding extends TicketItemBaseBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includesMap;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // There are no includes, and the mapped ids take slots 9 to 13. The view in slot 9 is
        // bound separately by the constructor with EmptyStateBinding3.bind().
        includesMap = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container_empty, 9);
        viewsWithIds.put(R.id.text_code, 10);
        viewsWithIds.put(R.id.line_top2, 11);
        viewsWithIds.put(R.id.line_top, 12);
        viewsWithIds.put(R.id.imageView, 13);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener ticketClickListener;
    @NonNull
    private final View.OnClickListener allTicketsListener;
    @NonNull
    private final View.OnClickListener detailClickListener;
    @NonNull
    private final View.OnClickListener actionClickListener;
    private long pendingFlags;

    public TicketItemBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // There are 14 slots in all. Slots 0 to 8 are the views this binding sets, and slots 9 to
        // 13 come from viewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, includesMap, viewsWithIds));
    }

    private TicketItemBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 0 matches onFieldChange() always returning false: this binding
        // observes no fields.
        super(component, root, 0,
                (TextView) bindings[8],
                (TextView) bindings[3],
                (CardView) bindings[2],
                bindings[9] != null ? EmptyStateBinding3.bind((View) bindings[9]) : null,
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[13],
                (View) bindings[12],
                (View) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[6]);
        // All bits set, so nothing counts as clean until invalidateAll() below replaces this with its own
        // mask.
        pendingFlags = -1L;
        detailsText.setTag(null);
        statusText.setTag(null);
        ticketCard.setTag(null);
        allTicketsImage.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        dateText.setTag(null);
        idText.setTag(null);
        repliesText.setTag(null);
        bodyText.setTag(null);
        // The nine bound views and the root layout have had their tags cleared, and the root is
        // now tagged with this binding.
        setRootTag(root);
        // The ids match the onClick() cases: 1 for allTicketsImage, 2 for ticketCard, 3 for
        // statusText and 4 for detailsText, as they are attached in executeBindings().
        ticketClickListener = new ClickCallback(this, 3);
        allTicketsListener = new ClickCallback(this, 1);
        detailClickListener = new ClickCallback(this, 4);
        actionClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone requests the full rebind. Because the dirty mask in executeBindings() is 6, this one
            // bit also refreshes every ticket field, not just the listeners.
            this.pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means some bit set by invalidateAll(), setListener or setTicket has not yet been
            // consumed by executeBindings().
            return this.pendingFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branchId) {
        // There are no observed fields, so there is never a change to route.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 21 and 32 match the ids that setListener() and setTicket() pass to
        // notifyPropertyChanged(). Any other id returns false.
        if (21 == variableId) {
            setListener((OnTicketListener) value);
            return true;
        }
        if (32 == variableId) {
            setTicket((UpdatedTicket) value);
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable OnTicketListener listener) {
        // The value is stored before the dirty bit is raised, so the next executeBindings() pass reads the new
        // listener.
        mListener = listener;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setTicket(@Nullable UpdatedTicket ticket) {
        // Bit 2 is inside the mask of 6, so a new ticket refreshes every text view and the card
        // visibility on the next pass.
        mTicket = ticket;
        synchronized (this) {
            this.pendingFlags |= 2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Listener and ticket are read at click time, so a click after setTicket() reports the new
        // id even before the rebind runs. Cases 2 to 4 need both values to be non-null, while case
        // 1 needs only the listener.
        switch (sourceId) {
            case 1: {
                OnTicketListener listener = mListener;
                if (listener != null) {
                    listener.onAllTickets();
                }
                return;
            }
            case 2: {
                UpdatedTicket ticket = mTicket;
                OnTicketListener listener = mListener;
                if (listener != null && ticket != null) {
                    listener.onTickedSelected(ticket.getId());
                }
                return;
            }
            case 3: {
                UpdatedTicket ticket = mTicket;
                OnTicketListener listener = mListener;
                if (listener != null && ticket != null) {
                    listener.onTickedSelected(ticket.getId());
                }
                return;
            }
            case 4: {
                UpdatedTicket ticket = mTicket;
                OnTicketListener listener = mListener;
                if (listener != null && ticket != null) {
                    listener.onTickedSelected(ticket.getId());
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        UpdatedTicket ticket = mTicket;

        // Bit 1: listener changed, bit 2: ticket changed, bit 4: full rebind.
        long dirtyFlags = flags & 6L;
        String status = null;
        String createDate = null;
        String ticketBody = null;
        String repliesLabel = null;
        String ticketId = null;
        ArrayList<TicketResponse> responses = null;
        int visibility = 0;

        // Worked case: setListener() alone leaves flags at 1, and 1 & 6 is 0, so no view is
        // touched. The new listener still takes effect because onClick() reads mListener.
        if (dirtyFlags != 0L) {
            Integer id = null;
            if (ticket != null) {
                status = ticket.getStatus();
                createDate = ticket.getCreateDate();
                ticketBody = ticket.getTicketBody();
                responses = ticket.getResponses();
                id = ticket.getId();
            }
            boolean hasTicket = ticket != null;
            if ((flags & 6L) != 0L) {
                if (hasTicket) {
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }
            // A null ticket or a null response list counts as zero replies.
            int replyCount = responses != null ? responses.size() : 0;
            // safeUnbox maps a null id to 0, so a missing id or a missing ticket shows "0".
            ticketId = Integer.toString(ViewDataBinding.safeUnbox(id));
            // 0 and 8 are View.VISIBLE and View.GONE, so the card is hidden when there is no
            // ticket.
            visibility = hasTicket ? 0 : 8;
            repliesText.getResources().getQuantityString(R.plurals.dashboard_updated_replies, replyCount, replyCount);
            // replyCount both selects the plural form and fills its format argument, so 3
            // responses choose the quantity form for 3 and insert the number 3.
            repliesLabel = repliesText.getResources().getQuantityString(R.plurals.dashboard_updated_replies, replyCount, replyCount);
        }

        // Click listeners are set only on a full rebind, because they read the listener and ticket
        // when clicked and need no refresh when those values change.
        if ((flags & 4L) != 0L) {
            detailsText.setOnClickListener(detailClickListener);
            statusText.setOnClickListener(ticketClickListener);
            ticketCard.setOnClickListener(actionClickListener);
            allTicketsImage.setOnClickListener(allTicketsListener);
        }
        if ((dirtyFlags) != 0L) {
            // The status drives both the background, through setTicketStatusBackground, and the
            // text. With no ticket, every value passed here stays null while the card is hidden.
            BindingAdaptersKt.setTicketStatusBackground(statusText, status);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, status);
            ticketCard.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, createDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(idText, ticketId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(repliesText, repliesLabel);
            BindingAdaptersKt.setHtmlText(bodyText, ticketBody);
        }
    }
}
