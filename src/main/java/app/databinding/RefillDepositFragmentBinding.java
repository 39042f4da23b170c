/*
 * Abstract binding holding typed references to the views of the fragment_refill_deposit layout:
 * balance, cost, fee and total rows, an auto-refill Switch, a submit button, a progress bar and a
 * PrepaidText amount field. It also carries a bindable DepositViewModel. The inflate overloads
 * pass that layout id to ViewDataBinding.inflateInternal, which returns the generated subclass.
 * That subclass fills these fields through the protected constructor and implements setViewModel,
 * after which layout expressions can read the view model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.PrepaidText;
import app.deposit2.DepositViewModel;

public abstract class RefillDepositFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final Switch autoRefillSwitch;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView costLabel;

  @NonNull
  public final TextView costText;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final TextView dateInput;

  @NonNull
  public final TextView subscriptionInput;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * deposit views can be shown or hidden together.
   */
  @NonNull
  public final Group depositGroup;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PrepaidText prepaidAmountText;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalText;

  /**
   * Bindable, protected and null until a subclass assigns it; layout expressions read it as a
   * variable.
   */
  @Bindable
  protected DepositViewModel viewModel;

  /**
   * The parameter order differs from the field declaration order, so arguments must be matched by
   * name and type, not by position.
   */
  protected RefillDepositFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button submitButton, @NonNull CardView summaryCard,
      @NonNull Group depositGroup, @NonNull ImageView statusIcon, @NonNull TextView balanceLabel,
      @NonNull TextView balanceText, @NonNull TextView amountLabel, @NonNull TextView dateLabel,
      @NonNull TextView costLabel, @NonNull TextView costText, @NonNull TextView feeLabel,
      @NonNull TextView feeText, @NonNull View divider, @NonNull ProgressBar progressBar,
      @NonNull Switch autoRefillSwitch, @NonNull PrepaidText prepaidAmountText,
      @NonNull TextView totalLabel, @NonNull TextView totalText, @NonNull TextView dateInput,
      @NonNull TextView subscriptionInput, @NonNull TextView helpText, @NonNull View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.summaryCard = summaryCard;
    this.depositGroup = depositGroup;
    this.statusIcon = statusIcon;
    this.balanceLabel = balanceLabel;
    this.balanceText = balanceText;
    this.amountLabel = amountLabel;
    this.dateLabel = dateLabel;
    this.costLabel = costLabel;
    this.costText = costText;
    this.feeLabel = feeLabel;
    this.feeText = feeText;
    this.divider = divider;
    this.progressBar = progressBar;
    this.autoRefillSwitch = autoRefillSwitch;
    this.prepaidAmountText = prepaidAmountText;
    this.totalLabel = totalLabel;
    this.totalText = totalText;
    this.dateInput = dateInput;
    this.subscriptionInput = subscriptionInput;
    this.helpText = helpText;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Implemented by the generated subclass; per the annotation, null is accepted.
   */
  public abstract void setViewModel(@Nullable DepositViewModel viewModel);

  /**
   * Uses DataBindingUtil's default component. With attachToParent true, parent must be non-null,
   * because LayoutInflater adds the root to it.
   */
  @NonNull
  public static RefillDepositFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefillDepositFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The generic result is cast to this type, so the layout id must map to a subclass of this
    // class or a ClassCastException follows.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_refill_deposit, parent, attachToParent, component);
  }
}
