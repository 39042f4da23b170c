/*
 * Binds a TicketReplay's text to the message view and sends taps on that view to a ReplyListener.
 * The setters store the reply (id 20, bit 0x1) and the listener (id 21, bit 0x2) and request a
 * rebind; invalidateAll() sets bit 0x4. executeBindings() attaches the single click listener only
 * on the 0x4 pass and refreshes the text when bit 0x1 or 0x4 is set. onClick() reads the current
 * reply and listener from the fields at tap time, so changing either needs no new click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickCallback;
import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.support.TicketReplay;
import ticket.rating.ReplyListener;

public class TicketReplyBinding2 extends TicketReplyBinding implements
		ClickCallback.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// The divider gets slot 2 by id; slot 1 is the tagged message text and slot 0 is the root.
		sViewsWithIds.put(R.id.divider, 2);
	}
	// views
	private final ConstraintLayout root;
	// listeners
	private final View.OnClickListener callback;

	// bit 1: reply changed, bit 2: listener changed, bit 4: initial full binding
	private long dirtyFlags = -1;

	public TicketReplyBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private TicketReplyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[1]
						, (View) bindings[2]
		);
		// By this point the superclass has stored bindings[1] as messageText, so its tag can be
		// cleared here.
		this.messageText.setTag(null);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		setRootTag(root);
		// listeners
		callback = new ClickCallback(this, 1);
		invalidateAll();
	}

	// marks everything dirty and requests a rebind
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	// true while changes are waiting to be bound
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	// sets a binding variable by its id
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (20 == variableId) {
			setReplay((TicketReplay) variable);
		}
		else if (21 == variableId) {
			setListener((ReplyListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setReplay(TicketReplay Replay) {
		this.ticketReply = Replay;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}
	public void setListener(ReplyListener Listener) {
		// The listener is kept in the replyAuthor field, which onClick() reads.
		this.replyAuthor = Listener;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		// ticketReply
		TicketReplay Replay = this.ticketReply;
		// replyAuthor
		ReplyListener Listener = this.replyAuthor;
		// replyAuthor != null
		boolean androidxDatabindingViewDataBindingSafeUnboxTicketReplyReplyAuthorJavaLangObjectNull = false;



		androidxDatabindingViewDataBindingSafeUnboxTicketReplyReplyAuthorJavaLangObjectNull = (Listener) != (null);
		// Without a listener the tap is ignored. With one, the reply is passed as it stands, so it
		// may be null.
		if (androidxDatabindingViewDataBindingSafeUnboxTicketReplyReplyAuthorJavaLangObjectNull) {




			Listener.onReplyClicked(Replay);
		}
	}

	// writes the pending values into the views
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		TicketReplay Replay = this.ticketReply;
		String ticketReplyReplay = null;

		if ((dirtyFlags & 0x5L) != 0) {



			if (Replay != null) {
				// read ticketReply.replay
				ticketReplyReplay = Replay.getReplay();
			}
		}
		// Only the initial or invalidateAll() pass sets the click listener, because the callback
		// object never changes.
		if ((dirtyFlags & 0x4L) != 0) {

			this.messageText.setOnClickListener(callback);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			TextViewBindingAdapter.setText(this.messageText, ticketReplyReplay);
		}
	}
}
