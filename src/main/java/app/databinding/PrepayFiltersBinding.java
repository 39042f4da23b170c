/*
 * Binds a filter dialog layout to a PrepayRequest by copying its user id, start serial and end
 * serial into three EditText fields. setPrepayRequest stores the request and sets a dirty bit;
 * executeBindings takes and clears the bits and writes the three strings when the request or the
 * 'all' bit is dirty. Data flows one way here, since the binding only reads from the request and
 * registers no observers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbetra.resellers.domain.requests.business.PrepayRequest;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PrepayFiltersBinding extends DialogFilterSearchBusinessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views with ids but no expressions take slots 4 to 12, after the root (0) and the three
        // bound EditTexts (1 to 3), which gives the 13-slot array passed to mapBindings.
        sViewsWithIds.put(com.elbetra.resellers.R.id.constraintLayout, 4);
        sViewsWithIds.put(com.elbetra.resellers.R.id.text_reset, 5);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_filters, 6);
        sViewsWithIds.put(com.elbetra.resellers.R.id.text_apply, 7);
        sViewsWithIds.put(com.elbetra.resellers.R.id.line_filters, 8);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_user_id, 9);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_card_number, 10);
        sViewsWithIds.put(com.elbetra.resellers.R.id.view_card_line, 11);
        sViewsWithIds.put(com.elbetra.resellers.R.id.image_filter, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the 'all' bit.
     */
    private long mDirtyFlags = -1L;
    public PrepayFiltersBinding(@Nullable androidx.databinding.DataBindingComponent DataBindingComponent, @NonNull View root) {
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PrepayFiltersBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // The 0 observable slots are why onFieldChange always returns false.
        super(DataBindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Clears the tags used during inflation to find the bound views.
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.thirdEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the 'all' bit, and executeBindings uses mask 0x3, so either this bit or
                // the request bit rewrites all three fields.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted; other ids return false.
        if (29 == variableId) {
            setPrepayRequest((com.elbetra.resellers.domain.requests.business.PrepayRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrepayRequest(@Nullable com.elbetra.resellers.domain.requests.business.PrepayRequest PrepayRequest) {
        this.mPrepayRequest = PrepayRequest;
        synchronized(this) {
            // 0x1 marks the request as changed; the field is written before the bit is set, so the
            // next pass reads the new request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under one lock so a concurrent setter schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrepayRequest prepayRequest = this.mPrepayRequest;
        java.lang.String prepayRequestUserId = null;
        java.lang.String prepayRequestStartSerial = null;
        java.lang.String prepayRequestEndSerial = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null request leaves all three strings null, which clears the fields.
            if (prepayRequest != null) {
                prepayRequestUserId = prepayRequest.getUserId();
                prepayRequestStartSerial = prepayRequest.getStartSerial();
                prepayRequestEndSerial = prepayRequest.getEndSerial();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Mapping as written: firstEditText gets the end serial, secondEditText the start
            // serial and thirdEditText the user id.
            TextViewBindingAdapter.setText(this.firstEditText, prepayRequestEndSerial);
            TextViewBindingAdapter.setText(this.secondEditText, prepayRequestStartSerial);
            TextViewBindingAdapter.setText(this.thirdEditText, prepayRequestUserId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): prepayRequest
        flag 1 (0x2L): null
    flag mapping end*/
}
