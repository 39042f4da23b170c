/*
 * Exposes the views of the create-test-user screen as public final references set once in the
 * constructor: toolbar and app bar, input fields, eight labels, a progress bar and the submit
 * button. Inputs come in two kinds: display name and mobile are plain EditText, while password and
 * user id use CardEditView. A protected CreateTestUserViewModel field exists, but this class
 * declares no setter or getter for it. The inflate pair creates the binding from
 * fragment_create_user_test.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.customViews.CardEditView;
import com.google.android.material.appbar.AppBarLayout;

import account.CreateTestUserViewModel;

public abstract class CreateUserTestBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final Button submitButton;

  public final CoordinatorLayout coordinatorLayout;

  public final EditText displayNameInput;

  public final CardEditView passwordInput;

  public final EditText mobileInput;

  public final CardEditView userIdInput;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  public final TextView labelEight;

  public final ProgressBar progressBar;

  public final TextView affiliateField;

  public final TextView subscriptionField;

  public final Toolbar toolbar;

  /**
   * Not assigned anywhere in this class; it holds null unless a subclass writes it.
   */
  protected CreateTestUserViewModel viewModel;

  /**
   * Views arrive in the order the fields are declared and each is stored unchanged; because many
   * share type TextView, swapping arguments would put the wrong widget behind a field without any
   * type error.
   */
  protected CreateUserTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button submitButton, CoordinatorLayout coordinatorLayout,
      EditText displayNameInput, CardEditView passwordInput, EditText mobileInput, CardEditView userIdInput,
      TextView titleText, TextView subtitleText, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
      TextView labelSeven, TextView labelEight, ProgressBar progressBar, TextView affiliateField,
      TextView subscriptionField, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.submitButton = submitButton;
    this.coordinatorLayout = coordinatorLayout;
    this.displayNameInput = displayNameInput;
    this.passwordInput = passwordInput;
    this.mobileInput = mobileInput;
    this.userIdInput = userIdInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.progressBar = progressBar;
    this.affiliateField = affiliateField;
    this.subscriptionField = subscriptionField;
    this.toolbar = toolbar;
  }

  public static CreateUserTestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateUserTestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_create_user_test and returns the binding typed as this class.
    return ViewDataBinding.<CreateUserTestBinding>inflateInternal(inflater, com.elbetra.resellers.R.layout.fragment_create_user_test, root, attachToRoot, component);
  }
}
