/*
 * Base binding for the users error card row: eleven child views and two variables, a UsersError
 * and a UserErrorListener, which a subclass binds through setError() and setListener(). The
 * inflate() overloads create row_users_error_card through the data binding framework and return
 * the binding narrowed to this type. They use the default component unless a caller passes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.interfaces.users.UserErrorListener;
import com.elbetra.resellers.domain.responses.users.UsersError;

public abstract class UsersErrorCardBinding extends ViewDataBinding {

  // variables
  protected UserErrorListener listener;
  protected UsersError usersError;
  // children
  public final ImageView iconView;
  public final TextView titleView;
  public final TextView messageView;
  public final TextView codeView;
  public final TextView detailView;
  public final View divider;
  public final TextView actionView;
  public final TextView timeView;
  public final TextView userView;
  public final TextView helpView;
  public final TextView retryView;

  protected UsersErrorCardBinding(
      Object component,
      View view,
      int localFieldCount,
      ImageView iconView,
      TextView titleView,
      TextView messageView,
      TextView codeView,
      TextView detailView,
      View divider,
      TextView actionView,
      TextView timeView,
      TextView userView,
      TextView helpView,
      TextView retryView) {
    // The superclass is set up first. localFieldCount is the number of observables the subclass
    // will track.
    super(component, view, localFieldCount);

    // assignment
    this.iconView = iconView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.codeView = codeView;
    this.detailView = detailView;
    this.divider = divider;
    this.actionView = actionView;
    this.timeView = timeView;
    this.userView = userView;
    this.helpView = helpView;
    this.retryView = retryView;
  }

  public static UsersErrorCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Uses the globally set default component, which is null unless
    // DataBindingUtil.setDefaultComponent() was called.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsersErrorCardBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true, the row is added to parent. If the layout's binding class does not
    // extend this type, the cast throws ClassCastException.
    return (UsersErrorCardBinding) inflateInternal(inflater, R.layout.row_users_error_card, parent, attachToParent, component);
  }

  public abstract void setError(UsersError usersError);

  public abstract void setListener(UserErrorListener listener);
}
