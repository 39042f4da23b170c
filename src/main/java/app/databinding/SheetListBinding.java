/*
 * Holds the views of the sheet list layout, which are a title, a RecyclerView and two buttons,
 * plus three bound values: the SelectableItemAdapter item, an enabled flag and a title string. The
 * setters are abstract, so a subclass decides how each value reaches the views. inflate builds the
 * binding from sheet_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.resellers.R;

import app.dialogs.SelectableItemAdapter;

public abstract class SheetListBinding extends ViewDataBinding {
  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final RecyclerView list;

  public final TextView titleView;

  protected SelectableItemAdapter mItem;

  /**
   * A boxed Boolean, so it may hold null as well as true or false; how null is treated is up to
   * the subclass.
   */
  protected Boolean mEnabled;

  protected String mTitle;

  protected SheetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton, RecyclerView list,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.list = list;
    this.titleView = titleView;
  }

  public abstract void setItem(SelectableItemAdapter item);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setTitle(String title);

  public static SheetListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; attachToRoot decides whether the view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SheetListBinding>inflateInternal(inflater, R.layout.sheet_list, root, attachToRoot, component);
  }
}
