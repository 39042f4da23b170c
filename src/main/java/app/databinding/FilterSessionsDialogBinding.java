/*
 * Holds references to every view of the session filter dialog. These include a MAC text field,
 * cancel, apply and reset controls, two radio groups inside horizontal scroll views, five text
 * labels, two dividers, a toggle and a checked option. A concrete subclass implements setRequest
 * to bind a session request, and the protected mSessionRequest field is there for that subclass to
 * use. The only inflate entry point inflates without a parent, so the caller must place the
 * returned root view itself, for example as a dialog's content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FilterSessionsDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.EditText etMac;
    @NonNull
    public final android.widget.ImageView btnCancel;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.widget.TextView textThree;
    @NonNull
    public final android.widget.TextView textFour;
    @NonNull
    public final android.widget.TextView textFive;
    @NonNull
    public final android.view.View dividerOne;
    @NonNull
    public final android.view.View dividerTwo;
    @NonNull
    public final android.widget.RadioGroup radioIssue;
    @NonNull
    public final android.widget.RadioGroup radioType;
    @NonNull
    public final android.widget.HorizontalScrollView scrollOne;
    @NonNull
    public final android.widget.HorizontalScrollView scrollTwo;
    @NonNull
    public final android.widget.TextView btnApply;
    @NonNull
    public final android.widget.TextView btnReset;
    @NonNull
    public final androidx.appcompat.widget.AppCompatToggleButton cbEnabled;
    @NonNull
    public final android.widget.CheckedTextView checkedOption;

    /**
     * Nothing in this class writes this field; it is visible to the subclass that implements
     * setRequest.
     */
    protected com.elbetra.resellers.domain.requests.users.SessionOnlineRequest mSessionRequest;

    protected FilterSessionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout root, android.widget.EditText etMac,
        android.widget.ImageView btnCancel, android.widget.TextView textOne, android.widget.TextView textTwo,
        android.widget.TextView textThree, android.widget.TextView textFour,
        android.widget.TextView textFive, android.view.View dividerOne, android.view.View dividerTwo,
        android.widget.RadioGroup radioIssue, android.widget.RadioGroup radioType,
        android.widget.HorizontalScrollView scrollOne, android.widget.HorizontalScrollView scrollTwo,
        android.widget.TextView btnApply, android.widget.TextView btnReset,
        androidx.appcompat.widget.AppCompatToggleButton cbEnabled,
        android.widget.CheckedTextView checkedOption) {
        // Stores each view once; all fields are final, so a binding's views cannot be swapped
        // after creation.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.etMac = etMac;
        this.btnCancel = btnCancel;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.radioIssue = radioIssue;
        this.radioType = radioType;
        this.scrollOne = scrollOne;
        this.scrollTwo = scrollTwo;
        this.btnApply = btnApply;
        this.btnReset = btnReset;
        this.cbEnabled = cbEnabled;
        this.checkedOption = checkedOption;
    }

    public abstract void setRequest(@Nullable com.elbetra.resellers.domain.requests.users.SessionOnlineRequest request);

    /**
     * Takes no parent or attach flag. The overload below passes null and false, so the root's
     * layout parameters are not resolved against any container.
     */
    @NonNull
    public static FilterSessionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterSessionsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast assumes the binding registered for dialog_filter_sessions extends this class.
        return (FilterSessionsDialogBinding) ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.dialog_filter_sessions, null, false, component);
    }

}
