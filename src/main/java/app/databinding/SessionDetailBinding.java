/*
 * Shows a user's current online session from a UserDetailsViewModel whose user is held in
 * LiveData. The fields shown are the user id, the status and its color, the IP address, the online
 * time, the online-since value and the caller MAC, and one label sends a disconnect action when
 * tapped. Setting the view model, or a change in the observed LiveData, sets bits in dirtyFlags
 * and requests a rebind. executeBindings then walks from the view model to the user, its session
 * and its user object with null checks, and writes every value label. The LiveData is registered
 * again on each such pass, so observation follows whichever LiveData the current view model
 * returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.generated.callback.ClickCallback;
import app.ui.userdetails.UserDetailsViewModel;

import com.elbetra.resellers.domain.enums.DetailAction;
import com.elbetra.resellers.domain.responses.users.User;
import com.elbetra.resellers.domain.responses.users.UserObject;
import com.elbetra.resellers.domain.responses.users.UserOnlineSession;

public class SessionDetailBinding extends FragmentUserSessionsBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Created once in the constructor and attached to the disconnect label only on a full rebind;
     * taps reach onClick with source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    // bit 0: user LiveData, bit 1: view model, bit 2: full rebind
    private long dirtyFlags = -1L;

    public SessionDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View view) {
        // Collects 26 view slots. Slot 0 is the scroll-view root, slots 8 to 25 are found by id
        // through sViewsWithIds, and the rest are found by binding tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26,
                sIncludes, sViewsWithIds));
    }

    private SessionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View view, Object[] objs) {
        // The local field count of 1 reserves observable slot 0, which executeBindings uses for
        // the user LiveData.
        super(bindingComponent, view, 1, (android.widget.ImageView) objs[25], (android.widget.TextView) objs[12], (android.widget.TextView) objs[15], (android.widget.TextView) objs[14], (android.widget.TextView) objs[9], (android.widget.TextView) objs[10], (android.widget.TextView) objs[13], (android.widget.TextView) objs[11], (android.widget.TextView) objs[8], (android.view.View) objs[24], (android.view.View) objs[18], (android.view.View) objs[19], (android.view.View) objs[20], (android.view.View) objs[21], (android.view.View) objs[22], (android.view.View) objs[23], (android.widget.TextView) objs[4], (android.widget.TextView) objs[16], (android.widget.TextView) objs[7], (android.widget.TextView) objs[6], (android.widget.TextView) objs[1], (android.widget.TextView) objs[2], (android.widget.TextView) objs[5], (android.widget.TextView) objs[3], (android.view.View) objs[17]);
        this.scrollView = (androidx.core.widget.NestedScrollView) objs[0];
        // Only the root and the labels that executeBindings writes to have their binding tags
        // cleared.
        this.scrollView.setTag(null);
        this.valueLabel1.setTag(null);
        this.valueLabel3.setTag(null);
        this.valueLabel4.setTag(null);
        this.valueLabel6.setTag(null);
        this.valueLabel5.setTag(null);
        this.valueLabel7.setTag(null);
        this.valueLabel8.setTag(null);
        setRootTag(view);
        mCallback6 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit alone. Because 4 falls inside
            // mask 7, the next pass rereads the whole chain and also reattaches the click
            // listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 41 is the only variable accepted; any other id returns false and stores nothing.
        if (41 == variableId) {
            setViewModel((UserDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one registered for the user LiveData, so any other slot reports no
            // change.
            case 0:
                return onChangeData((LiveData<User>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(LiveData<User> androidxLifecycleLiveDataUser, int fieldId) {
        // A LiveData change arrives with field id 0. Setting bit 0 and returning true makes the
        // base class schedule a rebind that rereads the user.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change arriving during this pass sets a
        // fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserDetailsViewModel viewModel = this.mViewModel;
        java.lang.String viewModelUserObjectUserId = null;
        java.lang.String viewModelUserOnlineSessionOnlineTime = null;
        java.lang.String viewModelUserOnlineSessionOnlineSince = null;
        java.lang.String viewModelUserOnlineSessionUserIp = null;
        java.lang.String viewModelUserOnlineSessionCallerMac = null;
        int statusLabelVisibility = 0;
        java.lang.String viewModelUserOnlineStatus = null;
        boolean viewModelUserOnlineStatusIsOffline = false;
        java.lang.String viewModelUserOnlineStatusColor = null;
        UserOnlineSession viewModelUserOnlineSession = null;
        User viewModelUserValue = null;
        androidx.lifecycle.LiveData<User> viewModelUser = null;
        UserObject viewModelUserObject = null;
        if ((dirtyFlags & 7) != 0) {

                if (viewModel != null) {
                    viewModelUser = viewModel.getUser();
                }
                // Runs on every pass through this branch. A new view model's LiveData replaces the
                // old registration and a null one removes it, so later user updates reach
                // onChangeData only from the current source.
                updateLiveDataRegistration(0, viewModelUser);

                if (viewModelUser != null) {
                    viewModelUserValue = viewModelUser.getValue();
                }

                // With a null view model, LiveData or user, every value below stays null and each
                // label is passed null.
                if (viewModelUserValue != null) {
                    viewModelUserOnlineStatusColor = viewModelUserValue.getOnlineStatusColor();
                    viewModelUserOnlineSession = viewModelUserValue.getOnlineSession();
                    viewModelUserOnlineStatus = viewModelUserValue.getOnlineStatus();
                    viewModelUserObject = viewModelUserValue.getUserObject();
                }

                if (viewModelUserOnlineSession != null) {
                    viewModelUserOnlineSessionUserIp = viewModelUserOnlineSession.getUserIP();
                    viewModelUserOnlineSessionOnlineTime = viewModelUserOnlineSession.getOnlineTime();
                    viewModelUserOnlineSessionOnlineSince = viewModelUserOnlineSession.getOnlineSince();
                    viewModelUserOnlineSessionCallerMac = viewModelUserOnlineSession.getCallerMAC();
                }

            if (viewModelUserOnlineStatus != null) {
                // The comparison ignores case, so "offline" and "OFFLINE" both count; a null
                // status counts as not offline.
                viewModelUserOnlineStatusIsOffline = viewModelUserOnlineStatus.equalsIgnoreCase("offline");
            }
            if ((dirtyFlags & 7) != 0) {
                if(viewModelUserOnlineStatusIsOffline) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }

            if (viewModelUserObject != null) {
                viewModelUserObjectUserId = viewModelUserObject.getUserId();
            }

            // 8 is View.GONE and 0 is View.VISIBLE, so an offline user's disconnect label is
            // removed from the layout. Example: a status of "Offline" gives GONE, while "Online"
            // or null gives VISIBLE.
            if(viewModelUserOnlineStatusIsOffline) {
                statusLabelVisibility = 8;
            } else {
                statusLabelVisibility = 0;
            }
        }
        // Every label is rewritten together whenever any of bits 0 to 2 is set; there is no
        // separate mask per field.
        if ((dirtyFlags & 7) != 0) {
            app.ui.bindings.BindingAdaptersKt.bindTextOrPlaceholder(this.valueLabel1, viewModelUserObjectUserId);
            this.valueLabel3.setVisibility(statusLabelVisibility);
            app.ui.bindings.BindingAdaptersKt.bindTextOrPlaceholder(this.valueLabel4, viewModelUserOnlineSessionUserIp);
            app.ui.bindings.BindingAdaptersKt.bindTextOrPlaceholder(this.valueLabel6, viewModelUserOnlineSessionOnlineTime);
            app.ui.bindings.BindingAdaptersKt.bindTextOrPlaceholder(this.valueLabel5, viewModelUserOnlineSessionOnlineSince);
            app.ui.bindings.BindingAdaptersKt.bindTextOrPlaceholder(this.valueLabel7, viewModelUserOnlineSessionCallerMac);
            // The status color is applied before its text; both come from the same user read in
            // this pass.
            app.ui.bindings.BindingAdaptersKt.setStatusTextColor(this.valueLabel8, viewModelUserOnlineStatusColor);
            app.ui.bindings.BindingAdaptersKt.bindTextOrPlaceholder(this.valueLabel8, viewModelUserOnlineStatus);
        }
        // Mask 4 is the full-rebind bit, set only by invalidateAll, so the listener is attached
        // once per full rebind rather than on every data change.
        if ((dirtyFlags & 4) != 0) {
            this.valueLabel3.setOnClickListener(this.mCallback6);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        UserDetailsViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setDetailAction(DetailAction.DisconnectSession);
        }
    }

    static {
        // Each id maps to the slot that the private constructor casts for that view. Changing a
        // slot here without changing the matching cast hands the wrong view to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_payments, 8);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_last, 9);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_last_login, 10);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_online_status, 11);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_affiliate, 12);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_mac, 13);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_ip, 14);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_all_user, 15);
        sViewsWithIds.put(com.elbetra.resellers.R.id.text_all_users, 16);
        sViewsWithIds.put(com.elbetra.resellers.R.id.view_current_session, 17);
        sViewsWithIds.put(com.elbetra.resellers.R.id.line_last_login, 18);
        sViewsWithIds.put(com.elbetra.resellers.R.id.line_last_login2, 19);
        sViewsWithIds.put(com.elbetra.resellers.R.id.line_last_login3, 20);
        sViewsWithIds.put(com.elbetra.resellers.R.id.line_last_login4, 21);
        sViewsWithIds.put(com.elbetra.resellers.R.id.line_last_login5, 22);
        sViewsWithIds.put(com.elbetra.resellers.R.id.line_last_login6, 23);
        sViewsWithIds.put(com.elbetra.resellers.R.id.line_disconnect, 24);
        sViewsWithIds.put(com.elbetra.resellers.R.id.image_right_arrow, 25);
    }
}
