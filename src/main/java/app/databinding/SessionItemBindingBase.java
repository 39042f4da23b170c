package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.AvatarView;
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener;
import com.elbetra.resellers.domain.responses.users.traffic.Session;

/**
 * Binding base for row_users_traffic, one online session in the traffic list. The implementation
 * is SessionCardBinding.
 */
public abstract class SessionItemBindingBase extends ViewDataBinding {
  public final AvatarView avatar;

  public final Button buttonSeeAll;

  /** Download arrow icon. */
  public final ImageView mboundView2;

  /** Session-issue indicator. */
  public final ImageView mboundView4;

  /** No-internet indicator. */
  public final ImageView mboundView3;

  /** Upload arrow icon. */
  public final ImageView mboundView5;

  /** Total download text. */
  public final TextView mboundView8;

  public final TextView nameText;

  public final TextView uploadText;

  public final TextView usageTimeText;

  public final TextView userIdText;

  protected Session mSession;

  protected OnUsersListener mListener;

  /**
   * Parameter order must match the order SessionCardBinding passes the views in.
   */
  protected SessionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, Button buttonSeeAll, ImageView mboundView2, ImageView mboundView4,
      ImageView mboundView3, ImageView mboundView5, TextView mboundView8, TextView nameText,
      TextView uploadText, TextView usageTimeText, TextView userIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.buttonSeeAll = buttonSeeAll;
    this.mboundView2 = mboundView2;
    this.mboundView4 = mboundView4;
    this.mboundView3 = mboundView3;
    this.mboundView5 = mboundView5;
    this.mboundView8 = mboundView8;
    this.nameText = nameText;
    this.uploadText = uploadText;
    this.usageTimeText = usageTimeText;
    this.userIdText = userIdText;
  }

  /** The session shown in the row (variable item). */
  public abstract void setSession(Session session);

  public Session getSession() {
    return mSession;
  }

  /** Receives the row's clicks (variable listener). */
  public abstract void setListener(OnUsersListener listener);

  public OnUsersListener getListener() {
    return mListener;
  }

  public static SessionItemBindingBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionItemBindingBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (SessionItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.row_users_traffic, root, attachToRoot, component);
  }

  public static SessionItemBindingBase bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionItemBindingBase bind(View view, Object component) {
    return (SessionItemBindingBase) ViewDataBinding.bind(component, view, R.layout.row_users_traffic);
  }
}
