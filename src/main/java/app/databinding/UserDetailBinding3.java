/*
 * Binds a user-details screen to a UserDetailsViewModel. setViewModel stores the model and
 * schedules a rebind, and executeBindings reads the model's LiveData of User and registers it in
 * observable slot 0. It then fills the labels, shows or hides the refill, extend and
 * change-account rows, and sets the active switch. Later changes to that LiveData come back
 * through onFieldChange and set bit 0x1, so the next pass reruns. Four ClickCallback listeners
 * route taps to onClick, which turns each source id into a DetailAction on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elbetra.resellers.domain.enums.DetailAction;
import com.elbetra.resellers.domain.responses.users.User;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.ui.bindings.BindingAdaptersKt;
import app.generated.callback.ClickCallback;
import app.ui.userdetails.UserDetailsViewModel;

public class UserDetailBinding3
        extends UserDetailBindingBase
        implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The 14 entries fill slots 14 to 27 with views found by id; slots 0 to 13 are views found by
     * tag, which together give the 28 passed to mapBindings.
     */
    private static final SparseIntArray viewsWithIds;

    /**
     * Bits: 0x1 means the user LiveData changed, 0x2 means the view model was replaced, and 0x4
     * means full rebind; bits 8 to 256 only ever appear on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;

    private final NestedScrollView scrollRoot;
    private final View.OnClickListener changeAccountClickListener;
    private final View.OnClickListener showPrepaidClickListener;
    private final View.OnClickListener refillClickListener;
    private final View.OnClickListener extendClickListener;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.elbetra.resellers.R.id.label_last, 14);
        viewsWithIds.put(com.elbetra.resellers.R.id.label_unpaid, 15);
        viewsWithIds.put(com.elbetra.resellers.R.id.label_overdue, 16);
        viewsWithIds.put(com.elbetra.resellers.R.id.label_expiry_date, 17);
        viewsWithIds.put(com.elbetra.resellers.R.id.label_refill_date, 18);
        viewsWithIds.put(com.elbetra.resellers.R.id.label_user_active, 19);
        viewsWithIds.put(com.elbetra.resellers.R.id.label_payments, 20);
        viewsWithIds.put(com.elbetra.resellers.R.id.line_last, 21);
        viewsWithIds.put(com.elbetra.resellers.R.id.line_unpaid, 22);
        viewsWithIds.put(com.elbetra.resellers.R.id.line_overdue, 23);
        viewsWithIds.put(com.elbetra.resellers.R.id.line_expiry, 24);
        viewsWithIds.put(com.elbetra.resellers.R.id.line_refill_date, 25);
        viewsWithIds.put(com.elbetra.resellers.R.id.line_user_active, 26);
        viewsWithIds.put(com.elbetra.resellers.R.id.line_prepaid, 27);
    }

    public UserDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }

    private UserDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, and the only one is used for the user LiveData.
        super(bindingComponent, root, 1,
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[19],
                (android.view.View) bindings[13],
                (android.view.View) bindings[24],
                (android.view.View) bindings[11],
                (android.view.View) bindings[21],
                (android.view.View) bindings[23],
                (android.view.View) bindings[27],
                (android.view.View) bindings[7],
                (android.view.View) bindings[25],
                (android.view.View) bindings[22],
                (android.view.View) bindings[26],
                (android.widget.Switch) bindings[1],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[6]);
        this.lineChangeAccount.setTag(null);
        this.lineExtend.setTag(null);
        this.lineRefill.setTag(null);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.activeSwitch.setTag(null);
        this.textChangeAccount.setTag(null);
        this.textPrepaidCards.setTag(null);
        this.textAccountName.setTag(null);
        this.textExpiryDate.setTag(null);
        this.textExtend.setTag(null);
        this.textAffiliateName.setTag(null);
        this.textAccountStatus.setTag(null);
        this.textRefill.setTag(null);
        this.textLastRefill.setTag(null);
        this.setRootTag(root);
        // Each callback carries a source id for onClick: 1 is prepaid cards, 2 is refill, 3 is
        // extend and 4 is change account.
        this.changeAccountClickListener = new ClickCallback(this, 4);
        this.showPrepaidClickListener = new ClickCallback(this, 1);
        this.refillClickListener = new ClickCallback(this, 2);
        this.extendClickListener = new ClickCallback(this, 3);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone is enough, because every value test in executeBindings masks with
            // 0x7 and the click listeners are attached only when 0x4 is set.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int fieldId) {
        switch (index) {
            case 0:
                // Slot 0 is the user LiveData registered in executeBindings; any other index is
                // reported as not handled.
                return this.onUserChanged((LiveData) field, fieldId);
        }
        return false;
    }

    private boolean onUserChanged(LiveData<User> user, int fieldId) {
        // A fieldId of 0 signals a change to the observed value as a whole; any other id is
        // ignored and reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 41 is the id of the view model variable
        if (41 == variableId) {
            // A value of any other type makes the cast throw ClassCastException.
            this.setViewModel((UserDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UserDetailsViewModel ViewModel) {
        // The model itself is not observed, only its user LiveData, so a replaced model reaches
        // the views only through bit 0x2 and the rebind below.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once into a local, so every value in this pass comes from the same
        // model even if setViewModel runs meanwhile.
        UserDetailsViewModel viewModel = this.viewModel;
        int changeAccountVisibility = 0;
        String accountName = null;
        String expiryText = null;
        String affiliateName = null;
        String accountStatus = null;
        String lastRefill = null;
        String serviceStatusColor = null;
        boolean userActiveManage = false;
        boolean userActive = false;
        int extendVisibility = 0;
        int refillVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<User> userData = null;
            if (viewModel != null) {
                // read viewModel.user
                userData = viewModel.getUser();
            }
            // Registers userData in slot 0 so later changes to its value return through
            // onFieldChange; the registration is updated on every pass in case the model returned
            // a different LiveData.
            this.updateLiveDataRegistration(0, userData);

            User user = null;
            if (userData != null) {
                // user stays null when no model is set, when the model gives no LiveData, or when
                // the LiveData holds no value yet; all the values below then stay null.
                user = userData.getValue();
            }

            Boolean canChangeAccount = null;
            String activeDaysLeft = null;
            Boolean manageUser = null;
            Boolean canExtendUser = null;
            String manualExpirationDate = null;
            Boolean active = null;
            Boolean canRefill = null;
            if (user != null) {
                canChangeAccount = user.getCanChangeAccount();
                accountName = user.getAccountName();
                activeDaysLeft = user.getActiveDaysLeft();
                affiliateName = user.getAffiliateName();
                manageUser = user.getUserActiveManage();
                canExtendUser = user.getCanExtendUser();
                manualExpirationDate = user.getManualExpirationDate();
                active = user.getUserActive();
                accountStatus = user.getAccountStatus();
                lastRefill = user.getLastRefill();
                canRefill = user.getCanRefill();
                serviceStatusColor = user.getServiceStatusColor();
            }

            // safeUnbox turns a null Boolean into false, so with no user the three action rows are
            // hidden and the switch is unchecked and disabled.
            boolean canChangeAccountValue = ViewDataBinding.safeUnbox(canChangeAccount);
            userActiveManage = ViewDataBinding.safeUnbox(manageUser);
            boolean canExtendUserValue = ViewDataBinding.safeUnbox(canExtendUser);
            // The expiration date and the days left fill the two format arguments; with no user
            // both are null and getString still runs with them.
            expiryText = this.textExpiryDate.getResources().getString(
                    com.elbetra.resellers.R.string.user_subscription_expiry_value,
                    manualExpirationDate, activeDaysLeft);
            userActive = ViewDataBinding.safeUnbox(active);
            boolean canRefillValue = ViewDataBinding.safeUnbox(canRefill);
            // These bits only record on the local copy which branch each flag took;
            // this.dirtyFlags is not touched.
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= canChangeAccountValue ? 64L : 32L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= canExtendUserValue ? 256L : 128L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= canRefillValue ? 16L : 8L;
            }
            // 0 is View.VISIBLE, 8 is View.GONE
            changeAccountVisibility = canChangeAccountValue ? 0 : 8;
            extendVisibility = canExtendUserValue ? 0 : 8;
            refillVisibility = canRefillValue ? 0 : 8;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.lineChangeAccount.setVisibility(changeAccountVisibility);
            this.lineExtend.setVisibility(extendVisibility);
            this.lineRefill.setVisibility(refillVisibility);
            // Enabled follows userActive while checked follows userActiveManage, so the switch can
            // show checked yet refuse input.
            this.activeSwitch.setEnabled(userActive);
            CompoundButtonBindingAdapter.setChecked(this.activeSwitch, userActiveManage);
            this.textChangeAccount.setVisibility(changeAccountVisibility);
            BindingAdaptersKt.bindTextOrPlaceholder(this.textAccountName, accountName);
            BindingAdaptersKt.bindTextOrPlaceholder(this.textExpiryDate, expiryText);
            this.textExtend.setVisibility(extendVisibility);
            BindingAdaptersKt.bindTextOrPlaceholder(this.textAffiliateName, affiliateName);
            // The status color and the status text both target textAccountStatus, and the color is
            // applied first.
            BindingAdaptersKt.setStatusTextColor(this.textAccountStatus, serviceStatusColor);
            BindingAdaptersKt.bindTextOrPlaceholder(this.textAccountStatus, accountStatus);
            this.textRefill.setVisibility(refillVisibility);
            BindingAdaptersKt.bindTextOrPlaceholder(this.textLastRefill, lastRefill);
        }
        // Listeners are attached only on a full rebind, such as the one the constructor triggers;
        // the callbacks are final fields, so there is nothing to refresh later.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textChangeAccount.setOnClickListener(this.changeAccountClickListener);
            this.textPrepaidCards.setOnClickListener(this.showPrepaidClickListener);
            this.textExtend.setOnClickListener(this.extendClickListener);
            this.textRefill.setOnClickListener(this.refillClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                UserDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setDetailAction(DetailAction.ShowPrepaidCards);
                }
                break;
            }
            case 2: {
                UserDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setDetailAction(DetailAction.Refill);
                }
                break;
            }
            case 3: {
                UserDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setDetailAction(DetailAction.Extend);
                }
                break;
            }
            case 4: {
                UserDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setDetailAction(DetailAction.ChangeAccountType);
                }
                break;
            }
        }
    }
}
