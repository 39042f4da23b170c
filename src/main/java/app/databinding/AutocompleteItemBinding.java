/*
 * Holds the views of one search autocomplete row (an avatar, a name text and an email text inside
 * a constraint layout) and declares setters for the row's user and string value listener, which a
 * concrete subclass implements to push them into those views. Callers get an instance by binding
 * an already inflated row view through bind(View), which uses the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.AvatarView;
import com.elbetra.resellers.domain.interfaces.OnValueListener;
import com.elbetra.resellers.domain.responses.users.UserObject;

public abstract class AutocompleteItemBinding extends ViewDataBinding {

    public final AvatarView avatar;

    public final ConstraintLayout rootLayout;

    public final TextView textName;

    public final TextView textEmail;

    protected OnValueListener<String> valueListener;

    protected UserObject user;

    protected AutocompleteItemBinding(Object bindingComponent, View root, int localFieldCount, AvatarView avatar, ConstraintLayout rootLayout, TextView textName, TextView textEmail) {
        super(bindingComponent, root, localFieldCount);

        this.avatar = avatar;
        this.rootLayout = rootLayout;
        this.textName = textName;
        this.textEmail = textEmail;
    }

    /**
     * The view must be the root of the adapter_search_autocomplete layout, because the result is
     * cast to this type.
     */
    public static AutocompleteItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutocompleteItemBinding bind(View view, Object bindingComponent) {
        return (AutocompleteItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_search_autocomplete);
    }

    public abstract void setValueListener(OnValueListener<String> valueListener);

    public abstract void setUser(UserObject user);

}
