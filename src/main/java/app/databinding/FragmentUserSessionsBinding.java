/*
 * Holds the views of a details panel and the view model its layout binds. The panel has eight
 * status labels, eight value labels, seven separators, an icon and a footer divider. A concrete
 * subclass implements setViewModel, and the inflate methods create that subclass from the
 * fragment_user_sessions layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

import app.ui.userdetails.UserDetailsViewModel;

public abstract class FragmentUserSessionsBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView statusLabel1;

  public final TextView statusLabel2;

  public final TextView statusLabel3;

  public final TextView statusLabel4;

  public final TextView statusLabel5;

  public final TextView statusLabel6;

  public final TextView statusLabel7;

  public final TextView statusLabel8;

  /**
   * There are seven separators for eight labels of each kind, so not every label has its own
   * separator.
   */
  public final View separator1;

  public final View separator2;

  public final View separator3;

  public final View separator4;

  public final View separator5;

  public final View separator6;

  public final View separator7;

  public final TextView valueLabel1;

  public final TextView valueLabel2;

  public final TextView valueLabel3;

  public final TextView valueLabel4;

  public final TextView valueLabel5;

  public final TextView valueLabel6;

  public final TextView valueLabel7;

  public final TextView valueLabel8;

  public final View footerDivider;

  /**
   * Stays null until a subclass assigns it; no getter is declared for it here.
   */
  protected UserDetailsViewModel mViewModel;

  /**
   * Takes all 25 views positionally, in the same order as the fields. With eight TextViews in a
   * row, swapping two arguments still compiles but puts text in the wrong place.
   */
  protected FragmentUserSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView statusLabel1, TextView statusLabel2, TextView statusLabel3,
      TextView statusLabel4, TextView statusLabel5, TextView statusLabel6, TextView statusLabel7,
      TextView statusLabel8, View separator1, View separator2, View separator3, View separator4,
      View separator5, View separator6, View separator7, TextView valueLabel1, TextView valueLabel2,
      TextView valueLabel3, TextView valueLabel4, TextView valueLabel5, TextView valueLabel6,
      TextView valueLabel7, TextView valueLabel8, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.statusLabel1 = statusLabel1;
    this.statusLabel2 = statusLabel2;
    this.statusLabel3 = statusLabel3;
    this.statusLabel4 = statusLabel4;
    this.statusLabel5 = statusLabel5;
    this.statusLabel6 = statusLabel6;
    this.statusLabel7 = statusLabel7;
    this.statusLabel8 = statusLabel8;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.separator7 = separator7;
    this.valueLabel1 = valueLabel1;
    this.valueLabel2 = valueLabel2;
    this.valueLabel3 = valueLabel3;
    this.valueLabel4 = valueLabel4;
    this.valueLabel5 = valueLabel5;
    this.valueLabel6 = valueLabel6;
    this.valueLabel7 = valueLabel7;
    this.valueLabel8 = valueLabel8;
    this.footerDivider = footerDivider;
  }

  public abstract void setViewModel(UserDetailsViewModel viewModel);

  /**
   * Uses the application's default binding component and attaches to root only when attachToRoot
   * is true.
   */
  public static FragmentUserSessionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserSessionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the object created for this layout being a subclass of this type.
    return (FragmentUserSessionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_sessions, root, attachToRoot, component);
  }
}
