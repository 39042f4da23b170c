/*
 * Binds a user-details view model to a profile screen: avatar, name and id texts, a customer
 * status message, a progress bar and a ViewPager2. The view model's status and user LiveData feed
 * two observed slots. Their change callbacks and setViewModel set bits in dirtyFlags under the
 * lock and request a rebind. executeBindings snapshots those bits, re-reads the affected source,
 * and applies visibility, text, avatar and padding updates in one pass. Tapping the status message
 * calls into the view model through onClick.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.generated.callback.ClickCallback;
import app.ui.bindings.BindingAdaptersKt;
import app.ui.userdetails.UserDetailsViewModel;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.AvatarView;
import com.elbetra.resellers.domain.enums.Status;
import com.elbetra.resellers.domain.responses.users.User;
import com.elbetra.resellers.domain.responses.users.UserObject;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class CustomerProfileBinding extends UserDetailsBinding implements ClickCallback.Listener {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
                sIncludes = null;
                // Views reached by id only, with no binding expression. They take slots 8 to 10 of
                // the 11 that mapBindings fills.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.appBarLayout, 8);
                sViewsWithIds.put(R.id.toolbar, 9);
                sViewsWithIds.put(R.id.tab_layout, 10);
        }

        // views
        @NonNull
        private final android.widget.TextView statusText;
        // listeners
        @Nullable
        private final android.view.View.OnClickListener clickListener;
        /**
         * Bits: 0x1 status LiveData, 0x2 user LiveData, 0x4 view model, 0x8 full invalidate.
         * Higher bits are set only on executeBindings' local copy while it runs.
         */
        private long dirtyFlags = -1;

        public CustomerProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        }

        private CustomerProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Two observable slots: 0 for status and 1 for user.
                super(bindingComponent, root, 2
                                , (AppBarLayout) bindings[8]
                                , (AvatarView) bindings[1]
                                , (CoordinatorLayout) bindings[0]
                                , (ProgressBar) bindings[7]
                                , (TabLayout) bindings[10]
                                , (TextView) bindings[3]
                                , (TextView) bindings[2]
                                , (TextView) bindings[4]
                                , (Toolbar) bindings[9]
                                , (ViewPager2) bindings[5]
                        );
                this.avatarView.setTag(null);
                this.container.setTag(null);
                // This private statusText is bindings[6] and hides the inherited field of the same
                // name. Code here reaches the inherited view as super.statusText, which comes from
                // a slot other than 6.
                this.statusText = (TextView) bindings[6];
                this.statusText.setTag(null);
                this.progressBar.setTag(null);
                this.subtitleText.setTag(null);
                this.nameText.setTag(null);
                super.statusText.setTag(null);
                this.viewPager.setTag(null);
                setRootTag(root);
                // Id 1 is the only callback created, and onClick does not check the id.
                clickListener = new ClickCallback(this, 1);
                invalidateAll();
        }

        @Override
        public void invalidateAll() {
                synchronized (this) {
                        // 0x8 falls in every mask executeBindings tests (0xd, 0xe and 0x8). So a
                        // full pass re-reads status and user and attaches the click listener.
                        dirtyFlags = 0x8L;
                }
                requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
                // There are no included bindings here, so only this binding's own bits count.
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
                if (41 == variableId) {
                        setViewModel((UserDetailsViewModel) variable);
                } else {
                        variableSet = false;
                }
                return variableSet;
        }

        @Override
        public void setViewModel(@Nullable UserDetailsViewModel ViewModel) {
                this.viewModel = ViewModel;
                synchronized (this) {
                        // 0x4 reaches both the status block (0xd) and the user block (0xe), but
                        // not the 0x8-only listener block.
                        dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(41);
                super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // Slot 0 is the status MediatorLiveData and slot 1 the user LiveData, as
                // registered in executeBindings. Only a change to the value itself (fieldId 0)
                // marks a slot dirty.
                switch (localFieldId) {
                        case 0:
                                return onChangeStatus((androidx.lifecycle.MediatorLiveData<com.elbetra.resellers.domain.enums.Status>) object, fieldId);
                        case 1:
                                return onChangeUser((androidx.lifecycle.LiveData<com.elbetra.resellers.domain.responses.users.User>) object, fieldId);
                }
                return false;
        }


        private boolean onChangeStatus(androidx.lifecycle.MediatorLiveData<com.elbetra.resellers.domain.enums.Status> Status, int fieldId) {
                if (fieldId == 0) {
                        synchronized (this) {
                                dirtyFlags |= 0x1L;
                        }
                        return true;
                }
                return false;
        }

        private boolean onChangeUser(androidx.lifecycle.LiveData<com.elbetra.resellers.domain.responses.users.User> User, int fieldId) {
                if (fieldId == 0) {
                        synchronized (this) {
                                dirtyFlags |= 0x2L;
                        }
                        return true;
                }
                return false;
        }

        @Override
        public final void onClick(int callbackId, android.view.View p) {
                // localize variables for thread safety
                UserDetailsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        viewModel.emitUserIndex();
                }
        }

        @Override
        protected void executeBindings() {
                long dirtyFlags = 0;
                synchronized (this) {
                        // Snapshot, then clear under the lock, so updates arriving during the pass
                        // schedule a fresh one.
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0;
                }
                // localize variables for thread safety
                UserDetailsViewModel viewModel = this.viewModel;
                int progressVisibility = 0;
                int pagerVisibility = 0;
                boolean userCustomerIdNull = false;
                boolean userOnlineStatusEquals = false;
                float pagerPaddingTop = 0f;
                java.lang.String avatarType = null;
                java.lang.String userColor = null;
                java.lang.String userInitials = null;
                java.lang.String userUserID = null;
                int displayNameVisibility = 0;
                com.elbetra.resellers.domain.responses.users.User viewModelUser = null;
                java.lang.String userDisplayName = null;

                // 0xf covers any of the four bits. 0xd picks status changes and 0xe picks user
                // changes; the view model and full-invalidate bits are in both.
                if ((dirtyFlags & 0xfL) != 0) {
                        if ((dirtyFlags & 0xdL) != 0) {
                                LiveData<Status> viewModelStatus = null;
                                if (viewModel != null) {
                                        viewModelStatus = viewModel.getStatus();
                                }
                                updateLiveDataRegistration(0, viewModelStatus);
                                // A null LiveData or null value counts as not loading. For
                                // example, LOADING gives progress VISIBLE and pager GONE; any
                                // other status, null included, gives the reverse.
                                boolean statusLoading = (viewModelStatus != null ? viewModelStatus.getValue() : null) == Status.LOADING;
                                // jump flags
                                if ((dirtyFlags & 0xdL) != 0) {
                                        if (statusLoading) {
                                                dirtyFlags |= 0x20L;
                                                dirtyFlags |= 0x2000L;
                                        } else {
                                                dirtyFlags |= 0x10L;
                                                dirtyFlags |= 0x1000L;
                                        }
                                }
                                progressVisibility = statusLoading ? android.view.View.VISIBLE : android.view.View.GONE;
                                pagerVisibility = statusLoading ? android.view.View.GONE : android.view.View.VISIBLE;
                        }
                        if ((dirtyFlags & 0xeL) != 0) {
                                LiveData<User> viewModelGetUser = null;
                                if (viewModel != null) {
                                        viewModelGetUser = viewModel.getUser();
                                }
                                updateLiveDataRegistration(1, viewModelGetUser);
                                if (viewModelGetUser != null) {
                                        viewModelUser = viewModelGetUser.getValue();
                                }
                                java.lang.Integer userCustomerId = null;
                                UserObject userObject = null;
                                java.lang.String userOnlineStatus = null;
                                if (viewModelUser != null) {
                                        userUserID = viewModelUser.getUserID();
                                        userDisplayName = viewModelUser.getDisplayName();
                                        userCustomerId = viewModelUser.getCustomerId();
                                        userOnlineStatus = viewModelUser.getOnlineStatus();
                                        userObject = viewModelUser.getUserObject();
                                }
                                // TextUtils.isEmpty treats null and "" alike, so a user without a
                                // display name hides super.statusText.
                                boolean androidTextTextUtilsIsEmpty = TextUtils.isEmpty(userDisplayName);
                                userCustomerIdNull = (userCustomerId) == (null);
                                boolean userOnlineStatusNull = (userOnlineStatus) == (null);
                                // jump flags
                                if ((dirtyFlags & 0xeL) != 0) {
                                        if (androidTextTextUtilsIsEmpty) {
                                                dirtyFlags |= 0x80L;
                                        } else {
                                                dirtyFlags |= 0x40L;
                                        }
                                }
                                if ((dirtyFlags & 0xeL) != 0) {
                                        if (userCustomerIdNull) {
                                                // 0x8000 records a missing customer id, and
                                                // showStatusText checks it below.
                                                dirtyFlags |= 0x200L | 0x8000L;
                                        } else {
                                                dirtyFlags |= 0x100L | 0x4000L;
                                        }
                                }
                                if ((dirtyFlags & 0xeL) != 0) {
                                        if (userOnlineStatusNull) {
                                                dirtyFlags |= 0x20000L;
                                        } else {
                                                dirtyFlags |= 0x10000L;
                                        }
                                }
                                if (userOnlineStatus != null) {
                                        // This is an exact, case-sensitive match, so "online" or a
                                        // null status gives setOnlineStatus(false).
                                        userOnlineStatusEquals = userOnlineStatus.equals("Online");
                                } else {
                                        userOnlineStatusEquals = false;
                                }
                                if ((dirtyFlags & 0xeL) != 0) {
                                        if (userOnlineStatusEquals) {
                                                dirtyFlags |= 0x800L;
                                        } else {
                                                dirtyFlags |= 0x400L;
                                        }
                                }
                                if (userObject != null) {
                                        userColor = userObject.getColor();
                                        userInitials = userObject.getInitials();
                                }
                                displayNameVisibility = androidTextTextUtilsIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                                // A missing customer id pads the pager top by
                                // customer_message_height, matching the case where the status
                                // message shows. Otherwise the zero dimension is used.
                                pagerPaddingTop = viewPager.getResources().getDimension(userCustomerIdNull ? R.dimen.customer_message_height : R.dimen.zero);
                                // Any non-null online status, even one other than "Online",
                                // selects "details"; only null gives "normal".
                                avatarType = userOnlineStatusNull ? "normal" : "details";
                        }
                }
                // the status text shows only when the user has no customer id
                boolean showStatusText = (dirtyFlags & 0xeL) != 0 && userCustomerIdNull ? (dirtyFlags & 0x8000L) != 0 && viewModelUser != null : false;
                // Example: a user with a null customerId and status "Online" sets 0x8000. That
                // makes showStatusText true, pads the pager by customer_message_height, and gives
                // a "details" avatar with the online marker. If the user LiveData holds null,
                // customerId also reads null, but showStatusText is false because viewModelUser is
                // null.
                if ((dirtyFlags & 0xeL) != 0) {
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avatarView, userInitials);
                        avatarView.setAvatarType(avatarType);
                        avatarView.setCircleColor(userColor);
                        avatarView.setOnlineStatus(userOnlineStatusEquals);
                        BindingAdaptersKt.setVisibleIf(this.statusText, showStatusText);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, userUserID);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userDisplayName);
                        // The inherited statusText shows the display name and is gone when the
                        // name is empty. This is separate from the private status message above.
                        super.statusText.setVisibility(displayNameVisibility);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(super.statusText, userDisplayName);
                        androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.viewPager, pagerPaddingTop);
                }
                if ((dirtyFlags & 0x8L) != 0) {
                        // Attached only on a full invalidate. A new view model keeps this
                        // listener, which reads this.viewModel at click time.
                        this.statusText.setOnClickListener(clickListener);
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        // progressBar and viewPager take opposite visibilities from the one status
                        // value.
                        this.progressBar.setVisibility(progressVisibility);
                        this.viewPager.setVisibility(pagerVisibility);
                }
        }
}
