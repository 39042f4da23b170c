/*
 * Holds the views of the business affiliate layout and the AffiliateData bound to it. The inflate
 * methods build the layout through ViewDataBinding.inflateInternal, and the three-argument form
 * supplies the default DataBindingComponent. A subclass implements setViewModel and so decides how
 * the model reaches the views; getViewModel returns whatever the protected field holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.CardEditView;

import affiliate.ui.AffiliateData;

public abstract class BusinessAffiliateBinding extends ViewDataBinding {
  public final Button submitButton;

  public final CardEditView inputField;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView helperText;

  public final ProgressBar progressBar;

  public final TextView textAffiliate;

  public final TextView balanceText;

  public final TextView hintText;

  /**
   * Nothing in this class writes this field, so it stays null unless a subclass sets it.
   */
  protected AffiliateData viewModel;

  protected BusinessAffiliateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CardEditView inputField, TextView titleText, TextView subtitleText,
      TextView helperText, ProgressBar progressBar, TextView textAffiliate, TextView balanceText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.helperText = helperText;
    this.progressBar = progressBar;
    this.textAffiliate = textAffiliate;
    this.balanceText = balanceText;
    this.hintText = hintText;
  }

  public abstract void setViewModel(AffiliateData viewModel);

  public AffiliateData getViewModel() {
    return viewModel;
  }

  public static BusinessAffiliateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessAffiliateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The untyped component is passed on to the library's inflater together with the
    // fragment_business_affiliate layout.
    return ViewDataBinding.<BusinessAffiliateBinding>inflateInternal(inflater, R.layout.fragment_business_affiliate, root, attachToRoot, component);
  }
}
