/*
 * Exposes the views of the fragment_business_transfer_balance layout as public final fields:
 * balance, deposit and credit label/value pairs, amount and note inputs, error text, submit button
 * and progress views. It also holds a DepositTransferViewModel for the concrete subclass to bind.
 * Callers inflate through the static methods and then hand the view model to setViewModel, whose
 * implementation lives in the generated subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.transfer.DepositTransferViewModel;

import com.elbetra.resellers.R;

public abstract class FragmentBusinessTransferBalanceBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceLabel;
    @NonNull
    public final TextView balanceValue;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final TextView creditLabel;
    @NonNull
    public final TextView creditValue;
    @NonNull
    public final TextView depositLabel;
    @NonNull
    public final TextView depositValue;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final EditText noteInput;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View progressOverlay;
    @NonNull
    public final Button submitButton;
    /**
     * Left unset by the constructor; it stays null until setViewModel stores a value.
     */
    protected DepositTransferViewModel mViewModel;

    /**
     * The twelve views arrive in a different order from the field declarations. The subclass must
     * pass them in this parameter order, since matching is by position and most share the TextView
     * type, so a wrong order compiles without error.
     */
    protected FragmentBusinessTransferBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, View progressOverlay, TextView balanceLabel, TextView balanceValue, TextView depositLabel, TextView depositValue, TextView creditLabel, ProgressBar progressBar, TextView creditValue, EditText amountInput, EditText noteInput, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.progressOverlay = progressOverlay;
        this.balanceLabel = balanceLabel;
        this.balanceValue = balanceValue;
        this.depositLabel = depositLabel;
        this.depositValue = depositValue;
        this.creditLabel = creditLabel;
        this.progressBar = progressBar;
        this.creditValue = creditValue;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.errorText = errorText;
    }

    @NonNull
    public static FragmentBusinessTransferBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBusinessTransferBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_business_transfer_balance and casts the result to this type.
        return (FragmentBusinessTransferBalanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business_transfer_balance, root, attachToRoot, component);
    }

    /**
     * The generated subclass implements this to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable DepositTransferViewModel depositTransferViewModel);

}
