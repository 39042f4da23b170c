package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

import app.ui.userdetails.UserDetailsViewModel;

/**
 * Binding base for fragment_user_subscription: the user's account, expiry, refill and status, the
 * active switch and the change-account / prepaid-cards / extend / refill actions. The
 * implementation is UserDetailBinding3.
 */
public abstract class UserDetailBindingBase extends ViewDataBinding {
  public final TextView labelExpiryDate;

  public final TextView labelLast;

  public final TextView labelOverdue;

  public final TextView labelPayments;

  public final TextView labelRefillDate;

  public final TextView labelUnpaid;

  public final TextView labelUserActive;

  public final View lineChangeAccount;

  public final View lineExpiry;

  public final View lineExtend;

  public final View lineLast;

  public final View lineOverdue;

  public final View linePrepaid;

  public final View lineRefill;

  public final View lineRefillDate;

  public final View lineUnpaid;

  public final View lineUserActive;

  public final Switch activeSwitch;

  public final TextView textAccountName;

  public final TextView textAccountStatus;

  public final TextView textAffiliateName;

  public final TextView textChangeAccount;

  public final TextView textExpiryDate;

  public final TextView textExtend;

  public final TextView textLastRefill;

  public final TextView textPrepaidCards;

  public final TextView textRefill;

  protected UserDetailsViewModel viewModel;

  /**
   * Parameter order must match the order UserDetailBinding3 passes the views in.
   */
  protected UserDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelExpiryDate,
      TextView labelLast,
      TextView labelOverdue,
      TextView labelPayments,
      TextView labelRefillDate,
      TextView labelUnpaid,
      TextView labelUserActive,
      View lineChangeAccount,
      View lineExpiry,
      View lineExtend,
      View lineLast,
      View lineOverdue,
      View linePrepaid,
      View lineRefill,
      View lineRefillDate,
      View lineUnpaid,
      View lineUserActive,
      Switch activeSwitch,
      TextView textAccountName,
      TextView textAccountStatus,
      TextView textAffiliateName,
      TextView textChangeAccount,
      TextView textExpiryDate,
      TextView textExtend,
      TextView textLastRefill,
      TextView textPrepaidCards,
      TextView textRefill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelExpiryDate = labelExpiryDate;
    this.labelLast = labelLast;
    this.labelOverdue = labelOverdue;
    this.labelPayments = labelPayments;
    this.labelRefillDate = labelRefillDate;
    this.labelUnpaid = labelUnpaid;
    this.labelUserActive = labelUserActive;
    this.lineChangeAccount = lineChangeAccount;
    this.lineExpiry = lineExpiry;
    this.lineExtend = lineExtend;
    this.lineLast = lineLast;
    this.lineOverdue = lineOverdue;
    this.linePrepaid = linePrepaid;
    this.lineRefill = lineRefill;
    this.lineRefillDate = lineRefillDate;
    this.lineUnpaid = lineUnpaid;
    this.lineUserActive = lineUserActive;
    this.activeSwitch = activeSwitch;
    this.textAccountName = textAccountName;
    this.textAccountStatus = textAccountStatus;
    this.textAffiliateName = textAffiliateName;
    this.textChangeAccount = textChangeAccount;
    this.textExpiryDate = textExpiryDate;
    this.textExtend = textExtend;
    this.textLastRefill = textLastRefill;
    this.textPrepaidCards = textPrepaidCards;
    this.textRefill = textRefill;
  }

  /**
   * Stores the view model whose user is shown, and schedules a rebind.
   */
  public abstract void setViewModel(UserDetailsViewModel viewModel);

  public UserDetailsViewModel getViewModel() {
    return viewModel;
  }

  public static UserDetailBindingBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailBindingBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (UserDetailBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_subscription, root, attachToRoot, component);
  }

  public static UserDetailBindingBase bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailBindingBase bind(View view, Object component) {
    return (UserDetailBindingBase) ViewDataBinding.bind(component, view, R.layout.fragment_user_subscription);
  }
}
