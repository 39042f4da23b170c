/*
 * Connects the deposit-transfer screen to DepositTransferViewModel. Six LiveData values from the
 * view model are observed as local fields 0 to 5, and each change sets one dirty bit that
 * executeBindings turns into an update of only the views that depend on it. Text typed into
 * amountInput and noteInput flows back through two inverse listeners into the amount and
 * deposit-password LiveData, while submitButton and errorText route clicks through onClick to
 * submitTransfer and showAffiliates. Until setViewModel supplies a model, every read falls back to
 * null, false or 0 and clicks do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.BindingAdaptersKt;
import app.generated.callback.ClickCallback;
import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.Affiliate;
import com.elbetra.resellers.domain.interfaces.InputChangeListener;
import app.transfer.DepositTransferViewModel;

public class DepositTransferBinding extends FragmentBusinessTransferBalanceBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 12 hold labels and a divider found by ID; slots 1 to 7 are the bound views
        // found through their layout tags, and slot 0 is the root, 13 slots in all.
        sViewsWithIds.put(R.id.label_balance_after_purchase, 8);
        sViewsWithIds.put(R.id.divider_balance, 9);
        sViewsWithIds.put(R.id.label_amount_to_transfer, 10);
        sViewsWithIds.put(R.id.label_target_affiliate, 11);
        sViewsWithIds.put(R.id.label_deposit_password, 12);
    }

    @Nullable
    private final View.OnClickListener cancelClickListener;
    @Nullable
    private final View.OnClickListener confirmClickListener;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Runs when amountInput's text changes, once setTextWatcher has attached it in
     * executeBindings. It copies the text into viewModel.getAmount(); if the view model or that
     * LiveData is null the text is dropped, so typing before setViewModel is not stored anywhere.
     */
    private InverseBindingListener amountWatcher =
        new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of binding.amountInput.getText()
                //         is viewModel.getAmount().setValue((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(amountInput);
                // viewModel.getAmount()
                MutableLiveData<String> viewModelAmount = null;
                // viewModelAmount != null
                boolean viewModelAmountJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DepositTransferViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAmount = viewModel.getAmount();

                    viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                    if (viewModelAmountJavaLangObjectNull) {




                        viewModelAmount.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
    /**
     * Two-way path for the noteInput field, which feeds viewModel.getDepositPassword(), whatever the
     * field name says.
     */
    private InverseBindingListener passwordWatcher =
        new InverseBindingListener() {
            // Same null rules as amountWatcher: without a view model or password LiveData the
            // typed text is dropped.
            @Override
            public void onChange() {
                // Inverse of binding.noteInput.getText()
                //         is viewModel.getDepositPassword().setValue((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(noteInput);
                // viewModel.getDepositPassword()
                MutableLiveData<String> viewModelDepositPassword = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DepositTransferViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDepositPassword = viewModel.getDepositPassword();

                    if (viewModelDepositPassword != null) {
                        viewModelDepositPassword.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
    /**
     * Bits: 0x1 deposit password, 0x2 balance, 0x4 amount, 0x8 selected affiliate, 0x10 loading,
     * 0x20 canSubmit (local fields 0 to 5), 0x40 view model replaced, 0x80 full rebind. The start
     * value -1 marks everything pending until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public DepositTransferBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }
    private DepositTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields matches the six slots used with updateLiveDataRegistration. Each
        // cast takes the view mapBindings placed in that slot, so these slot numbers must agree
        // with the layout tags and with sViewsWithIds.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Once the views are found, the lookup tags mapBindings relied on are cleared.
        this.submitButton.setTag(null);
        this.balanceValue.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.creditValue.setTag(null);
        this.amountInput.setTag(null);
        this.noteInput.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // listeners
        this.cancelClickListener = new ClickCallback(this, 2);
        // The numbers 1 and 2 given to the callbacks are the case labels onClick switches on: 1
        // submits the transfer, 2 opens the affiliates list.
        this.confirmClickListener = new ClickCallback(this, 1);
        // Replaces -1 with 0x80 so the first pass runs every block, including the one-time
        // listener setup.
        invalidateAll();
    }

    /**
     * Each onChange method follows one pattern: only fieldId 0, the whole-value change a LiveData
     * reports, sets the bit and returns true so the library schedules a rebind; any other id
     * returns false and changes nothing. This one maps canSubmit to 0x20.
     */
    private boolean onChangeEnabledState(LiveData<Boolean> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Deposit password, local field 0, bit 0x1.
     */
    private boolean onChangeDepositText(MutableLiveData<String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Loading state, local field 4, bit 0x10.
     */
    private boolean onChangeBusyState(LiveData<Boolean> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Balance, local field 1, bit 0x2.
     */
    private boolean onChangeBalance(MutableLiveData<Integer> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Selected affiliate, local field 3, bit 0x8.
     */
    private boolean onChangeTargetAffiliate(MutableLiveData<Affiliate> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Amount text, local field 2, bit 0x4.
     */
    private boolean onChangeTransferText(MutableLiveData<String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is in every mask executeBindings tests, so any
                // bits this discards would be covered by the full pass anyway.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // password, 1 balance, 2 amount, 3 selected affiliate, 4 loading, 5 canSubmit. The casts
        // hold only while those slots stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeDepositText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeBalance((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeTransferText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeTargetAffiliate((MutableLiveData<Affiliate>) object, fieldId);
            case 4 :
                return onChangeBusyState((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeEnabledState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DepositTransferViewModel viewModel) {
        // Bit 0x40 is in every data mask, so the next pass re-reads all six LiveData from the new
        // model and re-registers observers, dropping those on the old one; the listener block
        // under 0x80 is not rerun.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // 41 is the viewModel id also tested in setVariable.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 41 is accepted; any other returns false so the caller learns this layout has no
        // such variable.
        boolean variableSet = true;
        // 41: viewModel
        if (41 == variableId) {
            setViewModel((DepositTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int _internalCallbackViewIndex, android.view.View _internalCallbackView) {
        // mViewModel is read at click time, so a click before setViewModel, or after it is set to
        // null, does nothing.
        switch(_internalCallbackViewIndex) {
            case 1: {
                // viewModel
                DepositTransferViewModel viewModel = mViewModel;

                // viewModel != null
                boolean javaLangObjectNull = false;

                javaLangObjectNull = (viewModel) != (null);
                if (javaLangObjectNull) {

                    // Index 1 comes from confirmClickListener on submitButton.
                    viewModel.submitTransfer();
                }
                break;
            }
            case 2: {
                // viewModel
                DepositTransferViewModel viewModel = mViewModel;

                // viewModel != null
                boolean javaLangObjectNull = false;

                javaLangObjectNull = (viewModel) != (null);
                if (javaLangObjectNull) {

                    // Index 2 comes from cancelClickListener, which executeBindings attaches to
                    // errorText.
                    viewModel.showAffiliates();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a LiveData change arriving while views update sets a
        // fresh bit for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        DepositTransferViewModel viewModel = mViewModel;
        // viewModel.getDepositPassword()
        MutableLiveData<String> viewModelDepositPassword = null;
        // viewModel.getDepositPassword().getValue()
        java.lang.String viewModelDepositPasswordGetValue = null;
        // viewModel.getMainAffiliate()
        java.lang.String viewModelMainAffiliate = null;
        // viewModel.getBalance()
        MutableLiveData<Integer> viewModelBalance = null;
        // viewModel.getLoading()
        LiveData<Boolean> viewModelBusyState = null;
        // viewModel.getLoading().getValue()
        java.lang.Boolean viewModelBusyStateGetValue = null;
        // viewModel.getAmount()
        MutableLiveData<String> viewModelAmount = null;
        // viewModel.getAmount().getValue()
        java.lang.String viewModelAmountGetValue = null;
        // viewModel.getSelectedAffiliate()
        MutableLiveData<Affiliate> viewModelSelectedAffiliate = null;
        // viewModel.getSelectedAffiliate().getValue()
        Affiliate viewModelSelectedAffiliateGetValue = null;
        // viewModel.getSelectedAffiliate().getValue().getAffiliateName()
        java.lang.String viewModelSelectedAffiliateGetValueGetAffiliateName = null;
        // viewModel.getInputListener()
        InputChangeListener viewModelInputListener = null;
        // viewModel.getCanSubmit()
        LiveData<Boolean> viewModelCanSubmit = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCanSubmit().getValue())
        boolean viewModelCanSubmitGetValue = false;
        // java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBalance().getValue()))
        java.lang.String javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxViewModelBalanceGetValue = null;

        // 0xff covers every bit, so this gate skips the reads only when nothing is pending. Each
        // inner mask is one LiveData bit plus 0x40 and 0x80, so it re-reads on its own change, a
        // new view model or a full rebind. Example: amount changes, onFieldChange sets 0x4, and
        // only the 0xc4 blocks run here and below.
        if (((dirtyFlags & 0xffL) != 0)) {


            if (((dirtyFlags & 0xc1L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.getDepositPassword()
                            viewModelDepositPassword = viewModel.getDepositPassword();
                        }
                        // Called even with a null LiveData, which unregisters whatever slot 0
                        // observed before, so an old view model stops driving this field.
                        updateLiveDataRegistration(0, viewModelDepositPassword);

                        if (viewModelDepositPassword != null) {
                            // read viewModel.getDepositPassword().getValue()
                            viewModelDepositPasswordGetValue = viewModelDepositPassword.getValue();
                        }
            }
            if (((dirtyFlags & 0xc2L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.getBalance()
                            viewModelBalance = viewModel.getBalance();
                        }
                        // safeUnbox turns a null balance, or a missing LiveData, into 0, so the
                        // balance shows "0" rather than "null".
                        updateLiveDataRegistration(1, viewModelBalance);

                        // read java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBalance().getValue()))
                        javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxViewModelBalanceGetValue = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelBalance != null ? viewModelBalance.getValue() : null));
            }
            if (((dirtyFlags & 0xc4L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.getAmount()
                            viewModelAmount = viewModel.getAmount();
                        }
                        updateLiveDataRegistration(2, viewModelAmount);

                        if (viewModelAmount != null) {
                            // read viewModel.getAmount().getValue()
                            viewModelAmountGetValue = viewModelAmount.getValue();
                        }
            }
            if (((dirtyFlags & 0xc8L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.getSelectedAffiliate()
                            viewModelSelectedAffiliate = viewModel.getSelectedAffiliate();
                        }
                        updateLiveDataRegistration(3, viewModelSelectedAffiliate);

                        if (viewModelSelectedAffiliate != null) {
                            // read viewModel.getSelectedAffiliate().getValue()
                            viewModelSelectedAffiliateGetValue = viewModelSelectedAffiliate.getValue();
                        }

                        // The name stays null when no affiliate is selected, and errorText
                        // receives that null at the end.
                        if (viewModelSelectedAffiliateGetValue != null) {
                            // read viewModel.getSelectedAffiliate().getValue().getAffiliateName()
                            viewModelSelectedAffiliateGetValueGetAffiliateName = viewModelSelectedAffiliateGetValue.getAffiliateName();
                        }
            }
            // getMainAffiliate and getInputListener are plain values, not LiveData, so they
            // refresh only on a new view model or a full rebind, never on their own.
            if (((dirtyFlags & 0xc0L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.getMainAffiliate()
                            viewModelMainAffiliate = viewModel.getMainAffiliate();
                                // read viewModel.getInputListener()
                                viewModelInputListener = viewModel.getInputListener();
                        }
            }
            if (((dirtyFlags & 0xd0L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.getLoading()
                            viewModelBusyState = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(4, viewModelBusyState);

                        if (viewModelBusyState != null) {
                            // read viewModel.getLoading().getValue()
                            viewModelBusyStateGetValue = viewModelBusyState.getValue();
                        }
            }
            // canSubmit unboxes null to false, so the submit button stays disabled until the view
            // model holds true.
            if (((dirtyFlags & 0xe0L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.getCanSubmit()
                            viewModelCanSubmit = viewModel.getCanSubmit();
                        }
                        updateLiveDataRegistration(5, viewModelCanSubmit);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCanSubmit().getValue())
                        viewModelCanSubmitGetValue = ViewDataBinding.safeUnbox(viewModelCanSubmit != null ? viewModelCanSubmit.getValue() : null);
            }
        }
        // With no view model the button is set to disabled.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.submitButton.setEnabled(viewModelCanSubmitGetValue);
        }
        // Only a full rebind attaches the click callbacks and text watchers; they need no refresh
        // on setViewModel because they read mViewModel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            this.submitButton.setOnClickListener(this.confirmClickListener);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, passwordWatcher);
            this.errorText.setOnClickListener(this.cancelClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            BindingAdaptersKt.setAmountText(this.balanceValue, javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxViewModelBalanceGetValue);
        }
        // setVisibleIf gets the boxed loading value, which is null while the LiveData holds no
        // value.
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.progressBar, viewModelBusyStateGetValue);
        }
        // creditValue shows prepay_affiliate_user with the main affiliate as its argument, null
        // when there is no view model. amountInput receives the view model itself as its listener,
        // while noteInput receives getInputListener().
        if ((dirtyFlags & 0xc0L) != 0) {

            TextViewBindingAdapter.setText(this.creditValue, this.creditValue.getResources().getString(R.string.prepay_affiliate_user, viewModelMainAffiliate));
            BindingAdaptersKt.setInputChangeListener(this.amountInput, viewModel);
            BindingAdaptersKt.setInputChangeListener(this.noteInput, viewModelInputListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Writes the model value back into the field. This depends on
            // TextViewBindingAdapter.setText skipping text equal to the current text, or the cursor
            // jumps on each keystroke.
            TextViewBindingAdapter.setText(this.amountInput, viewModelAmountGetValue);
        }
        // Same write-back as amountInput, for the password text that passwordWatcher feeds.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.noteInput, viewModelDepositPasswordGetValue);
        }
        // errorText, which also carries the affiliate-list click, shows the selected affiliate's
        // name.
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.errorText, viewModelSelectedAffiliateGetValueGetAffiliateName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the -1 start value before the constructor's
        // invalidateAll.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
