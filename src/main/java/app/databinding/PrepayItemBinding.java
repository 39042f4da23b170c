/*
 * Shows one PrepayResponse on a card row. Its fields go to an image and five text views, partly
 * through the app's adapters in BindingAdaptersKt. setPrepayResponse, or setVariable with id 20,
 * stores the object, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings later takes the pending bits under the lock and, if either bit is set, reads
 * every getter and writes all the views at once. mDirtyFlags is the state these methods share,
 * guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.business.PrepayResponse;
import app.ui.bindings.BindingAdaptersKt;

public class PrepayItemBinding extends RowBusinessPrepayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids of views found by id rather than by binding tag. The value is each view's slot in
     * the bindings array, so slots 7 to 11 come from here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 7);
        sViewsWithIds.put(R.id.label_number, 8);
        sViewsWithIds.put(R.id.label_affiliate, 9);
        sViewsWithIds.put(R.id.label_status, 10);
        sViewsWithIds.put(R.id.label_user_id, 11);
    }

    public PrepayItemBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the length of the array mapBindings fills, one more than the highest slot used
        // (11).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PrepayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not index order (9 before
        // 8, then 2, 4, 3). Reordering them silently assigns views to the wrong fields.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the tags on the seven views this class writes to. setRootTag then links the root
        // to this binding, and invalidateAll schedules the first full bind.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.textCode.setTag(null);
        this.textPin.setTag(null);
        this.textValue.setTag(null);
        this.textLabel.setTag(null);
        this.textNote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough, because executeBindings treats
                // any bit in 0x3 as a full rebind.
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
        // Only id 20 is accepted; any other id returns false. A value for id 20 that is not a
        // PrepayResponse throws ClassCastException.
        if (20 == variableId) {
            setPrepayResponse((com.elbetra.resellers.domain.responses.business.PrepayResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrepayResponse(com.elbetra.resellers.domain.responses.business.PrepayResponse PrepayResponse) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // object. notifyPropertyChanged(20) tells this binding's own observers that the property
        // changed.
        this.prepayResponse = PrepayResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock. A setter that runs while views are being
        // updated therefore leaves its bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elbetra.resellers.domain.responses.business.PrepayResponse prepayResponse = this.prepayResponse;
        java.lang.String serialNumberString = null;
        java.lang.String responseGetAffiliateName = null;
        java.lang.Integer responseGetSerialNumber = null;
        java.lang.String responseGetAccountName = null;
        java.lang.String responseGetStatus = null;
        java.lang.String responseGetDateOfUse = null;
        java.lang.String responseGetUserId = null;
        java.lang.String responseGetAccountImagePath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null response leaves every local null, so all six views are still written,
                // each with null.
                if (prepayResponse != null) {
                    // read prepayResponse.affiliateName
                    responseGetAffiliateName = prepayResponse.getAffiliateName();
                    // read prepayResponse.accountName
                    responseGetAccountName = prepayResponse.getAccountName();
                    // read prepayResponse.dateOfUse
                    responseGetDateOfUse = prepayResponse.getDateOfUse();
                    // read prepayResponse.userId
                    responseGetUserId = prepayResponse.getUserId();
                    // read prepayResponse.serialNumber
                    responseGetSerialNumber = prepayResponse.getSerialNumber();
                    // read prepayResponse.status
                    responseGetStatus = prepayResponse.getStatus();
                    // read prepayResponse.accountImagePath
                    responseGetAccountImagePath = prepayResponse.getAccountImagePath();
                }


                // read prepayResponse.serialNumber.toString()
                if (responseGetSerialNumber != null) {
                    // Only the Integer serial needs converting. For example, 1042 becomes "1042",
                    // and a null serial stays null text.
                    serialNumberString = responseGetSerialNumber.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.loadImage(this.imageView, responseGetAccountImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCode, responseGetAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPin, responseGetAffiliateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, serialNumberString);
            // Status and date of use go to one adapter together, so that adapter sees both values
            // at once.
            BindingAdaptersKt.setCartStatus(this.textLabel, responseGetStatus, responseGetDateOfUse);
            BindingAdaptersKt.setEmptyTireHint(this.textNote, responseGetUserId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prepayResponse
        flag 1 (0x2L): null
    flag mapping end*/
}
