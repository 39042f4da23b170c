/*
 * Holds typed references to the views of the fragment_create_user_deposit layout, plus a slot for
 * a CreateDepositViewModel. A caller gets an instance through either inflate overload; both end in
 * ViewDataBinding.inflateInternal with that layout id. The concrete binding produced there passes
 * each view to the protected constructor, which fills the final fields once. Code then reads those
 * fields directly and hands over the model with setViewModel, whose storing and rebinding are left
 * to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.deposit.CreateDepositViewModel;
import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.CardEditView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract, so view lookup and the writing of model values to views live in a subclass; this level
 * fixes only the field set and the inflate entry points.
 */
public abstract class CreateUserDepositBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final Button submitButton;

  public final CardView cardAmount;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * Name, description and phone are plain EditText fields, while amount, email and the address
   * parts are CardEditView; code that reads form input has to use the matching type for each
   * field.
   */
  public final EditText nameEdit;

  public final EditText descriptionEdit;

  public final CardEditView amountCardEdit;

  public final EditText phoneEdit;

  public final CardEditView emailCardEdit;

  public final CardEditView addressCardEdit;

  public final CardEditView cityCardEdit;

  public final CardEditView stateCardEdit;

  public final CardEditView zipCardEdit;

  public final ImageView avatarImage;

  /**
   * These TextViews are display-only here; nothing at this level writes text to them.
   */
  public final TextView labelAccountName;

  public final TextView labelAffiliate;

  public final TextView labelAmount;

  public final TextView balanceLabel;

  public final TextView creditLabel;

  public final TextView labelDeposited;

  public final TextView labelDescription;

  public final TextView labelEmail;

  public final TextView labelIdnum;

  public final TextView labelNotify;

  public final TextView taxLabel;

  public final TextView discountLabel;

  public final TextView labelServiceId;

  public final TextView labelTotal;

  public final TextView maximumLabel;

  public final TextView expiryLabel;

  public final TextView startDateLabel;

  public final TextView endDateLabel;

  public final TextView statusLabel;

  public final TextView noteEmail;

  public final TextView codeLabel;

  public final TextView notePaid;

  public final TextView emailLabel;

  public final TextView noteUser;

  public final TextView noteUserName;

  public final View divider;

  public final ProgressBar progressBar;

  public final ScrollView scrollView;

  /**
   * The only SwitchCompat in the layout's field set, so it is the one toggle input on the form.
   */
  public final SwitchCompat enabledSwitch;

  public final TextView helpLabel;

  public final TextView hintLabel;

  public final TextView errorLabel;

  public final TextView warningLabel;

  public final TextView footerLabel;

  public final TextView headerLabel;

  public final TextView captionLabel;

  public final TextView tooltipLabel;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final Toolbar toolbar;

  /**
   * Starts null, and nothing in this class assigns it.
   */
  protected CreateDepositViewModel mViewModel;

  /**
   * Hands the component, root view and count of observed local fields to ViewDataBinding, then
   * stores each view in its field. Callers must keep the argument order exact. Many neighbouring
   * parameters share a type (TextView, CardEditView, EditText), so a swapped argument still
   * compiles but wires the wrong view to the field.
   */
  protected CreateUserDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button submitButton, CardView cardAmount,
      CoordinatorLayout coordinatorLayout, EditText nameEdit, EditText descriptionEdit,
      CardEditView amountCardEdit, EditText phoneEdit, CardEditView emailCardEdit,
      CardEditView addressCardEdit, CardEditView cityCardEdit, CardEditView stateCardEdit,
      CardEditView zipCardEdit, ImageView avatarImage, TextView labelAccountName,
      TextView labelAffiliate, TextView labelAmount, TextView balanceLabel,
      TextView creditLabel, TextView labelDeposited, TextView labelDescription,
      TextView labelEmail, TextView labelIdnum, TextView labelNotify, TextView taxLabel,
      TextView discountLabel, TextView labelServiceId, TextView labelTotal, TextView maximumLabel,
      TextView expiryLabel, TextView startDateLabel, TextView endDateLabel,
      TextView statusLabel, TextView noteEmail, TextView codeLabel, TextView notePaid,
      TextView emailLabel, TextView noteUser, TextView noteUserName, View divider,
      ProgressBar progressBar, ScrollView scrollView, SwitchCompat enabledSwitch,
      TextView helpLabel, TextView hintLabel, TextView errorLabel,
      TextView warningLabel, TextView footerLabel, TextView headerLabel, TextView captionLabel,
      TextView tooltipLabel, TextView firstLabel, TextView secondLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.cardAmount = cardAmount;
    this.coordinatorLayout = coordinatorLayout;
    this.nameEdit = nameEdit;
    this.descriptionEdit = descriptionEdit;
    this.amountCardEdit = amountCardEdit;
    this.phoneEdit = phoneEdit;
    this.emailCardEdit = emailCardEdit;
    this.addressCardEdit = addressCardEdit;
    this.cityCardEdit = cityCardEdit;
    this.stateCardEdit = stateCardEdit;
    this.zipCardEdit = zipCardEdit;
    this.avatarImage = avatarImage;
    this.labelAccountName = labelAccountName;
    this.labelAffiliate = labelAffiliate;
    this.labelAmount = labelAmount;
    this.balanceLabel = balanceLabel;
    this.creditLabel = creditLabel;
    this.labelDeposited = labelDeposited;
    this.labelDescription = labelDescription;
    this.labelEmail = labelEmail;
    this.labelIdnum = labelIdnum;
    this.labelNotify = labelNotify;
    this.taxLabel = taxLabel;
    this.discountLabel = discountLabel;
    this.labelServiceId = labelServiceId;
    this.labelTotal = labelTotal;
    this.maximumLabel = maximumLabel;
    this.expiryLabel = expiryLabel;
    this.startDateLabel = startDateLabel;
    this.endDateLabel = endDateLabel;
    this.statusLabel = statusLabel;
    this.noteEmail = noteEmail;
    this.codeLabel = codeLabel;
    this.notePaid = notePaid;
    this.emailLabel = emailLabel;
    this.noteUser = noteUser;
    this.noteUserName = noteUserName;
    this.divider = divider;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.enabledSwitch = enabledSwitch;
    this.helpLabel = helpLabel;
    this.hintLabel = hintLabel;
    this.errorLabel = errorLabel;
    this.warningLabel = warningLabel;
    this.footerLabel = footerLabel;
    this.headerLabel = headerLabel;
    this.captionLabel = captionLabel;
    this.tooltipLabel = tooltipLabel;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; whether the model is stored in mViewModel and how a rebind is requested is up to the
   * subclass.
   */
  public abstract void setViewModel(CreateDepositViewModel viewModel);

  /**
   * Fills in DataBindingUtil.getDefaultComponent(), which is null unless the app registered a
   * default component. With attachToRoot true the inflated view is added to root. With false, root
   * only supplies layout parameters and may be null.
   */
  public static CreateUserDepositBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component applies to this inflation only. The layout id passed here decides which
   * concrete binding inflateInternal builds and returns.
   */
  @Deprecated
  public static CreateUserDepositBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CreateUserDepositBinding>inflateInternal(inflater, R.layout.fragment_create_user_deposit, root, attachToRoot, component);
  }
}
