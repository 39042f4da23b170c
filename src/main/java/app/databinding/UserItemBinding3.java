/*
 * Binds a UserObject into a clickable row showing initials in a coloured avatar, the user id and
 * the display name. The setters store the user (bit 1) or the value listener (bit 2) and request a
 * rebind. executeBindings refreshes the texts on bit 1 or 4 and attaches the click callback on the
 * full pass only. A click reaches onClick through ClickCallback, which passes the current user's
 * id to the current listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickCallback;

import com.elbetra.resellers.customViews.AvatarView;
import com.elbetra.resellers.domain.interfaces.OnValueListener;
import com.elbetra.resellers.domain.responses.users.UserObject;

public class UserItemBinding3 extends AutocompleteItemBinding implements ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * One ClickCallback built with source id 1 and this binding as its listener, created once and
     * reused for every click.
     */
    @NonNull
    private final View.OnClickListener mCallback;
    // Bit 1: user, bit 2: value listener, bit 4: full rebind
    private long mDirtyFlags;

    public UserItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout at 0, avatar at 1, and the two text views at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserItemBinding3(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // Slot 0 is the root ConstraintLayout here, passed up as a bound field rather than kept
        // locally.
        super(bindings, root, 0, (AvatarView) bindingComponent[1], (ConstraintLayout) bindingComponent[0], (TextView) bindingComponent[2], (TextView) bindingComponent[3]);
        this.mDirtyFlags = -1;
        this.avatar.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.textName.setTag((Object) null);
        this.textEmail.setTag((Object) null);
        setRootTag(root);
        // Created after super() because it needs this, and before invalidateAll so the callback
        // exists before the first pass attaches it.
        this.mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 drives both the text refresh (mask 5) and the one-time click listener
            // attachment.
            this.mDirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 35 selects the user and 21 the value listener; any other id returns false.
        if (35 == variableId) {
            this.setUser((UserObject)variable);
        } else {
            if (21 != variableId) {
                return false;
            }

            // Cast to the raw OnValueListener type; an argument that is not an OnValueListener
            // throws ClassCastException here.
            this.setValueListener((OnValueListener) variable);
        }

        return true;
    }

    /**
     * Bit 2 falls in no mask of executeBindings, so the pass it triggers changes no view. The new
     * listener still takes effect because onClick reads the field at click time.
     */
    @Override
    public void setValueListener(@Nullable OnValueListener<String> valueListener) {
        this.valueListener = valueListener;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable UserObject user) {
        this.user = user;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Reads both fields at click time, so it always uses the latest user and listener. If either
     * is null the click is ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        UserObject user = this.user;
        OnValueListener<String> listener = this.valueListener;
        if (listener != null && user != null) {
            listener.onValueChanged(user.getUserId());
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String userInitials = null;
        UserObject user = this.user;
        String userDisplayName = null;
        String userColor = null;
        String userId = null;
        // Mask 5 joins a user change and a full pass. With a null user all four values stay null
        // and are still written to the views.
        long dirtyFlagsForUser = dirtyFlags & 5L;
        if (dirtyFlagsForUser != 0L && user != null) {
            userInitials = user.getInitials();
            userColor = user.getColor();
            userId = user.getUserId();
            userDisplayName = user.getDisplayName();
        }

        if (dirtyFlagsForUser != 0L) {
            TextViewBindingAdapter.setText(this.avatar, userInitials);
            this.avatar.setCircleColor(userColor);
            // textName shows the user id and textEmail the display name, as the getters are
            // assigned here.
            TextViewBindingAdapter.setText(this.textName, userId);
            TextViewBindingAdapter.setText(this.textEmail, userDisplayName);
        }

        // The callback object never changes, so setting it once on the full pass is enough for the
        // row's lifetime.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.mCallback);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
