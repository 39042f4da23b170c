/*
 * Binds a create-user form layout whose only dynamic work is marking six labels as required
 * through BindingAdaptersKt.setRequiredLabel with a constant true. The constructor maps 21 view
 * slots into the superclass fields, clears the tags on the coordinator root and the six labels,
 * and then calls invalidateAll. executeBindings applies the six label calls only when the
 * full-rebind bit 0x2 is pending, and only invalidateAll sets that bit. A view model can be stored
 * through setVariable with id 40, but no dirty bit is tied to it and executeBindings reads nothing
 * from it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import account.CreateTestUserViewModel;
import app.ui.bindings.BindingAdaptersKt;

public class CreateUserBinding extends CreateUserTestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists ids for slots 7 to 20. Slot 0 (the coordinator root) and slots 1 to 6 (the six labels)
     * are reached through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elbetra.resellers.R.id.appBarLayout, 7);
        sViewsWithIds.put(com.elbetra.resellers.R.id.toolbar, 8);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_note, 9);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_login_information, 10);
        sViewsWithIds.put(com.elbetra.resellers.R.id.text_affiliate, 11);
        sViewsWithIds.put(com.elbetra.resellers.R.id.edit_user_id, 12);
        sViewsWithIds.put(com.elbetra.resellers.R.id.edit_password, 13);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_user_information, 14);
        sViewsWithIds.put(com.elbetra.resellers.R.id.edit_name, 15);
        sViewsWithIds.put(com.elbetra.resellers.R.id.edit_phone, 16);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_user_subscription, 17);
        sViewsWithIds.put(com.elbetra.resellers.R.id.text_subscription, 18);
        sViewsWithIds.put(com.elbetra.resellers.R.id.button_create, 19);
        sViewsWithIds.put(com.elbetra.resellers.R.id.progress_bar, 20);
    }

    // 0x2: full rebind
    private long mDirtyFlags = -1L;

    public CreateUserBinding(DataBindingComponent bindingComponent, View view) {
        // 21 slots, indices 0 to 20, matching the highest id mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    private CreateUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.Button) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[15]
            , (com.elbetra.resellers.customViews.CardEditView) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (com.elbetra.resellers.customViews.CardEditView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // These seven views are the tagged ones; clearing their tags after mapping leaves only the
        // root tag set by setRootTag.
        this.coordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        this.labelSix.setTag(null);
        this.labelThree.setTag(null);
        this.labelOne.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 40 is accepted. Other ids return false, and an object that is not a
        // CreateTestUserViewModel fails the cast.
        if (40 == variableId) {
            setViewModel((CreateTestUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. Unlike the setters in the sibling bindings, it sets no dirty bit
     * and requests no rebind, so calling it alone does not run executeBindings.
     */
    public void setViewModel(CreateTestUserViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The labels depend on no variable, so this block runs once per invalidateAll. Every call
        // passes true, which makes each of the six labels required.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setRequiredLabel(this.titleText, true);
            BindingAdaptersKt.setRequiredLabel(this.labelSix, true);
            BindingAdaptersKt.setRequiredLabel(this.labelThree, true);
            BindingAdaptersKt.setRequiredLabel(this.labelOne, true);
            BindingAdaptersKt.setRequiredLabel(this.labelFour, true);
            BindingAdaptersKt.setRequiredLabel(this.labelFive, true);
        }
    }
}
