/*
 * Abstract binding for a date row that holds the date label and a protected slot for the date
 * text. Its static factories inflate row_users_date and return it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public abstract class RowUsersDateBinding extends ViewDataBinding {

    public final TextView dateLabel;
    protected String dateText;

    protected RowUsersDateBinding(Object bindingComponent, View view, int i, TextView dateLabel) {
        super(bindingComponent, view, i);
        this.dateLabel = dateLabel;
    }

    public static RowUsersDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, exactly as inflateWithComponent would with
        // that argument.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowUsersDateBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RowUsersDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_users_date, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract, so the concrete row binding alone decides how the string ends up in dateLabel.
     */
    public abstract void setDate(String var1);

}
