/*
 * Holds the views of one layout (two text inputs, labels, a button, a checkbox, a switch, an
 * image, a list, a progress bar, a scroll view, a group and two dividers) as public final fields
 * of a data-binding class, so callers reach each view without lookups. A subclass maps the
 * inflated layout and passes the views up through the single constructor, which stores each one in
 * its field; the class adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An abstract class representing a binding for a specific layout.
 *
 * AbstractLayoutBinding extends ViewDataBinding and holds the views of the layout.
 */
public abstract class AbstractLayoutBinding extends ViewDataBinding {

  public final androidx.constraintlayout.widget.Group layoutSavedAccounts;

  public final android.widget.CheckBox checkRemember;

  public final android.widget.Button buttonLogin;

  public final android.widget.TextView labelSavedAccounts;

  public final android.widget.EditText editUsername;

  public final android.widget.TextView labelPassword;

  public final android.widget.TextView textPrivacyPolicy;

  public final android.widget.EditText editPassword;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public final android.widget.ImageView imageLogo;

  public final android.widget.TextView labelUsername;

  public final android.view.View lineRight;

  public final android.widget.TextView textForgotPassword;

  public final android.widget.ProgressBar progressBar;

  public final androidx.recyclerview.widget.RecyclerView recyclerSavedAccounts;

  public final android.widget.ScrollView scrollView;

  public final android.widget.Switch switchLanguage;

  public final android.view.View lineLeft;

  /**
   * Arguments are positional and do not follow the order of the field declarations, so a subclass
   * must pass views in exactly this sequence. Each view is stored by position, not by parameter
   * name: editText1 becomes editPassword, editText2 becomes editUsername, and dividerTop becomes
   * lineLeft.
   */
  protected AbstractLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CheckBox checkBox, ConstraintLayout layout, EditText editText1,
      EditText editText2, Group group, ImageView imageView, TextView textView1, TextView textView2,
      View dividerTop, View dividerBottom, ProgressBar progressBar, RecyclerView recyclerView,
      ScrollView scrollView, Switch switchView, TextView textView3, TextView textView4,
      TextView textView5) {
    // The superclass receives the component, the root view and the number of observable slots the
    // subclass will track. The fields are assigned only after it returns, and because they are
    // final they cannot be reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = button;
    this.checkRemember = checkBox;
    this.rootLayout = layout;
    this.editPassword = editText1;
    this.editUsername = editText2;
    this.layoutSavedAccounts = group;
    this.imageLogo = imageView;
    this.labelPassword = textView1;
    this.labelUsername = textView2;
    this.lineLeft = dividerTop;
    this.lineRight = dividerBottom;
    this.progressBar = progressBar;
    this.recyclerSavedAccounts = recyclerView;
    this.scrollView = scrollView;
    this.switchLanguage = switchView;
    this.textForgotPassword = textView3;
    this.textPrivacyPolicy = textView4;
    this.labelSavedAccounts = textView5;
  }
}
