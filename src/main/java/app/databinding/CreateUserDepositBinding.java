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
 * Typed view holder for the fragment_create_user_deposit layout. Every field is final and assigned
 * once in the constructor, so the view references stay fixed for the life of the binding.
 */
public abstract class CreateUserDepositBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final Button createButton;

  public final CardView cardAmount;

  public final CoordinatorLayout coordinatorLayout;

  public final EditText editBusinessId;

  public final EditText editDeposited;

  public final CardEditView editDescription;

  public final EditText editEmail;

  public final CardEditView editIdnum;

  public final CardEditView editPaid;

  public final CardEditView editServiceId;

  public final CardEditView editUser;

  public final CardEditView editUserName;

  public final ImageView imageAccount;

  public final TextView labelAccountName;

  public final TextView labelAffiliate;

  public final TextView labelAmount;

  public final TextView labelBalance;

  public final TextView labelBusinessId;

  public final TextView labelDeposited;

  public final TextView labelDescription;

  public final TextView labelEmail;

  public final TextView labelIdnum;

  public final TextView labelNotify;

  public final TextView labelPaid;

  public final TextView labelPrice;

  public final TextView labelServiceId;

  public final TextView labelTotal;

  public final TextView labelUserId;

  public final TextView labelUserName;

  public final TextView noteAmount;

  public final TextView noteBusinessId;

  public final TextView noteDescription;

  public final TextView noteEmail;

  public final TextView noteIdnum;

  public final TextView notePaid;

  public final TextView noteServiceId;

  public final TextView noteUser;

  public final TextView noteUserName;

  public final View divider;

  public final ProgressBar progressBar;

  public final ScrollView scrollView;

  public final SwitchCompat switchNotify;

  public final TextView textAccountName;

  public final TextView textAffiliate;

  public final TextView textBalance;

  public final TextView textDeposited;

  public final TextView textPaid;

  public final TextView textPrice;

  public final TextView textRemaining;

  public final TextView textTitle;

  public final TextView textTotal;

  public final TextView textUserId;

  public final Toolbar toolbar;

  /**
   * The current view model. It is kept in the base class so the concrete subclass can read it when
   * it binds; it is written only through setViewModel.
   */
  protected CreateDepositViewModel mViewModel;

  /**
   * The parameter order must match the order the concrete subclass passes the mapped views in.
   * Swapping two same-typed arguments, such as two CardEditViews, still compiles but wires the
   * wrong widget to the field.
   */
  protected CreateUserDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button createButton, CardView cardAmount,
      CoordinatorLayout coordinatorLayout, EditText editBusinessId, EditText editDeposited,
      CardEditView editDescription, EditText editEmail, CardEditView editIdnum,
      CardEditView editPaid, CardEditView editServiceId, CardEditView editUser,
      CardEditView editUserName, ImageView imageAccount, TextView labelAccountName,
      TextView labelAffiliate, TextView labelAmount, TextView labelBalance,
      TextView labelBusinessId, TextView labelDeposited, TextView labelDescription,
      TextView labelEmail, TextView labelIdnum, TextView labelNotify, TextView labelPaid,
      TextView labelPrice, TextView labelServiceId, TextView labelTotal, TextView labelUserId,
      TextView labelUserName, TextView noteAmount, TextView noteBusinessId,
      TextView noteDescription, TextView noteEmail, TextView noteIdnum, TextView notePaid,
      TextView noteServiceId, TextView noteUser, TextView noteUserName, View divider,
      ProgressBar progressBar, ScrollView scrollView, SwitchCompat switchNotify,
      TextView textAccountName, TextView textAffiliate, TextView textBalance,
      TextView textDeposited, TextView textPaid, TextView textPrice, TextView textRemaining,
      TextView textTitle, TextView textTotal, TextView textUserId, Toolbar toolbar) {
    // The base class must be built before the fields are assigned. The local field count tells it
    // how many observable fields to track for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.createButton = createButton;
    this.cardAmount = cardAmount;
    this.coordinatorLayout = coordinatorLayout;
    this.editBusinessId = editBusinessId;
    this.editDeposited = editDeposited;
    this.editDescription = editDescription;
    this.editEmail = editEmail;
    this.editIdnum = editIdnum;
    this.editPaid = editPaid;
    this.editServiceId = editServiceId;
    this.editUser = editUser;
    this.editUserName = editUserName;
    this.imageAccount = imageAccount;
    this.labelAccountName = labelAccountName;
    this.labelAffiliate = labelAffiliate;
    this.labelAmount = labelAmount;
    this.labelBalance = labelBalance;
    this.labelBusinessId = labelBusinessId;
    this.labelDeposited = labelDeposited;
    this.labelDescription = labelDescription;
    this.labelEmail = labelEmail;
    this.labelIdnum = labelIdnum;
    this.labelNotify = labelNotify;
    this.labelPaid = labelPaid;
    this.labelPrice = labelPrice;
    this.labelServiceId = labelServiceId;
    this.labelTotal = labelTotal;
    this.labelUserId = labelUserId;
    this.labelUserName = labelUserName;
    this.noteAmount = noteAmount;
    this.noteBusinessId = noteBusinessId;
    this.noteDescription = noteDescription;
    this.noteEmail = noteEmail;
    this.noteIdnum = noteIdnum;
    this.notePaid = notePaid;
    this.noteServiceId = noteServiceId;
    this.noteUser = noteUser;
    this.noteUserName = noteUserName;
    this.divider = divider;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.switchNotify = switchNotify;
    this.textAccountName = textAccountName;
    this.textAffiliate = textAffiliate;
    this.textBalance = textBalance;
    this.textDeposited = textDeposited;
    this.textPaid = textPaid;
    this.textPrice = textPrice;
    this.textRemaining = textRemaining;
    this.textTitle = textTitle;
    this.textTotal = textTotal;
    this.textUserId = textUserId;
    this.toolbar = toolbar;
  }

  /**
   * Each layout variant supplies its own implementation. It stores the model and schedules a
   * rebind rather than updating the views at once.
   */
  public abstract void setViewModel(CreateDepositViewModel viewModel);

  /**
   * Convenience overload that uses the app-wide default binding component. Pass attachToRoot as
   * false when a fragment or adapter attaches the view itself, otherwise the view is added twice.
   */
  public static CreateUserDepositBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept deprecated because callers should rely on the default component. Passing a per-call
   * component overrides the binding adapters used for this one inflation only.
   */
  @Deprecated
  public static CreateUserDepositBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id ties this class to one XML file. If that layout stops declaring a matching
    // binding, the cast inside inflateInternal fails at runtime.
    return ViewDataBinding.<CreateUserDepositBinding>inflateInternal(inflater, R.layout.fragment_create_user_deposit, root, attachToRoot, component);
  }
}
