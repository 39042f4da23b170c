/*
 * Exposes the views of a password-change screen, from the app bar and toolbar to the two EditText
 * fields, the PasswordField and the progress bar. It also declares title and enabled as layout
 * variables whose abstract setters are left to a concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.customViews.PasswordField;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PasswordChangeBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CoordinatorLayout container;

  public final LinearLayout formContainer;

  public final EditText editNew;

  public final EditText editRepeat;

  public final ProgressBar progress;

  public final PasswordField passwordField;

  public final Toolbar toolbar;

  protected String title;

  /**
   * As a boxed Boolean it starts null, an unset state distinct from false.
   */
  protected Boolean enabled;

  protected PasswordChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout container, LinearLayout formContainer,
      EditText editNew, EditText editRepeat, ProgressBar progress,
      PasswordField passwordField, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.formContainer = formContainer;
    this.editNew = editNew;
    this.editRepeat = editRepeat;
    this.progress = progress;
    this.passwordField = passwordField;
    this.toolbar = toolbar;
  }

  /**
   * Declared abstract, so each concrete binding decides how a new title reaches the views.
   */
  public abstract void setTitle(String title);

  public abstract void setEnabled(Boolean enabled);
}
