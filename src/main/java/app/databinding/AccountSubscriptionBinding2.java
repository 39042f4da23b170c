/*
 * Binds a screen's views to a DepositViewModel's LiveData values. Each of eight observed LiveData
 * slots sets its own bit in mDirtyFlags when it changes, and setViewModel and invalidateAll set
 * two more bits. requestRebind later runs executeBindings, which reads only the values whose bits
 * are set and pushes them into the views, so a change to one LiveData touches only the views that
 * depend on it, while a new view model or a full invalidation refreshes everything. The
 * auto-refill switch works the other way: its checked-change callback writes the new state into
 * the view model's success value.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.bindings.BindingAdaptersKt;
import app.generated.callback.CheckedChangeCallback;
import app.deposit2.DepositViewModel;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.PrepaidText;
import com.elbetra.resellers.domain.enums.Status;
import com.elbetra.resellers.domain.responses.users.User;
import com.elbetra.resellers.domain.responses.users.create.AccountCost;

/**
 * Implements CheckedChangeCallback.Listener so the single callback object built in the constructor
 * routes switch events back into onCheckedChanged on this binding.
 */
public class AccountSubscriptionBinding2 extends RefillDepositFragmentBinding
        implements CheckedChangeCallback.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id alone, stored at slots 14 to 22 of the 23-slot array that mapBindings
     * builds.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_payment, 14);
        sViewsWithIds.put(R.id.card_account_subscription, 15);
        sViewsWithIds.put(R.id.label_subscription, 16);
        sViewsWithIds.put(R.id.label_available_balance, 17);
        sViewsWithIds.put(R.id.label_subscription_price, 18);
        sViewsWithIds.put(R.id.line_subscription, 19);
        sViewsWithIds.put(R.id.label_balance, 20);
        sViewsWithIds.put(R.id.label_select_date, 21);
        sViewsWithIds.put(R.id.text_select_date, 22);
    }

    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll replaces it with 0x200.
     * Bits 0x1 to 0x80 belong to LiveData slots 0 to 7, 0x100 to the view model and 0x200 to a
     * full invalidation.
     */
    private long mDirtyFlags = -1;

    /**
     * Maps the root's view tree into a 23-slot array, with slot 0 holding the root
     * ConstraintLayout, and passes it to the private constructor.
     */
    public AccountSubscriptionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * A single listener instance with source id 1. It is installed on autoRefillSwitch during a
     * full rebind and forwards each toggle to onCheckedChanged.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeCallback;
    private final ConstraintLayout rootLayout;

    private AccountSubscriptionBinding2(@NonNull DataBindingComponent bindingComponent,
                                        @NonNull View root, Object[] bindings) {
        // The 8 is the number of LiveData slots that onFieldChange handles. Each cast must match
        // the view type at that slot, or construction fails with ClassCastException, and the
        // argument order must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 8
                , (Button) bindings[11]
                , (CardView) bindings[15]
                , (Group) bindings[12]
                , (ImageView) bindings[3]
                , (TextView) bindings[17]
                , (TextView) bindings[20]
                , (TextView) bindings[14]
                , (TextView) bindings[21]
                , (TextView) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[1]
                , (View) bindings[19]
                , (ProgressBar) bindings[13]
                , (Switch) bindings[8]
                , (PrepaidText) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[22]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (View) bindings[2]
        );
        // Clears the binding tags that mapBindings read to locate each bound view.
        this.submitButton.setTag(null);
        this.depositGroup.setTag(null);
        this.statusIcon.setTag(null);
        this.costLabel.setTag(null);
        this.feeText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.autoRefillSwitch.setTag(null);
        this.prepaidAmountText.setTag(null);
        this.totalLabel.setTag(null);
        this.totalText.setTag(null);
        this.subscriptionInput.setTag(null);
        this.helpText.setTag(null);
        this.bottomDivider.setTag(null);
        // Stores this binding on the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        this.checkedChangeCallback = new CheckedChangeCallback(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings pass fills every view and
        // installs the switch listener.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x200 instead of ORing into them. Every mask in executeBindings
     * includes 0x200, so the next pass re-reads and re-registers all LiveData and refreshes all
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including a bit set by a LiveData change that has
     * not been bound yet.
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
     * Called when the LiveData registered under localFieldId changes, and the id picks the dirty
     * bit to set. The ids follow the updateLiveDataRegistration calls in executeBindings: 0
     * available balance, 1 account image path, 2 cost, 3 user, 4 status, 5 success, 6 cost amount,
     * 7 balance. Returning true requests a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onAvailableBalanceChanged((MutableLiveData<Integer>) object, fieldId);
            }
            case 1: {
                return onSelectedDateChanged((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onCostChanged((LiveData<AccountCost>) object, fieldId);
            }
            case 3: {
                return onUserChanged((LiveData<User>) object, fieldId);
            }
            case 4: {
                return onStatusChanged((MediatorLiveData<Status>) object, fieldId);
            }
            case 5: {
                return onSwitchChanged((MutableLiveData<Boolean>) object, fieldId);
            }
            case 6: {
                return onSubscriptionPriceChanged((LiveData<Integer>) object, fieldId);
            }
            case 7: {
                return onBalanceChanged((MutableLiveData<Float>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Each of these handlers sets its slot's bit only for fieldId 0, which is the field id that
     * LiveData changes arrive with. Any other field id is ignored and reports no change.
     */
    private boolean onAvailableBalanceChanged(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is read only by mask 0x302, which reloads statusIcon's image.
     */
    private boolean onSelectedDateChanged(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds both costText, under mask 0x304, and the submit button's enabled state, under
     * mask 0x384.
     */
    private boolean onCostChanged(LiveData<AccountCost> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes the three user-derived views under mask 0x308.
     */
    private boolean onUserChanged(LiveData<User> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives the visibility of progressBar and depositGroup.
     */
    private boolean onStatusChanged(MediatorLiveData<Status> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is registered with the view model's success LiveData, and bit 0x20 toggles the
     * visibility of costLabel and subscriptionInput.
     */
    private boolean onSwitchChanged(MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds the cost-amount LiveData, and bit 0x40 only recomputes the remaining-balance
     * text.
     */
    private boolean onSubscriptionPriceChanged(LiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 only affects the balance-versus-cost comparison that enables the submit button.
     */
    private boolean onBalanceChanged(MutableLiveData<Float> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 41 is accepted, as the DepositViewModel. Any other id returns false so the
     * caller knows the variable was not set here, and a value of another type under id 41 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            setViewModel((DepositViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x100, which every mask includes, so all LiveData are re-read from the new model
     * and re-registered. Passing null drops every LiveData observation on the next pass and binds
     * defaults: "0" amounts, a false comparison that disables the submit button, GONE visibilities
     * and null texts.
     */
    @Override
    public void setViewModel(@Nullable DepositViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags as one step under the lock. A LiveData change that arrives
        // mid-pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses the same model even if setViewModel runs
        // meanwhile.
        DepositViewModel viewModel = this.viewModel;
        String remainingBalanceText;
        String selectedDate;
        String costText;
        String userUserID;
        String userAccountName;
        String userOnlineStatus;
        int loadingVisibility;
        int completeVisibility;
        int successVisibility;
        boolean balanceExceedsCost;
        String availableBalanceText;

        // Mask 0x3ff covers all ten bits; with none set, every value takes the defaults in the
        // final else branch.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Mask 0x341 is invalidate, view model, cost amount and available balance together,
            // which are all the inputs of the remaining-balance text.
            if ((dirtyFlags & 0x341L) != 0) {
                LiveData<Integer> viewModelAvailableBalance;
                LiveData<Integer> viewModelCostAmount;
                if (viewModel != null) {
                    // read viewModel.available_balance
                    viewModelAvailableBalance = viewModel.getAvailableBalance();
                    // read viewModel.cost_amount
                    viewModelCostAmount = viewModel.getCostAmount();
                } else {
                    viewModelAvailableBalance = null;
                    viewModelCostAmount = null;
                }
                // Points slots 0 and 6 at the current LiveData objects; registering null, as with
                // a null model, drops the earlier observation.
                updateLiveDataRegistration(0, viewModelAvailableBalance);
                updateLiveDataRegistration(6, viewModelCostAmount);
                Integer availableBalance = viewModelAvailableBalance != null ? viewModelAvailableBalance.getValue() : null;
                Integer costAmount = viewModelCostAmount != null ? viewModelCostAmount.getValue() : null;
                // safeUnbox turns a null value into 0, so an unset amount binds as "0" instead of
                // throwing.
                int availableBalanceValue = ViewDataBinding.safeUnbox(availableBalance);
                int costAmountValue = ViewDataBinding.safeUnbox(costAmount);
                // Example: an available balance of 50 and a cost amount of 20 give "50" here and
                // "30" as the remaining text, while 20 and 50 give "-30". When only the cost
                // amount changed, the 0x301 mask is clear, so this text stays null and the
                // totalLabel write is skipped by the same mask.
                availableBalanceText = (dirtyFlags & 0x301L) != 0 ? String.valueOf(availableBalanceValue) : null;
                // read String.valueOf(available_balance - cost_amount)
                remainingBalanceText = String.valueOf(availableBalanceValue - costAmountValue);
            } else {
                remainingBalanceText = null;
                availableBalanceText = null;
            }

            // Under mask 0x302, selectedDate is read from getAccountImagePath and registered in
            // slot 1; its only use is the statusIcon image.
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<String> viewModelSelectedDate;
                if (viewModel != null) {
                    viewModelSelectedDate = viewModel.getAccountImagePath();
                } else {
                    viewModelSelectedDate = null;
                }
                updateLiveDataRegistration(1, viewModelSelectedDate);
                if (viewModelSelectedDate != null) {
                    selectedDate = viewModelSelectedDate.getValue();
                } else {
                    selectedDate = null;
                }
            } else {
                selectedDate = null;
            }

            // Mask 0x384 covers cost and balance, the two sides of the submit-button comparison.
            if ((dirtyFlags & 0x384L) != 0) {
                LiveData<AccountCost> viewModelCost;
                LiveData<Float> viewModelBalance;
                if (viewModel != null) {
                    // read viewModel.cost
                    viewModelCost = viewModel.getCost();
                    // read viewModel.balance
                    viewModelBalance = viewModel.getBalance();
                } else {
                    viewModelBalance = null;
                    viewModelCost = null;
                }
                updateLiveDataRegistration(2, viewModelCost);
                updateLiveDataRegistration(7, viewModelBalance);
                AccountCost accountCost;
                if (viewModelCost != null) {
                    accountCost = viewModelCost.getValue();
                } else {
                    accountCost = null;
                }
                Float balance = viewModelBalance != null ? viewModelBalance.getValue() : null;
                // The AccountCost's getValue supplies the float that is compared against the
                // balance; a null cost or a null value unboxes to 0f.
                Float costAmount = accountCost != null ? accountCost.getValue() : null;
                float balanceValue = ViewDataBinding.safeUnbox(balance);
                float costValue = ViewDataBinding.safeUnbox(costAmount);
                costText = (dirtyFlags & 0x304L) != 0 ? String.valueOf(costValue) : null;
                // The comparison is strict: a balance of 10.0 against a cost of 10.0 gives false
                // and keeps the submit button disabled. With both values unset it is 0 > 0, which
                // is also false.
                balanceExceedsCost = balanceValue > costValue;
            } else {
                balanceExceedsCost = false;
                costText = null;
            }

            // The user ID, account name and online status all come from one User, and a null user
            // binds null to all three.
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<User> viewModelUser;
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                } else {
                    viewModelUser = null;
                }
                updateLiveDataRegistration(3, viewModelUser);
                User user;
                if (viewModelUser != null) {
                    user = viewModelUser.getValue();
                } else {
                    user = null;
                }
                if (user != null) {
                    userUserID = user.getUserID();
                    userAccountName = user.getAccountName();
                    userOnlineStatus = user.getOnlineStatus();
                } else {
                    userOnlineStatus = null;
                    userUserID = null;
                    userAccountName = null;
                }
            } else {
                userOnlineStatus = null;
                userUserID = null;
                userAccountName = null;
            }

            // Mask 0x310 covers status. A null status matches neither LOADING nor COMPLETE, so
            // both the progress bar and the deposit group are hidden.
            long statusDirty = dirtyFlags & 0x310L;
            if (statusDirty != 0) {
                LiveData<Status> viewModelStatus;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                } else {
                    viewModelStatus = null;
                }
                updateLiveDataRegistration(4, viewModelStatus);
                Status viewModelStatusGetValue;
                if (viewModelStatus != null) {
                    viewModelStatusGetValue = viewModelStatus.getValue();
                } else {
                    viewModelStatusGetValue = null;
                }
                boolean statusLoading = viewModelStatusGetValue == Status.LOADING;
                boolean statusComplete = viewModelStatusGetValue == Status.COMPLETE;
                if (statusDirty != 0) {
                    dirtyFlags |= statusLoading ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= statusComplete ? 8192L : 4096L;
                }
                // Example: LOADING shows progressBar and hides depositGroup, COMPLETE does the
                // opposite, and any other status hides both.
                loadingVisibility = statusLoading ? View.VISIBLE : View.GONE;
                completeVisibility = statusComplete ? View.VISIBLE : View.GONE;
            } else {
                // These zeros equal View.VISIBLE, but they are applied only under the 0x310 mask,
                // which is clear on this branch, so they never reach the views.
                loadingVisibility = 0;
                completeVisibility = 0;
            }

            // Mask 0x320 reads success from slot 5; a null value unboxes to false and gives GONE.
            long successDirty = dirtyFlags & 0x320L;
            if (successDirty != 0) {
                LiveData<Boolean> viewModelSuccess;
                if (viewModel != null) {
                    // read viewModel.success
                    viewModelSuccess = viewModel.getSuccess();
                } else {
                    viewModelSuccess = null;
                }
                updateLiveDataRegistration(5, viewModelSuccess);
                boolean success = ViewDataBinding.safeUnbox(viewModelSuccess != null ? viewModelSuccess.getValue() : null);
                if (successDirty != 0) {
                    dirtyFlags |= success ? 32768L : 16384L;
                }
                successVisibility = success ? View.VISIBLE : View.GONE;
            } else {
                successVisibility = 0;
            }
        } else {
            // Placeholders for a pass with no dirty bits; every view write below is masked, so
            // none of them runs.
            successVisibility = 0;
            loadingVisibility = 0;
            completeVisibility = 0;
            remainingBalanceText = null;
            availableBalanceText = null;
            userOnlineStatus = null;
            userUserID = null;
            selectedDate = null;
            userAccountName = null;
            balanceExceedsCost = false;
            costText = null;
        }

        // Each view write is guarded by the same mask that computed its value, so only views whose
        // inputs changed are touched.
        if ((dirtyFlags & 0x384L) != 0) {
            this.submitButton.setEnabled(balanceExceedsCost);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.depositGroup.setVisibility(completeVisibility);
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The image URL comes from accountImagePath, where RefillDepositFragment posts the
            // account image path of the loaded user.
            BindingAdaptersKt.loadImage(this.statusIcon, selectedDate);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.costLabel.setVisibility(successVisibility);
            this.subscriptionInput.setVisibility(successVisibility);
        }
        // feeText gets the user ID through the standard setText adapter, while the prepaid text
        // and the online-status background go through project adapters.
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, userUserID);
            BindingAdaptersKt.setPrepaidText(this.prepaidAmountText, userAccountName);
            BindingAdaptersKt.setOnlineStatusBackground(this.bottomDivider, userOnlineStatus);
        }
        // Only a full invalidation (bit 0x200) installs the switch listener; setViewModel alone
        // does not reinstall it, and the listener reads this.viewModel when the event fires.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoRefillSwitch, checkedChangeCallback, null);
        }
        // totalLabel shows the available balance, totalText the remaining balance and helpText the
        // cost, each formatted through setAmountText.
        if ((dirtyFlags & 0x301L) != 0) {
            BindingAdaptersKt.setAmountText(this.totalLabel, availableBalanceText);
        }
        if ((dirtyFlags & 0x341L) != 0) {
            BindingAdaptersKt.setAmountText(this.totalText, remainingBalanceText);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            BindingAdaptersKt.setAmountText(this.helpText, costText);
        }
    }

    // callback impls
    @Override
    public final void onCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0,
                              boolean callbackArg_1) {
        // Reads the model at toggle time, so with no model set the toggle is dropped. sourceId is
        // not checked because this binding has a single callback.
        DepositViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setSuccess(callbackArg_1);
        }
    }
}
