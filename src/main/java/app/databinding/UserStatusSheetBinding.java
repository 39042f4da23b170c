/*
 * Declares a sheet binding with positive and negative buttons, a RecyclerViewMaxHeight options
 * list and a title. It takes no variables; its inflate overloads build R.layout.sheet_user_status
 * through ViewDataBinding.inflateInternal, and the short form uses DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.RecyclerViewMaxHeight;

public abstract class UserStatusSheetBinding extends ViewDataBinding {

    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final RecyclerViewMaxHeight optionsList;
    public final TextView titleText;
    protected UserStatusSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton positiveButton
        , AppCompatButton negativeButton
        , RecyclerViewMaxHeight optionsList
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.optionsList = optionsList;
        this.titleText = titleText;
    }
    /**
     * With attachToRoot false the sheet view is returned unattached and the caller places it; a
     * non-null root then only supplies layout params.
     */
    public static UserStatusSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserStatusSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (UserStatusSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_user_status, root, attachToRoot, component);
    }
}
