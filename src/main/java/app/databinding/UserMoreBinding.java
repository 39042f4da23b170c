/*
 * Drives a sheet of actions for one user. It shows the user's id, shows or hides each action row
 * from the user's permission flags, and routes every row click to an OnUserMoreListener. Three
 * variables are bound, selected, listener and user, and each setter raises its own dirty bit (1,
 * 2, 4) and requests a rebind, while invalidateAll raises bit 8. executeBindings reads and clears
 * those bits and updates only the views whose masks match. Clicks pass through ClickCallback
 * objects numbered 1 to 10, which call onClick with that number, and onClick reads the current
 * listener and user at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.interfaces.users.OnUserMoreListener;
import com.elbetra.resellers.domain.responses.users.User;

import app.generated.callback.ClickCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserMoreBinding extends UserMoreSheetBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the cancel text is found by id, in slot 17, which goes to the superclass; slots 0
        // to 16 hold the tagged views wired in the constructor.
        sViewsWithIds.put(R.id.text_cancel, 17);
    }

    private final LinearLayout rootLayout;
    private final TextView userIdText;
    private final TextView invoicesButton;
    private final TextView paymentButton;
    private final TextView accountTypeButton;
    private final View accountTypeDivider;
    private final TextView deleteButton;
    private final View deleteDivider;
    private final TextView copyButton;
    private final TextView showUserButton;
    private final TextView refillButton;
    private final View refillDivider;
    private final TextView extendButton;
    private final View extendDivider;
    private final TextView disconnectButton;
    private final View disconnectDivider;
    private final TextView passwordButton;
    /**
     * One ClickCallback per action row, each carrying the number that onClick switches on.
     */
    private final android.view.View.OnClickListener setPaymentListener;
    private final android.view.View.OnClickListener showPasswordListener;
    private final android.view.View.OnClickListener extendListener;
    private final android.view.View.OnClickListener showUserListener;
    private final android.view.View.OnClickListener deleteListener;
    private final android.view.View.OnClickListener changeAccountTypeListener;
    private final android.view.View.OnClickListener invoicesListener;
    private final android.view.View.OnClickListener disconnectListener;
    private final android.view.View.OnClickListener refillListener;
    private final android.view.View.OnClickListener copyListener;
    /**
     * executeBindings ORs further bits (16 and up) into its local copy only, never into this
     * field.
     */
    private long mDirtyFlags;

    public UserMoreBinding(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots, 0 through 17, hold every view the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private UserMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[17]);
        // All bits stay set until invalidateAll at the end of the constructor replaces them with
        // bit 8.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userIdText = (TextView) bindings[1];
        this.userIdText.setTag(null);
        this.invoicesButton = (TextView) bindings[10];
        this.invoicesButton.setTag(null);
        this.paymentButton = (TextView) bindings[11];
        this.paymentButton.setTag(null);
        this.accountTypeButton = (TextView) bindings[12];
        this.accountTypeButton.setTag(null);
        this.accountTypeDivider = (View) bindings[13];
        this.accountTypeDivider.setTag(null);
        this.deleteButton = (TextView) bindings[14];
        this.deleteButton.setTag(null);
        this.deleteDivider = (View) bindings[15];
        this.deleteDivider.setTag(null);
        this.copyButton = (TextView) bindings[16];
        this.copyButton.setTag(null);
        this.showUserButton = (TextView) bindings[2];
        this.showUserButton.setTag(null);
        this.refillButton = (TextView) bindings[3];
        this.refillButton.setTag(null);
        this.refillDivider = (View) bindings[4];
        this.refillDivider.setTag(null);
        this.extendButton = (TextView) bindings[5];
        this.extendButton.setTag(null);
        this.extendDivider = (View) bindings[6];
        this.extendDivider.setTag(null);
        this.disconnectButton = (TextView) bindings[7];
        this.disconnectButton.setTag(null);
        this.disconnectDivider = (View) bindings[8];
        this.disconnectDivider.setTag(null);
        this.passwordButton = (TextView) bindings[9];
        this.passwordButton.setTag(null);
        setRootTag(root);
        // Each callback's number selects the matching case in onClick: 1 show user, 2 refill, 3
        // extend, 4 disconnect, 5 password, 6 invoices, 7 payment, 8 account type, 9 delete, 10
        // copy. They are created before invalidateAll, so the first executeBindings can attach
        // them.
        this.setPaymentListener = new ClickCallback(this, 7);
        this.showPasswordListener = new ClickCallback(this, 5);
        this.extendListener = new ClickCallback(this, 3);
        this.showUserListener = new ClickCallback(this, 1);
        this.deleteListener = new ClickCallback(this, 9);
        this.changeAccountTypeListener = new ClickCallback(this, 8);
        this.invoicesListener = new ClickCallback(this, 6);
        this.disconnectListener = new ClickCallback(this, 4);
        this.refillListener = new ClickCallback(this, 2);
        this.copyListener = new ClickCallback(this, 10);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask executeBindings tests (9, 12 and 8), so this rewrites
            // the text, all visibilities and the click listeners.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 17, 21 and 35 match the ids each setter reports through notifyPropertyChanged; an
        // unknown id changes nothing and returns false.
        if (17 == variableId) {
            setSelected((Boolean) variable);
        } else if (21 == variableId) {
            setListener((OnUserMoreListener) variable);
        } else if (35 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.isSelected = selected;
        synchronized (this) {
            // Bit 1 feeds mask 9 in executeBindings, which drives only the visibility of the user
            // id.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(OnUserMoreListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 2 is in no mask of executeBindings, so no view changes here; onClick reads
            // this.listener when a click arrives.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setUser(User user) {
        this.user = user;
        synchronized (this) {
            // Bit 4 feeds mask 12, which rewrites the user id text and every visibility that
            // depends on a permission.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                User user = this.user;
                OnUserMoreListener listener = this.listener;
                // Only this case requires a user, because it calls getUserObject on it; the other
                // cases pass the user along even when it is null.
                if (listener != null && user != null) {
                    listener.onShowUser(user.getUserObject());
                }
                break;
            }
            case 2: {
                User user = this.user;
                OnUserMoreListener listener = this.listener;
                if (listener != null) {
                    listener.onRefill(user);
                }
                break;
            }
            case 3: {
                User user = this.user;
                OnUserMoreListener listener = this.listener;
                if (listener != null) {
                    listener.onExtend(user);
                }
                break;
            }
            case 4: {
                User user = this.user;
                OnUserMoreListener listener = this.listener;
                if (listener != null) {
                    listener.onDisconnect(user);
                }
                break;
            }
            case 5: {
                User user = this.user;
                OnUserMoreListener listener = this.listener;
                if (listener != null) {
                    listener.onShowPassword(user);
                }
                break;
            }
            case 6: {
                User user = this.user;
                OnUserMoreListener listener = this.listener;
                if (listener != null) {
                    listener.onShowInvoices(user);
                }
                break;
            }
            case 7: {
                User user = this.user;
                OnUserMoreListener listener = this.listener;
                if (listener != null) {
                    listener.onSetPayment(user);
                }
                break;
            }
            case 8: {
                User user = this.user;
                OnUserMoreListener listener = this.listener;
                if (listener != null) {
                    listener.onChangeAccountType(user);
                }
                break;
            }
            case 9: {
                User user = this.user;
                OnUserMoreListener listener = this.listener;
                if (listener != null) {
                    listener.onDeleteUser(user);
                }
                break;
            }
            case 10: {
                User user = this.user;
                OnUserMoreListener listener = this.listener;
                if (listener != null) {
                    listener.onCopyUsernameAndPassword(user);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // From here on the code works on snapshots of the fields, so a setter that runs at the
        // same time affects only the next pass.
        Boolean isSelected = this.isSelected;
        User user = this.user;
        int accountTypeVisibility = 0;
        // Mask 9 is bit 1 (selected) plus bit 8 (invalidate all).
        long selectedDirty = dirtyFlags & 9L;
        int userIdVisibility;
        if (selectedDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset selection leaves the id
            // visible (0 is View.VISIBLE, 8 is View.GONE). Example: setSelected(true) makes dirty
            // 1, 1 & 9 is 1, and the visibility becomes 8.
            boolean selected = ViewDataBinding.safeUnbox(isSelected);
            if (selectedDirty != 0L) {
                dirtyFlags |= selected ? 2048L : 1024L;
            }
            // the user id is hidden while the sheet is in selected mode
            if (selected) {
                userIdVisibility = 8;
            } else {
                userIdVisibility = 0;
            }
        } else {
            userIdVisibility = 0;
        }
        Boolean canExtendUser = null;
        // Mask 12 is bit 4 (user) plus bit 8 (invalidate all).
        long userDirty = dirtyFlags & 12L;
        int extendVisibility;
        int refillVisibility;
        int deleteVisibility;
        int disconnectVisibility;
        String userId;
        if (userDirty != 0L) {
            String onlineStatus;
            Boolean canChangeAccount;
            Boolean canRefill;
            Boolean canDelete;
            if (user != null) {
                canExtendUser = user.getCanExtendUser();
                onlineStatus = user.getOnlineStatus();
                canChangeAccount = user.getCanChangeAccount();
                canRefill = user.getCanRefill();
                userId = user.getUserID();
                canDelete = user.getCanDelete();
            } else {
                // With no user every flag stays null and unboxes to false, so every optional
                // action is hidden and the id text is cleared.
                canDelete = null;
                onlineStatus = null;
                canChangeAccount = null;
                canRefill = null;
                userId = null;
            }
            boolean extendAllowed = ViewDataBinding.safeUnbox(canExtendUser);
            boolean changeAccountAllowed = ViewDataBinding.safeUnbox(canChangeAccount);
            boolean refillAllowed = ViewDataBinding.safeUnbox(canRefill);
            boolean deleteAllowed = ViewDataBinding.safeUnbox(canDelete);
            if (userDirty != 0L) {
                dirtyFlags |= extendAllowed ? 32L : 16L;
            }
            if ((dirtyFlags & 12L) != 0L) {
                dirtyFlags |= changeAccountAllowed ? 128L : 64L;
            }
            if ((dirtyFlags & 12L) != 0L) {
                dirtyFlags |= refillAllowed ? 512L : 256L;
            }
            if ((dirtyFlags & 12L) != 0L) {
                dirtyFlags |= deleteAllowed ? 8192L : 4096L;
            }
            boolean online;
            if (onlineStatus != null) {
                // Only the exact, case-sensitive status "Online" shows the disconnect row. For
                // example, "online" or a null status gives false and hides it.
                online = onlineStatus.equals("Online");
            } else {
                online = false;
            }
            if ((dirtyFlags & 12L) != 0L) {
                dirtyFlags |= online ? 32768L : 16384L;
            }
            if (extendAllowed) {
                extendVisibility = 0;
            } else {
                extendVisibility = 8;
            }
            accountTypeVisibility = changeAccountAllowed ? 0 : 8;
            if (refillAllowed) {
                refillVisibility = 0;
            } else {
                refillVisibility = 8;
            }
            if (deleteAllowed) {
                deleteVisibility = 0;
            } else {
                deleteVisibility = 8;
            }
            if (online) {
                disconnectVisibility = 0;
            } else {
                disconnectVisibility = 8;
            }
        } else {
            // These placeholders are never applied: the block that writes text and visibilities
            // tests the same mask 12, so it is skipped in this branch.
            userId = null;
            deleteVisibility = 0;
            disconnectVisibility = 0;
            extendVisibility = 0;
            refillVisibility = 0;
        }
        // Each action button and its divider get the same value, so the two appear or vanish
        // together.
        if ((12L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.userIdText, userId);
            this.accountTypeButton.setVisibility(accountTypeVisibility);
            this.accountTypeDivider.setVisibility(accountTypeVisibility);
            this.deleteButton.setVisibility(deleteVisibility);
            this.deleteDivider.setVisibility(deleteVisibility);
            this.refillButton.setVisibility(refillVisibility);
            this.refillDivider.setVisibility(refillVisibility);
            this.extendButton.setVisibility(extendVisibility);
            this.extendDivider.setVisibility(extendVisibility);
            this.disconnectButton.setVisibility(disconnectVisibility);
            this.disconnectDivider.setVisibility(disconnectVisibility);
        }
        if ((dirtyFlags & 9L) != 0L) {
            this.userIdText.setVisibility(userIdVisibility);
        }
        // Click listeners are attached only on a full invalidation. The callbacks are final, so
        // attaching them once at construction is enough, and a later setListener needs no
        // rebinding here.
        if ((dirtyFlags & 8L) != 0L) {
            this.invoicesButton.setOnClickListener(this.invoicesListener);
            this.paymentButton.setOnClickListener(this.setPaymentListener);
            this.accountTypeButton.setOnClickListener(this.changeAccountTypeListener);
            this.deleteButton.setOnClickListener(this.deleteListener);
            this.copyButton.setOnClickListener(this.copyListener);
            this.showUserButton.setOnClickListener(this.showUserListener);
            this.refillButton.setOnClickListener(this.refillListener);
            this.extendButton.setOnClickListener(this.extendListener);
            this.disconnectButton.setOnClickListener(this.disconnectListener);
            this.passwordButton.setOnClickListener(this.showPasswordListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
