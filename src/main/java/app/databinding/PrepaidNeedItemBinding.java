/*
 * Binds one PrepaidNeed into a row of three views. setNeed stores the value, sets dirty bit 1 and
 * schedules a rebind. executeBindings then writes the needed amount and the account name, the name
 * also driving two custom adapters for the PrepaidText view and the text colour. Dirty bits are
 * swapped out under the object lock, so updates arriving mid-pass are kept for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.BindingAdaptersKt;

import com.elbetra.resellers.customViews.PrepaidText;
import com.elbetra.resellers.domain.responses.dashboard.PrepaidNeed;

public class PrepaidNeedItemBinding extends PrepaidNeedRowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is bound and found by tag, so no id lookup is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    public PrepaidNeedItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root ConstraintLayout and 1 to 3 for the bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PrepaidNeedItemBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // Slot 2 is the PrepaidText, and slots 1 and 3 are text views; the order must match the
        // parent constructor.
        super(bindings, root, 0, (PrepaidText) bindingComponent[2], (TextView) bindingComponent[1], (TextView) bindingComponent[3]);
        this.mDirtyFlags = -1;
        this.mRootLayout = (ConstraintLayout) bindingComponent[0];
        this.mRootLayout.setTag((Object) null);
        this.prepaidText.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.valueView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means a full pass; it falls inside the executeBindings mask 3, so all views
            // refresh once after construction.
            this.mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 is the only variable id this layout accepts; anything else returns false.
        if (27 == variableId) {
            this.setNeed((PrepaidNeed)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only the assignment and the setting of bit 1 happen under the lock; the notify and rebind
     * calls run outside it.
     */
    @Override
    public void setNeed(@Nullable PrepaidNeed prepaidNeed) {
        this.prepaidNeed = prepaidNeed;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PrepaidNeed prepaidNeed = this.prepaidNeed;
        String prepaidNeededFormatted = null;
        String prepaidAccountName = null;
        // Mask 3 joins bit 1 (need changed) and bit 2 (full pass). Either one rebinds all three
        // views together.
        long dirtyFlagsForUser = dirtyFlags & 3L;
        if (dirtyFlagsForUser != 0L) {
            int prepaidNeededAmount = 0;
            if (prepaidNeed != null) {
                prepaidNeededAmount = prepaidNeed.getNeeded();
                prepaidAccountName = prepaidNeed.getAccountName();
            }

            // A null need leaves the amount at 0, so titleView shows "0" while the account name
            // stays null.
            prepaidNeededFormatted = Integer.toString(prepaidNeededAmount);
        }

        if (dirtyFlagsForUser != 0L) {
            // The account name feeds setPrepaidFirstLetter on the PrepaidText, and setLetterColor
            // on valueView after its text is set.
            BindingAdaptersKt.setPrepaidFirstLetter(prepaidText, prepaidAccountName);
            TextViewBindingAdapter.setText(titleView, prepaidNeededFormatted);
            TextViewBindingAdapter.setText(valueView, prepaidAccountName);
            BindingAdaptersKt.setLetterColor(valueView, prepaidAccountName);
        }

    }
}
