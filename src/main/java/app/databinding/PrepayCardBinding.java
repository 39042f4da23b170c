/*
 * Keeps the prepaid-user form views in step with a CreatePrepaidUserViewModel. Each of twenty-four
 * LiveData values gets a slot, and a change in a slot sets one bit in dirtyFlags under this
 * object's lock. executeBindings takes and clears that mask, re-reads only the dirty values and
 * pushes them into the views. Ten text inputs and one switch write back into view model LiveData
 * through inverse listeners, and six views pass clicks to view model methods through onClick. The
 * constructor ends with invalidateAll, whose full-rebind bit attaches every listener on the first
 * pass, and setViewModel sets a bit that refreshes every slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.CardEditView;
import com.elbetra.resellers.domain.DateFilter;
import com.elbetra.resellers.domain.interfaces.InputChangeListener;
import com.elbetra.resellers.domain.interfaces.InputLostFoucs;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import app.createuser.CreateUserViewModel;
import app.ui.bindings.BindingAdaptersKt;
import prepaid.user.CreatePrepaidUserViewModel;
import app.generated.callback.ClickCallback;

/**
 * Binds the layout described by CreateUserPrepaidFragmentBinding, whose constructor receives the
 * view references and whose viewModel field this class reads and writes. It also implements
 * ClickCallback.Listener, so each ClickCallback built here reports clicks back to onClick.
 */
public class PrepayCardBinding extends CreateUserPrepaidFragmentBinding implements ClickCallback.Listener {

