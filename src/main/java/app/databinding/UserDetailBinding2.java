/*
 * Binds a user-details screen to a UserDetailsViewModel. It shows the user's unpaid-invoice count,
 * last payment and overdue count, hides the delete row when deletion is not allowed, and turns two
 * label taps into DetailAction values on the model. State changes set bits in mDirtyFlags under
 * the lock: 0x1 when the user LiveData changes, 0x2 when the model is replaced, 0x4 on full
 * invalidation. executeBindings copies and clears those bits, reads the user once, and writes all
 * text and visibility if any of the three is set; the click listeners are attached only on full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.bindings.BindingAdaptersKt;
import app.generated.callback.ClickCallback;
import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.enums.DetailAction;
import com.elbetra.resellers.domain.responses.users.User;
import app.ui.userdetails.UserDetailsViewModel;

public class UserDetailBinding2 extends UserPaymentsBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 15 are found by id; slots 0 to 6 are the root and the bound views.
        sViewsWithIds.put(R.id.label_last, 7);
        sViewsWithIds.put(R.id.label_unpaid, 8);
        sViewsWithIds.put(R.id.label_overdue, 9);
        sViewsWithIds.put(R.id.label_payments, 10);
        sViewsWithIds.put(R.id.line_last, 11);
        sViewsWithIds.put(R.id.line_unpaid, 12);
        sViewsWithIds.put(R.id.line_overdue, 13);
        sViewsWithIds.put(R.id.line_prepaid, 14);
        sViewsWithIds.put(R.id.line_extend, 15);
    }

    private long mDirtyFlags = -1L;
    private final NestedScrollView scrollView;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public UserDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills sixteen slots, slot 0 being the NestedScrollView root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private UserDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the user LiveData, registered as field 0.
        super(bindingComponent, root, 1
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (View) bindings[6]
        , (View) bindings[15]
        , (View) bindings[11]
        , (View) bindings[13]
        , (View) bindings[14]
        , (View) bindings[12]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
        this.viewDivider1.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.viewLabel1.setTag(null);
        this.viewLabel2.setTag(null);
        this.viewLabel3.setTag(null);
        this.viewLabel4.setTag(null);
        this.viewLabel5.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        // invalidate target and future dirty
        invalidateAll();

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough: it lies in the 0x7 user mask, so the user is re-read, and
            // it also gates the click listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LiveData<User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LiveData<User> ViewModel, int fieldId) {
        // Only a whole-object change, field id 0, marks the user dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPaymentsModel(UserDetailsViewModel paymentsModel) {

        this.mPaymentsModel = paymentsModel;
        synchronized(this) {
            // The model field is set before the bit, and 0x2 lies in the 0x7 mask, so the next
            // pass fetches getUser from the new model and moves the registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 41 are refused and return false.
        if (41 == variableId) {
            setPaymentsModel((UserDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDetailsViewModel viewModel = mPaymentsModel;
        // Starts at 0, which is View.VISIBLE, and becomes GONE only when the user cannot delete.
        int deleteVisibility = 0;
        Boolean canDelete = null;
        String unPaidInvoicesText = null;
        long userDirty = dirtyFlags & 0x7L;
        String lastPayment;
        String overDuePaymentsText;
        if (userDirty != 0) {
            LiveData<User> userData = null;
            if (viewModel != null) {
                userData = viewModel.getUser();
            }
            // Registering under field 0 routes user updates to onChangeViewModel; with no model
            // the registration is given null.
            updateLiveDataRegistration(0, userData);
            User user = null;
            if (userData != null) {
                user = userData.getValue();
            }
            int overDuePayments;
            int unPaidInvoices;
            if (user != null) {
                overDuePayments = user.getOverDuePayments();
                unPaidInvoices = user.getUnPaidInvoices();
                canDelete = user.getCanDelete();
                lastPayment = user.getLastPayment();
            } else {
                lastPayment = null;
                // Worked case: with no user, both counters become "0", while lastPayment and
                // canDelete stay null.
                overDuePayments = 0;
                unPaidInvoices = 0;
            }
            // The counts are always turned into text, so these two views never receive null.
            overDuePaymentsText = Integer.toString(overDuePayments);
            unPaidInvoicesText = Integer.toString(unPaidInvoices);
            // A null canDelete unboxes to false, so an unknown permission hides the delete row and
            // its divider.
            boolean canDeleteValue = ViewDataBinding.safeUnbox(canDelete);
            if (userDirty != 0) {
                // Bits 0x8 and 0x10 go only into the local copy, and no later test reads them; the
                // visibility comes from canDeleteValue directly.
                dirtyFlags |= canDeleteValue ? 0x10L : 0x8L;
            }
            if (!canDeleteValue) {
                deleteVisibility = View.GONE;
            }
        } else {
            lastPayment = null;
            overDuePaymentsText = null;
        }
        // All view writes share the 0x7 mask, so a model swap, a user update or a full
        // invalidation each refresh text and visibility together.
        if ((dirtyFlags & 0x7L) != 0) {
            this.viewDivider1.setVisibility(deleteVisibility);
            this.viewLabel2.setVisibility(deleteVisibility);
            // All three counters are given text strings; a null lastPayment (no user) shows the
            // placeholder.
            BindingAdaptersKt.bindTextOrPlaceholder(this.viewLabel3, unPaidInvoicesText);
            BindingAdaptersKt.bindTextOrPlaceholder(this.viewLabel4, lastPayment);
            BindingAdaptersKt.bindTextOrPlaceholder(this.viewLabel5, overDuePaymentsText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Id 1 on viewLabel1 sets ShowPayments; id 2 on viewLabel2, the row hidden when
            // deletion is not allowed, sets DeleteUser.
            this.viewLabel1.setOnClickListener(mCallback1);
            this.viewLabel2.setOnClickListener(mCallback2);
        }
    }
    // callback impl
    @Override
    public final void onClick(int callbackId_0, View callbackArg_0) {
        // With no model set, both clicks do nothing.
        switch(callbackId_0) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean callbackarg0JavaLangObjectNull = false;
                // viewModel
                UserDetailsViewModel viewModel2 = mPaymentsModel;
                // viewModel
                UserDetailsViewModel viewModel1 = null;


                // viewModel != null
                callbackarg0JavaLangObjectNull = (viewModel2) != (null);
                if (callbackarg0JavaLangObjectNull) {


                    if (callbackarg0JavaLangObjectNull) {

                        viewModel1 = viewModel2;
                        // viewModel.setDetailAction(DetailAction.DeleteUser)
                        viewModel1.setDetailAction(DetailAction.DeleteUser);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean callbackarg0JavaLangObjectNull1 = false;
                // viewModel
                UserDetailsViewModel viewModel3 = mPaymentsModel;
                // viewModel
                UserDetailsViewModel viewModel4 = null;


                // viewModel != null
                callbackarg0JavaLangObjectNull1 = (viewModel3) != (null);
                if (callbackarg0JavaLangObjectNull1) {


                    if (callbackarg0JavaLangObjectNull1) {

                        viewModel4 = viewModel3;
                        // viewModel.setDetailAction(DetailAction.ShowPayments)
                        viewModel4.setDetailAction(DetailAction.ShowPayments);
                    }
                }
                break;
            }
        }
    }
}
