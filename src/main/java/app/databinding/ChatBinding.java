/*
 * Binds the support chat layout to a SupportMessage. The send button is enabled only when the
 * message's chat-token LiveData holds a response with a non-null access token, and a click calls
 * sendMessage on the current message. setMessage sets bit 0x4, a change in the observed token
 * LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x8, which also attaches the
 * click listener. executeBindings snapshots and clears these bits, re-registers the LiveData
 * observer in local slot 0, and updates the button.
 */
package app.databinding;

import app.generated.callback.ClickCallback;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.support.SupportMessage;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.support.ChatTokenResponse;

public class ChatBinding extends SupportChatBinding implements ClickCallback.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are slots for ids with no bound expressions. Slots 0 and 1 (the scroll-view root
        // and the send button) are not in this map but are still cast below.
        sViewsWithIds.put(R.id.image_chat, 2);
        sViewsWithIds.put(R.id.text_anything, 3);
        sViewsWithIds.put(R.id.text_description, 4);
        sViewsWithIds.put(R.id.text_chat_note, 5);
    }

    // views
    @NonNull
    private final NestedScrollView mcontainer;
    // variables
    @Nullable
    private final View.OnClickListener mCallback;
    // status bit flags
    private long mDirtyFlags = -1L;

    public ChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the send button and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData slot 0 used
        // in executeBindings.
        super(bindingComponent, root, 1
                , (Button) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.sendButton.setTag(null);
        this.mcontainer = (NestedScrollView) bindings[0];
        this.mcontainer.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ClickCallback(this, 1);
        // Queues the first full bind, which attaches the click listener through bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full rebind. executeBindings tests it alone for the listener and inside
            // mask 0xd for the button state.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 and 40 are the ids for chatText and message. Any other id returns false, so the
        // caller can offer it elsewhere.
        if (33 == variableId) {
            setChatText((String) variable);
        } else if (40 == variableId) {
            setMessage((SupportMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChatText(@Nullable String chatText) {
        // Only stores the text. No dirty bit is set and no rebind is requested, and
        // executeBindings does not read this field.
        this.currentMessage = chatText;
    }

    @Override
    public void setMessage(@Nullable SupportMessage Message) {
        this.message = Message;
        synchronized (this) {
            // Bit 0x4 lies inside mask 0xd, so the next executeBindings reads and registers the
            // token LiveData of the new message.
            mDirtyFlags |= 0x4L;
        }
        // Listeners of property 40 are notified before the rebind is scheduled.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the chat-token LiveData registered in executeBindings; other ids report
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeChatTokenLiveData((MutableLiveData<ChatTokenResponse>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChatTokenLiveData(MutableLiveData<ChatTokenResponse> ChatTokenLiveData, int fieldId) {
        // fieldId 0 means the LiveData value changed. Setting 0x1 and returning true makes the
        // binding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // message != null
        boolean messageJavaLangObjectNull = false;
        // message
        SupportMessage Message = message;


        // message is read once into a local, so the null check and the sendMessage call see the
        // same object. A click with no message set does nothing.
        messageJavaLangObjectNull = (Message) != (null);
        if (messageJavaLangObjectNull) {


            Message.sendMessage();
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock. A change that arrives during the
        // bind sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component data values
        boolean buttonEnabled = false;
        LiveData<ChatTokenResponse> chatTokenLiveData = null;
        SupportMessage message = this.message;
        ChatTokenResponse chatTokenValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: a token change, a new message or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                if (message != null) {
                    // read message.getChatTokenLiveData()
                    chatTokenLiveData = message.getChatTokenLiveData();
                }
                // This is called even with null, so when the message changes or becomes null, the
                // old message's LiveData stops being observed.
                updateLiveDataRegistration(0, chatTokenLiveData);


                if (chatTokenLiveData != null) {
                    // read message.chatTokenLiveData.getValue()
                    chatTokenValue = chatTokenLiveData.getValue();
                }


                // For example, a token response whose getAccessToken() is null leaves
                // buttonEnabled false. A missing message, LiveData or value does the same.
                if (((chatTokenValue != null) ? chatTokenValue.getAccessToken() : null) != null) {
                    buttonEnabled = true;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            sendButton.setEnabled(buttonEnabled);
        }
        // The listener is attached only on a full invalidate (0x8), and it stays attached through
        // later partial binds.
        if ((dirtyFlags & 0x8L) != 0) {

            this.sendButton.setOnClickListener(mCallback);
        }
    }
}
