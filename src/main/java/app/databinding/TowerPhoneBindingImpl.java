/*
 * Concrete binding for a phone row that shows a PhoneResponse's number in textDetail and passes
 * that number to an OnValueListener when textTitle is tapped. The setters store the phone or
 * listener, set a dirty bit and request a rebind. executeBindings updates the text when the phone
 * or invalidate bit is set and installs the click listener only on a full invalidate. The click
 * handler reads the phone and listener fields at click time, so replacing the listener takes
 * effect without a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbetra.resellers.R;

import app.generated.callback.ClickCallback;

public class TowerPhoneBindingImpl extends PhoneRowBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image has an ID but no expression, so it takes slot 3; slots 0 to 2 are found by
        // their binding tags.
        sViewsWithIds.put(R.id.image_tower, 3);
    }

    /**
     * Root layout held here because the parent binding does not declare it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Single click listener shared across rebinds, so executeBindings does not allocate a new one
     * each pass.
     */
    private final android.view.View.OnClickListener mCallback1;

    public TowerPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TowerPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textDetail.setTag(null);
        setRootTag(root);
        // ClickCallback forwards each click to onClick with ID 1; it is created before
        // invalidateAll, so the first binding pass finds it non-null.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate bit, above phone (0x1) and listener (0x2).
            mDirtyFlags = 0x4L;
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
        // 20 is the phone variable ID and 21 the listener variable ID; other IDs return false.
        if (20 == variableId) {
            setPhone((com.elbetra.resellers.domain.responses.support.PhoneResponse) variable);
        } else if (21 == variableId) {
            setListener((com.elbetra.resellers.domain.interfaces.OnValueListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhone(@Nullable com.elbetra.resellers.domain.responses.support.PhoneResponse Phone) {
        this.phone = Phone;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.elbetra.resellers.domain.interfaces.OnValueListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String number = null;
        com.elbetra.resellers.domain.responses.support.PhoneResponse phone = this.phone;

        // Mask 0x5 is phone or invalidate; setting only the listener gives 0x2 & 0x5 = 0, so the
        // number is neither read nor rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            number = phone != null ? phone.getNumber() : null;
        }
        // Only a full invalidate reinstalls the click listener, because the listener object itself
        // never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textTitle.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDetail, number);
        }
    }

    @Override
    public final void onClick(int _internalCallbackId, android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // phone
        com.elbetra.resellers.domain.responses.support.PhoneResponse phone = this.phone;
        // listener
        com.elbetra.resellers.domain.interfaces.OnValueListener listener = this.listener;


        // The click does nothing unless both a listener and a phone are set; a phone whose number
        // is null still passes null to the listener.
        listenerJavaLangObjectNull = (listener) != (null);
        if ((listenerJavaLangObjectNull) && ((phone) != (null))) {

            listener.onValueChanged(phone.getNumber());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): listener
    flag mapping end*/
}
