/*
 * Abstract binding for the row_users_test list row: an AvatarView, name, email, phone and status
 * TextViews, and a divider. It has two bindable variables, an OnUsersListener and a UsersTest.
 * Rows are created with inflate into a non-null parent. Each row's data is then given through
 * setListener and setUsersTest, which the generated subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.AvatarView;
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener;
import com.elbetra.resellers.domain.responses.users.UsersTest;

public abstract class UsersTestRowBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final TextView statusText;

  /**
   * Its setter is named setListener, not after this field, so generated code and callers refer to
   * the variable as listener.
   */
  @Bindable
  protected OnUsersListener usersListener;

  @Bindable
  protected UsersTest usersTest;

  protected UsersTestRowBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AvatarView avatarView, @NonNull TextView nameText,
      @NonNull TextView emailText, @NonNull TextView phoneText, @NonNull TextView statusText,
      @NonNull View rowDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.statusText = statusText;
    this.rowDivider = rowDivider;
  }

  /**
   * Implemented by the generated subclass; both setters accept null per their annotations.
   */
  public abstract void setListener(@Nullable OnUsersListener listener);

  public abstract void setUsersTest(@Nullable UsersTest usersTest);

  /**
   * parent is NonNull. In a RecyclerView adapter, attachToParent must be false, because the
   * RecyclerView adds row views itself.
   */
  @NonNull
  public static UsersTestRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsersTestRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The generic result is cast to this type, so row_users_test must map to a subclass of this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_users_test, parent, attachToParent, component);
  }
}
