/*
 * Holds the views of the fragment_user_link_test_history layout (an included toolbar layout, a
 * TextView, a RecyclerView and a Toolbar) and inflates that layout through the data binding
 * library. It declares a LinkTestHistoryViewModel variable whose setter is left abstract for a
 * concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.linktest.LinkTestHistoryViewModel;

import com.elbetra.resellers.R;

public abstract class UserLinkTestHistoryBinding extends ViewDataBinding {
  /**
   * This is an included layout, so it is exposed as its own TowerItemBinding object rather than as
   * a plain View.
   */
  public final TowerItemBinding toolbarLayout;

  public final TextView emptyText;

  public final RecyclerView historyList;

  public final Toolbar toolbar;

  protected LinkTestHistoryViewModel historyItem;

  protected UserLinkTestHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TowerItemBinding toolbarLayout, TextView emptyText, RecyclerView historyList,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.emptyText = emptyText;
    this.historyList = historyList;
    this.toolbar = toolbar;
  }

  public abstract void setHistoryItem(LinkTestHistoryViewModel historyItem);

  /**
   * Inflates with the default binding component from androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  public static UserLinkTestHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLinkTestHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only when the binding registered for this layout extends
    // UserLinkTestHistoryBinding. attachToRoot decides whether the inflated tree is added to root
    // or root only lends layout parameters.
    return (UserLinkTestHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_link_test_history, root, attachToRoot, component);
  }

}
