/*
 * Binds one UsersError to an error row and routes two click targets to a UserErrorListener.
 * setUsersError and setListener store their value, set a dirty bit and request a rebind.
 * executeBindings copies four strings from the error into four text views whenever the error bit
 * or the full-invalidate bit is set, and on the full-invalidate pass it attaches two ClickCallback
 * listeners. Each callback carries its own source id, which onClick switches on, and both the
 * listener and the error are read at click time.
 */
package app.databinding;

import app.generated.callback.ClickCallback;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public class ItemUsersErrorBinding extends UsersErrorRowBinding implements ClickCallback.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_exclamation, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener copyIdListener;
  @Nullable
  private final android.view.View.OnClickListener copyMacListener;

  public ItemUsersErrorBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots cover indexes 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemUsersErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find the tagged views. setRootTag then ties the
    // root back to this binding.
    this.errorTitle.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.errorMessage.setTag(null);
    this.errorCode.setTag(null);
    this.errorTime.setTag(null);
    setRootTag(root);
    // listeners
    copyIdListener = new ClickCallback(this, 2);
    // Callback ids 2 and 1 select the switch branches in onClick.
    copyMacListener = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment discards older bits. 0x4 passes both the 0x6 data mask and the 0x4 listener
        // mask.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true until executeBindings consumes the bits set since its last run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 21 routes to setListener and id 14 to setUsersError, matching the ids the setters notify.
    // Other ids return false.
    if (21 == variableId) {
      setListener((com.elbetra.resellers.domain.interfaces.users.UserErrorListener) variable);
    }
    else if (14 == variableId) {
      setUsersError((com.elbetra.resellers.domain.responses.users.UsersError) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUsersError(@Nullable com.elbetra.resellers.domain.responses.users.UsersError UsersError) {
    this.mUsersError = UsersError;
    synchronized(this) {
      // Bit 0x2 is inside mask 0x6, so a new error refreshes all four texts on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable com.elbetra.resellers.domain.interfaces.users.UserErrorListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x1 lies outside mask 0x6, so this rebind leaves the views as they are. onClick reads
      // mListener directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the bits under one lock keeps any bit set by a concurrent setter for
      // the following pass.
      mDirtyFlags = 0;
    }
    java.lang.String usersErrorGetUserName = null;
    java.lang.String usersErrorGetErrorMessage = null;
    java.lang.String usersErrorGetErrorTime = null;
    java.lang.String usersErrorGetUserMAC = null;
    com.elbetra.resellers.domain.responses.users.UsersError usersError = this.mUsersError;

    // 0x6 is the error bit plus the invalidate bit. With a null error all four strings stay null
    // and the views are cleared.
    if ((dirtyFlags & 0x6L) != 0) {



                if (usersError != null) {
                    // read usersError.userName
                    usersErrorGetUserName = usersError.getUserName();
                    // read usersError.errorMessage
                    usersErrorGetErrorMessage = usersError.getErrorMessage();
                    // read usersError.errorTime
                    usersErrorGetErrorTime = usersError.getErrorTime();
                    // read usersError.userMAC
                    usersErrorGetUserMAC = usersError.getUserMAC();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

            // Each view receives one field by position: errorCode gets the error message,
            // errorMessage the MAC, errorTime the user name and errorTitle the error time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorCode, usersErrorGetErrorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, usersErrorGetUserMAC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTime, usersErrorGetUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTitle, usersErrorGetErrorTime);
    }
    // errorCode gets the listener built with callback id 1 and errorTime the one built with id 2.
    // Both are set only on the full-invalidate pass.
    if ((dirtyFlags & 0x4L) != 0) {

            this.errorCode.setOnClickListener(copyMacListener);
            this.errorTime.setOnClickListener(copyIdListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always reports no change.
    return false;
  }

  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given to ClickCallback in the constructor. Ids other than 1 and 2 match
    // no case and do nothing.
    switch(sourceId) {
        case 1: {
            // listener
            com.elbetra.resellers.domain.interfaces.users.UserErrorListener listener = this.mListener;
            // usersError != null
            boolean usersErrorJavaLangObjectNull = false;
            // usersError.getUserName()
            java.lang.String usersErrorGetUserName = null;
            // listener != null
            boolean listenerJavaLangObjectNull = false;
            // usersError
            com.elbetra.resellers.domain.responses.users.UsersError usersError = this.mUsersError;



            listenerJavaLangObjectNull = (listener) != (null);
            // Nothing happens unless both the listener and the error are set at the moment of the
            // click.
            if (listenerJavaLangObjectNull) {

                // usersError != null
                usersErrorJavaLangObjectNull = (usersError) != (null);
                if (usersErrorJavaLangObjectNull) {

                    usersErrorGetUserName = usersError.getUserName();

                    // Passes the error's current user name, which may be null.
                    listener.onCopyUserId(usersErrorGetUserName);
                }
            }
            break;
        }
        case 2: {
            // listener
            com.elbetra.resellers.domain.interfaces.users.UserErrorListener listener = this.mListener;
            // usersError != null
            boolean usersErrorJavaLangObjectNull = false;
            // usersError.getUserName()
            java.lang.String usersErrorGetUserName = null;
            // listener != null
            boolean listenerJavaLangObjectNull = false;
            // usersError
            com.elbetra.resellers.domain.responses.users.UsersError usersError = this.mUsersError;



            listenerJavaLangObjectNull = (listener) != (null);
            // The same double null check as the first case guards this branch, read from the
            // fields at click time.
            if (listenerJavaLangObjectNull) {

                // usersError != null
                usersErrorJavaLangObjectNull = (usersError) != (null);
                if (usersErrorJavaLangObjectNull) {

                    usersErrorGetUserName = usersError.getUserName();

                    // Passes the user name of the error bound at click time, not of the one bound
                    // when the listener was attached.
                    listener.onCopyUserId(usersErrorGetUserName);
                }
            }
            break;
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): usersError
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
