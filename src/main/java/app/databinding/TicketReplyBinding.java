/*
 * Abstract binding for a ticket reply row: a message TextView, a divider view, and two bindable
 * variables, a ReplyListener and a TicketReplay. It declares neither inflate methods nor setters,
 * so it is obtained only as a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.domain.responses.support.TicketReplay;
import ticket.rating.ReplyListener;

public abstract class TicketReplyBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageText;

  /**
   * Although named replyAuthor, this field holds a ReplyListener.
   */
  @Bindable
  protected ReplyListener replyAuthor;

  @Bindable
  protected TicketReplay ticketReply;

  protected TicketReplyBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView messageText, @NonNull View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.divider = divider;
  }
}
