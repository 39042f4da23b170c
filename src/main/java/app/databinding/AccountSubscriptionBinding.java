/*
 * Keeps the views of a subscription form in step with a CreateDepositViewModel in both directions.
 * LiveData values from the view model flow into text fields, labels, visibility, a switch and an
 * image. Text watchers and a switch listener write user edits back into the view model's
 * MutableLiveData. Each observed LiveData owns one bit of mDirtyFlags: a change sets its bit
 * through onFieldChange and requests a rebind, then executeBindings takes and clears the mask and
 * refreshes only the values and views tied to the set bits. Two further bits, for a new view model
 * and for a full invalidation, make every value be read again. Clicks on eight views arrive as
 * ClickCallback ids, and onClick routes them to view-model actions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.deposit.CreateDepositViewModel;
import app.generated.callback.ClickCallback;
import app.ui.bindings.BindingAdaptersKt;
import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.DateFilter;

/**
 * Binds the account subscription layout to a {@link CreateDepositViewModel}, two-way on the input fields.
 */
public class AccountSubscriptionBinding extends CreateUserDepositBinding implements ClickCallback.Listener {

    /**
     * No included layouts are mapped, so mapBindings resolves only views that belong to this
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have no binding tag. Slots 35 to
     * 53 are filled this way, and slots 0 to 34 are found through the layout's binding tags. The
     * constructor reads each slot back by these numbers, so an entry here must change together
     * with its cast there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // For example, R.id.appBarLayout lands in slot 35, and the private constructor casts
        // bindings[35] to AppBarLayout.
        sViewsWithIds.put(R.id.appBarLayout, 35);
        sViewsWithIds.put(R.id.toolbar, 36);
        sViewsWithIds.put(R.id.scroll_view, 37);
        sViewsWithIds.put(R.id.label_login_information, 38);
        sViewsWithIds.put(R.id.label_affiliate, 39);
        sViewsWithIds.put(R.id.label_user_id, 40);
        sViewsWithIds.put(R.id.label_password, 41);
        sViewsWithIds.put(R.id.label_user_information, 42);
        sViewsWithIds.put(R.id.label_name, 43);
        sViewsWithIds.put(R.id.label_phone, 44);
        sViewsWithIds.put(R.id.label_user_subscription, 45);
        sViewsWithIds.put(R.id.card_account_subscription, 46);
        sViewsWithIds.put(R.id.label_subscription, 47);
        sViewsWithIds.put(R.id.label_user_payment, 48);
        sViewsWithIds.put(R.id.label_available_balance, 49);
        sViewsWithIds.put(R.id.label_subscription_price, 50);
        sViewsWithIds.put(R.id.line_subscription, 51);
        sViewsWithIds.put(R.id.label_balance, 52);
        sViewsWithIds.put(R.id.label_note, 53);
    }

    /**
     * One click listener per clickable view. Each is a ClickCallback built in the constructor with
     * this object and its own id from 1 to 8, and onClick switches on that id. executeBindings
     * attaches them to their views.
     */
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener5;
    private final android.view.View.OnClickListener clickListener6;
    private final android.view.View.OnClickListener clickListener7;
    private final android.view.View.OnClickListener clickListener8;
    /**
     * Pending-change bitmask, read and written only while holding this object's monitor. Bits 0 to
     * 26 are the observed LiveData slots, bit 27 (0x8000000) marks a new view model and bit 28
     * (0x10000000) a full invalidation. Bits 29 to 32 are only ever set on the local copy inside
     * executeBindings. The starting value -1 reports everything pending until invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Copies the text of nameEdit into the MutableLiveData returned by getDepositPassword. That
     * LiveData is also slot 3, which executeBindings shows in nameEdit. When the view model or the
     * LiveData is null, the edit is dropped.
     */
    private InverseBindingListener accountIdListener =
        new InverseBindingListener() {
            @Override
            public void onChange() {
                String accountIdViewModelAccountDescriptionTextString = TextViewBindingAdapter.getTextString(nameEdit);
                CreateDepositViewModel viewModel = AccountSubscriptionBinding.this.mViewModel;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountDescription = ((viewModel != null) ? (viewModel.getDepositPassword()) : (null));
                if (viewModelAccountDescription != null) {
                    // setValue notifies this binding's observer, which sets bit 0x8 and schedules
                    // a pass that writes the same text back to nameEdit.
                    // TextViewBindingAdapter.setText leaves unchanged text alone, so the round
                    // trip does not loop.
                    viewModelAccountDescription.setValue(((java.lang.String) (accountIdViewModelAccountDescriptionTextString)));
                }
            }
        };
    /**
     * Copies the text of descriptionEdit into getLastName's MutableLiveData, which is slot 23 and
     * the value shown in descriptionEdit. A null view model or LiveData drops the edit.
     */
    private InverseBindingListener affiliateListener =
        new InverseBindingListener() {
            @Override
            public void onChange() {
                String affiliateViewModelAffiliationIdTextString = TextViewBindingAdapter.getTextString(descriptionEdit);
                CreateDepositViewModel viewModel = AccountSubscriptionBinding.this.mViewModel;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAffiliationId = ((viewModel != null) ? (viewModel.getLastName()) : (null));
                if (viewModelAffiliationId != null) {
                    viewModelAffiliationId.setValue(((java.lang.String) (affiliateViewModelAffiliationIdTextString)));
                }
            }
        };
    /**
     * Reads amountCardEdit through BindingAdaptersKt.getEditTextValue and stores the result in
     * getNameFilter's LiveData. That is slot 20, which setCardText later writes into
     * amountCardEdit.
     */
    private InverseBindingListener userIdListener =
        new InverseBindingListener() {
            @Override
            public void onChange() {
                String userIdViewModelNewUserId = BindingAdaptersKt.getEditTextValue(amountCardEdit);
                CreateDepositViewModel viewModel = AccountSubscriptionBinding.this.mViewModel;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewUserId = ((viewModel != null) ? (viewModel.getNameFilter()) : (null));
                if (viewModelNewUserId != null) {
                    viewModelNewUserId.setValue(((java.lang.String) (userIdViewModelNewUserId)));
                }
            }
        };
    /**
     * Copies the text of phoneEdit into getFirstName's LiveData, which is slot 0 and the source of
     * phoneEdit's displayed text.
     */
    private InverseBindingListener nameListener =
        new InverseBindingListener() {
            @Override
            public void onChange() {
                String nameViewModelNewUserFamilyNameTextString = TextViewBindingAdapter.getTextString(phoneEdit);
                CreateDepositViewModel viewModel = AccountSubscriptionBinding.this.mViewModel;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewUserFamilyName = ((viewModel != null) ? (viewModel.getFirstName()) : (null));
                if (viewModelNewUserFamilyName != null) {
                    viewModelNewUserFamilyName.setValue(((java.lang.String) (nameViewModelNewUserFamilyNameTextString)));
                }
            }
        };
    /**
     * Copies the value of emailCardEdit into getPhone's LiveData, which is slot 18 and the source
     * of emailCardEdit's text.
     */
    private InverseBindingListener phoneListener =
        new InverseBindingListener() {
            @Override
            public void onChange() {
                String phoneViewModelNewUserEmail = BindingAdaptersKt.getEditTextValue(emailCardEdit);
                CreateDepositViewModel viewModel = AccountSubscriptionBinding.this.mViewModel;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewUserEmail = ((viewModel != null) ? (viewModel.getPhone()) : (null));
                if (viewModelNewUserEmail != null) {
                    viewModelNewUserEmail.setValue(((java.lang.String) (phoneViewModelNewUserEmail)));
                }
            }
        };
    /**
     * Copies the value of addressCardEdit into getEmail's LiveData, which is slot 26 and the
     * source of addressCardEdit's text.
     */
    private InverseBindingListener passwordListener =
        new InverseBindingListener() {
            @Override
            public void onChange() {
                String passwordViewModelPassword = BindingAdaptersKt.getEditTextValue(addressCardEdit);
                CreateDepositViewModel viewModel = AccountSubscriptionBinding.this.mViewModel;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = ((viewModel != null) ? (viewModel.getEmail()) : (null));
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(((java.lang.String) (passwordViewModelPassword)));
                }
            }
        };
    /**
     * Copies the value of cityCardEdit into getUserId's LiveData, which is slot 24. The same
     * card's check state comes separately from slot 16.
     */
    private InverseBindingListener subscriptionListener =
        new InverseBindingListener() {
            @Override
            public void onChange() {
                String subscriptionViewModelSubscriptionId = BindingAdaptersKt.getEditTextValue(cityCardEdit);
                CreateDepositViewModel viewModel = AccountSubscriptionBinding.this.mViewModel;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubscriptionId = ((viewModel != null) ? (viewModel.getUserId()) : (null));
                if (viewModelSubscriptionId != null) {
                    viewModelSubscriptionId.setValue(((java.lang.String) (subscriptionViewModelSubscriptionId)));
                }
            }
        };
    /**
     * Copies the value of stateCardEdit into getAddress's LiveData, which is slot 9 and the source
     * of stateCardEdit's text.
     */
    private InverseBindingListener balanceListener =
        new InverseBindingListener() {
            @Override
            public void onChange() {
                String balanceViewModelAccountBalance = BindingAdaptersKt.getEditTextValue(stateCardEdit);
                CreateDepositViewModel viewModel = AccountSubscriptionBinding.this.mViewModel;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountBalance = ((viewModel != null) ? (viewModel.getAddress()) : (null));
                if (viewModelAccountBalance != null) {
                    viewModelAccountBalance.setValue(((java.lang.String) (balanceViewModelAccountBalance)));
                }
            }
        };
    /**
     * Copies the value of zipCardEdit into getZipCode's LiveData, which is slot 17 and the source
     * of zipCardEdit's text.
     */
    private InverseBindingListener priceListener =
        new InverseBindingListener() {
            @Override
            public void onChange() {
                String priceViewModelSubscriptionPrice = BindingAdaptersKt.getEditTextValue(zipCardEdit);
                CreateDepositViewModel viewModel = AccountSubscriptionBinding.this.mViewModel;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubscriptionPrice = ((viewModel != null) ? (viewModel.getZipCode()) : (null));
                if (viewModelSubscriptionPrice != null) {
                    viewModelSubscriptionPrice.setValue(((java.lang.String) (priceViewModelSubscriptionPrice)));
                }
            }
        };
    /**
     * Stores the checked state of enabledSwitch in getShowFirst's LiveData, which is slot 1. Slot
     * 1 also drives the visibility of discountLabel and footerLabel, and together with slot 10 the
     * visibility of taxLabel and warningLabel. Toggling the switch therefore changes those views
     * on the next pass.
     */
    private InverseBindingListener autoRenewListener =
        new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean viewModelAutoRenewIsChecked = enabledSwitch.isChecked();
                CreateDepositViewModel viewModel = AccountSubscriptionBinding.this.mViewModel;
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRenew = ((viewModel != null) ? (viewModel.getShowFirst()) : (null));
                if (viewModelAutoRenew != null) {
                    // CompoundButtonBindingAdapter.setChecked in executeBindings only touches the
                    // switch when its state differs, so writing the value back does not fire this
                    // listener again.
                    viewModelAutoRenew.setValue(((java.lang.Boolean) (viewModelAutoRenewIsChecked)));
                }
            }
        };

    /**
     * Public entry point: resolves all view slots from the inflated root, then hands the array to
     * the private constructor.
     */
    public AccountSubscriptionBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // 54 is the length of the bindings array, which covers slots 0 to 53 as cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the typed views to CreateUserDepositBinding, clears the binding tags, registers the
     * root and creates the click listeners. The closing invalidateAll schedules the first full
     * pass.
     */
    private AccountSubscriptionBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root_,
        Object[] bindings
    ) {
        // 27 is the number of observed LiveData slots, matching cases 0 to 26 of onFieldChange and
        // the updateLiveDataRegistration calls in executeBindings. Each cast depends on both its
        // slot number and the superclass constructor's parameter order, so reordering either
        // breaks the view assignment.
        super(bindingComponent, root_, 27
            , (com.google.android.material.appbar.AppBarLayout) bindings[35]
            , (Button) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.elbetra.resellers.customViews.CardEditView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (com.elbetra.resellers.customViews.CardEditView) bindings[14]
            , (com.elbetra.resellers.customViews.CardEditView) bindings[12]
            , (com.elbetra.resellers.customViews.CardEditView) bindings[2]
            , (com.elbetra.resellers.customViews.CardEditView) bindings[16]
            , (com.elbetra.resellers.customViews.CardEditView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[51]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.ScrollView) bindings[37]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[36]
            );

        // Removes the tags that mapBindings used to locate views. Only tagged slots are listed
        // here; views found by id carry no such tag.
        this.submitButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.nameEdit.setTag(null);
        this.descriptionEdit.setTag(null);
        this.amountCardEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.emailCardEdit.setTag(null);
        this.addressCardEdit.setTag(null);
        this.cityCardEdit.setTag(null);
        this.stateCardEdit.setTag(null);
        this.zipCardEdit.setTag(null);
        this.avatarImage.setTag(null);
        this.balanceLabel.setTag(null);
        this.creditLabel.setTag(null);
        this.taxLabel.setTag(null);
        this.discountLabel.setTag(null);
        this.maximumLabel.setTag(null);
        this.expiryLabel.setTag(null);
        this.startDateLabel.setTag(null);
        this.endDateLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.codeLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.progressBar.setTag(null);
        this.enabledSwitch.setTag(null);
        this.helpLabel.setTag(null);
        this.hintLabel.setTag(null);
        this.errorLabel.setTag(null);
        this.warningLabel.setTag(null);
        this.footerLabel.setTag(null);
        this.headerLabel.setTag(null);
        this.captionLabel.setTag(null);
        this.tooltipLabel.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root_);
        // Ids map to views as executeBindings attaches them: 1 helpLabel, 2 headerLabel, 3
        // firstLabel, 4 secondLabel, 5 tooltipLabel, 6 footerLabel, 7 warningLabel and 8
        // submitButton.
        clickListener7 = new ClickCallback(this, 7);
        clickListener5 = new ClickCallback(this, 5);
        clickListener8 = new ClickCallback(this, 8);
        clickListener6 = new ClickCallback(this, 6);
        clickListener2 = new ClickCallback(this, 2);
        clickListener4 = new ClickCallback(this, 4);
        clickListener3 = new ClickCallback(this, 3);
        clickListener1 = new ClickCallback(this, 1);
        // Runs after the listeners are built, because the pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    /**
     * Replaces the mask instead of OR-ing into it, leaving only bit 28. Every field block in
     * executeBindings tests that bit, so all values are read again, all views refreshed and the
     * listener block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10000000L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running the
        // pass here.
        requestRebind();
    }

    /**
     * Reports true whenever any bit is pending, including the initial -1 before invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 40; any other id returns false and leaves the binding unchanged.
     * Passing an object of another type with id 40 makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((CreateDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CreateDepositViewModel ViewModel) {
        // The reference is stored before bit 27 is set, so a pass that sees the bit also sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 27 is part of every field mask in executeBindings. As a result, each LiveData of
            // the new model is fetched and registered in its slot, replacing the previous model's
            // registrations, but the listener block that needs bit 28 is skipped.
            mDirtyFlags |= 0x8000000L;
        }
        // 40 is the binding id of the viewModel variable
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration, so case N here must match slot N for the same getter in
     * executeBindings. Returning true makes the binding request a rebind, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewUserFamilyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAutoRenew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUpdateResponse((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWarning((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNewUserLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFooter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelValidateFields((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelNewUserAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAccountBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelHasChoice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelSelectionMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelNumberOfItems((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelNewUserFamilyNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelResultsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelHasChoiceCard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelSubscriptionPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelNewUserEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelNewUserId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelAuthorizerError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelReloadMoreDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelAffiliationId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelSubscriptionId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelSelectedPaymentAnnualCaption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1: getFirstName, shown as the text of phoneEdit.
     */
    private boolean onChangeViewModelNewUserFamilyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewUserFamilyName, int fieldId) {
        // Only field id 0, a whole-value change, sets the bit. Any other id returns false and
        // requests no pass.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: getShowFirst, which drives the switch, the visibility of two labels, and
     * with slot 10 two more.
     */
    private boolean onChangeViewModelAutoRenew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRenew, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: getDepositAmount, shown in captionLabel or as an empty string when null.
     */
    private boolean onChangeViewModelUpdateResponse(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUpdateResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: getDepositPassword, shown in nameEdit and written back by
     * accountIdListener.
     */
    private boolean onChangeViewModelAccountDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: getReference, used as the text of warningLabel.
     */
    private boolean onChangeViewModelWarning(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: getCardNumber, shown in secondLabel.
     */
    private boolean onChangeViewModelNewUserLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewUserLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: getAmount, shown in footerLabel.
     */
    private boolean onChangeViewModelFooter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: getPasswordRequired, which controls whether nameEdit and balanceLabel are
     * visible.
     */
    private boolean onChangeViewModelValidateFields(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelValidateFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: getAccountImagePath, handed to setSubscriptionIcon for avatarImage.
     */
    private boolean onChangeViewModelNewUserAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewUserAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: getAddress, shown in stateCardEdit and written back by balanceListener.
     */
    private boolean onChangeViewModelAccountBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: getShowSecond, combined with slot 1 for taxLabel and warningLabel
     * visibility.
     */
    private boolean onChangeViewModelHasChoice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasChoice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: getRemainingBalance, shown in errorLabel.
     */
    private boolean onChangeViewModelSelectionMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectionMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: getTotalAmount, an Integer turned into text for hintLabel.
     */
    private boolean onChangeViewModelNumberOfItems(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNumberOfItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: getCardName, shown in firstLabel.
     */
    private boolean onChangeViewModelNewUserFamilyNameError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewUserFamilyNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: getValid, which shows or hides four card inputs and eleven labels
     * together.
     */
    private boolean onChangeViewModelResultsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelResultsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: getConfirmed, which enables or disables submitButton.
     */
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: getUserAvailable, the check state of cityCardEdit.
     */
    private boolean onChangeViewModelHasChoiceCard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasChoiceCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: getZipCode, shown in zipCardEdit and written back by priceListener.
     */
    private boolean onChangeViewModelSubscriptionPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubscriptionPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: getPhone, shown in emailCardEdit and written back by phoneListener.
     */
    private boolean onChangeViewModelNewUserEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewUserEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: getSubmitting, which shows or hides progressBar.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: getNameFilter, shown in amountCardEdit and written back by
     * userIdListener.
     */
    private boolean onChangeViewModelNewUserId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: getAffiliateName, shown in helpLabel.
     */
    private boolean onChangeViewModelAuthorizerError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthorizerError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: getExpiry, shown in tooltipLabel.
     */
    private boolean onChangeViewModelReloadMoreDetails(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReloadMoreDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: getLastName, shown in descriptionEdit and written back by
     * affiliateListener.
     */
    private boolean onChangeViewModelAffiliationId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAffiliationId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000: getUserId, shown in cityCardEdit and written back by
     * subscriptionListener.
     */
    private boolean onChangeViewModelSubscriptionId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubscriptionId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000: getAccountName, shown in headerLabel.
     */
    private boolean onChangeViewModelSelectedPaymentAnnualCaption(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedPaymentAnnualCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000: getEmail, the highest field bit, shown in addressCardEdit and
     * written back by passwordListener.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives every click forwarded by the ClickCallback instances. callbackId picks the
     * view-model action, and the clicked view is not used. With no view model set, any click does
     * nothing.
     */
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        switch(callbackId) {
            // Id 1 comes from helpLabel and opens the affiliate selector.
            case 1: {
                // localize variables for thread safety
                // viewModel
                CreateDepositViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openAffiliateSelector();
                }
                break;
            }
            // Id 2 comes from headerLabel and opens the subscription selector.
            case 2: {
                // localize variables for thread safety
                // viewModel
                CreateDepositViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openSubscriptionSelector();
                }
                break;
            }
            // Id 3 comes from firstLabel and opens the card type selector.
            case 3: {
                // localize variables for thread safety
                // viewModel
                CreateDepositViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openCardTypeSelector();
                }
                break;
            }
            // Id 4 comes from secondLabel and opens the gender selector.
            case 4: {
                // localize variables for thread safety
                // viewModel
                CreateDepositViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openGenderSelector();
                }
                break;
            }
            // Id 5 comes from tooltipLabel and opens the type-of-use selector.
            case 5: {
                // localize variables for thread safety
                // viewModel
                CreateDepositViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openTypeOfUseSelector();
                }
                break;
            }
            // Id 6 comes from footerLabel and opens the payment selector.
            case 6: {
                // localize variables for thread safety
                // viewModel
                CreateDepositViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openPaymentSelector();
                }
                break;
            }
            // Id 7 comes from warningLabel and opens the date picker.
            case 7: {
                // localize variables for thread safety
                // viewModel
                CreateDepositViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openDatePicker();
                }
                break;
            }
            // Id 8 comes from submitButton and hands the submit to the view model. submitButton is
            // only enabled while getConfirmed is true.
            case 8: {
                // localize variables for thread safety
                // viewModel
                CreateDepositViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubmitClicked();
                }
                break;
            }
        }
    }

    /**
     * Runs one binding pass. It takes and clears the pending mask, reads the LiveData values whose
     * bits are set, then pushes them into the views. A change that arrives during the pass sets a
     * bit in mDirtyFlags and is handled by the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. Clearing after reading the values
            // would lose a change that lands in between.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every getter below uses the same view model. When it is null, each value
        // stays null or false and the views receive those defaults.
        CreateDepositViewModel viewModel = this.mViewModel;
        java.lang.String viewModelSelectedPaymentAnnualCaptionValue = null;
        java.lang.String viewModelNewUserFamilyNameValue = null;
        java.lang.String viewModelWarningValue = null;
        boolean viewModelAutoRenewUnboxed = false;
        boolean viewModelSubmitEnabledUnboxed = false;
        java.lang.String viewModelNewUserLastNameValue = null;
        java.lang.String viewModelNewUserAvatarValue = null;
        java.lang.String viewModelFooterValue = null;
        java.lang.String viewModelNumberOfItemsString = null;
        java.lang.String viewModelNewUserFamilyNameErrorValue = null;
        java.lang.Boolean viewModelLoadingValue = null;
        java.lang.String viewModelNewUserIdValue = null;
        java.lang.String viewModelAuthorizerErrorValue = null;
        java.lang.String viewModelReloadMoreDetailsValue = null;
        java.lang.String viewModelAffiliationIdValue = null;
        java.lang.String viewModelUpdateResponseValue = null;
        boolean viewModelHasChoiceAndAutoRenew = false;
        boolean viewModelUpdateResponseNonNull = false;
        java.lang.String viewModelFilterDateString = null;
        java.lang.String viewModelSelectionMessageValue = null;
        java.lang.Boolean viewModelResultsVisibilityValue = null;
        java.lang.String viewModelNewUserEmailValue = null;
        java.lang.String viewModelAccountDescriptionValue = null;
        java.lang.String viewModelAccountBalanceValue = null;
        java.lang.String viewModelSubscriptionPriceValue = null;
        boolean viewModelSelectionMessageNonNull = false;
        java.lang.Boolean viewModelValidateFieldsValue = null;
        java.lang.Boolean viewModelHasChoiceCardValue = null;
        java.lang.String viewModelSubscriptionIdValue = null;
        java.lang.String viewModelPasswordValue = null;
        java.lang.Boolean viewModelAutoRenewValue = null;

        // 0x1fffffff covers bits 0 to 28: the 27 field bits plus the view-model and
        // full-invalidation bits. Each block below tests its own field bit together with
        // 0x18000000. For example, after invalidateAll (0x10000000) every block runs, while a lone
        // change to slot 3 (0x8) runs only the getDepositPassword block.
        if ((dirtyFlags & 0x1fffffffL) != 0) {
            if ((dirtyFlags & 0x18000001L) != 0) {
                LiveData<java.lang.String> viewModelNewUserFamilyName = null;
                if (viewModel != null) {
                    viewModelNewUserFamilyName = viewModel.getFirstName();
                }
                // updateLiveDataRegistration observes the LiveData now in slot 0 and drops
                // whatever that slot observed before, so a replaced view model stops driving
                // phoneEdit.
                updateLiveDataRegistration(0, viewModelNewUserFamilyName);
                if (viewModelNewUserFamilyName != null) {
                    viewModelNewUserFamilyNameValue = viewModelNewUserFamilyName.getValue();
                }
            }
            // Slots 1 and 10 share one block because taxLabel and warningLabel need both values. A
            // change to either bit, 0x2 or 0x400, reads both again.
            if ((dirtyFlags & 0x18000402L) != 0) {
                LiveData<java.lang.Boolean> viewModelAutoRenew = null;
                LiveData<java.lang.Boolean> viewModelHasChoice = null;
                if (viewModel != null) {
                    viewModelAutoRenew = viewModel.getShowFirst();
                    viewModelHasChoice = viewModel.getShowSecond();
                }
                updateLiveDataRegistration(1, viewModelAutoRenew);
                updateLiveDataRegistration(10, viewModelHasChoice);
                if (viewModelAutoRenew != null) {
                    viewModelAutoRenewValue = viewModelAutoRenew.getValue();
                }
                java.lang.Boolean viewModelHasChoiceValue = viewModelHasChoice != null ? viewModelHasChoice.getValue() : null;
                viewModelAutoRenewUnboxed = ViewDataBinding.safeUnbox(viewModelAutoRenewValue);
                // safeUnbox turns a null Boolean into false, so the result is true only when both
                // values are non-null and true. For example, getShowSecond true with getShowFirst
                // null gives false.
                viewModelHasChoiceAndAutoRenew = ViewDataBinding.safeUnbox(viewModelHasChoiceValue) & viewModelAutoRenewUnboxed;
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                LiveData<java.lang.String> viewModelUpdateResponse = null;
                if (viewModel != null) {
                    viewModelUpdateResponse = viewModel.getDepositAmount();
                }
                updateLiveDataRegistration(2, viewModelUpdateResponse);
                if (viewModelUpdateResponse != null) {
                    viewModelUpdateResponseValue = viewModelUpdateResponse.getValue();
                }
                // Picks a branch bit on the local copy: 0x100000000 when the value is non-null,
                // 0x80000000 when it is null. The bit later decides whether captionLabel gets the
                // value as text or an empty string.
                viewModelUpdateResponseNonNull = viewModelUpdateResponseValue != null;
                if (viewModelUpdateResponseNonNull) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x18000008L) != 0) {
                LiveData<java.lang.String> viewModelAccountDescription = null;
                if (viewModel != null) {
                    viewModelAccountDescription = viewModel.getDepositPassword();
                }
                updateLiveDataRegistration(3, viewModelAccountDescription);
                if (viewModelAccountDescription != null) {
                    viewModelAccountDescriptionValue = viewModelAccountDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x18000010L) != 0) {
                LiveData<java.lang.String> viewModelWarning = null;
                if (viewModel != null) {
                    viewModelWarning = viewModel.getReference();
                }
                updateLiveDataRegistration(4, viewModelWarning);
                if (viewModelWarning != null) {
                    viewModelWarningValue = viewModelWarning.getValue();
                }
            }
            // The date filter is not observed LiveData. Its yyyy-MM-dd string is refreshed only
            // when the view model is set or everything is invalidated, and it is used only as
            // warningLabel's hint.
            if ((dirtyFlags & 0x18000000L) != 0) {
                DateFilter viewModelFilterDate = null;
                if (viewModel != null) {
                    viewModelFilterDate = viewModel.getDateFilter();
                }
                // A null filter leaves the hint string null.
                if (viewModelFilterDate != null) {
                    viewModelFilterDateString = viewModelFilterDate.getDate("yyyy-MM-dd");
                }
            }
            if ((dirtyFlags & 0x18000020L) != 0) {
                LiveData<java.lang.String> viewModelNewUserLastName = null;
                if (viewModel != null) {
                    viewModelNewUserLastName = viewModel.getCardNumber();
                }
                updateLiveDataRegistration(5, viewModelNewUserLastName);
                if (viewModelNewUserLastName != null) {
                    viewModelNewUserLastNameValue = viewModelNewUserLastName.getValue();
                }
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                LiveData<java.lang.String> viewModelFooter = null;
                if (viewModel != null) {
                    viewModelFooter = viewModel.getAmount();
                }
                updateLiveDataRegistration(6, viewModelFooter);
                if (viewModelFooter != null) {
                    viewModelFooterValue = viewModelFooter.getValue();
                }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                LiveData<java.lang.Boolean> viewModelValidateFields = null;
                if (viewModel != null) {
                    viewModelValidateFields = viewModel.getPasswordRequired();
                }
                updateLiveDataRegistration(7, viewModelValidateFields);
                if (viewModelValidateFields != null) {
                    viewModelValidateFieldsValue = viewModelValidateFields.getValue();
                }
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                LiveData<java.lang.String> viewModelNewUserAvatar = null;
                if (viewModel != null) {
                    viewModelNewUserAvatar = viewModel.getAccountImagePath();
                }
                updateLiveDataRegistration(8, viewModelNewUserAvatar);
                if (viewModelNewUserAvatar != null) {
                    viewModelNewUserAvatarValue = viewModelNewUserAvatar.getValue();
                }
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                LiveData<java.lang.String> viewModelAccountBalance = null;
                if (viewModel != null) {
                    viewModelAccountBalance = viewModel.getAddress();
                }
                updateLiveDataRegistration(9, viewModelAccountBalance);
                if (viewModelAccountBalance != null) {
                    viewModelAccountBalanceValue = viewModelAccountBalance.getValue();
                }
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                LiveData<java.lang.String> viewModelSelectionMessage = null;
                if (viewModel != null) {
                    viewModelSelectionMessage = viewModel.getRemainingBalance();
                }
                updateLiveDataRegistration(11, viewModelSelectionMessage);
                if (viewModelSelectionMessage != null) {
                    viewModelSelectionMessageValue = viewModelSelectionMessage.getValue();
                }
                // Same branch scheme as the update response: bit 0x40000000 for a non-null
                // remaining balance, 0x20000000 for null.
                viewModelSelectionMessageNonNull = viewModelSelectionMessageValue != null;
                if (viewModelSelectionMessageNonNull) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                LiveData<java.lang.Integer> viewModelNumberOfItems = null;
                if (viewModel != null) {
                    viewModelNumberOfItems = viewModel.getTotalAmount();
                }
                updateLiveDataRegistration(12, viewModelNumberOfItems);
                // A null LiveData or a null value unboxes to 0, so hintLabel receives "0" rather
                // than null. A total of 12, for example, becomes "12".
                viewModelNumberOfItemsString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelNumberOfItems != null ? viewModelNumberOfItems.getValue() : null));
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                LiveData<java.lang.String> viewModelNewUserFamilyNameError = null;
                if (viewModel != null) {
                    viewModelNewUserFamilyNameError = viewModel.getCardName();
                }
                updateLiveDataRegistration(13, viewModelNewUserFamilyNameError);
                if (viewModelNewUserFamilyNameError != null) {
                    viewModelNewUserFamilyNameErrorValue = viewModelNewUserFamilyNameError.getValue();
                }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                LiveData<java.lang.Boolean> viewModelResultsVisibility = null;
                if (viewModel != null) {
                    viewModelResultsVisibility = viewModel.getValid();
                }
                updateLiveDataRegistration(14, viewModelResultsVisibility);
                if (viewModelResultsVisibility != null) {
                    viewModelResultsVisibilityValue = viewModelResultsVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.getConfirmed();
                }
                updateLiveDataRegistration(15, viewModelSubmitEnabled);
                // A missing or null confirmed flag unboxes to false, which leaves submitButton
                // disabled.
                viewModelSubmitEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                LiveData<java.lang.Boolean> viewModelHasChoiceCard = null;
                if (viewModel != null) {
                    viewModelHasChoiceCard = viewModel.getUserAvailable();
                }
                updateLiveDataRegistration(16, viewModelHasChoiceCard);
                if (viewModelHasChoiceCard != null) {
                    viewModelHasChoiceCardValue = viewModelHasChoiceCard.getValue();
                }
            }
            if ((dirtyFlags & 0x18020000L) != 0) {
                LiveData<java.lang.String> viewModelSubscriptionPrice = null;
                if (viewModel != null) {
                    viewModelSubscriptionPrice = viewModel.getZipCode();
                }
                updateLiveDataRegistration(17, viewModelSubscriptionPrice);
                if (viewModelSubscriptionPrice != null) {
                    viewModelSubscriptionPriceValue = viewModelSubscriptionPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                LiveData<java.lang.String> viewModelNewUserEmail = null;
                if (viewModel != null) {
                    viewModelNewUserEmail = viewModel.getPhone();
                }
                updateLiveDataRegistration(18, viewModelNewUserEmail);
                if (viewModelNewUserEmail != null) {
                    viewModelNewUserEmailValue = viewModelNewUserEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                LiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getSubmitting();
                }
                updateLiveDataRegistration(19, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                LiveData<java.lang.String> viewModelNewUserId = null;
                if (viewModel != null) {
                    viewModelNewUserId = viewModel.getNameFilter();
                }
                updateLiveDataRegistration(20, viewModelNewUserId);
                if (viewModelNewUserId != null) {
                    viewModelNewUserIdValue = viewModelNewUserId.getValue();
                }
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                LiveData<java.lang.String> viewModelAuthorizerError = null;
                if (viewModel != null) {
                    viewModelAuthorizerError = viewModel.getAffiliateName();
                }
                updateLiveDataRegistration(21, viewModelAuthorizerError);
                if (viewModelAuthorizerError != null) {
                    viewModelAuthorizerErrorValue = viewModelAuthorizerError.getValue();
                }
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                LiveData<java.lang.String> viewModelReloadMoreDetails = null;
                if (viewModel != null) {
                    viewModelReloadMoreDetails = viewModel.getExpiry();
                }
                updateLiveDataRegistration(22, viewModelReloadMoreDetails);
                if (viewModelReloadMoreDetails != null) {
                    viewModelReloadMoreDetailsValue = viewModelReloadMoreDetails.getValue();
                }
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                LiveData<java.lang.String> viewModelAffiliationId = null;
                if (viewModel != null) {
                    viewModelAffiliationId = viewModel.getLastName();
                }
                updateLiveDataRegistration(23, viewModelAffiliationId);
                if (viewModelAffiliationId != null) {
                    viewModelAffiliationIdValue = viewModelAffiliationId.getValue();
                }
            }
            if ((dirtyFlags & 0x19000000L) != 0) {
                LiveData<java.lang.String> viewModelSubscriptionId = null;
                if (viewModel != null) {
                    viewModelSubscriptionId = viewModel.getUserId();
                }
                updateLiveDataRegistration(24, viewModelSubscriptionId);
                if (viewModelSubscriptionId != null) {
                    viewModelSubscriptionIdValue = viewModelSubscriptionId.getValue();
                }
            }
            // 0x1a000000 is bit 25 (0x2000000) plus the view-model and full-invalidation bits.
            if ((dirtyFlags & 0x1a000000L) != 0) {
                LiveData<java.lang.String> viewModelSelectedPaymentAnnualCaption = null;
                if (viewModel != null) {
                    viewModelSelectedPaymentAnnualCaption = viewModel.getAccountName();
                }
                updateLiveDataRegistration(25, viewModelSelectedPaymentAnnualCaption);
                if (viewModelSelectedPaymentAnnualCaption != null) {
                    viewModelSelectedPaymentAnnualCaptionValue = viewModelSelectedPaymentAnnualCaption.getValue();
                }
            }
            // 0x1c000000 is bit 26 (0x4000000) plus the view-model and full-invalidation bits.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                LiveData<java.lang.String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.getEmail();
                }
                updateLiveDataRegistration(26, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordValue = viewModelPassword.getValue();
                }
            }
        }
        // the selection message and update response are shown as text, or empty when missing
        java.lang.String viewModelSelectionMessageString = (dirtyFlags & 0x40000000L) != 0 ? java.lang.String.valueOf(viewModelSelectionMessageValue) : null;
        // String.valueOf runs only when the non-null branch bit is set. Otherwise the string stays
        // null and the empty-string branch below is chosen instead.
        java.lang.String viewModelUpdateResponseString = (dirtyFlags & 0x100000000L) != 0 ? java.lang.String.valueOf(viewModelUpdateResponseValue) : null;
        // Nonzero when slot 11, the view model or a full invalidation is pending; errorLabel is
        // touched only in that case.
        long selectionMessageFlags = dirtyFlags & 0x18000800L;
        // For example, a remaining balance of "15.00" gives "15.00" and a null value gives an
        // empty string. With none of the relevant bits set the text stays null and errorLabel is
        // skipped.
        java.lang.String errorLabelText = selectionMessageFlags != 0 ? (viewModelSelectionMessageNonNull ? viewModelSelectionMessageString : "") : null;
        long updateResponseFlags = dirtyFlags & 0x18000004L;
        // Built like the errorLabel text: the deposit amount as text when present, an empty string
        // when null, and null with no update at all when slots 2, 27 and 28 are all clear.
        java.lang.String captionLabelText = updateResponseFlags != 0 ? (viewModelUpdateResponseNonNull ? viewModelUpdateResponseString : "") : null;
        // Click handlers and text listeners are attached only on a full rebind. setViewModel does
        // not attach them again. Each listener reads this.mViewModel when it fires, so a replaced
        // viewModel still receives the input.
        if ((dirtyFlags & 0x10000000L) != 0) {
            this.submitButton.setOnClickListener(clickListener8);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, accountIdListener);
            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, affiliateListener);
            BindingAdaptersKt.addTextChangeListener(this.amountCardEdit, userIdListener);
            BindingAdaptersKt.setMinLengthValidator(this.amountCardEdit, 1);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, nameListener);
            BindingAdaptersKt.addTextChangeListener(this.emailCardEdit, phoneListener);
            BindingAdaptersKt.addTextChangeListener(this.addressCardEdit, passwordListener);
            BindingAdaptersKt.addTextChangeListener(this.cityCardEdit, subscriptionListener);
            BindingAdaptersKt.addTextChangeListener(this.stateCardEdit, balanceListener);
            BindingAdaptersKt.addTextChangeListener(this.zipCardEdit, priceListener);
            CompoundButtonBindingAdapter.setListeners(this.enabledSwitch, null, autoRenewListener);
            this.helpLabel.setOnClickListener(clickListener1);
            this.warningLabel.setOnClickListener(clickListener7);
            this.footerLabel.setOnClickListener(clickListener6);
            this.headerLabel.setOnClickListener(clickListener2);
            this.tooltipLabel.setOnClickListener(clickListener5);
            this.firstLabel.setOnClickListener(clickListener3);
            this.secondLabel.setOnClickListener(clickListener4);
        }
        // submitButton is clickable only while getConfirmed holds true.
        if ((dirtyFlags & 0x18008000L) != 0) {
            this.submitButton.setEnabled(viewModelSubmitEnabledUnboxed);
        }
        // getPasswordRequired shows or hides nameEdit and balanceLabel together, passing the raw
        // Boolean, which may be null.
        if ((dirtyFlags & 0x18000080L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.nameEdit, viewModelValidateFieldsValue);
            BindingAdaptersKt.setVisibleIf(this.balanceLabel, viewModelValidateFieldsValue);
        }
        // These input listeners take the view model itself, so they are attached again whenever
        // the view model changes. That differs from the text watchers, which are attached only on
        // a full rebind.
        if ((dirtyFlags & 0x18000000L) != 0) {
            BindingAdaptersKt.setInputChangeListener(this.nameEdit, viewModel);
            BindingAdaptersKt.setInputChangeListener(this.descriptionEdit, viewModel);
            BindingAdaptersKt.setCardInputChangeListener(this.amountCardEdit, viewModel);
            BindingAdaptersKt.setInputChangeListener(this.phoneEdit, viewModel);
            BindingAdaptersKt.setCardInputChangeListener(this.emailCardEdit, viewModel);
            BindingAdaptersKt.setCardInputChangeListener(this.addressCardEdit, viewModel);
            BindingAdaptersKt.setInputLostFocusListener(this.cityCardEdit, viewModel);
            BindingAdaptersKt.setCardInputChangeListener(this.stateCardEdit, viewModel);
            BindingAdaptersKt.setCardInputChangeListener(this.zipCardEdit, viewModel);
            // The formatted date becomes the hint only; warningLabel's text comes from
            // getReference further down in the same pass.
            this.warningLabel.setHint(viewModelFilterDateString);
        }
        // nameEdit shows getDepositPassword, the same LiveData that accountIdListener writes to.
        // When changing either side, keep both on one source or edits stop round-tripping.
        if ((dirtyFlags & 0x18000008L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, viewModelAccountDescriptionValue);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionEdit, viewModelAffiliationIdValue);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {
            BindingAdaptersKt.setCardText(this.amountCardEdit, viewModelNewUserIdValue);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelNewUserFamilyNameValue);
        }
        // One getValid value shows or hides four card inputs and eleven labels together,
        // tooltipLabel, firstLabel and secondLabel among them.
        if ((dirtyFlags & 0x18004000L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.emailCardEdit, viewModelResultsVisibilityValue);
            BindingAdaptersKt.setVisibleIf(this.addressCardEdit, viewModelResultsVisibilityValue);
            BindingAdaptersKt.setVisibleIf(this.stateCardEdit, viewModelResultsVisibilityValue);
            BindingAdaptersKt.setVisibleIf(this.zipCardEdit, viewModelResultsVisibilityValue);
            BindingAdaptersKt.setVisibleIf(this.creditLabel, viewModelResultsVisibilityValue);
            BindingAdaptersKt.setVisibleIf(this.maximumLabel, viewModelResultsVisibilityValue);
            BindingAdaptersKt.setVisibleIf(this.expiryLabel, viewModelResultsVisibilityValue);
            BindingAdaptersKt.setVisibleIf(this.startDateLabel, viewModelResultsVisibilityValue);
            BindingAdaptersKt.setVisibleIf(this.endDateLabel, viewModelResultsVisibilityValue);
            BindingAdaptersKt.setVisibleIf(this.statusLabel, viewModelResultsVisibilityValue);
            BindingAdaptersKt.setVisibleIf(this.codeLabel, viewModelResultsVisibilityValue);
            BindingAdaptersKt.setVisibleIf(this.emailLabel, viewModelResultsVisibilityValue);
            BindingAdaptersKt.setVisibleIf(this.tooltipLabel, viewModelResultsVisibilityValue);
            BindingAdaptersKt.setVisibleIf(this.firstLabel, viewModelResultsVisibilityValue);
            BindingAdaptersKt.setVisibleIf(this.secondLabel, viewModelResultsVisibilityValue);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
            BindingAdaptersKt.setCardText(this.emailCardEdit, viewModelNewUserEmailValue);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {
            BindingAdaptersKt.setCardText(this.addressCardEdit, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {
            BindingAdaptersKt.setCardText(this.cityCardEdit, viewModelSubscriptionIdValue);
        }
        // cityCardEdit takes its text from slot 24 and its check state from slot 16, and the two
        // are refreshed independently.
        if ((dirtyFlags & 0x18010000L) != 0) {
            BindingAdaptersKt.setCardCheckState(this.cityCardEdit, viewModelHasChoiceCardValue);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
            BindingAdaptersKt.setCardText(this.stateCardEdit, viewModelAccountBalanceValue);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
            BindingAdaptersKt.setCardText(this.zipCardEdit, viewModelSubscriptionPriceValue);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
            BindingAdaptersKt.setSubscriptionIcon(this.avatarImage, viewModelNewUserAvatarValue);
        }
        // taxLabel and warningLabel are visible only when getShowSecond and getShowFirst are both
        // true.
        if ((dirtyFlags & 0x18000402L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.taxLabel, viewModelHasChoiceAndAutoRenew);
            BindingAdaptersKt.setVisibleIf(this.warningLabel, viewModelHasChoiceAndAutoRenew);
        }
        // A change to slot 10 alone does not reach this block, so these views only change with
        // slot 1. The unboxed value checks the switch, while the raw Boolean, possibly null, goes
        // to setVisibleIf.
        if ((dirtyFlags & 0x18000002L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.discountLabel, viewModelAutoRenewValue);
            CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, viewModelAutoRenewUnboxed);
            BindingAdaptersKt.setVisibleIf(this.footerLabel, viewModelAutoRenewValue);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.progressBar, viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
            TextViewBindingAdapter.setText(this.helpLabel, viewModelAuthorizerErrorValue);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            // hintLabel always gets a non-null string here, at least "0".
            BindingAdaptersKt.bindTextOrPlaceholder(this.hintLabel, viewModelNumberOfItemsString);
        }
        if (selectionMessageFlags != 0) {
            // errorLabel gets either the remaining-balance text or an empty string, never null,
            // because the null case was turned into "" above.
            BindingAdaptersKt.bindTextOrPlaceholder(this.errorLabel, errorLabelText);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            // warningLabel's text comes from getReference; its visibility comes from slots 1 and
            // 10 and its hint from the date filter.
            TextViewBindingAdapter.setText(this.warningLabel, viewModelWarningValue);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            TextViewBindingAdapter.setText(this.footerLabel, viewModelFooterValue);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {
            // headerLabel shows getAccountName and, from the listener block, opens the
            // subscription selector when clicked.
            TextViewBindingAdapter.setText(this.headerLabel, viewModelSelectedPaymentAnnualCaptionValue);
        }
        if (updateResponseFlags != 0) {
            // captionLabel gets either the deposit amount as text or an empty string, never null,
            // while slots 2, 27 or 28 are pending.
            BindingAdaptersKt.bindTextOrPlaceholder(this.captionLabel, captionLabelText);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
            TextViewBindingAdapter.setText(this.tooltipLabel, viewModelReloadMoreDetailsValue);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, viewModelNewUserFamilyNameErrorValue);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
            // secondLabel shows getCardNumber, while getCardName goes to firstLabel just above.
            TextViewBindingAdapter.setText(this.secondLabel, viewModelNewUserLastNameValue);
        }
    }
}
