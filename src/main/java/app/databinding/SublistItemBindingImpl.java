/*
 * Binds a SublistModel to a list row: the model's title becomes the radio button's text and its
 * selected value becomes the button's checked state. It follows the same flow as the other
 * concrete bindings: setSublist stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock and applies both values when bit 0x1
 * or the invalidate bit 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbetra.resellers.R;

public class SublistItemBindingImpl extends SublistRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an ID but no expression, so it is placed in slot 2; slots 0 and 1 are
        // found by their binding tags.
        sViewsWithIds.put(R.id.line, 2);
    }

    public SublistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SublistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[2]
                , (android.widget.RadioButton) bindings[1]
        );
        // Clears the binding tags on the two tagged views once they have been captured.
        this.layoutRoot.setTag(null);
        this.radioSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit, and the update mask 0x3 covers it together with the
            // sublist bit 0x1.
            mDirtyFlags = 0x2L;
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
        // 22 is the sublist variable ID; any other ID is reported as not set.
        if (22 == variableId) {
            setSublist((com.elbetra.resellers.domain.SublistModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSublist(@Nullable com.elbetra.resellers.domain.SublistModel Sublist) {
        this.sublist = Sublist;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
        java.lang.String sublistTitle = null;
        com.elbetra.resellers.domain.SublistModel sublist = this.sublist;
        boolean selected = false;

        // With a null sublist the defaults stay in place, so the row shows null text and an
        // unchecked button instead of keeping the previous item's values.
        if ((dirtyFlags & 0x3L) != 0) {


            if (sublist != null) {
                // read sublist.sublistTitle
                sublistTitle = sublist.getSublistTitle();
                // read sublist.selected
                selected = sublist.getSelected();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioSelect, sublistTitle);
            // The adapter calls setChecked only when the current state differs, so rebinding an
            // unchanged row does not fire the button's change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSelect, selected);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sublist
    flag mapping end*/
}
