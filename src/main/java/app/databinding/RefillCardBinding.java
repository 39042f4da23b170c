/*
 * Binds a prepaid card refill form to a CreatePrepaidCardViewModel. A switch writes its checked
 * state into the model; the model's refill-enabled LiveData shows or hides the subscription label
 * and input; and a string LiveData sets the background of a status view. setViewModel,
 * invalidateAll and the two LiveData observers set bits in mDirtyFlags, and executeBindings reads
 * the bits once and re-reads and updates only the groups they cover. The class is also its own
 * CheckedChangeCallback listener, so switch events come back through onCheckedChanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.generated.callback.CheckedChangeCallback;
import app.prepaid.ui.CreatePrepaidCardViewModel;
import app.ui.bindings.BindingAdaptersKt;
import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.CardEditView;

public class RefillCardBinding extends CardPrepayBindingBase implements CheckedChangeCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 17 are found by id. Slot 0 is the root, and slots 1 to 4 are not in this
        // table, so mapBindings locates them through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_user_id, 5);
        sViewsWithIds.put(R.id.text_card, 6);
        sViewsWithIds.put(R.id.image_card, 7);
        sViewsWithIds.put(R.id.label_prepay_card, 8);
        sViewsWithIds.put(R.id.edit_prepay_card, 9);
        sViewsWithIds.put(R.id.edit_prepay_pin, 10);
        sViewsWithIds.put(R.id.label_card_validation, 11);
        sViewsWithIds.put(R.id.label_card_backside, 12);
        sViewsWithIds.put(R.id.label_select_date, 13);
        sViewsWithIds.put(R.id.text_select_date, 14);
        sViewsWithIds.put(R.id.button_refill, 15);
        sViewsWithIds.put(R.id.label_note, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
    }

    /**
     * Bits: 0x1 means the string LiveData emitted, 0x2 the refill-enabled LiveData emitted, 0x4
     * the view model was replaced, and 0x8 a full invalidate. The initial -1 sets all of them.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;
    /**
     * Created once in the constructor and attached to the switch during a full rebind.
     */
    private final CompoundButton.OnCheckedChangeListener mCheckedChangeListener;

    public RefillCardBinding(DataBindingComponent component, View root) {
        // Eighteen slots, indices 0 to 17.
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 0, which executeBindings registers on the model's string LiveData; an
     * emission arrives with field id 0 and sets 0x1.
     */
    private boolean onChangeCardNumber(androidx.lifecycle.MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, the refill-enabled LiveData, and sets 0x2.
     */
    private boolean onChangeRefillEnabled(androidx.lifecycle.MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 41 is the view model variable; any other id returns false.
        if (41 == variableId) {
            setViewModel((CreatePrepaidCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CreatePrepaidCardViewModel ViewModel) {
        // Setting 0x4 queues both LiveData groups to be re-read and re-registered against the new
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardNumber((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeRefillEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches every mask used in executeBindings, including the listener branch, which
            // tests 0x8 alone.
            mDirtyFlags = 0x8L;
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
    public final void onCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The source id and the button argument are ignored. With no view model bound, the checked
        // state is dropped rather than stored.
        boolean viewModelJavaLangObjectNull = false;
        CreatePrepaidCardViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setRefillEnabled(callbackArg_1);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes made during this pass
            // schedule a rebind of their own.
            mDirtyFlags = 0;
        }
        int refillEnabledViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelRefillEnabled = null;
        String cardNumber = null;
        LiveData<String> viewModelCardNumber = null;
        Boolean viewModelRefillEnabledValue = null;
        boolean refillEnabled = false;
        CreatePrepaidCardViewModel viewModel = mViewModel;

        // 0xf covers the four bits the setters and observers set; the inner test 0xd is 0x1 | 0x4
        // | 0x8.
        if ((dirtyFlags & 0xfL) != 0) {
            // For dirty 0x2 (only refill-enabled changed), 0x2 & 0xd = 0, so the string LiveData
            // is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // The online status dot follows onlineStatusData, which the fragment fills
                    // from its arguments.
                    viewModelCardNumber = viewModel.getOnlineStatusData();
                }
                // Registers the string LiveData as local field 0, replacing a registration held
                // for an earlier model, or removing it when null.
                updateLiveDataRegistration(0, viewModelCardNumber);

                if (viewModelCardNumber != null) {
                    cardNumber = viewModelCardNumber.getValue();
                }
            }
        }
        // 0xe is 0x2 | 0x4 | 0x8; for dirty 0x1 alone, 0x1 & 0xe = 0, and the visibility code is
        // skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelRefillEnabled = viewModel.isRefillEnabled();
            }
            // Observes the refill-enabled LiveData as local field 1, which routes to
            // onChangeRefillEnabled.
            updateLiveDataRegistration(1, viewModelRefillEnabled);

            if (viewModelRefillEnabled != null) {
                viewModelRefillEnabledValue = viewModelRefillEnabled.getValue();
            }
            // A null LiveData or a null value unboxes to false, which hides the subscription
            // option.
            refillEnabled = ViewDataBinding.safeUnbox(viewModelRefillEnabledValue);
            if ((dirtyFlags & 0xeL) != 0) {
                if (refillEnabled) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // the subscription option is shown only while refill is enabled
            refillEnabledViewVISIBLEViewGONE = ((refillEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both subscription views get the same visibility from the one value computed above.
            this.subscriptionLabel.setVisibility(refillEnabledViewVISIBLEViewGONE);
            this.subscriptionInput.setVisibility(refillEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attaches the shared listener only on a full rebind; the null third argument means no
            // inverse-binding listener is attached.
            CompoundButtonBindingAdapter.setListeners(this.cardSwitch, (CompoundButton.OnCheckedChangeListener) mCheckedChangeListener, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // cardNumber stays null when the model or its LiveData is null and is passed through
            // as is.
            BindingAdaptersKt.setOnlineStatusBackground(this.statusView, cardNumber);
        }
    }

    private RefillCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[15]
                , (CardEditView) bindings[9]
                , (CardEditView) bindings[10]
                , (ImageView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[16]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (ProgressBar) bindings[17]
                , (Switch) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (View) bindings[1]
        );
        // Tags are cleared on the root and on the views that expressions or the listener touch.
        this.subscriptionLabel.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.cardSwitch.setTag(null);
        this.subscriptionInput.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onCheckedChanged, which does not use it. The listener is
        // created before invalidateAll so it is in place when the 0x8 branch first attaches it.
        mCheckedChangeListener = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }
}
