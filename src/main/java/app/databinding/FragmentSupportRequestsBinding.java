/*
 * Holds the views of the support requests screen (a new-request button, an icon, and title, status
 * and date texts), plus the view model and filter text that a subclass binds into them. Only
 * setViewModel is declared abstract here. Callers get the binding through inflate, which builds
 * fragment_support_requests with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

import support.SupportRequestsViewModel;

public abstract class FragmentSupportRequestsBinding extends ViewDataBinding {

    public final Button buttonNew;

    public final ImageView imageIcon;

    public final TextView textTitle;

    public final TextView textStatus;

    public final TextView textDate;

    protected SupportRequestsViewModel viewModel;

    /**
     * Protected so the implementing subclass can read it while binding.
     */
    protected String filterText;

    protected FragmentSupportRequestsBinding(Object bindingComponent, View root, int localFieldCount, Button buttonNew, ImageView imageIcon, TextView textTitle, TextView textStatus, TextView textDate) {
        super(bindingComponent, root, localFieldCount);

        this.buttonNew = buttonNew;
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textStatus = textStatus;
        this.textDate = textDate;
    }

    public static FragmentSupportRequestsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSupportRequestsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast requires that fragment_support_requests maps to this binding type.
        return (FragmentSupportRequestsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_requests, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(SupportRequestsViewModel viewModel);

}
