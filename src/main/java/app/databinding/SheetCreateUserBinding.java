/*
 * Gives typed access to a create-user sheet's submit button, title label and three TextSheetView
 * rows, with no bound variables; the static inflate methods create it from
 * R.layout.sheet_create_user.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.TextSheetView;

public abstract class SheetCreateUserBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton buttonSubmit;
    @NonNull
    public final TextView labelTitle;
    @NonNull
    public final TextSheetView sheetTop;
    @NonNull
    public final TextSheetView sheetMiddle;
    @NonNull
    public final TextSheetView textUserTest;

    /**
     * Stores the five views in parameter order; none of them is a nested binding.
     */
    protected SheetCreateUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatButton buttonSubmit, TextView labelTitle, TextSheetView sheetTop,
                                     TextSheetView sheetMiddle, TextSheetView textUserTest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.labelTitle = labelTitle;
        this.sheetTop = sheetTop;
        this.sheetMiddle = sheetMiddle;
        this.textUserTest = textUserTest;
    }

    @NonNull
    public static SheetCreateUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SheetCreateUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the sheet layout into root, attaching only if attachToRoot is true, and returns
        // the binding cast to this type.
        return ViewDataBinding.<SheetCreateUserBinding>inflateInternal(inflater, R.layout.sheet_create_user, root, attachToRoot, component);
    }
}
