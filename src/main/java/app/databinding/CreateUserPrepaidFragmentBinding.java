/*
 * Exposes the views of fragment_create_user_prepaid as final fields and declares a view-model
 * variable that a concrete subclass applies through setViewModel. Callers create it with inflate,
 * which loads the layout through ViewDataBinding.inflateInternal and casts the result to this
 * type. The protected constructor passes the root to the base class and copies each located view
 * into its field. No listener, text or visibility is set here, so all behaviour on these views
 * comes from the subclass or from whoever holds the binding.
 */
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
import prepaid.user.CreatePrepaidUserViewModel;

/**
 * Binding for fragment_create_user_prepaid: each view reference is final and set once in the
 * constructor, and the variable it exposes is typed as CreatePrepaidUserViewModel.
 */
public abstract class CreateUserPrepaidFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final Button saveButton;

    public final CoordinatorLayout coordinator;

    /**
     * nameInput and emailInput are the only EditText fields; the other entry rows, such as
     * cardName and cardEmail, are CardEditView instances.
     */
    public final EditText nameInput;

    public final CardEditView cardName;

    public final EditText emailInput;

    public final CardEditView cardEmail;

    public final CardEditView cardPhone;

    public final CardEditView cardAddress;

    public final CardEditView cardCity;

    public final CardEditView cardState;

    public final CardEditView cardZip;

    public final CardEditView cardCountry;

    public final ShapeableImageView avatar;

    public final TextView labelAuthorizeRate;

    public final TextView labelSubtitle;

    public final TextView labelCardFront;

    public final TextView labelError;

    public final TextView labelErrorTitle2;

    public final TextView labelInfo;

    public final TextView labelMessage;

    public final TextView labelType;

    public final TextView labelType2;

    public final TextView labelCity;

    public final TextView labelState;

    public final TextView labelZip;

    public final TextView labelCountry;

    public final TextView labelBalance;

    public final TextView labelLimit;

    public final TextView labelStatus;

    public final TextView labl_address;

    public final TextView labelDate;

    public final TextView labl_name;

    public final TextView labelPlan;

    /**
     * Exposed as a plain ProgressBar; nothing in this class shows or hides it.
     */
    public final ProgressBar progressBar;

    /**
     * The one SwitchCompat field; its checked state is neither read nor set in this class.
     */
    public final SwitchCompat activeSwitch;

    public final TextView labelAmount;

    public final TextView labelReference;

    public final TextView labelOwner;

    public final TextView labelCreated;

    public final TextView labelUpdated;

    public final TextView labelFooter;

    public final Toolbar toolbar;

    /**
     * Protected and not final, so a subclass can keep the model handed to setViewModel; nothing in
     * this class assigns it.
     */
    protected CreatePrepaidUserViewModel viewModel;

    /**
     * Arguments are copied into fields strictly by position, and many share the TextView type. A
     * subclass that passes two TextView arguments in swapped order still compiles, but each field
     * then points at the other view.
     */
    protected CreateUserPrepaidFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar, Button saveButton,
        CoordinatorLayout coordinator, EditText nameInput, CardEditView cardName,
        EditText emailInput, CardEditView cardEmail,
        CardEditView cardPhone, CardEditView cardAddress, CardEditView cardCity,
        CardEditView cardState, CardEditView cardZip,
        CardEditView cardCountry, ShapeableImageView avatar, TextView labelAuthorizeRate,
        TextView labelSubtitle, TextView labelCardFront, TextView labelError, TextView labelErrorTitle2,
        TextView labelInfo, TextView labelMessage, TextView labelType, TextView labelType2,
        TextView labelCity, TextView labelState, TextView labelZip, TextView labelCountry, TextView labelBalance,
        TextView labelLimit, TextView labelStatus, TextView labl_address,
        TextView labelDate, TextView labl_name, TextView labelPlan,
        ProgressBar progressBar, SwitchCompat activeSwitch, TextView labelAmount, TextView labelReference,
        TextView labelOwner, TextView labelCreated, TextView labelUpdated, TextView labelFooter,
        Toolbar toolbar) {
        // Java requires the super call first; until the assignments below run, every view field is
        // still null.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.saveButton = saveButton;
        this.coordinator = coordinator;
        this.nameInput = nameInput;
        this.cardName = cardName;
        this.emailInput = emailInput;
        this.cardEmail = cardEmail;
        this.cardPhone = cardPhone;
        this.cardAddress = cardAddress;
        this.cardCity = cardCity;
        this.cardState = cardState;
        this.cardZip = cardZip;
        this.cardCountry = cardCountry;
        this.avatar = avatar;
        this.labelAuthorizeRate = labelAuthorizeRate;
        this.labelSubtitle = labelSubtitle;
        this.labelCardFront = labelCardFront;
        this.labelError = labelError;
        this.labelErrorTitle2 = labelErrorTitle2;
        this.labelInfo = labelInfo;
        this.labelMessage = labelMessage;
        this.labelType = labelType;
        this.labelType2 = labelType2;
        this.labelCity = labelCity;
        this.labelState = labelState;
        this.labelZip = labelZip;
        this.labelCountry = labelCountry;
        this.labelBalance = labelBalance;
        this.labelLimit = labelLimit;
        this.labelStatus = labelStatus;
        this.labl_address = labl_address;
        this.labelDate = labelDate;
        this.labl_name = labl_name;
        this.labelPlan = labelPlan;
        this.progressBar = progressBar;
        this.activeSwitch = activeSwitch;
        this.labelAmount = labelAmount;
        this.labelReference = labelReference;
        this.labelOwner = labelOwner;
        this.labelCreated = labelCreated;
        this.labelUpdated = labelUpdated;
        this.labelFooter = labelFooter;
        this.toolbar = toolbar;
    }

    public static CreateUserPrepaidFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil's default component, which is null when none has been
        // registered, so callers that never set one pass nothing extra.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload for callers that supply their own binding component; it is marked deprecated in
     * favour of the three-argument form above.
     */
    @Deprecated
    public static CreateUserPrepaidFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // If the layout's binding class is not a subclass of this type, the cast throws
        // ClassCastException. When attachToRoot is true, the inflated view is also added to root.
        return (CreateUserPrepaidFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_user_prepaid, root, attachToRoot, component);
    }

    /**
     * This public method is the way to hand over the model, since viewModel is protected; the
     * concrete subclass decides how the model reaches the views.
     */
    public abstract void setViewModel(CreatePrepaidUserViewModel viewModel);
}
