/*
 * Binds a UserObject and an OnDashboardListener to a list row that shows an avatar and a name, and
 * reports clicks on the row. Each setter stores its value, sets a dirty bit under the object's
 * lock and requests a rebind. executeBindings then pushes the user's initials, colour and name
 * into the views. A single ClickCallback is attached to the row on the first full pass; on a click
 * it reads the current user and listener and passes the user's index on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;
import com.elbetra.resellers.customViews.AvatarView;
import com.elbetra.resellers.domain.interfaces.OnDashboardListener;
import com.elbetra.resellers.domain.responses.users.UserObject;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.filter.TextViewUtilsKt;

public class UserItemBinding extends SingleUserRowBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its binding tag: the row has three such views and
     * none bound only by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback;

    /**
     * Bit 1 marks a new user, bit 2 a new listener and bit 4 a full rebind; the initial -1 keeps
     * the binding pending until invalidateAll sets 4.
     */
    private long mDirtyFlags = -1L;

    public UserItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AvatarView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.avatar.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass, driven by bit 4, has a listener to
        // attach; the 1 is the source id passed back to onClick.
        this.mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits; bit 4 alone reaches both apply blocks, through mask 5
            // and mask 4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (35 == variableId) {
            setUser((UserObject) variable);
        }
        else if (21 == variableId) {
            setDashboardListener((OnDashboardListener) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setDashboardListener(OnDashboardListener DashboardListener) {
        this.dashboardListener = DashboardListener;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setUser(UserObject User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View view) {
        // user
        UserObject user = this.user;
        // dashboardListener
        OnDashboardListener dashboardListener = this.dashboardListener;

        if ((dashboardListener != null) && (user != null)) {
            dashboardListener.onUserSelected(user.getUserIndex());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // user
        UserObject user = this.user;

        String initials = null;
        String color = null;
        String userId = null;
        String displayName = null;
        // Mask 5 means bit 1 or bit 4: a new user or a full rebind. A null user sends null
        // initials, colour, id and name to the views.
        if ((dirtyFlags & 5) != 0) {
            if (user != null) {
                initials = user.getInitials();
                color = user.getColor();
                userId = user.getUserId();
                displayName = user.getDisplayName();
            }
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.avatar, initials);
            this.avatar.setCircleColor(color);
            TextViewUtilsKt.setTextWithFallback(this.nameText, userId, displayName);
        }
        // Only a full rebind reattaches the click callback; setUser alone leaves the existing one
        // in place.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback);
        }
    }
}
