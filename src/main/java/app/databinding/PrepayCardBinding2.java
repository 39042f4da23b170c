/*
 * Binds a prepay-card layout to AffiliateData by filling one text view with a resource string
 * formatted around the affiliate name. setViewModel (or setVariable with id 41) stores the data,
 * ORs in bit 0x1 and requests a rebind, while invalidateAll sets the full-rebind bit 0x2.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it formats
 * R.string.prepay_affiliate_user with the name and writes the result to textAffiliate. The other
 * views are only handed to the superclass and are not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import affiliate.ui.AffiliateData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PrepayCardBinding2 extends BusinessAffiliateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 9 are found by id. The root (slot 0) and textAffiliate (slot 1) are found through
     * their layout tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_prepay_card, 2);
        sViewsWithIds.put(com.elbetra.resellers.R.id.edit_prepay_card, 3);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_number_of_cards, 4);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_new_affiliate, 5);
        sViewsWithIds.put(com.elbetra.resellers.R.id.text_number_of_cards, 6);
        sViewsWithIds.put(com.elbetra.resellers.R.id.text_new_affiliate, 7);
        sViewsWithIds.put(com.elbetra.resellers.R.id.button_change, 8);
        sViewsWithIds.put(com.elbetra.resellers.R.id.progress_bar, 9);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 0x1: viewModel, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public PrepayCardBinding2(DataBindingComponent bindingComponent, View view) {
        // 10 slots, indices 0 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private PrepayCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.elbetra.resellers.customViews.CardEditView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textAffiliate.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings pass writes the affiliate text even if no view
        // model has been set yet.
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
        // Id 41 is the only id accepted. Any other id returns false without touching the view
        // model.
        if (41 == variableId) {
            setViewModel((AffiliateData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AffiliateData ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORed in so a pending full rebind 0x2 is kept until executeBindings clears both bits
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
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
        AffiliateData viewModel = this.viewModel;
        // viewModel.affiliateName
        java.lang.String viewModelBAffiliate = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // textAffiliate.getResources().getString(R.string.prepay_affiliate_user, viewModel.affiliateName)
        java.lang.String stringFormatTextAffiliateGetResourcesGetStringRStringPrepayAffiliateUserViewModelBAffiliate = null;
        // textAffiliate.getResources()
        android.content.res.Resources textAffiliateGetResources = null;

        // Mask 0x3 covers the view-model bit 0x1 and the full-rebind bit 0x2. With a null view
        // model the name stays null, but getString still runs with that null argument, so the text
        // is written on every pass that matches the mask.
        if ((dirtyFlags & 0x3L) != 0) {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.affiliateName
                        viewModelBAffiliate = viewModel.getAffiliateName();
                    }

                    // read textAffiliate.getResources()
                    textAffiliateGetResources = textAffiliate.getResources();
                    // read textAffiliate.getResources().getString(R.string.prepay_affiliate_user, viewModel.affiliateName)
                    stringFormatTextAffiliateGetResourcesGetStringRStringPrepayAffiliateUserViewModelBAffiliate = textAffiliateGetResources.getString(com.elbetra.resellers.R.string.prepay_affiliate_user, viewModelBAffiliate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The write sits in its own block under the same mask, so a pass with neither bit set
            // leaves the current text untouched.
            TextViewBindingAdapter.setText(this.textAffiliate, stringFormatTextAffiliateGetResourcesGetStringRStringPrepayAffiliateUserViewModelBAffiliate);
        }
    }
}
