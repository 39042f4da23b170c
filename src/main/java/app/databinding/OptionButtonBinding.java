/*
 * Concrete data binding for a layout with a single button and a title label; a click on the button
 * reports Boolean.TRUE to the current OnValueListener. setListener stores the listener and sets
 * dirty bit 1, and invalidateAll sets bit 2. executeBindings only attaches the click callback when
 * bit 2 is set, so the callback is attached after the constructor's invalidateAll and then reads
 * the listener fresh on each click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;
import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.interfaces.OnValueListener;

public class OptionButtonBinding extends CompletedSessionRowBinding implements ClickCallback.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_title, 2);
    }

    private final ConstraintLayout rootView;
    private final View.OnClickListener mCallback;
    /**
     * Dirty bits: 1 means listener changed and 2 means full rebind; only bit 2 changes any view.
     */
    private long mDirtyFlags;

    public OptionButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds
                )
        );
    }

    private OptionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // A ClickCallback with ID 1 routes button clicks back to onClick on this object. It is
        // assigned before invalidateAll schedules the first binding pass, which attaches it to the
        // button.
        this.mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        // Only variable ID 21 is accepted; other IDs return false and leave the listener
        // unchanged.
        if (21 != variableId) {
            variableSet = false;
        } else {
            setListener((OnValueListener) variable);
        }
        return variableSet;
    }

    @Override
    public void setListener(OnValueListener listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After only setListener (bit 1), this pass does nothing visible, because the listener is
        // looked up in onClick rather than bound into the view.
        if ((2 & dirtyFlags) != 0) {
            this.button.setOnClickListener(this.mCallback);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int _internalCallbackNum, View callbackArg_0) {
        OnValueListener optListener = this.mListener;
        boolean listenerListenerNotNull = optListener != null ? true : false;
        // With no listener set, the click is dropped.
        if (listenerListenerNotNull) {
            optListener.onValueChanged(Boolean.TRUE);
        }
    }

}
