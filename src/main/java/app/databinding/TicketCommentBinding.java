/*
 * Base binding for a ticket comment row: a chip group, an avatar and three text views. It also
 * holds a TicketResponse and an isSelf flag, which a subclass sets through setTicket() and
 * setIsSelf(). inflate() builds row_ticket_comment through the data binding framework and narrows
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.support.TicketResponse;
import com.google.android.material.chip.ChipGroup;

public abstract class TicketCommentBinding extends ViewDataBinding {

  // variables
  protected TicketResponse ticketResponse;
  /**
   * A boxed Boolean, so besides true and false it can also be null.
   */
  protected Boolean isSelf;
  // children
  public final ChipGroup chipGroup;
  public final ImageView avatarView;
  public final TextView nameView;
  public final TextView dateView;
  public final TextView bodyView;

  protected TicketCommentBinding(
      Object component,
      View view,
      int localFieldCount,
      ChipGroup chipGroup,
      ImageView avatarView,
      TextView nameView,
      TextView dateView,
      TextView bodyView) {
    // The superclass must be set up before the child views are assigned.
    super(component, view, localFieldCount);

    // assign
    this.chipGroup = chipGroup;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.dateView = dateView;
    this.bodyView = bodyView;
  }

  public static TicketCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Delegates with the globally set default component, which is null when none was set.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketCommentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    // A layout whose binding class does not extend this type would throw ClassCastException at
    // this cast.
    return (TicketCommentBinding) inflateInternal(inflater, R.layout.row_ticket_comment, parent, attachToParent, component);
  }

  public abstract void setIsSelf(Boolean isSelf);

  public abstract void setTicket(TicketResponse ticket);
}
