/*
 * Binds a refill bottom sheet, with a user id line, a prepaid option and a deposit sheet view, fed
 * by a UserObject, an OnRefillListener and a DepositViewModel. Each setter stores its value, sets
 * its own dirty bit and requests a rebind, after which executeBindings updates only the views
 * whose inputs changed. The deposit amount is a LiveData observed through slot 0, so its updates
 * come back via onFieldChange. Clicks on the prepaid and deposit views go to onClick, which reads
 * the listener and view model current at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.TextSheetView;
import com.elbetra.resellers.domain.interfaces.OnRefillListener;
import com.elbetra.resellers.domain.responses.users.UserObject;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickCallback;
import app.deposit2.DepositViewModel;

public class RefillSheetBinding extends RefillDialogBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only text_cancel, at slot 4, is found by view id; slots 0–3 are tagged views.
        sViewsWithIds.put(R.id.text_cancel, 4);
    }

    private final LinearLayout rootLayout;

    private final TextView userIdText;

    private final TextView prepaidView;

    private final TextSheetView depositSheet;

    private final View.OnClickListener prepaidClickListener;

    private final View.OnClickListener depositClickListener;

    /**
     * Bits: 0x1 deposit amount value, 0x2 user, 0x4 listener, 0x8 view model, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public RefillSheetBinding(final DataBindingComponent bindingComponent,
            final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    private RefillSheetBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // One local field, the deposit amount LiveData, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1, (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userIdText = (TextView) bindings[1];
        this.userIdText.setTag(null);
        this.prepaidView = (TextView) bindings[2];
        this.prepaidView.setTag(null);
        this.depositSheet = (TextSheetView) bindings[3];
        this.depositSheet.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the prepaid and deposit cases in onClick.
        this.prepaidClickListener = new ClickCallback(this, 1);
        this.depositClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is 0x10, the full-rebind bit, and it is the only bit that attaches the click
                // listeners.
                mDirtyFlags = 16;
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
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBalanceChanged((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onBalanceChanged(LiveData<java.lang.Integer> balance,
            int fieldId) {
        // Only fieldId 0, the whole-value notification, marks the amount dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setUserObject((UserObject) variable);
        }
        else if (21 == variableId) {
            setListener((OnRefillListener) variable);
        }
        else if (41 == variableId) {
            setViewModel((DepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(OnRefillListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // The listener bit is in none of the masks in executeBindings, since the listener is
            // only read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setUserObject(UserObject UserObject) {
        this.userObject = UserObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewModel(DepositViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                OnRefillListener listener = this.listener;
                if (listener != null) {
                    listener.onPrepaid();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OnRefillListener listener = this.listener;
                DepositViewModel viewModel = this.viewModel;
                // Both the listener and the view model must be set; with either missing, or with a
                // null deposit LiveData, the click does nothing.
                if (listener != null && viewModel != null) {
                    LiveData<java.lang.Float> viewModelDeposit = viewModel.getDeposit();
                    if (viewModelDeposit != null) {
                        // Passes the current Float value of getDeposit, which is null if the
                        // LiveData holds nothing yet; this is a different LiveData from the
                        // depositAmount shown on the sheet.
                        listener.onDeposit(viewModelDeposit.getValue());
                    }
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String currentUserUserId = null;
        UserObject currentUser = userObject;
        DepositViewModel viewModel = this.viewModel;
        LiveData<java.lang.Integer> viewModelDepositAmount = null;
        java.lang.Integer viewModelDepositAmountE = null;
        java.lang.String viewModelDepositAmountString = null;

        // Mask 0x12 reruns when the user changes or on a full rebind; a null user writes null into
        // userIdText.
        if ((dirtyFlags & 0x12L) != 0) {
            if (currentUser != null) {
                currentUserUserId = currentUser.getUserId();
            }
        }
        // Mask 0x19 covers a new amount value, a new view model and a full rebind. Example: an
        // amount of 250 gives the string "250"; a null model, LiveData or value gives null.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.depositAmount
                viewModelDepositAmount = viewModel.getDepositAmount();
            }

            // Moves the slot 0 observer to the current LiveData, or removes it when there is none,
            // so a replaced view model stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelDepositAmount);

            if (viewModelDepositAmount != null) {
                // read viewModel.depositAmount value
                viewModelDepositAmountE = viewModelDepositAmount.getValue();
            }

            if (viewModelDepositAmountE != null) {
                viewModelDepositAmountString = viewModelDepositAmountE.toString();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.userIdText, currentUserUserId);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.prepaidView.setOnClickListener(this.prepaidClickListener);
            this.depositSheet.setOnClickListener(this.depositClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.depositSheet.setSheetValue(viewModelDepositAmountString);
        }
    }
}
