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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.prepaid.ui.CreatePrepaidCardViewModel;
import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.CardEditView;

/**
 * Base binding for fragment_refill_prepaid: card number and PIN inputs, the card info shown after
 * validation, and the subscription option that the switch reveals.
 */
public abstract class CardPrepayBindingBase extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CardEditView cardNumberInput;

  @NonNull
  public final CardEditView pinInput;

  @NonNull
  public final ImageView accountImage;

  /**
   * Shown instead of the account image when the card info request fails.
   */
  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView labelNote;

  @NonNull
  public final TextView labelPrepayCard;

  /**
   * Label of the date field; shown together with dateInput.
   */
  @NonNull
  public final TextView dateLayout;

  @NonNull
  public final TextView subscriptionLabel;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Switch cardSwitch;

  @NonNull
  public final TextView textCard;

  @NonNull
  public final TextView dateInput;

  @NonNull
  public final TextView subscriptionInput;

  @NonNull
  public final View statusView;

  @Nullable
  protected CreatePrepaidCardViewModel mViewModel;

  protected CardPrepayBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CardEditView cardNumberInput, CardEditView pinInput,
      ImageView accountImage, TextView errorView, TextView statusText, TextView labelNote,
      TextView labelPrepayCard, TextView dateLayout, TextView subscriptionLabel,
      TextView userIdText, ProgressBar progress, Switch cardSwitch, TextView textCard,
      TextView dateInput, TextView subscriptionInput, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cardNumberInput = cardNumberInput;
    this.pinInput = pinInput;
    this.accountImage = accountImage;
    this.errorView = errorView;
    this.statusText = statusText;
    this.labelNote = labelNote;
    this.labelPrepayCard = labelPrepayCard;
    this.dateLayout = dateLayout;
    this.subscriptionLabel = subscriptionLabel;
    this.userIdText = userIdText;
    this.progress = progress;
    this.cardSwitch = cardSwitch;
    this.textCard = textCard;
    this.dateInput = dateInput;
    this.subscriptionInput = subscriptionInput;
    this.statusView = statusView;
  }

  public abstract void setViewModel(@Nullable CreatePrepaidCardViewModel viewModel);

  @Nullable
  public CreatePrepaidCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardPrepayBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPrepayBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardPrepayBindingBase>inflateInternal(inflater, R.layout.fragment_refill_prepaid, root, attachToRoot, component);
  }
}
