/*
 * Declares the binding for the sheet_user_more layout. It holds one name text view; bindable
 * selection, user and listener fields, each behind an abstract setter; and inflate helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.interfaces.users.OnUserMoreListener;
import com.elbetra.resellers.domain.responses.users.User;

public abstract class UserMoreSheetBinding extends ViewDataBinding {

    /**
     * The Boolean is boxed, so the selection can be null as well as true or false.
     */
    @Bindable
    protected Boolean isSelected;
    @Bindable
    protected User user;
    @Bindable
    protected OnUserMoreListener listener;


    @NonNull
    public final TextView textName;

    /**
     * The TitleText argument is stored as textName.
     */
    protected UserMoreSheetBinding(@Nullable Object component, @NonNull View root, int localFieldCount, @NonNull TextView TitleText
    ) {
        super(component, root, localFieldCount);
        this.textName = TitleText;
    }

    public abstract void setSelected(@Nullable Boolean Selected);

    public abstract void setListener(@Nullable OnUserMoreListener Listener);

    public abstract void setUser(@Nullable User User);

    @NonNull
    public static UserMoreSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserMoreSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates sheet_user_more into root and returns the binding created for it, cast to this
        // type.
        return inflateInternal(inflater, R.layout.sheet_user_more, root, attachToRoot, component);
    }
}