    /**
     * The layout has no included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    static {
        includes = null;
        // Maps views that have ids but no binding expressions to fixed slots in the bindings
        // array. The constructor reads them back from those slots, for example the AppBarLayout
        // from slot 32 and the Toolbar from slot 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 32);
        sViewsWithIds.put(R.id.toolbar, 33);
        sViewsWithIds.put(R.id.label_prepay_card, 34);
        sViewsWithIds.put(R.id.label_card_backside, 35);
        sViewsWithIds.put(R.id.label_login_information, 36);
        sViewsWithIds.put(R.id.label_user_id, 37);
        sViewsWithIds.put(R.id.label_password, 38);
        sViewsWithIds.put(R.id.label_user_information, 39);
        sViewsWithIds.put(R.id.label_name, 40);
        sViewsWithIds.put(R.id.label_phone, 41);
        sViewsWithIds.put(R.id.label_note, 42);
    }
    // OnClickListener
    private final View.OnClickListener mCallback11;
    /**
     * Each click forwarder carries the source id that onClick switches on. For example, mCallback9
     * carries id 6 and is attached to saveButton.
     */
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback8;
    // InverseBindingListener
    private InverseBindingListener lastNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies nameInput's text into getLastName(). The value then returns to nameInput
            // through slot 21, bit 0x200000. For example, typing "Ana" sets the LiveData to "Ana",
            // onFieldChange marks 0x200000, and the next executeBindings calls setText with the
            // same "Ana". If viewModel or the LiveData is null, the typed text stays in the view
            // and is not stored.
            String viewModelLastNameGetValue = TextViewBindingAdapter.getTextString(nameInput);
            CreateUserViewModel viewModel = PrepayCardBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelLastName = viewModel.getLastName();
                boolean viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {
                    viewModelLastName.setValue(viewModelLastNameGetValue);
                }
            }
        }
    };
    private InverseBindingListener lastName2inputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies cardName's value, read through getEditTextValue, into getNameFilter(). The
            // same LiveData is observed as slot 18, and under mask 0x3040000 its value is written
            // back into cardName with setCardText.
            String viewModelNameFilterGetValue = BindingAdaptersKt.getEditTextValue(cardName);
            CreateUserViewModel viewModel = PrepayCardBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelNameFilter = viewModel.getNameFilter();
                boolean viewModelNameFilterJavaLangObjectNull = (viewModelNameFilter) != (null);
                if (viewModelNameFilterJavaLangObjectNull) {
                    viewModelNameFilter.setValue(viewModelNameFilterGetValue);
                }
            }
        }
    };
    private InverseBindingListener firstNameinputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies emailInput's text into getFirstName() and not into an email value. Slot 0,
            // bit 0x1, then sets emailInput's text from that same LiveData. If viewModel is null,
            // the change is dropped.
            String viewModelFirstNameGetValue = TextViewBindingAdapter.getTextString(emailInput);
            CreateUserViewModel viewModel = PrepayCardBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelFirstName = viewModel.getFirstName();
                boolean viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {
                    viewModelFirstName.setValue(viewModelFirstNameGetValue);
                }
            }
        }
    };
    private InverseBindingListener phoneinputaccountIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes cardEmail's value into getIdentifier(). Slot 4, bit 0x10, feeds it back to
            // cardEmail. cardEmail also gets the view model's input-change and lost-focus
            // listeners when the whole view model is rebound.
            String viewModelIdentifierGetValue = BindingAdaptersKt.getEditTextValue(cardEmail);
            CreatePrepaidUserViewModel viewModel = PrepayCardBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelIdentifier = viewModel.getIdentifier();
                boolean viewModelIdentifierJavaLangObjectNull = (viewModelIdentifier) != (null);
                if (viewModelIdentifierJavaLangObjectNull) {
                    viewModelIdentifier.setValue(viewModelIdentifierGetValue);
                }
            }
        }
    };
    private InverseBindingListener password2inputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes cardPhone's value into getPin(). Slot 8, bit 0x100, writes the PIN LiveData
            // back into cardPhone, so this input and that LiveData mirror each other.
            String viewModelPinGetValue = BindingAdaptersKt.getEditTextValue(cardPhone);
            CreatePrepaidUserViewModel viewModel = PrepayCardBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelPin = viewModel.getPin();
                boolean viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {
                    viewModelPin.setValue(viewModelPinGetValue);
                }
            }
        }
    };
    private InverseBindingListener streetinputstreetAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes cardAddress's value into getPhone(). Slot 17, bit 0x20000, writes getPhone()
            // back into cardAddress, so the two stay paired even though their names differ.
            String viewModelPhoneGetValue = BindingAdaptersKt.getEditTextValue(cardAddress);
            CreateUserViewModel viewModel = PrepayCardBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelPhone = viewModel.getPhone();
                boolean viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.setValue(viewModelPhoneGetValue);
                }
            }
        }
    };
    private InverseBindingListener cityinputaccountPhoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes cardCity's value into getEmail(). Slot 23, bit 0x800000, writes the same
            // LiveData back into cardCity.
            String viewModelEmailGetValue = BindingAdaptersKt.getEditTextValue(cardCity);
            CreateUserViewModel viewModel = PrepayCardBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                boolean viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.setValue(viewModelEmailGetValue);
                }
            }
        }
    };
    private InverseBindingListener stateinputAccountIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes cardState's value into getUserId(). Slot 22, bit 0x400000, writes it back
            // into cardState. cardState's check state comes separately from getUserAvailable() in
            // slot 15.
            String viewModelUserIdGetValue = BindingAdaptersKt.getEditTextValue(cardState);
            CreateUserViewModel viewModel = PrepayCardBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelUserId = viewModel.getUserId();
                boolean viewModelUserIdJavaLangObjectNull = (viewModelUserId) != (null);
                if (viewModelUserIdJavaLangObjectNull) {
                    viewModelUserId.setValue(viewModelUserIdGetValue);
                }
            }
        }
    };
    private InverseBindingListener zipinputzipAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes cardZip's value into getAddress(). Slot 10, bit 0x400, writes getAddress()
            // back into cardZip.
            String viewModelAddressGetValue = BindingAdaptersKt.getEditTextValue(cardZip);
            CreateUserViewModel viewModel = PrepayCardBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelAddress = viewModel.getAddress();
                boolean viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {
                    viewModelAddress.setValue(viewModelAddressGetValue);
                }
            }
        }
    };
    private InverseBindingListener countryinputnoteAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes cardCountry's value into getZipCode(). Slot 16, bit 0x10000, writes
            // getZipCode() back into cardCountry.
            String viewModelZipCodeGetValue = BindingAdaptersKt.getEditTextValue(cardCountry);
            CreateUserViewModel viewModel = PrepayCardBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelZipCode = viewModel.getZipCode();
                boolean viewModelZipCodeJavaLangObjectNull = (viewModelZipCode) != (null);
                if (viewModelZipCodeJavaLangObjectNull) {
                    viewModelZipCode.setValue(viewModelZipCodeGetValue);
                }
            }
        }
    };
    private InverseBindingListener switchcheckedAllowAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the switch state in getShowFirst(). That LiveData is slot 1, bit 0x2, so
            // toggling the switch also recomputes showFirstAndAccepted and the visibility of
            // labelState, labelOwner, labelCity and labelReference. It also sets the switch's
            // checked state again from the stored value.
            boolean activeSwitchChecked = activeSwitch.isChecked();
            CreateUserViewModel viewModel = PrepayCardBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<Boolean> viewModelShowFirst = viewModel.getShowFirst();
                boolean viewModelShowFirstJavaLangObjectNull = (viewModelShowFirst) != (null);
                if (viewModelShowFirstJavaLangObjectNull) {
                    viewModelShowFirst.setValue(activeSwitchChecked);
                }
            }
        }
    };

    /**
     * Bits 0 to 23 mark the LiveData slots of the same number, 0x1000000 marks a new view model,
     * and 0x2000000 marks a full rebind. Starting at -1 sets every bit, so hasPendingBindings
     * reports true before the first executeBindings.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment is enough, because every section mask in executeBindings
                // includes 0x2000000. Any bits this overwrites are recomputed anyway.
                dirtyFlags = 0x2000000L;
        }
        // Schedules executeBindings, which then re-reads every slot and attaches the listeners.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 and bits set by a LiveData
            // change that executeBindings has not yet consumed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public PrepayCardBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 43 entries, slots 0 to 42. Slots 0 to 31 are views with binding
        // expressions and 32 to 42 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, includes, sViewsWithIds));
    }
    private PrepayCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 passed up is the number of observable slots, ids 0 to 23, which
        // updateLiveDataRegistration uses and onFieldChange switches on. The casts below depend on
        // each slot holding a view of that type.
        super(bindingComponent, root, 24
            , (AppBarLayout) bindings[32]
            , (Button) bindings[30]
            , (CoordinatorLayout) bindings[0]
            , (EditText) bindings[8]
            , (CardEditView) bindings[7]
            , (EditText) bindings[9]
            , (CardEditView) bindings[3]
            , (CardEditView) bindings[4]
            , (CardEditView) bindings[14]
            , (CardEditView) bindings[12]
            , (CardEditView) bindings[6]
            , (CardEditView) bindings[16]
            , (CardEditView) bindings[24]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[35]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[36]
            , (TextView) bindings[40]
            , (TextView) bindings[42]
            , (TextView) bindings[38]
            , (TextView) bindings[41]
            , (TextView) bindings[34]
            , (TextView) bindings[28]
            , (TextView) bindings[26]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[37]
            , (TextView) bindings[15]
            , (TextView) bindings[39]
            , (TextView) bindings[23]
            , (ProgressBar) bindings[31]
            , (SwitchCompat) bindings[25]
            , (TextView) bindings[2]
            , (TextView) bindings[29]
            , (TextView) bindings[27]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (Toolbar) bindings[33]
            );
        // Views located through their binding tags have those tags cleared once they are found.
        // The views in slots 32 to 42 are found by id instead and are not listed here.
        this.saveButton.setTag(null);
        this.coordinator.setTag(null);
        this.nameInput.setTag(null);
        this.cardName.setTag(null);
        this.emailInput.setTag(null);
        this.cardEmail.setTag(null);
        this.cardPhone.setTag(null);
        this.cardAddress.setTag(null);
        this.cardCity.setTag(null);
        this.cardState.setTag(null);
        this.cardZip.setTag(null);
        this.cardCountry.setTag(null);
        this.avatar.setTag(null);
        this.labelSubtitle.setTag(null);
        this.labelCardFront.setTag(null);
        this.labelCity.setTag(null);
        this.labelState.setTag(null);
        this.labelZip.setTag(null);
        this.labelCountry.setTag(null);
        this.labelBalance.setTag(null);
        this.labelLimit.setTag(null);
        this.labelStatus.setTag(null);
        this.labelDate.setTag(null);
        this.labelPlan.setTag(null);
        this.progressBar.setTag(null);
        this.activeSwitch.setTag(null);
        this.labelAmount.setTag(null);
        this.labelReference.setTag(null);
        this.labelOwner.setTag(null);
        this.labelCreated.setTag(null);
        this.labelUpdated.setTag(null);
        this.labelFooter.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this, 5);
        // Each ClickCallback calls onClick with the id passed here. These forwarders must exist
        // before invalidateAll below, because the full rebind attaches them to their views.
        mCallback9 = new ClickCallback(this, 6);
        mCallback7 = new ClickCallback(this, 3);
        mCallback5 = new ClickCallback(this, 4);
        mCallback10 = new ClickCallback(this, 1);
        mCallback8 = new ClickCallback(this, 2);
        // Sets the full-rebind bit 0x2000000, replacing the initial -1. The first executeBindings
        // therefore wires listeners and fills every view.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateLiveDataRegistration in
        // executeBindings, and each handler sets bit 1 << id. Keep the two numberings in step. For
        // example, case 11 must set 0x800, because executeBindings registers getShowSecond() as
        // field 11 and tests 0x800 for it. Unknown ids return false and request no rebind.
        switch (localFieldId) {
            // Slot 0 is getFirstName().
            case 0 :
                return onFirstNameTextChanged((MutableLiveData<String>) object, fieldId);
            // Slot 1 is getShowFirst(), the value the switch writes.
            case 1 :
                return onAutoFillChanged((MutableLiveData<Boolean>) object, fieldId);
            // Slot 2 is getSubmitting(), which drives progressBar.
            case 2 :
                return onSaveEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            // Slot 3 is getConfirmed(), which enables saveButton.
            case 3 :
                return onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onEmailTextChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onCityTextChanged((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onCountryTextChanged((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onCardTextChanged((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onLastNameTextChanged((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onNumberTextChanged((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onCodeTextChanged((MutableLiveData<String>) object, fieldId);
            // Slot 11 is getShowSecond(), read only to compute showFirstAndAccepted.
            case 11 :
                return onAcceptedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onNameTextChanged((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onStateTextChanged((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onAllowedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 16 :
                return onNoteTextChanged((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onPinTextChanged((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onZipTextChanged((MutableLiveData<String>) object, fieldId);
            case 19 :
                return onDateTextChanged((MutableLiveData<String>) object, fieldId);
            // Slot 20 is getValidation(), which drives the card states and the avatar and amount
            // visibility.
            case 20 :
                return onBusyChanged((MutableLiveData<Boolean>) object, fieldId);
            case 21 :
                return onPhoneTextChanged((MutableLiveData<String>) object, fieldId);
            case 22 :
                return onExpiryTextChanged((MutableLiveData<String>) object, fieldId);
            case 23 :
                return onAddressTextChanged((MutableLiveData<String>) object, fieldId);
        }
        // Returning false leaves dirtyFlags untouched and causes no rebind.
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, so only that id marks the slot. Returning true lets
     * the base class schedule executeBindings, which then re-reads getFirstName() under mask
     * 0x3000001 and sets emailInput's text.
     */
    private boolean onFirstNameTextChanged(MutableLiveData<String> FirstNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for getShowFirst(). executeBindings tests this bit inside 0x3000802 for
     * showFirstAndAccepted and inside 0x3000002 for labelState, labelOwner and the switch.
     */
    private boolean onAutoFillChanged(MutableLiveData<Boolean> AutoFill, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for getSubmitting(). The mask 0x3000004 then updates progressBar's visibility.
     */
    private boolean onSaveEnabledChanged(MutableLiveData<Boolean> SaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for getConfirmed(). The mask 0x3000008 then sets saveButton's enabled state.
     */
    private boolean onVisibleChanged(MutableLiveData<Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for getIdentifier(). The mask 0x3000010 then refreshes cardEmail's text.
     */
    private boolean onEmailTextChanged(MutableLiveData<String> EmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for getReference(). The mask 0x3000020 then refreshes labelReference's text.
     */
    private boolean onCityTextChanged(MutableLiveData<String> CityText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 for getCardNumber(). The mask 0x3000040 then refreshes labelFooter's text.
     */
    private boolean onCountryTextChanged(MutableLiveData<String> CountryText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80 for getAmount(). The mask 0x3000080 then refreshes labelOwner's text.
     */
    private boolean onCardTextChanged(MutableLiveData<String> CardText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100 for getPin(). The mask 0x3000100 then refreshes cardPhone.
     */
    private boolean onLastNameTextChanged(MutableLiveData<String> LastNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200 for getAccountImagePath(). The mask 0x3000200 then reloads the avatar image.
     */
    private boolean onNumberTextChanged(MutableLiveData<String> NumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400 for getAddress(). The mask 0x3000400 then refreshes cardZip.
     */
    private boolean onCodeTextChanged(MutableLiveData<String> CodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x800 for getShowSecond(). Only showFirstAndAccepted, under mask 0x3000802,
     * depends on it.
     */
    private boolean onAcceptedChanged(MutableLiveData<Boolean> Accepted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x1000 for getAccountName(). The mask 0x3001000 then sets labelSubtitle's text.
     */
    private boolean onNameTextChanged(MutableLiveData<String> NameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2000 for getCardName(). The mask 0x3002000 then sets labelUpdated's text.
     */
    private boolean onStateTextChanged(MutableLiveData<String> StateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4000 for getValid(). The mask 0x3004000 then applies setVisibleIf to the detail
     * inputs and labels.
     */
    private boolean onEnabledChanged(MutableLiveData<Boolean> Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8000 for getUserAvailable(). The mask 0x3008000 then sets cardState's check
     * state.
     */
    private boolean onAllowedChanged(MutableLiveData<Boolean> Allowed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10000 for getZipCode(). The mask 0x3010000 then refreshes cardCountry.
     */
    private boolean onNoteTextChanged(MutableLiveData<String> NoteText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20000 for getPhone(). The mask 0x3020000 then refreshes cardAddress.
     */
    private boolean onPinTextChanged(MutableLiveData<String> PinText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40000 for getNameFilter(). The mask 0x3040000 then refreshes cardName.
     */
    private boolean onZipTextChanged(MutableLiveData<String> ZipText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80000 for getExpiry(). The mask 0x3080000 then sets labelCreated's text.
     */
    private boolean onDateTextChanged(MutableLiveData<String> DateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100000 for getValidation(). The mask 0x3100000 then updates cardEmail,
     * cardPhone, avatar and labelAmount together.
     */
    private boolean onBusyChanged(MutableLiveData<Boolean> Busy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200000 for getLastName(). The mask 0x3200000 then sets nameInput's text.
     */
    private boolean onPhoneTextChanged(MutableLiveData<String> PhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400000 for getUserId(). The mask 0x3400000 then refreshes cardState.
     */
    private boolean onExpiryTextChanged(MutableLiveData<String> ExpiryText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x800000 for getEmail(). The mask 0x3800000 then refreshes cardCity.
     */
    private boolean onAddressTextChanged(MutableLiveData<String> AddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. A value of another type makes the cast throw ClassCastException,
        // and any other id returns false without changing state.
        if (40 == variableId) {
            setViewModel((CreatePrepaidUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CreatePrepaidUserViewModel ViewModel) {
        // The field is written outside the lock, and executeBindings reads it once into a local at
        // the start of each pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000000 is part of every section mask, so the next pass re-reads and
            // re-registers all twenty-four slots against the new view model. With a null view
            // model, each slot is registered with null and the views receive null or false values.
            dirtyFlags |= 0x1000000L;
        }
        // Notifies observers of this binding that variable 40 changed, then schedules the rebind.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a LiveData change that lands
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once, so every step of this pass works with the same view model even if
        // setViewModel runs meanwhile.
        CreatePrepaidUserViewModel viewModel = PrepayCardBinding.this.viewModel;
        Boolean viewModelLoadingValue;
        boolean viewModelShowFirstUnboxed;
        String viewModelCityTextValue;
        InputLostFoucs viewModelIdentifierFocusListener;
        String viewModelCountryTextValue;
        String viewModelImageValue;
        String viewModelNameTextValue;
        String viewModelStateTextValue;
        Boolean viewModelAllowedValue;
        String viewModelPhoneValue;
        String viewModelDateTextValue;
        String viewModelCardTextValue;
        String viewModelLastNameValue;
        String viewModelUserIdValue;
        String viewModelFirstNameValue;
        String viewModelIdentifierValue;
        boolean viewModelSaveEnabledUnboxed;
        String viewModelPinValue;
        String viewModelNameFilterValue;
        String viewModelEmailValue;
        boolean showFirstAndAccepted;
        String dateHint;
        InputChangeListener viewModelIdentifierChangeListener;
        InputChangeListener viewModelPinChangeListener;
        String viewModelAddressValue;
        String viewModelZipCodeValue;
        int labelAmountVisibility;
        int avatarVisibility;
        Boolean viewModelBusyValue;
        Boolean viewModelShowDetailsValue;
        Boolean viewModelShowFirstValue;

        // 0x3ffffff covers bits 0 to 25. If none of them is set, nothing is read from the view
        // model, and the later checks all fail as well.
        if ((dirtyFlagsLocal & 0x3ffffffL) != 0) {
            // Each section tests its own slot bit together with 0x3000000, so it runs for a change
            // in its own LiveData, a new view model or a full rebind. updateLiveDataRegistration
            // moves the observation to the LiveData just read, or drops it when that is null.
            if ((dirtyFlagsLocal & 0x3000001L) != 0) {
                LiveData<String> viewModelFirstName = viewModel != null ? viewModel.getFirstName() : null;
                updateLiveDataRegistration(0, viewModelFirstName);
                viewModelFirstNameValue = viewModelFirstName != null ? viewModelFirstName.getValue() : null;
            } else {
                viewModelFirstNameValue = null;
            }
            // ShowFirst and ShowSecond are read together because both feed showFirstAndAccepted.
            // For example, ShowFirst true and ShowSecond null give safeUnbox values true and
            // false, so the result is false and labelCity and labelReference get false.
            if ((dirtyFlagsLocal & 0x3000802L) != 0) {
                LiveData<Boolean> viewModelShowFirst;
                LiveData<Boolean> viewModelAccepted;
                if (viewModel != null) {
                    viewModelShowFirst = viewModel.getShowFirst();
                    viewModelAccepted = viewModel.getShowSecond();
                } else {
                    viewModelShowFirst = null;
                    viewModelAccepted = null;
                }
                updateLiveDataRegistration(1, viewModelShowFirst);
                updateLiveDataRegistration(11, viewModelAccepted);
                viewModelShowFirstValue = viewModelShowFirst != null ? viewModelShowFirst.getValue() : null;
                Boolean viewModelAcceptedValue = viewModelAccepted != null ? viewModelAccepted.getValue() : null;
                viewModelShowFirstUnboxed = safeUnbox(viewModelShowFirstValue);
                showFirstAndAccepted = safeUnbox(viewModelAcceptedValue) & viewModelShowFirstUnboxed;
            } else {
                viewModelShowFirstValue = null;
                showFirstAndAccepted = false;
                viewModelShowFirstUnboxed = false;
            }
            if ((dirtyFlagsLocal & 0x3000004L) != 0) {
                // getSubmitting() is kept boxed because setVisibleIf on progressBar takes the
                // Boolean as it is.
                LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getSubmitting() : null;
                updateLiveDataRegistration(2, viewModelLoading);
                viewModelLoadingValue = viewModelLoading != null ? viewModelLoading.getValue() : null;
            } else {
                viewModelLoadingValue = null;
            }
            if ((dirtyFlagsLocal & 0x3000008L) != 0) {
                LiveData<Boolean> viewModelSaveEnabled = viewModel != null ? viewModel.getConfirmed() : null;
                updateLiveDataRegistration(3, viewModelSaveEnabled);
                // A null LiveData or null value unboxes to false, so saveButton stays disabled
                // until getConfirmed() holds true.
                viewModelSaveEnabledUnboxed = safeUnbox(viewModelSaveEnabled != null ? viewModelSaveEnabled.getValue() : null);
            } else {
                viewModelSaveEnabledUnboxed = false;
            }
            if ((dirtyFlagsLocal & 0x3000010L) != 0) {
                LiveData<String> viewModelIdentifier = viewModel != null ? viewModel.getIdentifier() : null;
                updateLiveDataRegistration(4, viewModelIdentifier);
                viewModelIdentifierValue = viewModelIdentifier != null ? viewModelIdentifier.getValue() : null;
            } else {
                viewModelIdentifierValue = null;
            }
            if ((dirtyFlagsLocal & 0x3000020L) != 0) {
                LiveData<String> viewModelCityText = viewModel != null ? viewModel.getReference() : null;
                updateLiveDataRegistration(5, viewModelCityText);
                viewModelCityTextValue = viewModelCityText != null ? viewModelCityText.getValue() : null;
            } else {
                viewModelCityTextValue = null;
            }
            // These values are not LiveData and are never observed. They change only on a new view
            // model or a full rebind, so a later change to the view model's DateFilter does not
            // reach labelReference's hint by itself.
            if ((dirtyFlagsLocal & 0x3000000L) != 0) {
                DateFilter viewModelDateFilter;
                if (viewModel != null) {
                    viewModelDateFilter = viewModel.getDateFilter();
                    viewModelIdentifierChangeListener = viewModel.getInputChangeListener();
                    viewModelPinChangeListener = viewModel.getPinInputListener();
                    viewModelIdentifierFocusListener = viewModel.getInputLostFocusListener();
                } else {
                    viewModelDateFilter = null;
                    viewModelIdentifierChangeListener = null;
                    viewModelPinChangeListener = null;
                    viewModelIdentifierFocusListener = null;
                }
                // Asks the DateFilter for its date using the pattern "yyyy-MM-dd". A null
                // DateFilter gives a null hint.
                dateHint = viewModelDateFilter != null ? viewModelDateFilter.getDate("yyyy-MM-dd") : null;
            } else {
                dateHint = null;
                viewModelIdentifierChangeListener = null;
                viewModelPinChangeListener = null;
                viewModelIdentifierFocusListener = null;
            }
            if ((dirtyFlagsLocal & 0x3000040L) != 0) {
                LiveData<String> viewModelCountryText = viewModel != null ? viewModel.getCardNumber() : null;
                updateLiveDataRegistration(6, viewModelCountryText);
                viewModelCountryTextValue = viewModelCountryText != null ? viewModelCountryText.getValue() : null;
            } else {
                viewModelCountryTextValue = null;
            }
            if ((dirtyFlagsLocal & 0x3000080L) != 0) {
                LiveData<String> viewModelCardText = viewModel != null ? viewModel.getAmount() : null;
                updateLiveDataRegistration(7, viewModelCardText);
                viewModelCardTextValue = viewModelCardText != null ? viewModelCardText.getValue() : null;
            } else {
                viewModelCardTextValue = null;
            }
            if ((dirtyFlagsLocal & 0x3000100L) != 0) {
                LiveData<String> viewModelPin = viewModel != null ? viewModel.getPin() : null;
                updateLiveDataRegistration(8, viewModelPin);
                viewModelPinValue = viewModelPin != null ? viewModelPin.getValue() : null;
            } else {
                viewModelPinValue = null;
            }
            if ((dirtyFlagsLocal & 0x3000200L) != 0) {
                LiveData<String> viewModelImage = viewModel != null ? viewModel.getAccountImagePath() : null;
                updateLiveDataRegistration(9, viewModelImage);
                viewModelImageValue = viewModelImage != null ? viewModelImage.getValue() : null;
            } else {
                viewModelImageValue = null;
            }
            if ((dirtyFlagsLocal & 0x3000400L) != 0) {
                LiveData<String> viewModelAddress = viewModel != null ? viewModel.getAddress() : null;
                updateLiveDataRegistration(10, viewModelAddress);
                viewModelAddressValue = viewModelAddress != null ? viewModelAddress.getValue() : null;
            } else {
                viewModelAddressValue = null;
            }
            if ((dirtyFlagsLocal & 0x3001000L) != 0) {
                LiveData<String> viewModelNameText = viewModel != null ? viewModel.getAccountName() : null;
                updateLiveDataRegistration(12, viewModelNameText);
                viewModelNameTextValue = viewModelNameText != null ? viewModelNameText.getValue() : null;
            } else {
                viewModelNameTextValue = null;
            }
            if ((dirtyFlagsLocal & 0x3002000L) != 0) {
                LiveData<String> viewModelStateText = viewModel != null ? viewModel.getCardName() : null;
                updateLiveDataRegistration(13, viewModelStateText);
                viewModelStateTextValue = viewModelStateText != null ? viewModelStateText.getValue() : null;
            } else {
                viewModelStateTextValue = null;
            }
            if ((dirtyFlagsLocal & 0x3004000L) != 0) {
                LiveData<Boolean> viewModelShowDetails = viewModel != null ? viewModel.getValid() : null;
                updateLiveDataRegistration(14, viewModelShowDetails);
                viewModelShowDetailsValue = viewModelShowDetails != null ? viewModelShowDetails.getValue() : null;
            } else {
                viewModelShowDetailsValue = null;
            }
            if ((dirtyFlagsLocal & 0x3008000L) != 0) {
                LiveData<Boolean> viewModelAllowed = viewModel != null ? viewModel.getUserAvailable() : null;
                updateLiveDataRegistration(15, viewModelAllowed);
                viewModelAllowedValue = viewModelAllowed != null ? viewModelAllowed.getValue() : null;
            } else {
                viewModelAllowedValue = null;
            }
            if ((dirtyFlagsLocal & 0x3010000L) != 0) {
                LiveData<String> viewModelZipCode = viewModel != null ? viewModel.getZipCode() : null;
                updateLiveDataRegistration(16, viewModelZipCode);
                viewModelZipCodeValue = viewModelZipCode != null ? viewModelZipCode.getValue() : null;
            } else {
                viewModelZipCodeValue = null;
            }
            if ((dirtyFlagsLocal & 0x3020000L) != 0) {
                LiveData<String> viewModelPhone = viewModel != null ? viewModel.getPhone() : null;
                updateLiveDataRegistration(17, viewModelPhone);
                viewModelPhoneValue = viewModelPhone != null ? viewModelPhone.getValue() : null;
            } else {
                viewModelPhoneValue = null;
            }
            if ((dirtyFlagsLocal & 0x3040000L) != 0) {
                LiveData<String> viewModelNameFilter = viewModel != null ? viewModel.getNameFilter() : null;
                updateLiveDataRegistration(18, viewModelNameFilter);
                viewModelNameFilterValue = viewModelNameFilter != null ? viewModelNameFilter.getValue() : null;
            } else {
                viewModelNameFilterValue = null;
            }
            if ((dirtyFlagsLocal & 0x3080000L) != 0) {
                LiveData<String> viewModelDateText = viewModel != null ? viewModel.getExpiry() : null;
                updateLiveDataRegistration(19, viewModelDateText);
                viewModelDateTextValue = viewModelDateText != null ? viewModelDateText.getValue() : null;
            } else {
                viewModelDateTextValue = null;
            }
            // The busy mask is kept in a local because the same test guards both the value read
            // here and the view updates further down, which use these locals.
            long busyDirtyFlags = dirtyFlagsLocal & 0x3100000L;
            if (busyDirtyFlags != 0) {
                LiveData<Boolean> viewModelBusy = viewModel != null ? viewModel.getValidation() : null;
                updateLiveDataRegistration(20, viewModelBusy);
                viewModelBusyValue = viewModelBusy != null ? viewModelBusy.getValue() : null;
                boolean viewModelBusyUnboxed = safeUnbox(viewModelBusyValue);
                if (busyDirtyFlags != 0) {
                    if (viewModelBusyUnboxed) {
                        dirtyFlagsLocal = dirtyFlagsLocal | 0x8000000L | 0x20000000L;
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal | 0x4000000L | 0x10000000L;
                    }
                }
                // while busy the avatar is hidden and the amount label is shown
                avatarVisibility = viewModelBusyUnboxed ? View.VISIBLE : View.INVISIBLE;
                // For example, when getValidation() holds true, avatarVisibility is VISIBLE (0)
                // and labelAmountVisibility is INVISIBLE (4). When it is false or null, the two
                // values swap.
                labelAmountVisibility = viewModelBusyUnboxed ? View.INVISIBLE : View.VISIBLE;
            } else {
                viewModelBusyValue = null;
                // These zero defaults never reach a view, because the apply step for the busy mask
                // runs only when this branch was skipped.
                avatarVisibility = 0;
                labelAmountVisibility = 0;
            }
            if ((dirtyFlagsLocal & 0x3200000L) != 0) {
                LiveData<String> viewModelLastName = viewModel != null ? viewModel.getLastName() : null;
                updateLiveDataRegistration(21, viewModelLastName);
                viewModelLastNameValue = viewModelLastName != null ? viewModelLastName.getValue() : null;
            } else {
                viewModelLastNameValue = null;
            }
            if ((dirtyFlagsLocal & 0x3400000L) != 0) {
                LiveData<String> viewModelUserId = viewModel != null ? viewModel.getUserId() : null;
                updateLiveDataRegistration(22, viewModelUserId);
                viewModelUserIdValue = viewModelUserId != null ? viewModelUserId.getValue() : null;
            } else {
                viewModelUserIdValue = null;
            }
            if ((dirtyFlagsLocal & 0x3800000L) != 0) {
                LiveData<String> viewModelEmail = viewModel != null ? viewModel.getEmail() : null;
                updateLiveDataRegistration(23, viewModelEmail);
                viewModelEmailValue = viewModelEmail != null ? viewModelEmail.getValue() : null;
            } else {
                viewModelEmailValue = null;
            }
        } else {
            // None of these defaults are ever applied, since every later section tests a mask
            // inside 0x3ffffff, and that mask was zero to reach this branch.
            viewModelIdentifierValue = null;
            viewModelLastNameValue = null;
            viewModelNameFilterValue = null;
            viewModelBusyValue = null;
            viewModelIdentifierFocusListener = null;
            viewModelPinChangeListener = null;
            viewModelIdentifierChangeListener = null;
            dateHint = null;
            labelAmountVisibility = 0;
            avatarVisibility = 0;
            viewModelSaveEnabledUnboxed = false;
            viewModelFirstNameValue = null;
            viewModelImageValue = null;
            viewModelZipCodeValue = null;
            viewModelAddressValue = null;
            viewModelUserIdValue = null;
            showFirstAndAccepted = false;
            viewModelAllowedValue = null;
            viewModelEmailValue = null;
            viewModelPhoneValue = null;
            viewModelShowDetailsValue = null;
            viewModelPinValue = null;
            viewModelNameTextValue = null;
            viewModelDateTextValue = null;
            viewModelStateTextValue = null;
            viewModelCountryTextValue = null;
            viewModelCardTextValue = null;
            viewModelShowFirstValue = null;
            viewModelLoadingValue = null;
            viewModelShowFirstUnboxed = false;
            viewModelCityTextValue = null;
        }
        // batch finished

        if ((dirtyFlagsLocal & 0x2000000L) != 0) {
            // Listeners and the fixed input type are attached only on a full rebind, which the
            // constructor always triggers, and not on every view model change. The inverse
            // listeners read PrepayCardBinding.this.viewModel each time they fire, so they follow a later setViewModel
            // without being attached again.
            this.saveButton.setOnClickListener(mCallback9);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, lastNameInputandroidTextAttrChanged);
            BindingAdaptersKt.setMinLengthValidator(this.cardName, 1);
            BindingAdaptersKt.addTextChangeListener(this.cardName, lastName2inputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, firstNameinputandroidTextAttrChanged);
            BindingAdaptersKt.addTextChangeListener(this.cardEmail, phoneinputaccountIdAttrChanged);
            BindingAdaptersKt.addTextChangeListener(this.cardPhone, password2inputandroidTextAttrChanged);
            BindingAdaptersKt.addTextChangeListener(this.cardAddress, streetinputstreetAttrChanged);
            BindingAdaptersKt.addTextChangeListener(this.cardCity, cityinputaccountPhoneAttrChanged);
            BindingAdaptersKt.addTextChangeListener(this.cardState, stateinputAccountIdAttrChanged);
            BindingAdaptersKt.addTextChangeListener(this.cardZip, zipinputzipAttrChanged);
            BindingAdaptersKt.addTextChangeListener(this.cardCountry, countryinputnoteAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.activeSwitch, null, switchcheckedAllowAttrChanged);
            this.labelReference.setOnClickListener(mCallback11);
            this.labelOwner.setOnClickListener(mCallback5);
            this.labelCreated.setOnClickListener(mCallback7);
            this.labelUpdated.setOnClickListener(mCallback10);
            this.labelFooter.setOnClickListener(mCallback8);
        }
        if ((dirtyFlagsLocal & 0x3000008L) != 0) {
            // Applies the enabled state computed from getConfirmed() under the same mask.
            this.saveButton.setEnabled(viewModelSaveEnabledUnboxed);
        }
        if ((dirtyFlagsLocal & 0x3200000L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This stops the round trip through nameInput's own text watcher from resetting the
            // cursor.
            TextViewBindingAdapter.setText(this.nameInput, viewModelLastNameValue);
        }
        if ((dirtyFlagsLocal & 0x3000000L) != 0) {
            // Most inputs receive the whole view model object as their listener. cardEmail and
            // cardPhone instead get the dedicated listeners read from it above. Like dateHint,
            // these are refreshed only for a new view model or a full rebind.
            BindingAdaptersKt.setInputChangeListener(this.nameInput, viewModel);
            BindingAdaptersKt.setCardInputChangeListener(this.cardName, viewModel);
            BindingAdaptersKt.setInputChangeListener(this.emailInput, viewModel);
            BindingAdaptersKt.setCardInputChangeListener(this.cardEmail, viewModelIdentifierChangeListener);
            BindingAdaptersKt.setInputLostFocusListener(this.cardEmail, viewModelIdentifierFocusListener);
            BindingAdaptersKt.setCardInputChangeListener(this.cardPhone, viewModelPinChangeListener);
            BindingAdaptersKt.setCardInputChangeListener(this.cardAddress, viewModel);
            BindingAdaptersKt.setCardInputChangeListener(this.cardCity, viewModel);
            BindingAdaptersKt.setInputLostFocusListener(this.cardState, viewModel);
            BindingAdaptersKt.setCardInputChangeListener(this.cardZip, viewModel);
            BindingAdaptersKt.setCardInputChangeListener(this.cardCountry, viewModel);
            // labelReference is driven from several masks: the hint here, its text from
            // getReference() (0x20), and its visibility from showFirstAndAccepted (0x802). A click
            // on it also calls openDatePicker().
            this.labelReference.setHint(dateHint);
        }
        if ((dirtyFlagsLocal & 0x3040000L) != 0) {
            // Sets cardName from getNameFilter(), the same LiveData its inverse listener writes.
            BindingAdaptersKt.setCardText(this.cardName, viewModelNameFilterValue);
        }
        if ((dirtyFlagsLocal & 0x3000001L) != 0) {
            // Sets emailInput from getFirstName(), matching the LiveData its inverse listener
            // writes.
            TextViewBindingAdapter.setText(this.emailInput, viewModelFirstNameValue);
        }
        if ((dirtyFlagsLocal & 0x3000010L) != 0) {
            BindingAdaptersKt.setCardText(this.cardEmail, viewModelIdentifierValue);
        }
        if ((dirtyFlagsLocal & 0x3100000L) != 0) {
            // The same getValidation() Boolean drives cardEmail's state, cardPhone's check state
            // and the two visibilities computed above, so these always change together.
            BindingAdaptersKt.setCardState(this.cardEmail, viewModelBusyValue);
            BindingAdaptersKt.setCardCheckState(this.cardPhone, viewModelBusyValue);
            this.avatar.setVisibility(avatarVisibility);
            this.labelAmount.setVisibility(labelAmountVisibility);
        }
        if ((dirtyFlagsLocal & 0x3000100L) != 0) {
            BindingAdaptersKt.setCardText(this.cardPhone, viewModelPinValue);
        }
        if ((dirtyFlagsLocal & 0x3004000L) != 0) {
            // The single getValid() value shows or hides the whole detail group: four card inputs
            // and eleven labels.
            BindingAdaptersKt.setVisibleIf(this.cardAddress, viewModelShowDetailsValue);
            BindingAdaptersKt.setVisibleIf(this.cardCity, viewModelShowDetailsValue);
            BindingAdaptersKt.setVisibleIf(this.cardZip, viewModelShowDetailsValue);
            BindingAdaptersKt.setVisibleIf(this.cardCountry, viewModelShowDetailsValue);
            BindingAdaptersKt.setVisibleIf(this.labelCardFront, viewModelShowDetailsValue);
            BindingAdaptersKt.setVisibleIf(this.labelZip, viewModelShowDetailsValue);
            BindingAdaptersKt.setVisibleIf(this.labelCountry, viewModelShowDetailsValue);
            BindingAdaptersKt.setVisibleIf(this.labelBalance, viewModelShowDetailsValue);
            BindingAdaptersKt.setVisibleIf(this.labelLimit, viewModelShowDetailsValue);
            BindingAdaptersKt.setVisibleIf(this.labelStatus, viewModelShowDetailsValue);
            BindingAdaptersKt.setVisibleIf(this.labelDate, viewModelShowDetailsValue);
            BindingAdaptersKt.setVisibleIf(this.labelPlan, viewModelShowDetailsValue);
            BindingAdaptersKt.setVisibleIf(this.labelCreated, viewModelShowDetailsValue);
            BindingAdaptersKt.setVisibleIf(this.labelUpdated, viewModelShowDetailsValue);
            BindingAdaptersKt.setVisibleIf(this.labelFooter, viewModelShowDetailsValue);
        }
        if ((dirtyFlagsLocal & 0x3020000L) != 0) {
            // Sets cardAddress from getPhone(), the LiveData its inverse listener writes.
            BindingAdaptersKt.setCardText(this.cardAddress, viewModelPhoneValue);
        }
        if ((dirtyFlagsLocal & 0x3800000L) != 0) {
            BindingAdaptersKt.setCardText(this.cardCity, viewModelEmailValue);
        }
        if ((dirtyFlagsLocal & 0x3008000L) != 0) {
            // cardState's check state follows getUserAvailable(), while its text follows
            // getUserId() in the next block.
            BindingAdaptersKt.setCardCheckState(this.cardState, viewModelAllowedValue);
        }
        if ((dirtyFlagsLocal & 0x3400000L) != 0) {
            BindingAdaptersKt.setCardText(this.cardState, viewModelUserIdValue);
        }
        if ((dirtyFlagsLocal & 0x3000400L) != 0) {
            BindingAdaptersKt.setCardText(this.cardZip, viewModelAddressValue);
        }
        if ((dirtyFlagsLocal & 0x3010000L) != 0) {
            BindingAdaptersKt.setCardText(this.cardCountry, viewModelZipCodeValue);
        }
        if ((dirtyFlagsLocal & 0x3000200L) != 0) {
            // Loads the avatar from the path held in getAccountImagePath(). Its visibility is
            // handled separately by the busy mask.
            BindingAdaptersKt.loadImage(this.avatar, viewModelImageValue);
        }
        if ((dirtyFlagsLocal & 0x3001000L) != 0) {
            TextViewBindingAdapter.setText(this.labelSubtitle, viewModelNameTextValue);
        }
        if ((dirtyFlagsLocal & 0x3000802L) != 0) {
            // labelCity and labelReference are shown only when getShowFirst() and getShowSecond()
            // both hold true.
            BindingAdaptersKt.setVisibleIf(this.labelCity, showFirstAndAccepted);
            BindingAdaptersKt.setVisibleIf(this.labelReference, showFirstAndAccepted);
        }
        if ((dirtyFlagsLocal & 0x3000002L) != 0) {
            // viewModelShowFirstValue was computed under 0x3000802, which contains every bit of
            // this mask, so it is always current here.
            BindingAdaptersKt.setVisibleIf(this.labelState, viewModelShowFirstValue);
            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs. This keeps the switch's own listener from writing the same value back into
            // getShowFirst() in a loop.
            CompoundButtonBindingAdapter.setChecked(this.activeSwitch, viewModelShowFirstUnboxed);
            BindingAdaptersKt.setVisibleIf(this.labelOwner, viewModelShowFirstValue);
        }
        if ((dirtyFlagsLocal & 0x3000004L) != 0) {
            // progressBar follows getSubmitting(), not the validation flag.
            BindingAdaptersKt.setVisibleIf(this.progressBar, viewModelLoadingValue);
        }
        if ((dirtyFlagsLocal & 0x3000020L) != 0) {
            // Sets labelReference's text from getReference(). The label's hint comes from the
            // DateFilter, and clicks on it open the date picker.
            TextViewBindingAdapter.setText(this.labelReference, viewModelCityTextValue);
        }
        if ((dirtyFlagsLocal & 0x3000080L) != 0) {
            // labelOwner shows getAmount(), and its visibility follows getShowFirst().
            TextViewBindingAdapter.setText(this.labelOwner, viewModelCardTextValue);
        }
        if ((dirtyFlagsLocal & 0x3080000L) != 0) {
            // labelCreated shows getExpiry(), and a click on it calls openTypeOfUseDialog().
            TextViewBindingAdapter.setText(this.labelCreated, viewModelDateTextValue);
        }
        if ((dirtyFlagsLocal & 0x3002000L) != 0) {
            // labelUpdated shows getCardName(), and a click on it calls openCardTypeDialog().
            TextViewBindingAdapter.setText(this.labelUpdated, viewModelStateTextValue);
        }
        if ((dirtyFlagsLocal & 0x3000040L) != 0) {
            // labelFooter shows getCardNumber(), and a click on it calls openGenderDialog().
            TextViewBindingAdapter.setText(this.labelFooter, viewModelCountryTextValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Source ids come from the ClickCallback instances built in the constructor. 1 is
        // labelUpdated and calls openCardTypeDialog; 2 is labelFooter and calls openGenderDialog; 3 is
        // labelCreated and calls openTypeOfUseDialog. 4 is labelOwner and calls openPaymentDialog; 5 is
        // labelReference and calls openDatePicker; 6 is saveButton and calls createPrepaidUser.
        // PrepayCardBinding.this.viewModel is read at click time, and a click while it is null does nothing.
        switch(sourceId) {
            // Each case below reads the view model again instead of capturing it, so clicks go to
            // whichever view model is current.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CreatePrepaidUserViewModel viewModel = PrepayCardBinding.this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openCardTypeDialog();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CreatePrepaidUserViewModel viewModel = PrepayCardBinding.this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openGenderDialog();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CreatePrepaidUserViewModel viewModel = PrepayCardBinding.this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openTypeOfUseDialog();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CreatePrepaidUserViewModel viewModel = PrepayCardBinding.this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openPaymentDialog();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CreatePrepaidUserViewModel viewModel = PrepayCardBinding.this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openDatePicker();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CreatePrepaidUserViewModel viewModel = PrepayCardBinding.this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Only saveButton carries id 6. Its enabled state follows getConfirmed(), so
                    // this call is reached through taps only while that value unboxes to true.
                    viewModel.createPrepaidUser();
                }
                break;
            }
        }
    }
}
