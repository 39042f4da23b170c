/*
 * Binds a chat-note screen, a scroll view holding a button, an image and three text views, to a
 * ChatPresenter. The constructor maps the inflated views into a six-slot array, hands them to the
 * parent binding and schedules a full rebind. executeBindings only attaches the button's click
 * listener, which happens on a full rebind. Each click then goes through onClick to whatever
 * presenter is stored at that moment, so replacing the presenter later needs no listener change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

import app.generated.callback.ClickCallback;
import app.chat.ChatPresenter;

public class ChatNoteBinding extends BusinessIncentiveProgramsBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 2–5 of the bindings array; slot 0 (the scroll view) and slot 1 (the
     * button) are not listed here and are found through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_chat, 2);
        sViewsWithIds.put(R.id.text_anything, 3);
        sViewsWithIds.put(R.id.text_description, 4);
        sViewsWithIds.put(R.id.text_chat_note, 5);
    }

    private final NestedScrollView scrollView;

    private final View.OnClickListener buttonClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ChatNoteBinding(final DataBindingComponent bindingComponent,
            final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }
    private ChatNoteBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (Button) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        this.button.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Source id 1 is the value onClick receives for button clicks.
        this.buttonClickListener = new ClickCallback(this, 1);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (33 == variableId) {
            setAnythingText((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setIncentiveProgram((ChatPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnythingText(String AnythingText) {
        this.mProgramName = AnythingText;
    }
    @Override
    public void setIncentiveProgram(ChatPresenter IncentiveProgram) {
        this.mIncentiveProgram = IncentiveProgram;
        synchronized(this) {
            // 0x2 marks the presenter as changed; executeBindings reads no presenter state, so the
            // rebind leaves the views as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ChatPresenter incentiveProgram = this.mIncentiveProgram;
        if (incentiveProgram != null) {
            incentiveProgram.onChatClick();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit attaches the listener, so it is set after construction or
        // invalidateAll, not on every presenter change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(this.buttonClickListener);
        }
    }
}
