/*
 * Holds typed references to the views of the user payments fragment: four text fields, six
 * dividers and five label texts. It also declares the setter for a UserDetailsViewModel. A
 * concrete subclass passes every view into the protected constructor, which stores the root in
 * ViewDataBinding first. Callers obtain an instance from inflate, which forwards to
 * inflateWithComponent with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

import app.ui.userdetails.UserDetailsViewModel;

public abstract class UserPaymentsBinding extends ViewDataBinding {

    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textTask;
    /**
     * The six divider fields are plain Views used as separators and are typed only as View.
     */
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;
    @NonNull
    public final View viewDivider3;
    @NonNull
    public final View viewDivider4;
    @NonNull
    public final View viewDivider5;
    @NonNull
    public final View viewDivider6;
    /**
     * The five label fields are TextViews, so their text can be set from code.
     */
    @NonNull
    public final TextView viewLabel1;
    @NonNull
    public final TextView viewLabel2;
    @NonNull
    public final TextView viewLabel3;
    @NonNull
    public final TextView viewLabel4;
    @NonNull
    public final TextView viewLabel5;

    /**
     * Model last passed to setPaymentsModel; null until set.
     */
    @Nullable
    protected UserDetailsViewModel mPaymentsModel;

    protected UserPaymentsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView textDate
            , @NonNull TextView textDescription
            , @NonNull TextView textPrice
            , @NonNull TextView textTask
            , @NonNull View viewDivider1
            , @NonNull View viewDivider2
            , @NonNull View viewDivider3
            , @NonNull View viewDivider4
            , @NonNull View viewDivider5
            , @NonNull View viewDivider6
            , @NonNull TextView viewLabel1
            , @NonNull TextView viewLabel2
            , @NonNull TextView viewLabel3
            , @NonNull TextView viewLabel4
            , @NonNull TextView viewLabel5
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textDate = textDate;
        this.textDescription = textDescription;
        this.textPrice = textPrice;
        this.textTask = textTask;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
        this.viewDivider4 = viewDivider4;
        this.viewDivider5 = viewDivider5;
        this.viewDivider6 = viewDivider6;
        this.viewLabel1 = viewLabel1;
        this.viewLabel2 = viewLabel2;
        this.viewLabel3 = viewLabel3;
        this.viewLabel4 = viewLabel4;
        this.viewLabel5 = viewLabel5;
    }

    /**
     * The concrete subclass implements this to store the model and request a rebind.
     */
    public abstract void setPaymentsModel(@Nullable UserDetailsViewModel PaymentsModel);

    @NonNull
    public static UserPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserPaymentsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds while the user payments layout's registered binding is this type or a
        // subclass; the view is attached to root only when attachToRoot is true and root is
        // non-null.
        return (UserPaymentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_payments, root, attachToRoot, bindingComponent);
    }
}
