/*
 * Holds typed, final references to the views of the fragment_check_and_create_customer layout,
 * plus a bindable CustomerViewModel, so a fragment can reach the inputs, labels, buttons, progress
 * bar and error text without looking views up by id. The class is abstract. The inflate overloads
 * hand the layout id to ViewDataBinding.inflateInternal, and the data binding library returns the
 * concrete subclass it maps to that layout. That subclass fills these fields through the protected
 * constructor and implements setViewModel. A caller inflates the binding first and then supplies a
 * view model for the layout's expressions to read.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

import customer.CustomerViewModel;

public abstract class CreateCustomerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText secondPhoneInput;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView zipLabel;

  /**
   * Bindable marks this as an observable property of the binding. It is protected, so only
   * subclass code writes it, and it starts as null.
   */
  @Bindable
  protected CustomerViewModel viewModel;

  /**
   * The parameter order here is not the field declaration order, so match arguments by name and
   * type, not by position. _localFieldCount goes straight to ViewDataBinding as the number of
   * observable fields the subclass tracks.
   */
  protected CreateCustomerFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton confirmButton, @NonNull Button cancelButton,
      @NonNull AppCompatButton nextButton, @NonNull TextView nameLabel, @NonNull TextView emailLabel,
      @NonNull TextView phoneLabel, @NonNull TextView addressLabel, @NonNull TextView cityLabel,
      @NonNull TextView stateLabel, @NonNull TextView zipLabel, @NonNull TextView countryLabel,
      @NonNull TextView titleLabel, @NonNull TextView errorText, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull EditText nameInput, @NonNull EditText emailInput,
      @NonNull EditText phoneInput, @NonNull EditText addressInput, @NonNull TextView hintText,
      @NonNull EditText secondPhoneInput, @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.nextButton = nextButton;
    this.nameLabel = nameLabel;
    this.emailLabel = emailLabel;
    this.phoneLabel = phoneLabel;
    this.addressLabel = addressLabel;
    this.cityLabel = cityLabel;
    this.stateLabel = stateLabel;
    this.zipLabel = zipLabel;
    this.countryLabel = countryLabel;
    this.titleLabel = titleLabel;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.hintText = hintText;
    this.secondPhoneInput = secondPhoneInput;
    this.toolbar = toolbar;
  }

  /**
   * Declared here and implemented by the concrete binding. Per its annotation, it accepts null.
   */
  public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

  /**
   * Uses DataBindingUtil's default binding component. With attachToParent true, LayoutInflater
   * adds the root to parent, so parent must then be non-null.
   */
  @NonNull
  public static CreateCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the short overload, except the caller supplies the binding component object in place
   * of the default.
   */
  @NonNull
  @Deprecated
  public static CreateCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal is generic and its result is cast to this return type. The layout id must
    // therefore map to a subclass of this class, or the cast throws ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_check_and_create_customer, parent, attachToParent, component);
  }
}
