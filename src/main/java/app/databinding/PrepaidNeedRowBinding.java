/*
 * Base binding for the prepaid need row: a PrepaidText view and two text views, plus a PrepaidNeed
 * variable that a subclass sets through setNeed(). The inflate() overloads create row_prepaid_need
 * through the data binding framework. They use the default component unless a caller passes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.PrepaidText;
import com.elbetra.resellers.domain.responses.dashboard.PrepaidNeed;

public abstract class PrepaidNeedRowBinding extends ViewDataBinding {

  // variables
  protected PrepaidNeed prepaidNeed;
  // children
  public final PrepaidText prepaidText;
  public final TextView titleView;
  public final TextView valueView;

  protected PrepaidNeedRowBinding(
      Object component,
      View view,
      int localFieldCount,
      PrepaidText prepaidText,
      TextView titleView,
      TextView valueView) {
    // The superclass must be set up before the child views are assigned.
    super(component, view, localFieldCount);

    // assign
    this.prepaidText = prepaidText;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public static PrepaidNeedRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes the globally set default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent().
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrepaidNeedRowBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal() returns a ViewDataBinding that is narrowed here. If the layout's binding
    // class does not extend this type, the cast throws ClassCastException.
    return (PrepaidNeedRowBinding) inflateInternal(inflater, R.layout.row_prepaid_need, parent, attachToParent, component);
  }

  public abstract void setNeed(PrepaidNeed variable);
}
