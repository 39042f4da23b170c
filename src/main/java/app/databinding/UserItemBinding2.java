/*
 * Binds one user card. A User supplies the avatar's initials, circle color and online state, the
 * card color, the prepaid letter, the balanceText and nameText strings, and whether statusIcon is
 * shown. A listener receives taps on five views. setUser and setListener set dirty bits and
 * request a rebind; executeBindings derives every display value from the user when the user bit or
 * the full-rebind bit is set. onClick reads the current user and listener at tap time, so swapping
 * the listener needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.BindingAdaptersKt;

import app.generated.callback.ClickCallback;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.AvatarView;
import com.elbetra.resellers.customViews.PrepaidText;
import com.elbetra.resellers.domain.interfaces.users.OnUserMoreListener;
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener;
import com.elbetra.resellers.domain.responses.users.User;
import com.elbetra.resellers.domain.responses.users.UserObject;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserItemBinding2 extends UserRowBinding implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  
  private static final SparseIntArray SPARSE_VIEW_IDS;
  
  private final CardView cardView;
  
  private final View.OnClickListener moreListener;
  
  private final View.OnClickListener refillListener;
  
  // 0x1 listener, 0x2 user, 0x4 full rebind
  private long dirtyFlags = -1L;
  
  private final View.OnClickListener showUserAltListener;
  
  private final View.OnClickListener showUserListener;
  
  private final View.OnClickListener showUserMainListener;
  
  public UserItemBinding2(androidx.databinding.DataBindingComponent component, View root) {
    // There are eight slots: 0 is the card root, 7 is the constraint layout found by id through
    // SPARSE_VIEW_IDS, and 1 to 6 are the avatar, texts, prepaid text and icons cast in the
    // private constructor.
    this(component, root, ViewDataBinding.mapBindings(component, root, 8, INCLUDES, SPARSE_VIEW_IDS));
  }
  
  private UserItemBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0, (AvatarView)views[1], (ConstraintLayout)views[7], (ImageView)views[6], (PrepaidText)views[4], (ImageView)views[5], (TextView)views[2], (TextView)views[3]);
    this.avatarView.setTag(null);
    this.statusIcon.setTag(null);
    this.prepaidText.setTag(null);
    this.onlineIcon.setTag(null);
    this.cardView = (CardView)views[0];
    this.cardView.setTag(null);
    this.balanceText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // The callback ids follow the way executeBindings attaches them: 1 (avatar), 2 (balanceText)
    // and 3 (nameText) show the user, 4 (onlineIcon) asks for more, and 5 (statusIcon) refills.
    this.refillListener = new ClickCallback(this, 5);
    this.showUserListener = new ClickCallback(this, 3);
    this.showUserAltListener = new ClickCallback(this, 2);
    this.moreListener = new ClickCallback(this, 4);
    this.showUserMainListener = new ClickCallback(this, 1);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final void onClick(int callbackId, View view) {
    // Ids 1 to 3 need both a listener and a user, since they call getUserObject on the user. Ids 4
    // and 5 need only the listener and pass the user even when it is null. Any other id is
    // ignored.
    if (callbackId != 1) {
      if (callbackId != 2) {
        if (callbackId != 3) {
          if (callbackId != 4) {
            if (callbackId == 5) {
              User user = this.user;
              OnUserMoreListener listener = this.listener;
              if (listener != null)
                listener.onRefill(user); 
            } 
          } else {
            User user = this.user;
            OnUsersListener listener = this.listener;
            if (listener != null)
              listener.onMore(user); 
          } 
        } else {
          User user = this.user;
          OnUserMoreListener listener = this.listener;
          if (listener != null && user != null)
            listener.onShowUser(user.getUserObject()); 
        } 
      } else {
        User user = this.user;
        OnUserMoreListener listener = this.listener;
        if (listener != null && user != null)
          listener.onShowUser(user.getUserObject()); 
      } 
    } else {
      User user = this.user;
      OnUserMoreListener listener = this.listener;
      if (listener != null && user != null)
        listener.onShowUser(user.getUserObject()); 
    } 
  }
  
  @Override
  protected void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    User user = this.user;
    String initials = null;
    // 0x6 is the user bit plus the full-rebind bit; the listener bit 0x1 alone changes no view.
    long userDirty = l & 0x6L;
    String serviceStatusColorHex;
    String accountName;
    String displayName;
    String color;
    boolean online;
    int refillVisibility;
    String userId;
    if (userDirty != 0L) {
      UserObject userObject;
      String onlineStatus;
      Boolean canRefill;
      if (user != null) {
        serviceStatusColorHex = user.getServiceStatusColorHex();
        userObject = user.getUserObject();
        onlineStatus = user.getOnlineStatus();
        accountName = user.getAccountName();
        canRefill = user.getCanRefill();
      } else {
        canRefill = null;
        serviceStatusColorHex = null;
        userObject = null;
        onlineStatus = null;
        accountName = null;
      } 
      if (userObject != null) {
        color = userObject.getColor();
        displayName = userObject.getDisplayName();
        userId = userObject.getUserId();
        initials = userObject.getInitials();
      } else {
        color = null;
        displayName = null;
        userId = null;
      } 
      if (onlineStatus != null) {
        // Only the exact, case-sensitive string "Online" counts; null or any other status is
        // treated as offline.
        online = onlineStatus.equals("Online");
      } else {
        online = false;
      } 
      if (userDirty != 0L)
        l |= online ? 0x10L : 0x8L; 
      // safeUnbox turns a null canRefill into false. For example, a null canRefill gives
      // refillable false and visibility 8 (View.GONE), while true gives 0 (View.VISIBLE).
      boolean refillable = ViewDataBinding.safeUnbox(canRefill);
      if ((l & 0x6L) != 0L)
        l |= refillable ? 0x40L : 0x20L; 
      refillVisibility = refillable ? 0 : 8;
    } else {
      serviceStatusColorHex = null;
      color = null;
      userId = null;
      accountName = null;
      displayName = null;
      refillVisibility = 0;
      online = false;
    } 
    // Listeners are attached only on the full-rebind pass, so a later setUser or setListener does
    // not attach them again.
    if ((l & 0x4L) != 0L) {
      this.avatarView.setOnClickListener(this.showUserMainListener);
      this.statusIcon.setOnClickListener(this.refillListener);
      this.onlineIcon.setOnClickListener(this.moreListener);
      this.balanceText.setOnClickListener(this.showUserAltListener);
      this.nameText.setOnClickListener(this.showUserListener);
    } 
    // With a null user, every derived value is null or false, so the texts are cleared, the avatar
    // shows offline and the refill icon is hidden.
    if ((l & 0x6L) != 0L) {
      TextViewBindingAdapter.setText(this.avatarView, initials);
      this.avatarView.setCircleColor(color);
      this.avatarView.setOnlineStatus(online);
      this.statusIcon.setVisibility(refillVisibility);
      BindingAdaptersKt.setPrepaidFirstLetter(this.prepaidText, accountName);
      BindingAdaptersKt.setCardColor(this.cardView, serviceStatusColorHex);
      TextViewBindingAdapter.setText(this.balanceText, userId);
      TextViewBindingAdapter.setText(this.nameText, displayName);
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 21 takes the listener and id 35 the user, matching notifyPropertyChanged in the setters;
    // any other id returns false.
    if (21 == variableId) {
      setListener((OnUsersListener)variable);
    } else {
      if (35 != variableId)
        return false; 
      setUser((User)variable);
    } 
    return true;
  }
  
  @Override
  public void setListener(OnUsersListener listener) {
    // Bit 0x1 is never tested in executeBindings. onClick reads this field when a tap arrives, so
    // the new listener takes effect at once.
    this.listener = listener;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  
  @Override
  public void setUser(User user) {
    this.user = user;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  static {
    INCLUDES = null;
    SPARSE_VIEW_IDS = new SparseIntArray();
    // constraint_main is mapped to slot 7, the ConstraintLayout cast in the private constructor.
    SPARSE_VIEW_IDS.put(R.id.constraint_main, 7);
  }
}
