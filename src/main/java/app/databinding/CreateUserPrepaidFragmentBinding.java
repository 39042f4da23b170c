package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.CardEditView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import prepaid.user.CreatePrepaidUserFragment;

/**
 * Binding for fragment_create_user_prepaid: each view reference is final and set once in the
 * constructor, and the variable it exposes is typed as CreatePrepaidUserFragment rather than a
 * view model class.
 */
public abstract class CreateUserPrepaidFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final Button actionButton;

    public final CoordinatorLayout coordinator;

    public final EditText descriptionInput;

    public final CardEditView etAddress;

    public final EditText descriptionInput2;

    public final CardEditView etAmount;

    public final CardEditView etBalance;

    public final CardEditView etCity;

    public final CardEditView etCountry;

    public final CardEditView etEmail;

    public final CardEditView etLimit;

    public final CardEditView etName;

    public final ShapeableImageView image;

    public final TextView labelAuthorizeRate;

    public final TextView labelChips;

    public final TextView labelDollar;

    public final TextView labelError;

    public final TextView labelErrorTitle2;

    public final TextView labelInfo;

    public final TextView labelMessage;

    public final TextView labelType;

    public final TextView labelType2;

    public final TextView label_;

    public final TextView label_2;

    public final TextView label_pageTitle;

    public final TextView label_subtitle;

    public final TextView label_title;

    public final TextView label_title2;

    public final TextView labl;

    public final TextView labl_address;

    public final TextView labl_email;

    public final TextView labl_name;

    public final TextView labl_number;

    public final ProgressBar progressBar;

    public final SwitchCompat switchActive;

    public final TextView text_account;

    public final TextView text_chips;

    public final TextView text_dollar;

    public final TextView text_infos;

    public final TextView text_reference;

    public final TextView text_type_account;

    public final Toolbar toolbar;

    /**
     * Holds the bound variable; it is written only through the setViewModel implementation, which
     * also schedules the rebind.
     */
    protected CreatePrepaidUserFragment viewModel;

    /**
     * Parameter order must match the order the concrete subclass passes views in; since many
     * parameters share the TextView type, a swap still compiles but wires the wrong view to a
     * field.
     */
    protected CreateUserPrepaidFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar, Button actionButton,
        CoordinatorLayout coordinator, EditText descriptionInput, CardEditView etAddress,
        EditText descriptionInput2, CardEditView etAmount,
        CardEditView etBalance, CardEditView etCity, CardEditView etCountry,
        CardEditView etEmail, CardEditView etLimit,
        CardEditView etName, ShapeableImageView image, TextView labelAuthorizeRate,
        TextView labelChips, TextView labelDollar, TextView labelError, TextView labelErrorTitle2,
        TextView labelInfo, TextView labelMessage, TextView labelType, TextView labelType2,
        TextView label_, TextView label_2, TextView label_pageTitle, TextView label_subtitle, TextView label_title,
        TextView label_title2, TextView labl, TextView labl_address,
        TextView labl_email, TextView labl_name, TextView labl_number,
        ProgressBar progressBar, SwitchCompat switchActive, TextView text_account, TextView text_chips,
        TextView text_dollar, TextView text_infos, TextView text_reference, TextView text_type_account,
        Toolbar toolbar) {
        // The local field count passed to the superclass sizes the observable-field tracking for
        // this layout and must match the subclass's listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.coordinator = coordinator;
        this.descriptionInput = descriptionInput;
        this.etAddress = etAddress;
        this.descriptionInput2 = descriptionInput2;
        this.etAmount = etAmount;
        this.etBalance = etBalance;
        this.etCity = etCity;
        this.etCountry = etCountry;
        this.etEmail = etEmail;
        this.etLimit = etLimit;
        this.etName = etName;
        this.image = image;
        this.labelAuthorizeRate = labelAuthorizeRate;
        this.labelChips = labelChips;
        this.labelDollar = labelDollar;
        this.labelError = labelError;
        this.labelErrorTitle2 = labelErrorTitle2;
        this.labelInfo = labelInfo;
        this.labelMessage = labelMessage;
        this.labelType = labelType;
        this.labelType2 = labelType2;
        this.label_ = label_;
        this.label_2 = label_2;
        this.label_pageTitle = label_pageTitle;
        this.label_subtitle = label_subtitle;
        this.label_title = label_title;
        this.label_title2 = label_title2;
        this.labl = labl;
        this.labl_address = labl_address;
        this.labl_email = labl_email;
        this.labl_name = labl_name;
        this.labl_number = labl_number;
        this.progressBar = progressBar;
        this.switchActive = switchActive;
        this.text_account = text_account;
        this.text_chips = text_chips;
        this.text_dollar = text_dollar;
        this.text_infos = text_infos;
        this.text_reference = text_reference;
        this.text_type_account = text_type_account;
        this.toolbar = toolbar;
    }

    public static CreateUserPrepaidFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload using the default component; prefer this one because
        // the other is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateUserPrepaidFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the layout resource is bound to another generated class.
        return (CreateUserPrepaidFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_user_prepaid, root, attachToRoot, component);
    }

    /**
     * Implementations store the variable, mark it dirty and request a rebind; bind expressions see
     * the new value only after pending bindings run.
     */
    public abstract void setViewModel(CreatePrepaidUserFragment viewModel);
}
