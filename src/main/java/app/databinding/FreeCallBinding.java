/*
 * Holds typed references to the views of the fragment_free_call layout and builds them by
 * inflating that layout through the data binding library. The two inflate overloads differ only in
 * which binding component they pass on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public abstract class FreeCallBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final TextView textOne;

  public final TextView textTwo;

  public final View divider;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  /**
   * Each view reference is fixed here once, and the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected FreeCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, TextView textOne, TextView textTwo, View divider, TextView textThree,
      TextView textFour, TextView textFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.divider = divider;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  /**
   * Inflates fragment_free_call with the default binding component returned by
   * androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  public static FreeCallBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeCallBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the binding registered for R.layout.fragment_free_call, and the cast
    // succeeds only when that binding extends FreeCallBinding; otherwise it throws
    // ClassCastException. With attachToRoot false, root only supplies layout parameters.
    return (FreeCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_free_call, root, attachToRoot, component);
  }

}
