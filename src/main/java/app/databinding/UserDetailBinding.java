/*
 * Binds a user detail screen to a UserDetailsViewModel. It observes the view model's user LiveData
 * and writes fields of the user, its customer and its online session into ten text views and a
 * username view, and sets a launch control and a divider. setViewModel and LiveData changes only
 * set bits in dirtyFlags and request a rebind; executeBindings reads and clears those bits under
 * the object lock and rewrites every bound view whenever any bit is set. The router IP decides
 * whether the launch control is enabled and whether the divider is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.bindings.BindingAdaptersKt;
import app.ui.userdetails.UserDetailsViewModel;
import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.customer.CustomerInfo;
import com.elbetra.resellers.domain.responses.users.User;
import com.elbetra.resellers.domain.responses.users.UserOnlineSession;

public class UserDetailBinding extends UserAccountFragmentBinding  {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts userIdsByView;
    /**
     * Ids of untagged views for slots 13 to 40; slots 1 to 12 come from binding tags and slot 0 is
     * the root.
     */
    @Nullable
    private static final SparseIntArray idsByView;
    /**
     * Bits: 1 is the user LiveData, 2 the view model, 4 a full invalidation; the value is -1 until
     * the constructor's invalidateAll sets it to 4.
     */
    private long dirtyFlags = -1L;
    /**
     * Slot 0, the root of the layout.
     */
    @NonNull
    private final NestedScrollView scrollView;

    static {
        userIdsByView = null;
        idsByView = new SparseIntArray();
        idsByView.put(R.id.label_customer_email, 13);
        idsByView.put(R.id.label_customer_address, 14);
        idsByView.put(R.id.label_phone_number, 15);
        idsByView.put(R.id.label_phone_secondary, 16);
        idsByView.put(R.id.line_last_name, 17);
        idsByView.put(R.id.line_phone_1, 18);
        idsByView.put(R.id.line_phone_2, 19);
        idsByView.put(R.id.line_email, 20);
        idsByView.put(R.id.label_notes, 21);
        idsByView.put(R.id.label_full_name, 22);
        idsByView.put(R.id.label_display_name, 23);
        idsByView.put(R.id.line_display_name, 24);
        idsByView.put(R.id.line_notes, 25);
        idsByView.put(R.id.label_nano_router_ip, 26);
        idsByView.put(R.id.line_first_name, 27);
        idsByView.put(R.id.label_mac, 28);
        idsByView.put(R.id.line_mac, 29);
        idsByView.put(R.id.label_user_password, 30);
        idsByView.put(R.id.label_account_password, 31);
        idsByView.put(R.id.label_payments, 32);
        idsByView.put(R.id.label_customer_information, 33);
        idsByView.put(R.id.label_user_id, 34);
        idsByView.put(R.id.line_username, 35);
        idsByView.put(R.id.line_user_password, 36);
        idsByView.put(R.id.line_account_password, 37);
        idsByView.put(R.id.edit_user_password, 38);
        idsByView.put(R.id.edit_account_password, 39);
        idsByView.put(R.id.label_message, 40);
    }

    public UserDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots, indexes 0 to 40, matching the highest id placed in idsByView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, userIdsByView, idsByView));
    }

    private UserDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only the user LiveData is observed. The casts follow the
        // base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1, (View) bindings[11], (TextView) bindings[39], (TextView) bindings[9], (TextView) bindings[8], (EditText) bindings[2], (TextView) bindings[5], (EditText) bindings[3], (EditText) bindings[10], (EditText) bindings[4], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[38], (EditText) bindings[1], (TextView) bindings[31], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[33], (TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[28], (TextView) bindings[40], (TextView) bindings[26], (TextView) bindings[21], (TextView) bindings[32], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[34], (TextView) bindings[30], (View) bindings[37], (View) bindings[24], (View) bindings[20], (View) bindings[27], (View) bindings[17], (View) bindings[29], (View) bindings[12], (View) bindings[25], (View) bindings[18], (View) bindings[19], (View) bindings[36], (View) bindings[35]);
        // Clears the binding tags of the twelve tagged views once they are mapped.
        this.launchRouterIp.setTag(null);
        this.labelBalance.setTag(null);
        this.editDisplayName.setTag(null);
        this.labelCity.setTag(null);
        this.labelCountry.setTag(null);
        this.editMac.setTag(null);
        this.editNanoRouterIp.setTag(null);
        this.editNotes.setTag(null);
        this.labelDate.setTag(null);
        this.labelCreated.setTag(null);
        this.editUsername.setTag(null);
        this.dividerSeven.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Reacts only to whole-object notifications (BR._all) and marks bit 1; any specific property
     * id is ignored.
     */
    private boolean onChangeUser(LiveData<User> user, int fieldId) {
        if (fieldId != com.elbetra.resellers.BR._all) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;

        }
    }

    /**
     * Replaces the flags with 4, which mask 7 includes, so the next pass rebinds everything.
     */
    @Override
    public void invalidateAll() {

        synchronized(this) {
            this.dirtyFlags = 4L;

        }
        requestRebind();

    }


    /**
     * Slot 0 is the one registered for the user LiveData in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeUser((LiveData<User>) object, fieldId);
        }
        return false;
    }


    /**
     * Sets bit 2, so the next pass re-registers the new view model's user LiveData. 41 matches the
     * id handled in setVariable.
     */
    @Override
    public void setViewModel(@Nullable UserDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;

        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags under the lock, so a change arriving mid-pass schedules another
     * pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;

        }
        UserDetailsViewModel viewModel = this.viewModel;
        LiveData<User> user = null;
        String userNotes = null;
        String displayName = null;
        String customerFullName = null;
        String address = null;

        String customerPhoneNumber = null;
        String customerSecondPhoneNumber = null;
        boolean visibility = false;
        String userID = null;
        UserOnlineSession onlineSession = null;
        User userData = null;
        String routerIp = null;
        CustomerInfo customer = null;
        boolean phoneVisibility1 = false;
        int visibility1 = 0;
        String email1 = null;

        // 7 is 4|2|1, so any single change reloads every value.
        if ((7L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                user = viewModel.getUser();
            }
            // Registering in slot 0 routes later changes of this LiveData to onFieldChange case 0.
            updateLiveDataRegistration(0, user);
            if (user != null) {
                userData = user.getValue();
            }
            // A null user leaves every text null, including the customer and session values
            // derived from it.
            if (userData != null) {
                userNotes = userData.getUserNotes();
                displayName = userData.getDisplayName();
                userID = userData.getUserID();
                customer = userData.getCustomer();
                onlineSession = userData.getOnlineSession();
                routerIp = userData.getRouterIp();
            }
            // Without a customer, the name, email, both phones and the address stay null.
            if (customer != null) {
                customerFullName = customer.getCustomerFullName();
                email1 = customer.getEmail();
                customerPhoneNumber = customer.getCustomerPhoneNumber();
                customerSecondPhoneNumber = customer.getCustomerSecondPhoneNumber();
                address = customer.getAddress();
            }
            // A null router IP disables the launch control and sets the divider to 8 (View.GONE).
            // A non-null one enables the control and leaves the divider at 0 (View.VISIBLE).
            visibility = routerIp == null;
            phoneVisibility1 = routerIp != null;
            if ((7L & dirtyFlags) != 0L) {
                if (visibility) {
                    dirtyFlags |= 16L;

                } else {
                    dirtyFlags |= 8L;

                }
            }
            if (visibility) {
                visibility1 = 8;
            }
        }


        if ((7L & dirtyFlags) != 0L) {
            this.launchRouterIp.setEnabled(phoneVisibility1);
            // The base's field names do not describe the views; each value goes to its bound slot
            // (1 username, 2 display name, 3 MAC, 4 notes, 5 full name, 6 and 7 phones, 8 email,
            // 9 address, 10 router IP).
            BindingAdaptersKt.bindTextOrPlaceholder(this.labelBalance, address);
            BindingAdaptersKt.bindTextOrPlaceholder(this.editDisplayName, displayName);
            BindingAdaptersKt.bindTextOrPlaceholder(this.labelCity, email1);
            BindingAdaptersKt.bindTextOrPlaceholder(this.labelCountry, customerFullName);
            // Without an online session the MAC slot receives null.
            BindingAdaptersKt.bindTextOrPlaceholder(this.editMac, onlineSession != null ? onlineSession.getCallerMAC() : null);
            BindingAdaptersKt.bindTextOrPlaceholder(this.editNanoRouterIp, routerIp);
            BindingAdaptersKt.bindTextOrPlaceholder(this.editNotes, userNotes);
            BindingAdaptersKt.bindTextOrPlaceholder(this.labelDate, customerSecondPhoneNumber);
            BindingAdaptersKt.bindTextOrPlaceholder(this.labelCreated, customerPhoneNumber);
            // The username is the only text written with plain setText instead of
            // bindTextOrPlaceholder.
            TextViewBindingAdapter.setText(this.editUsername, userID);
            this.dividerSeven.setVisibility(visibility1);
        }


    }

    /**
     * Any set bit counts as pending until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    /**
     * Only id 41 is handled; any other id returns false so the caller knows it was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (41 == variableId) {
            setViewModel((UserDetailsViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
