/*
 * Holds the views of the account statement filter dialog, namely the from and to date texts, end
 * and type labels, a divider and the apply, clear and cancel controls, along with the
 * AccountStatementRequest it shows. setRequest is left to a subclass, which decides how the
 * request fills these views. Unlike the screen bindings, inflation here takes no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.requests.business.AccountStatementRequest;

public abstract class FilterAccountStatementBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView fromDateText;

  public final TextView toDateText;

  public final ImageView cancelButton;

  public final TextView endLabel;

  public final TextView endValue;

  public final TextView typeLabel;

  public final View divider;

  public final TextView applyButton;

  public final TextView clearButton;

  /**
   * Nothing in this class assigns it.
   */
  protected AccountStatementRequest request;

  protected FilterAccountStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView fromDateText, TextView toDateText, ImageView cancelButton,
      TextView endLabel, TextView endValue, TextView typeLabel, View divider, TextView applyButton,
      TextView clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.fromDateText = fromDateText;
    this.toDateText = toDateText;
    this.cancelButton = cancelButton;
    this.endLabel = endLabel;
    this.endValue = endValue;
    this.typeLabel = typeLabel;
    this.divider = divider;
    this.applyButton = applyButton;
    this.clearButton = clearButton;
  }

  public abstract void setRequest(AccountStatementRequest request);

  /**
   * No parent ViewGroup is accepted, so the view is created detached and the caller places it.
   */
  public static FilterAccountStatementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterAccountStatementBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and attachToRoot false, the view is not attached and the root element's
    // layout attributes have no parent to build layout parameters from.
    return ViewDataBinding.<FilterAccountStatementBinding>inflateInternal(inflater, R.layout.dialog_filter_account_statement, null, false, component);
  }
}
