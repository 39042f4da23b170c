package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.users.UserLinkTest;

import app.linktest.LinkTestHandler;

/**
 * Binding base for row_link_test_history, one link test in the history list. The implementation
 * is UserLinkTestBindingImpl.
 */
public abstract class RowLinkTestHistoryBinding extends ViewDataBinding {
  public final TextView textTitle;

  public final TextView textSubtitle;

  public final TextView textDetail;

  public final TextView textValue;

  public final TextView textStatus;

  public final TextView textAction;

  protected UserLinkTest mLinkTest;

  protected LinkTestHandler mHandler;

  /**
   * Parameter order must match the order UserLinkTestBindingImpl passes the views in.
   */
  protected RowLinkTestHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, TextView textSubtitle, TextView textDetail, TextView textValue,
      TextView textStatus, TextView textAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textDetail = textDetail;
    this.textValue = textValue;
    this.textStatus = textStatus;
    this.textAction = textAction;
  }

  /** The link test shown in the row (variable item). */
  public abstract void setLinkTest(UserLinkTest linkTest);

  public UserLinkTest getLinkTest() {
    return mLinkTest;
  }

  /** The row handler (variable handler). */
  public abstract void setHandler(LinkTestHandler handler);

  public LinkTestHandler getHandler() {
    return mHandler;
  }

  public static RowLinkTestHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLinkTestHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (RowLinkTestHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_link_test_history, root, attachToRoot, component);
  }

  public static RowLinkTestHistoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLinkTestHistoryBinding bind(View view, Object component) {
    return (RowLinkTestHistoryBinding) ViewDataBinding.bind(component, view, R.layout.row_link_test_history);
  }
}
