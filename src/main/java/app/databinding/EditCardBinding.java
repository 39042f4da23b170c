/*
 * Gives typed access to the EditText and icon ImageView of the edit_card layout. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout id; the short one supplies
 * DataBindingUtil's default component. There are no bindable variables, so callers set text and
 * icons on the two views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public abstract class EditCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView iconView;

  protected EditCardBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EditText editText, @NonNull ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.iconView = iconView;
  }

  /**
   * Unlike the fragment bindings, parent is declared NonNull here, so a container must be passed
   * even when attachToParent is false.
   */
  @NonNull
  public static EditCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.edit_card, parent, attachToParent, component);
  }
}
