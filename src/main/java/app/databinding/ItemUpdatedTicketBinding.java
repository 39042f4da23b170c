/*
 * Binds one UpdatedTicket to a ticket row. Status, creation date, id, body, reply count and
 * attachment count go to text views, an attachment group is hidden when the list is empty, and a
 * click on titleText calls close on the TicketViewModel. The setters store a value, set a dirty
 * bit and request a rebind. executeBindings swaps the bits out under the lock and recomputes every
 * derived value when the ticket bit or the invalidate bit is set. The view model is read only at
 * click time, so its bit causes no view updates.
 */
package app.databinding;

import app.generated.callback.ClickCallback;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket;
import com.elbetra.resellers.domain.responses.support.Attachment;
import com.elbetra.resellers.domain.responses.support.TicketResponse;

import java.util.ArrayList;

public class ItemUpdatedTicketBinding extends TicketHeaderBinding implements ClickCallback.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.line_top, 9);
    sViewsWithIds.put(R.id.chip_group_attachments, 10);
    sViewsWithIds.put(R.id.line_top2, 11);
    sViewsWithIds.put(R.id.imageView, 12);
    sViewsWithIds.put(R.id.image_attachments, 13);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  public ItemUpdatedTicketBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots cover indexes 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemUpdatedTicketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (com.google.android.material.chip.ChipGroup) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.detailsGroup.setTag(null);
    // rootLayout comes from slot 0 and is kept here because the superclass constructor does not
    // receive it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dateText.setTag(null);
    this.idText.setTag(null);
    this.ownerText.setTag(null);
    this.categoryText.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickCallback(this, 1);
    // Sets the full-invalidate bit, so the first pass fills the texts and installs the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 41 routes to setViewModel and id 32 to setTicket, the same ids the setters pass to
    // notifyPropertyChanged. Other ids return false.
    if (41 == variableId) {
      setViewModel((app.tickets2.TicketViewModel) variable);
    }
    else if (32 == variableId) {
      setTicket((com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable app.tickets2.TicketViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is outside masks 0x5 and 0x4, so this rebind leaves the views untouched. onClick
      // reads mViewModel when the title is clicked.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public void setTicket(@Nullable com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket Ticket) {
    this.mTicket = Ticket;
    synchronized(this) {
      // Bit 0x1 is inside mask 0x5, so the next pass recomputes every ticket-derived value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int ticketResponsesSize = 0;
    ArrayList<TicketResponse> ticketResponses = null;
    java.lang.String stringValueOfTicketId = null;
    java.lang.String ticketStatus = null;
    java.lang.String ticketCreateDate = null;
    int detailsGroupAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
    java.lang.String dateTextAndroidStringTicketAttachmentsAttachmentsSize = null;
    java.lang.Integer ticketId = null;
    int ticketIdJavaLangObjectNull = 0;
    int ticketAttachmentsSize = 0;
    boolean ticketAttachmentsIsEmpty = false;
    java.lang.String ticketBody = null;
    ArrayList<Attachment> ticketAttachments = null;
    java.lang.String categoryTextAndroidStringDashboardUpdatedRepliesTicketResponsesSizeTicketResponsesSize = null;
    UpdatedTicket ticket = this.mTicket;

    // A null ticket or null lists keep both sizes at 0 and isEmpty at false. A ticket without an
    // attachments list therefore shows the group as visible, with a zero count.
    if ((dirtyFlags & 0x5L) != 0) {



                if (ticket != null) {
                    // read ticket.status
                    ticketStatus = ticket.getStatus();
                    // read ticket.createDate
                    ticketCreateDate = ticket.getCreateDate();
                    // read ticket.ticketBody
                    ticketBody = ticket.getTicketBody();
                    // read ticket.responses
                    ticketResponses = ticket.getResponses();
                    // read ticket.attachments
                    ticketAttachments = ticket.getAttachments();
                    // read ticket.id
                    ticketId = ticket.getId();
                }


                // Only the nullness of each list is checked. Each size is used both to pick the
                // plural form and as its format argument, so 3 replies formats the quantity form
                // for 3 with the number 3.
                if (ticketResponses != null) {
                    // read ticket.responses.size()
                    ticketResponsesSize = ticketResponses.size();
                }
                if (ticketAttachments != null) {
                    // read ticket.attachments.isEmpty()
                    ticketAttachmentsIsEmpty = ticketAttachments.isEmpty();
                    // read ticket.attachments.size()
                    ticketAttachmentsSize = ticketAttachments.size();
                }
            // These bits are set on the local copy only and are never stored back into
            // mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(ticketAttachmentsIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(ticket.id)
                ticketIdJavaLangObjectNull = ViewDataBinding.safeUnbox(ticketId);

            // read ticket.attachments.isEmpty() ? View.GONE : View.VISIBLE
            detailsGroupAndroidViewViewGONEAndroidViewViewVISIBLE = ((ticketAttachmentsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read categoryText.getResources().getQuantityString(R.plurals.dashboard_updated_replies, ticket.responses.size(), ticket.responses.size())
                categoryTextAndroidStringDashboardUpdatedRepliesTicketResponsesSizeTicketResponsesSize = categoryText.getResources().getQuantityString(R.plurals.dashboard_updated_replies, ticketResponsesSize, ticketResponsesSize);
                // read dateText.getResources().getQuantityString(R.plurals.ticket_attachments, ticket.attachments.size(), ticket.attachments.size())
                dateTextAndroidStringTicketAttachmentsAttachmentsSize = dateText.getResources().getQuantityString(R.plurals.ticket_attachments, ticketAttachmentsSize, ticketAttachmentsSize);
                // read Integer.toString(ViewDataBinding.safeUnbox(ticket.id))
                stringValueOfTicketId = java.lang.Integer.toString(ticketIdJavaLangObjectNull);
    }
    // subtitleText gets both its background and its text from the status. idText shows the create
    // date, and ownerText shows the id, which reads "0" when the id is null because safeUnbox
    // returns 0.
    if ((dirtyFlags & 0x5L) != 0) {

            // The raw status string, possibly null, is handed to setTicketStatusBackground.
            app.ui.bindings.BindingAdaptersKt.setTicketStatusBackground(this.subtitleText, ticketStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ticketStatus);
            // GONE only when the attachments list exists and is empty. In every other case the
            // group is VISIBLE.
            this.detailsGroup.setVisibility(detailsGroupAndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextAndroidStringTicketAttachmentsAttachmentsSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, ticketCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerText, stringValueOfTicketId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, categoryTextAndroidStringDashboardUpdatedRepliesTicketResponsesSizeTicketResponsesSize);
            // The ticket body is rendered through setHtmlText into countText rather than set as
            // plain text.
            app.ui.bindings.BindingAdaptersKt.setHtmlText(this.countText, ticketBody);
    }
    // The listener is attached only on the full-invalidate pass, so it is installed once after
    // construction or after invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {

            this.titleText.setOnClickListener(clickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    app.tickets2.TicketViewModel viewModel = this.mViewModel;


    // The view model is read when the click happens. With none set, the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        viewModel.close();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ticket
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
      flag 3 (0x8L): ticket.attachments.isEmpty() ? View.GONE : View.VISIBLE == View.VISIBLE
      flag 4 (0x10L): ticket.attachments.isEmpty() ? View.GONE : View.VISIBLE == View.GONE
    flag mapping end*/
}
