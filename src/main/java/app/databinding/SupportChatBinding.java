/*
 * Holds the views of the fragment_support_chat layout (send button, avatar, and title, subtitle
 * and time texts) and inflates that layout through the data binding library. It declares message
 * and currentMessage as layout variables, but only message has an abstract setter here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.support.SupportMessage;

import com.elbetra.resellers.R;

public abstract class SupportChatBinding extends ViewDataBinding {
  public final Button sendButton;

  public final ImageView avatarImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView timeText;

  protected String currentMessage;

  protected SupportMessage message;

  protected SupportChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sendButton, ImageView avatarImage, TextView titleText, TextView subtitleText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
  }

  public abstract void setMessage(SupportMessage message);

  public static SupportChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the binding registered for fragment_support_chat extends
    // SupportChatBinding; otherwise it throws ClassCastException.
    return (SupportChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_chat, root, attachToRoot, component);
  }

}
