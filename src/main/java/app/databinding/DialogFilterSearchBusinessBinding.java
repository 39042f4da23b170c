/*
 * Holds the views of a dialog layout with three text inputs, several labels, an icon and dividers,
 * plus the prepay request the layout binds. A concrete subclass implements setPrepayRequest. The
 * static inflate methods create that subclass from the dialog_filter_search_business layout with
 * no parent view, so the caller must place the returned root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.requests.business.PrepayRequest;

public abstract class DialogFilterSearchBusinessBinding extends ViewDataBinding {
  public final EditText firstEditText;

  public final View bottomDivider;

  public final ImageView iconView;

  public final View dividerView;

  public final TextView hintView;

  public final TextView labelView;

  public final ConstraintLayout rootLayout;

  /**
   * Stays null until a subclass assigns it.
   */
  protected PrepayRequest mPrepayRequest;

  public final EditText secondEditText;

  public final EditText thirdEditText;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView valueView;

  /**
   * The parameters run in a different order from the field declarations, and subclasses must
   * follow the parameter order. Swapping two EditText or TextView arguments would still compile
   * but would attach the wrong view to a field.
   */
  protected DialogFilterSearchBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, EditText firstEditText,
      EditText secondEditText, EditText thirdEditText, ImageView iconView, TextView titleView,
      TextView subtitleView, TextView valueView, View dividerView, TextView labelView,
      TextView hintView, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.dividerView = dividerView;
    this.labelView = labelView;
    this.hintView = hintView;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setPrepayRequest(PrepayRequest prepayRequest);

  public static DialogFilterSearchBusinessBinding inflate(LayoutInflater inflater) {
    // Uses the application's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterSearchBusinessBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false means the root gets no layout parameters from a
    // container and is returned detached.
    return (DialogFilterSearchBusinessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_filter_search_business, null, false, component);
  }
}
