/*
 * Concrete data binding for a ticket card. An UpdatedTicket fills the status, date, ID, reply
 * count, body and rating views, a Boolean flag shows or hides the title, and clicks on several
 * views are forwarded to a TicketActionHandler. The three setters store their value, set dirty
 * bits 1 (flag), 2 (ticket) or 4 (handler) and schedule a rebind; invalidateAll sets bit 8, and
 * executeBindings evaluates only the groups whose bits are set. Click callbacks are created once,
 * attached on a full rebind, and read the current handler and ticket when fired.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.BindingAdaptersKt;
import app.generated.callback.AffiliateClickHandler;
import app.generated.callback.ClickCallback;
import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket;
import com.elbetra.resellers.domain.responses.support.TicketResponse;
import app.tickets.TicketActionHandler;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TicketDetailBinding extends TicketRowBinding implements ClickCallback.Listener, AffiliateClickHandler.ChipHandler {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top2, 11);
        sViewsWithIds.put(R.id.line_top, 12);
        sViewsWithIds.put(R.id.imageView, 13);
    }

    /**
     * Callback IDs 1, 2, 4, 5 and 6 are ClickCallbacks dispatched to onClick. ID 3 is an
     * AffiliateClickHandler used for the long click on labelTwo and dispatched to
     * _internalCallbackInvoke.
     */
    private final View.OnClickListener mCallback5;
    private final Function0 mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    /**
     * These two views are held here rather than in the superclass and are taken from slots 7 and
     * 9.
     */
    private final TextView ticketRateText;
    private final TextView ticketRateValue;
    private long mDirtyFlags;

    public TicketDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 is the card root, 1 to 10 are the views that receive bindings or
        // listeners, and 11 to 13 are views without expressions.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds
                )
        );
    }

    private TicketDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (CardView) bindings[0]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[13]
                , (View) bindings[12]
                , (View) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Starts fully dirty; invalidateAll then sets bit 8, so the first pass evaluates every
        // group because masks 9 and 10 both include 8.
        this.mDirtyFlags = -1L;
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.card.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.ticketRateText = (TextView) bindings[7];
        this.ticketRateText.setTag(null);
        this.ticketRateValue = (TextView) bindings[9];
        this.ticketRateValue.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        setRootTag(root);
        this.mCallback5 = new ClickCallback(this, 5);
        this.mCallback3 = new AffiliateClickHandler(this, 3);
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback6 = new ClickCallback(this, 6);
        this.mCallback4 = new ClickCallback(this, 4);
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable IDs 5, 32 and 9 go to setCanRate, setTicket and setActionHandler respectively;
        // any other ID returns false.
        if (5 == variableId) {
            setCanRate((Boolean) variable);
        } else if (32 == variableId) {
            setTicket((UpdatedTicket) variable);
        } else if (9 != variableId) {
            variableSet = false;
        } else {
            setActionHandler((TicketActionHandler) variable);
        }
        return variableSet;
    }

    /**
     * Stores the flag in mSelected, where executeBindings reads it to choose the title's
     * visibility.
     */
    public void setCanRate(Boolean canRate) {
        this.mSelected = canRate;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 4 is not tested by executeBindings, so the handler only matters through the click
     * callbacks, which read mPresenter when fired.
     */
    public void setActionHandler(TicketActionHandler actionHandler) {
        this.mPresenter = actionHandler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setTicket(UpdatedTicket ticket) {
        this.mTicket = ticket;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int visibleInt;
        Double ratingNum = null;
        long dirtyFlags;
        UpdatedTicket upTicket = null;
        Boolean sel = null;
        Boolean canRate = null;
        String statusString = null;
        String ticketIdString = null;
        int countSize = 0;
        String dateCreate = null;
        String descMessage = null;
        String labelDashboardUpdatedReplies = null;
        ArrayList<TicketResponse> sessionTickets = null;
        // The flags are taken and cleared under the lock before the fields are read, so setter
        // calls made during binding set new bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        sel = this.mSelected;
        upTicket = this.mTicket;
        // Mask 9 means the flag changed or a full rebind happened. Otherwise visibleInt stays 0
        // but is not applied, because the title's visibility is only set under the same mask.
        if ((9 & dirtyFlags) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag hides the title.
            boolean selectedTicketJavaLangBooleanFalse = ViewDataBinding.safeUnbox(sel);
            if ((9 & dirtyFlags) != 0) {
                if (selectedTicketJavaLangBooleanFalse) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // For example, flag TRUE gives 0 (View.VISIBLE), while false or null gives 4
            // (View.INVISIBLE), which hides the title but keeps its space in the layout.
            if (selectedTicketJavaLangBooleanFalse) {
                visibleInt = 0;
            } else {
                visibleInt = 4;
            }
        } else {
            visibleInt = 0;
        }
        // Mask 10 means the ticket changed or a full rebind happened; the values read here feed
        // the ticket group of views further down.
        if ((10 & dirtyFlags) != 0) {
            Integer ticketId = null;
            if (upTicket != null) {
                ratingNum = upTicket.getTicketRating();
                statusString = upTicket.getStatus();
                canRate = upTicket.getCanRate();
                dateCreate = upTicket.getCreateDate();
                descMessage = upTicket.getTicketBody();
                sessionTickets = upTicket.getResponses();
                ticketId = upTicket.getId();
            }
            // Null responses or a null ticket leave countSize at 0, and a null ID unboxes to 0, so
            // labelTwo then shows "0".
            if (sessionTickets != null) {
                countSize = sessionTickets.size();
            }
            int ticketIdValue = ViewDataBinding.safeUnbox(ticketId);
            this.labelThree.getResources().getQuantityString(R.plurals.dashboard_updated_replies, countSize,
                    Integer.valueOf(countSize));
            // The plural form is chosen from countSize, and the count is also passed as the format
            // argument. In English, for example, 1 reply selects the one form and 3 replies the
            // other form.
            labelDashboardUpdatedReplies = this.labelThree.getResources().getQuantityString(
                    R.plurals.dashboard_updated_replies, countSize, Integer.valueOf(countSize));
            ticketIdString = Integer.toString(ticketIdValue);
        }
        if ((9 & dirtyFlags) != 0) {
            this.title.setVisibility(visibleInt);
        }
        // Listeners are attached only on a full rebind. Which view gets which callback decides the
        // handler method, as onClick shows.
        if ((8 & dirtyFlags) != 0) {
            this.title.setOnClickListener(this.mCallback6);
            this.subtitle.setOnClickListener(this.mCallback2);
            this.card.setOnClickListener(this.mCallback1);
            this.iconOne.setOnClickListener(this.mCallback4);
            this.ticketRateText.setOnClickListener(this.mCallback5);
            BindingAdaptersKt.setOnLongClickAction(this.labelTwo, this.mCallback3);
        }
        // All ticket-derived values are null or 0 when the ticket is null, so the adapters then
        // receive those defaults. setVisibleIf uses the ticket's own canRate, which is separate
        // from the mSelected flag that drives the title.
        if ((10 & dirtyFlags) != 0) {
            BindingAdaptersKt.setTicketStatusBackground(this.subtitle, statusString);
            TextViewBindingAdapter.setText(this.subtitle, statusString);
            BindingAdaptersKt.setVisibleIf(this.iconOne, canRate);
            BindingAdaptersKt.setTicketRateIcon(this.iconTwo, ratingNum);
            BindingAdaptersKt.setVisibleIf(this.ticketRateText, canRate);
            BindingAdaptersKt.setTicketRateText(this.ticketRateValue, ratingNum);
            TextViewBindingAdapter.setText(this.labelOne, dateCreate);
            TextViewBindingAdapter.setText(this.labelTwo, ticketIdString);
            TextViewBindingAdapter.setText(this.labelThree, labelDashboardUpdatedReplies);
            BindingAdaptersKt.setHtmlText(this.labelFour, descMessage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int _internalCallbackNum, View callbackArg_0) {
        UpdatedTicket upTicket;
        TicketActionHandler actionHandler;
        boolean isValidRateMethod;
        boolean isValidTicket;
        // Dispatches by callback ID. IDs 1 (card), 2 (subtitle) and 6 (title) call
        // onTicketSelected, while 4 (iconOne) and 5 (ticketRateText) call onTicketOptions. Each
        // case does nothing unless both the handler and the ticket are non-null.
        switch (_internalCallbackNum) {
            case 1:
                actionHandler = this.mPresenter;
                upTicket = this.mTicket;
                isValidRateMethod = actionHandler != null ? true : false;
                isValidTicket = upTicket != null ? true : false;
                if (isValidRateMethod) {
                    if (isValidTicket) {
                        actionHandler.onTicketSelected(upTicket.getId());
                    }
                }
                break;
            case 4:
                actionHandler = this.mPresenter;
                upTicket = this.mTicket;
                isValidRateMethod = actionHandler != null ? true : false;
                isValidTicket = upTicket != null ? true : false;
                if (isValidRateMethod) {
                    if (isValidTicket) {
                        actionHandler.onTicketOptions(upTicket.getId());
                    }
                }
                break;
            case 5:
                actionHandler = this.mPresenter;
                upTicket = this.mTicket;
                isValidRateMethod = actionHandler != null ? true : false;
                isValidTicket = upTicket != null ? true : false;
                if (isValidRateMethod) {
                    if (isValidTicket) {
                        actionHandler.onTicketOptions(upTicket.getId());
                    }
                }
                break;
            case 6:
                actionHandler = this.mPresenter;
                upTicket = this.mTicket;
                isValidRateMethod = actionHandler != null ? true : false;
                isValidTicket = upTicket != null ? true : false;
                if (isValidRateMethod) {
                    if (isValidTicket) {
                        actionHandler.onTicketSelected(upTicket.getId());
                    }
                }
                break;
            case 2:
                actionHandler = this.mPresenter;
                upTicket = this.mTicket;
                isValidRateMethod = actionHandler != null ? true : false;
                isValidTicket = upTicket != null ? true : false;
                if (isValidRateMethod) {
                    if (isValidTicket) {
                        actionHandler.onTicketSelected(upTicket.getId());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Invoked by the long-click handler with ID 3 on labelTwo. It calls onTicketRequested with the
     * ticket's ID only when both the handler and the ticket are set.
     */
    @Override
    public Unit _internalCallbackInvoke(int _internalCallbackNum) {
        TicketActionHandler actionHandler = this.mPresenter;
        UpdatedTicket upTicket = this.mTicket;
        boolean isValidRateMethod = actionHandler != null ? true : false;
        boolean isValidTicket = upTicket != null ? true : false;
        if (isValidRateMethod) {
            if (isValidTicket) {
                actionHandler.onTicketRequested(upTicket.getId());
            }
        }
        return null;
    }

}
