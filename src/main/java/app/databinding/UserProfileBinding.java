/*
 * Typed handle on a user profile layout: public references to a status icon, an avatar, and name,
 * email, role and id texts. It also has protected Certificate and UserObject slots that subclasses
 * fill through setCertificate and setUser.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.customViews.AvatarView;
import com.elbetra.resellers.domain.responses.Certificate;
import com.elbetra.resellers.domain.responses.users.UserObject;

public abstract class UserProfileBinding extends ViewDataBinding {
  public final AvatarView avatar;
  
  public final TextView emailText;
  
  public final TextView idText;
  
  protected Certificate mCertificate;
  
  protected UserObject mUser;
  
  public final TextView nameText;
  
  public final TextView roleText;
  
  public final ImageView statusIcon;
  
  /**
   * statusIcon comes first in the parameters although it is declared last among the fields. The
   * views are stored only after ViewDataBinding's setup.
   */
  protected UserProfileBinding(Object component, View root, int localFieldCount, ImageView statusIcon, AvatarView avatar, TextView nameText, TextView emailText, TextView roleText, TextView idText) {
    super(component, root, localFieldCount);
    this.statusIcon = statusIcon;
    this.avatar = avatar;
    this.nameText = nameText;
    this.emailText = emailText;
    this.roleText = roleText;
    this.idText = idText;
  }
  
  public abstract void setCertificate(Certificate certificate);
  
  public abstract void setUser(UserObject user);
}
