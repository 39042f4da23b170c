/*
 * Binds a customer-entry screen to a CustomerViewModel. Eleven LiveData values from the view model
 * drive the text, visibility and enabled state of buttons, labels, a progress bar and five text
 * inputs. Edits in those inputs flow back into the matching LiveData. Every change (a new view
 * model, a full invalidation or a LiveData emission) only sets a bit in mDirtyFlags under the
 * object lock and requests a rebind; executeBindings later snapshots those bits and updates just
 * the views whose inputs changed. Three click listeners route taps to lookupCustomer,
 * submitCustomer and proceedWithUser, and each path does nothing while no view model is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.elbetra.resellers.domain.BaseResource;
import com.elbetra.resellers.domain.Status;
import com.elbetra.resellers.domain.responses.BaseResponse;
import com.elbetra.resellers.domain.responses.customer.CustomerInfo;

import customer.CustomerViewModel;
import app.ui.bindings.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.AffiliateClickHandler;
import app.generated.callback.ClickCallback;

import java.util.List;

/**
 * Implementing ChipHandler and Listener lets the three listener objects built in the constructor
 * call back into this binding with their numeric ids, which _internalCallbackInvoke and onClick
 * turn into view-model calls.
 */
public class CustomerInfoBinding extends CreateCustomerFragmentBinding implements AffiliateClickHandler.ChipHandler, ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag. Each id maps to its slot in the
     * bindings array, filling slots 12 through 22 after the tagged views in slots 0 through 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.elbetra.resellers.R.id.toolbar, 12);
        sViewsWithIds.put(com.elbetra.resellers.R.id.text_toolbar_title, 13);
        sViewsWithIds.put(com.elbetra.resellers.R.id.scroll_view, 14);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_customer_intro, 15);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_user_information, 16);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_phone_number, 17);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_phone_number_check, 18);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_full_name, 19);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_secondary_phone_number, 20);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_email, 21);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_address, 22);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final kotlin.jvm.functions.Function0 phoneCheckClickListener;
    private final android.view.View.OnClickListener nextClickListener;
    private final android.view.View.OnClickListener secondaryClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener primaryInputWatcher = new InverseBindingListener() {
        // Copies the text of nameInput back into viewModel.address; does nothing while no view
        // model is set or the address LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.address
            String primaryInputVal = TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel
            CustomerViewModel viewModel = CustomerInfoBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address
            MutableLiveData<java.lang.String> viewModelAddress = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    // Writing the LiveData makes its observer mark slot 6 dirty (bit 0x40), so the
                    // next executeBindings pushes this same text back into nameInput, where the
                    // text adapter finds it unchanged; this keeps the round trip from looping.
                    viewModelAddress.setValue(((java.lang.String) (primaryInputVal)));
                }
            }
        }
    };
    private InverseBindingListener secondaryInputWatcher = new InverseBindingListener() {
        // Copies the text of emailInput back into viewModel.email, skipped when the view model
        // or its email LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            String secondaryInputVal = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel
            CustomerViewModel viewModel = CustomerInfoBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // The write lands in slot 3 (bit 0x8), whose rebind sets emailInput's text to
                    // the value just typed.
                    viewModelEmail.setValue(((java.lang.String) (secondaryInputVal)));
                }
            }
        }
    };
    private InverseBindingListener tertiaryInputWatcher = new InverseBindingListener() {
        // Copies the text of phoneInput back into viewModel.fullName, skipped when the view
        // model or its fullName LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.fullName
            String tertiaryInputVal = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fullName != null
            boolean viewModelFullNameJavaLangObjectNull = false;
            // viewModel.fullName
            MutableLiveData<java.lang.String> viewModelFullName = null;
            // viewModel
            CustomerViewModel viewModel = CustomerInfoBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelFullName = viewModel.getFullName();

                viewModelFullNameJavaLangObjectNull = (viewModelFullName) != (null);
                if (viewModelFullNameJavaLangObjectNull) {




                    // The write lands in slot 9 (bit 0x200), which also reformats the message
                    // shown in zipLabel, so typing in phoneInput changes that label's text as
                    // well.
                    viewModelFullName.setValue(((java.lang.String) (tertiaryInputVal)));
                }
            }
        }
    };
    private InverseBindingListener quaternaryInputWatcher = new InverseBindingListener() {
        // Copies the text of addressInput back into viewModel.secondPhoneNumber, skipped when
        // the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.secondPhoneNumber
            String quaternaryInputVal = TextViewBindingAdapter.getTextString(addressInput);
            // localize variables for thread safety
            // viewModel.secondPhoneNumber != null
            boolean viewModelSecondPhoneNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CustomerViewModel viewModel = CustomerInfoBinding.this.viewModel;
            // viewModel.secondPhoneNumber
            MutableLiveData<java.lang.String> viewModelSecondPhoneNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSecondPhoneNumber = viewModel.getSecondPhoneNumber();

                viewModelSecondPhoneNumberJavaLangObjectNull = (viewModelSecondPhoneNumber) != (null);
                if (viewModelSecondPhoneNumberJavaLangObjectNull) {




                    // The write lands in slot 0 (bit 0x1), whose rebind sets addressInput's text
                    // from secondPhoneNumber.
                    viewModelSecondPhoneNumber.setValue(((java.lang.String) (quaternaryInputVal)));
                }
            }
        }
    };
    private InverseBindingListener quinaryInputWatcher = new InverseBindingListener() {
        // Copies the text of secondPhoneInput back into viewModel.phoneNumber, skipped when the view
        // model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber
            String quinaryInputVal = TextViewBindingAdapter.getTextString(secondPhoneInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel
            CustomerViewModel viewModel = CustomerInfoBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    // The write lands in slot 2 (bit 0x4), whose rebind sets secondPhoneInput's
                    // text from phoneNumber.
                    viewModelPhoneNumber.setValue(((java.lang.String) (quinaryInputVal)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root once and returns 23 views. Slots 0 through 11 are found
     * by binding tag and the rest through sViewsWithIds; the private constructor then casts each
     * slot to its view type.
     */
    public CustomerInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CustomerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed LiveData slots, 0 through 10, used by onFieldChange and
        // updateLiveDataRegistration. The casts must follow the parameter order of the base
        // binding's constructor, so reordering these arguments would bind the wrong views.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // Clears the view tags that mapBindings read to locate these views.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.nextButton.setTag(null);
        this.zipLabel.setTag(null);
        this.countryLabel.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is held only in this class's own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.secondPhoneInput.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        this.phoneCheckClickListener = new AffiliateClickHandler(this, 1);
        // The ids given here are the ones onClick switches on: 2 reaches submitCustomer and 3
        // reaches proceedWithUser. The chip handler's id 1 is not checked in
        // _internalCallbackInvoke.
        this.nextClickListener = new ClickCallback(this, 2);
        this.secondaryClickListener = new ClickCallback(this, 3);
        // Schedules the first full bind. Until executeBindings runs, no text, listener or watcher
        // is set on any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites rather than ORs. 0x1000 alone makes every read and write block in
        // executeBindings run, because each of their masks includes that bit, so any earlier bits
        // are redundant.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the field starts as all ones, until an executeBindings
            // pass clears the flags, and true again after any later change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 40 is accepted. Any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        // 40 is the id of the viewModel variable
        if (40 == variableId) {
            // An object of another type passed under id 40 throws ClassCastException here.
            setViewModel((CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CustomerViewModel ViewModel) {
        // Null is accepted. The next pass then reads every value as null or false, clears the
        // bound texts and drops the LiveData observers.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every read mask, so a new view model re-reads all eleven LiveData
            // and moves each observer registration to the new instances.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(40);
        // Schedules the rebind that consumes the 0x800 bit; the views keep showing the old model's
        // values until then.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its dirty bit, 1 shifted left by the slot number: slot 0
        // gives 0x1, slot 5 gives 0x20 and slot 10 gives 0x400. The slot numbers must match the
        // ones passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeNameField((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeButtonEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEmailField((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePhoneField((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSaveEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCustomerList((MutableLiveData<BaseResource<BaseResponse<List<CustomerInfo>>>>) object, fieldId);
            case 6 :
                return onChangeMessageField((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLoadingField((MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeOptionFlag((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeSecondaryField((MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeProgressField((LiveData<java.lang.Boolean>) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeNameField(MutableLiveData<java.lang.String> NameField, int fieldId) {
        // LiveData emissions arrive with field id 0. Any other id is ignored, and false reports
        // that nothing was marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds canSkipCreation; bit 0x2 re-reads it and updates nextButton's visibility.
     */
    private boolean onChangeButtonEnabled(MutableLiveData<java.lang.Boolean> ButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds phoneNumber; bit 0x4 updates secondPhoneInput's text.
     */
    private boolean onChangeEmailField(MutableLiveData<java.lang.String> EmailField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds email; bit 0x8 updates emailInput's text.
     */
    private boolean onChangePhoneField(MutableLiveData<java.lang.String> PhoneField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds phoneNumberValid. Bit 0x10 is part of mask 0x1910, so it also re-reads
     * phoneNumberEditable, which decides whether the valid flag is read at all.
     */
    private boolean onChangeSaveEnabled(LiveData<java.lang.Boolean> SaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds customerResult. Bit 0x20 drives the progress bar and also sits in mask 0x1c20,
     * so a new result re-evaluates zipLabel's visibility.
     */
    private boolean onChangeCustomerList(MutableLiveData<BaseResource<BaseResponse<List<CustomerInfo>>>> CustomerList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds address; bit 0x40 updates nameInput's text.
     */
    private boolean onChangeMessageField(MutableLiveData<java.lang.String> MessageField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds canSubmit; bit 0x80 updates cancelButton's enabled state.
     */
    private boolean onChangeLoadingField(MediatorLiveData<java.lang.Boolean> LoadingField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds phoneNumberEditable. Bit 0x100 is in masks 0x1910 and 0x1900, covering both
     * confirmButton's visibility and secondPhoneInput's enabled state.
     */
    private boolean onChangeOptionFlag(MutableLiveData<java.lang.Boolean> OptionFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds fullName; bit 0x200 updates phoneInput's text and zipLabel's message.
     */
    private boolean onChangeSecondaryField(MutableLiveData<java.lang.String> SecondaryField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds customerExists; bit 0x400 updates countryLabel, four inputs' enabled state and
     * zipLabel's visibility.
     */
    private boolean onChangeProgressField(LiveData<java.lang.Boolean> ProgressField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 to 0x400 mark LiveData slots 0 to 10, 0x800 a new view model and 0x1000 a full
        // invalidation. Bits 0x2000/0x4000 and 0x8000/0x10000 exist only in this local copy and
        // record which side of two conditionals must be evaluated.
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that lands while views are
        // being updated therefore sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        CustomerViewModel viewModel = CustomerInfoBinding.this.viewModel;
        // !safeUnbox(viewModel.customerExists.getValue())
        boolean customerNotExists;
        // viewModel.customerExists.getValue()
        java.lang.Boolean customerExists;
        // viewModel.customerResult.getValue()
        BaseResource<BaseResponse<List<CustomerInfo>>> customerResult;
        // viewModel.customerResult.getValue().getStatus() == Status.LOADING
        boolean customerResultLoading;
        // safeUnbox(viewModel.customerExists.getValue())
        boolean customerExistsValue;
        java.lang.String email;
        java.lang.Boolean canSkipCreation;
        java.lang.String fullName;
        java.lang.String phoneExistsMessage;
        boolean canSubmit;
        java.lang.String secondPhoneNumber;
        Status customerResultStatus;
        java.lang.String address;
        java.lang.String phoneNumber;
        LiveData<BaseResource<BaseResponse<List<CustomerInfo>>>> viewModelCustomerResult;
        boolean phoneNumberEditable;

        // 0x1fff covers all thirteen bits that can be set from outside this method. When none is
        // set, every local gets its empty value and only the write blocks test the flags.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each read block runs when its own slot bit, 0x800 or 0x1000 is set. For example,
            // 0x1801 re-reads secondPhoneNumber on a slot 0 emission, a new view model or a full
            // bind.
            if ((dirtyFlags & 0x1801L) != 0) {
                // read viewModel.secondPhoneNumber
                MutableLiveData<java.lang.String> viewModelSecondPhoneNumber = (viewModel != null) ? viewModel.getSecondPhoneNumber() : null;
                // Moves slot 0's observer onto this LiveData, or drops it when null, so later
                // emissions come back through onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelSecondPhoneNumber);
                secondPhoneNumber = (viewModelSecondPhoneNumber != null) ? viewModelSecondPhoneNumber.getValue() : null;
            } else {
                secondPhoneNumber = null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                // read viewModel.canSkipCreation
                MutableLiveData<java.lang.Boolean> viewModelCanSkipCreation = (viewModel != null) ? viewModel.getCanSkipCreation() : null;
                updateLiveDataRegistration(1, viewModelCanSkipCreation);
                canSkipCreation = (viewModelCanSkipCreation != null) ? viewModelCanSkipCreation.getValue() : null;
            } else {
                canSkipCreation = null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                // read viewModel.phoneNumber
                MutableLiveData<java.lang.String> viewModelPhoneNumber = (viewModel != null) ? viewModel.getPhoneNumber() : null;
                updateLiveDataRegistration(2, viewModelPhoneNumber);
                phoneNumber = (viewModelPhoneNumber != null) ? viewModelPhoneNumber.getValue() : null;
            } else {
                phoneNumber = null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                // read viewModel.email
                MutableLiveData<java.lang.String> viewModelEmail = (viewModel != null) ? viewModel.getEmail() : null;
                updateLiveDataRegistration(3, viewModelEmail);
                email = (viewModelEmail != null) ? viewModelEmail.getValue() : null;
            } else {
                email = null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // read viewModel.customerResult
                viewModelCustomerResult = (viewModel != null) ? viewModel.getCustomerResult() : null;
                updateLiveDataRegistration(5, viewModelCustomerResult);
                customerResult = (viewModelCustomerResult != null) ? viewModelCustomerResult.getValue() : null;
                customerResultStatus = (customerResult != null) ? customerResult.getStatus() : null;
                // A null resource or null status leaves this false, which hides the progress bar.
                customerResultLoading = customerResultStatus == Status.LOADING;
            } else {
                viewModelCustomerResult = null;
                customerResultStatus = null;
                customerResultLoading = false;
                customerResult = null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // read viewModel.address
                MutableLiveData<java.lang.String> viewModelAddress = (viewModel != null) ? viewModel.getAddress() : null;
                updateLiveDataRegistration(6, viewModelAddress);
                address = (viewModelAddress != null) ? viewModelAddress.getValue() : null;
            } else {
                address = null;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                // read viewModel.canSubmit
                MediatorLiveData<java.lang.Boolean> viewModelCanSubmit = (viewModel != null) ? viewModel.getCanSubmit() : null;
                updateLiveDataRegistration(7, viewModelCanSubmit);
                // safeUnbox turns a null Boolean into false, so a missing canSubmit value disables
                // cancelButton.
                canSubmit = ViewDataBinding.safeUnbox((viewModelCanSubmit != null) ? viewModelCanSubmit.getValue() : null);
            } else {
                canSubmit = false;
            }
            // Mask 0x1910 includes phoneNumberValid's bit 0x10 because that flag is read only
            // while editable is true. A change to valid re-reads editable here, which then sets
            // 0x4000 to reach the read further down.
            if ((dirtyFlags & 0x1910L) != 0) {
                // read viewModel.phoneNumberEditable
                MutableLiveData<java.lang.Boolean> viewModelPhoneNumberEditable = (viewModel != null) ? viewModel.getPhoneNumberEditable() : null;
                updateLiveDataRegistration(8, viewModelPhoneNumberEditable);
                phoneNumberEditable = ViewDataBinding.safeUnbox((viewModelPhoneNumberEditable != null) ? viewModelPhoneNumberEditable.getValue() : null);
                // select which branch of the conditional is read below
                if (phoneNumberEditable) {
                    // Example: editable true sets 0x4000 so phoneNumberValid is read below; false
                    // sets 0x2000 and the valid LiveData is not read in this pass.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            } else {
                phoneNumberEditable = false;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // read viewModel.fullName
                MutableLiveData<java.lang.String> viewModelFullName = (viewModel != null) ? viewModel.getFullName() : null;
                updateLiveDataRegistration(9, viewModelFullName);
                fullName = (viewModelFullName != null) ? viewModelFullName.getValue() : null;
                // The string resource is formatted with fullName as its argument, so the message
                // changes with every fullName emission; a null fullName is passed through as the
                // argument.
                phoneExistsMessage = zipLabel.getResources().getString(com.elbetra.resellers.R.string.phone_number_exists_message, fullName);
            } else {
                phoneExistsMessage = null;
                fullName = null;
            }
            // Mask 0x1c20 includes customerResult's bit 0x20, so a new result re-evaluates the
            // branch that decides whether the SUCCESS check below runs.
            if ((dirtyFlags & 0x1c20L) != 0) {
                // read viewModel.customerExists
                LiveData<java.lang.Boolean> viewModelCustomerExists = (viewModel != null) ? viewModel.getCustomerExists() : null;
                updateLiveDataRegistration(10, viewModelCustomerExists);
                customerExists = (viewModelCustomerExists != null) ? viewModelCustomerExists.getValue() : null;
                customerExistsValue = ViewDataBinding.safeUnbox(customerExists);
                customerNotExists = !customerExistsValue;
                // select which branch of the conditional is read below
                if (customerNotExists) {
                    // Example: customerExists null or false gives customerNotExists true and sets
                    // 0x10000, so the result is checked; true sets 0x8000 and skips that check.
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            } else {
                customerExists = null;
                customerNotExists = false;
                customerExistsValue = false;
            }
        } else {
            phoneNumberEditable = false;
            phoneExistsMessage = null;
            customerExists = null;
            fullName = null;
            secondPhoneNumber = null;
            canSkipCreation = null;
            canSubmit = false;
            email = null;
            phoneNumber = null;
            viewModelCustomerResult = null;
            address = null;
            customerExistsValue = false;
            customerResultStatus = null;
            customerResultLoading = false;
            customerResult = null;
            customerNotExists = false;
        }
        // viewModel.phoneNumberValid, read only while the phone number is editable
        boolean phoneNumberValid;
        // Reached only when the editable branch chose 0x4000, so slot 4 is registered and read
        // only while the phone number is editable.
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<java.lang.Boolean> viewModelPhoneNumberValid = (viewModel != null) ? viewModel.getPhoneNumberValid() : null;
            updateLiveDataRegistration(4, viewModelPhoneNumberValid);
            phoneNumberValid = ViewDataBinding.safeUnbox((viewModelPhoneNumberValid != null) ? viewModelPhoneNumberValid.getValue() : null);
        } else {
            phoneNumberValid = false;
        }
        // viewModel.customerResult status is SUCCESS, read only while no customer exists
        boolean customerResultSuccess;
        // Reached only when no customer exists. The result LiveData is fetched again and
        // registered on slot 5; a null result or null status yields false.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                viewModelCustomerResult = viewModel.getCustomerResult();
            }
            updateLiveDataRegistration(5, viewModelCustomerResult);
            if (viewModelCustomerResult != null) {
                customerResult = viewModelCustomerResult.getValue();
            }
            customerResultSuccess = ((customerResult != null) ? customerResult.getStatus() : customerResultStatus) == Status.SUCCESS;
        } else {
            customerResultSuccess = false;
        }
        // These steps finish the first conditional. confirmButton shows only when editable and
        // valid are both true; editable true with valid false or null hides it, and editable false
        // hides it without reading valid.
        long phoneCheckDirty = dirtyFlags & 0x1910L;
        // phoneNumberEditable ? phoneNumberValid : false
        if (phoneCheckDirty == 0 || !phoneNumberEditable) {
            phoneNumberValid = false;
        }
        // Likewise, zipLabel shows only when customerExists is not true and the lookup result has
        // status SUCCESS.
        long phoneExistsDirty = dirtyFlags & 0x1c20L;
        // !customerExists ? customerResultSuccess : false
        if (phoneExistsDirty == 0 || !customerNotExists) {
            customerResultSuccess = false;
        }
        if (phoneCheckDirty != 0) {
            BindingAdaptersKt.setVisibleIf(this.confirmButton, phoneNumberValid);
        }
        // Listeners and watchers are installed only on a full bind. They read this.viewModel each
        // time they fire, so swapping the view model needs no reinstall.
        if ((dirtyFlags & 0x1000L) != 0) {
            // confirmButton goes through the safe-click adapter and ends in lookupCustomer;
            // cancelButton ends in submitCustomer and nextButton in proceedWithUser.
            BindingAdaptersKt.setSafeClickListener(this.confirmButton, phoneCheckClickListener);
            this.cancelButton.setOnClickListener(nextClickListener);
            this.nextButton.setOnClickListener(secondaryClickListener);
            // The three null callbacks mean each edit notifies only the InverseBindingListener,
            // which copies the new text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, primaryInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, secondaryInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, tertiaryInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, quaternaryInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondPhoneInput, null, null, null, quinaryInputWatcher);
        }
        // canSubmit drives cancelButton's enabled state, not its visibility.
        if ((dirtyFlags & 0x1880L) != 0) {
            this.cancelButton.setEnabled(canSubmit);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // canSkipCreation is passed as the raw Boolean, without safeUnbox.
            BindingAdaptersKt.setVisibleIf(this.nextButton, canSkipCreation);
        }
        if (phoneExistsDirty != 0) {
            BindingAdaptersKt.setVisibleIf(this.zipLabel, customerResultSuccess);
        }
        // Both zipLabel's message and phoneInput's text come from fullName and share the 0x1a00
        // mask.
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.zipLabel, phoneExistsMessage);
            TextViewBindingAdapter.setText(this.phoneInput, fullName);
        }
        // customerExists gates four inputs together: null or false disables all four, while
        // countryLabel's visibility receives the raw Boolean.
        if ((dirtyFlags & 0x1c00L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.countryLabel, customerExists);
            this.nameInput.setEnabled(customerExistsValue);
            this.emailInput.setEnabled(customerExistsValue);
            this.phoneInput.setEnabled(customerExistsValue);
            this.addressInput.setEnabled(customerExistsValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.progressBar, customerResultLoading);
        }
        // nameInput displays address, matching the LiveData its watcher writes to.
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, address);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, email);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, secondPhoneNumber);
        }
        // secondPhoneInput's enabled state follows phoneNumberEditable alone; customerExists does
        // not affect it.
        if ((dirtyFlags & 0x1900L) != 0) {
            this.secondPhoneInput.setEnabled(phoneNumberEditable);
        }
        // Uses mask 0x1804, so a phoneNumber emission, a new view model or a full bind refreshes
        // this text.
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.secondPhoneInput, phoneNumber);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackArg1, android.view.View callbackArg) {
        // localize variables for thread safety
        // viewModel
        CustomerViewModel viewModel = CustomerInfoBinding.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids 2 and 3 come from the ClickCallback objects built in the constructor. Any other id
        // matches no case and does nothing.
        switch(callbackArg1) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.submitCustomer();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.proceedWithUser();
                }
                break;
            }
        }
    }
    /**
     * Only one AffiliateClickHandler exists, so the id is not checked. When a view model is set,
     * the tap always reaches lookupCustomer.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int callbackArg1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CustomerViewModel viewModel = CustomerInfoBinding.this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.lookupCustomer();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
