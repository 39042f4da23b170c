/*
 * Holds the views of a help-article screen and the presenter its layout binds. The screen has a
 * title, an HTML-rendering content view, a divider, a toolbar and an included toolbar layout. A
 * concrete subclass implements setPresenter, and the inflate methods create it from the
 * fragment_support_faq_details layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

import faq.ArticleViewModel;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FragmentSupportFaqDetailsBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * The included layout is kept as its own binding object, separate from the toolbar field below.
   */
  public final TowerItemBinding includedToolbar;

  public final HtmlTextView contentView;

  public final View divider;

  public final TextView titleView;

  public final Toolbar toolbar;

  /**
   * Stays null until a subclass assigns it.
   */
  protected ArticleViewModel mPresenter;

  protected FragmentSupportFaqDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TowerItemBinding includedToolbar,
      HtmlTextView contentView, View divider, TextView titleView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.includedToolbar = includedToolbar;
    this.contentView = contentView;
    this.divider = divider;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(ArticleViewModel presenter);

  public static FragmentSupportFaqDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportFaqDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the object created for this layout being a subclass of this type.
    return (FragmentSupportFaqDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_faq_details, root, attachToRoot, component);
  }
}
