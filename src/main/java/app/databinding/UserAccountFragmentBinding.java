/*
 * Holds the views of fragment_user_account in final fields and declares a UserDetailsViewModel
 * variable that is handed over through the abstract setViewModel. The inflate overloads load the
 * layout and cast it to this type, and the protected constructor copies each view it receives into
 * its field. One field is not passed in: the constructor looks it up in the root instead, after
 * the base constructor has run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import app.ui.userdetails.UserDetailsViewModel;

/**
 * Binding for fragment_user_account. Editable fields are EditText and the rest are TextView or
 * plain launchRouterIp Views; all are final once constructed.
 */
public abstract class UserAccountFragmentBinding extends ViewDataBinding {
    public final View launchRouterIp;

    /** The phone field: no expression binds it, so it is found by its id. */
    public final EditText editPhone1;

    public final TextView accountPasswordButton;

    public final TextView labelBalance;

    public final TextView labelCity;

    public final EditText editDisplayName;

    public final TextView labelCountry;

    public final EditText editMac;

    public final EditText editNanoRouterIp;

    public final EditText editNotes;

    public final TextView labelCreated;

    public final TextView labelDate;

    public final TextView userPasswordButton;

    public final EditText editUsername;

    public final TextView labelExpiry;

    public final TextView labelFooter;

    public final TextView labelHeader;

    public final TextView labelLimit;

    public final TextView labelName;

    public final TextView labelNote;

    public final TextView labelOwner;

    public final TextView labelPlan;

    public final TextView labelPhone;

    public final TextView labelState;

    public final TextView labelSubtitle;

    public final TextView labelTitle;

    public final TextView labelType;

    public final TextView labelUpdated;

    public final TextView labelZip;

    /**
     * Each divider is typed as a plain View, so only View methods such as setVisibility are
     * available without a cast.
     */
    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final View dividerFive;

    public final View dividerSix;

    public final View dividerSeven;

    public final View dividerEight;

    public final View dividerNine;

    public final View dividerTen;

    public final View dividerEleven;

    public final View dividerTwelve;

    public final View dividerThirteen;

    /**
     * Protected and not final; nothing in this class assigns it, so storing the model is left to
     * the subclass.
     */
    protected UserDetailsViewModel viewModel;

    /**
     * Every field except editPhone1 takes the argument at its position. Swapping two arguments of
     * the same type, such as two TextView or two EditText, compiles but routes the views into the
     * wrong fields.
     */
    protected UserAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View launchRouterIp, TextView accountPasswordButton, TextView labelBalance, TextView labelCity,
        EditText editDisplayName, TextView labelCountry, EditText editMac, EditText editNanoRouterIp,
        EditText editNotes, TextView labelCreated, TextView labelDate, TextView userPasswordButton,
        EditText editUsername, TextView labelExpiry, TextView labelFooter, TextView labelHeader,
        TextView labelLimit, TextView labelName, TextView labelNote, TextView labelOwner,
        TextView labelPlan, TextView labelPhone, TextView labelState, TextView labelSubtitle,
        TextView labelTitle, TextView labelType, TextView labelUpdated, TextView labelZip,
        View divider2, View divider3, View divider4, View dividerFive,
        View dividerSix, View dividerSeven, View dividerEight, View dividerNine,
        View dividerTen, View dividerEleven, View dividerTwelve, View dividerThirteen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.launchRouterIp = launchRouterIp;
        // findViewById returns null when the inflated layout has no view with that id. Because the
        // field is final, it would then stay null for the whole life of the binding.
        this.editPhone1 = _root.findViewById(R.id.edit_phone_1);
        this.accountPasswordButton = accountPasswordButton;
        this.labelBalance = labelBalance;
        this.labelCity = labelCity;
        this.editDisplayName = editDisplayName;
        this.labelCountry = labelCountry;
        this.editMac = editMac;
        this.editNanoRouterIp = editNanoRouterIp;
        this.editNotes = editNotes;
        this.labelCreated = labelCreated;
        this.labelDate = labelDate;
        this.userPasswordButton = userPasswordButton;
        this.editUsername = editUsername;
        this.labelExpiry = labelExpiry;
        this.labelFooter = labelFooter;
        this.labelHeader = labelHeader;
        this.labelLimit = labelLimit;
        this.labelName = labelName;
        this.labelNote = labelNote;
        this.labelOwner = labelOwner;
        this.labelPlan = labelPlan;
        this.labelPhone = labelPhone;
        this.labelState = labelState;
        this.labelSubtitle = labelSubtitle;
        this.labelTitle = labelTitle;
        this.labelType = labelType;
        this.labelUpdated = labelUpdated;
        this.labelZip = labelZip;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
        this.dividerEight = dividerEight;
        this.dividerNine = dividerNine;
        this.dividerTen = dividerTen;
        this.dividerEleven = dividerEleven;
        this.dividerTwelve = dividerTwelve;
        this.dividerThirteen = dividerThirteen;
    }

    public static UserAccountFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload for callers that pass their own component. The inflated layout's binding
     * is cast to this type and, when attachToRoot is true, the view is added to root.
     */
    @Deprecated
    public static UserAccountFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (UserAccountFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_account, root, attachToRoot, component);
    }

    /**
     * The public way to supply the model, since viewModel is protected; the concrete subclass
     * decides how the model reaches the views.
     */
    public abstract void setViewModel(UserDetailsViewModel viewModel);
}
