/*
 * Declares the support-phone row binding. It holds three view references and the bindable phone
 * and listener fields behind abstract setters, plus inflate helpers that build the binding from
 * the row_support_phone layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.interfaces.OnValueListener;
import com.elbetra.resellers.domain.responses.support.PhoneResponse;

public abstract class PhoneRowBinding extends ViewDataBinding {

    @Bindable
    protected PhoneResponse phone;
    @Bindable
    protected OnValueListener listener;


    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textDetail;

    /**
     * The arguments are stored by position into imageIcon, textTitle and textDetail, whatever
     * their parameter names say.
     */
    protected PhoneRowBinding(@Nullable Object component, @NonNull View root, int localFieldCount, @NonNull ImageView IconImage, @NonNull TextView TitleText, @NonNull TextView PhoneNumberText
    ) {
        super(component, root, localFieldCount);
        this.imageIcon = IconImage;
        this.textTitle = TitleText;
        this.textDetail = PhoneNumberText;
    }

    public abstract void setPhone(@Nullable PhoneResponse Phone);

    public abstract void setListener(@Nullable OnValueListener Listener);

    @NonNull
    public static PhoneRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent, which stays null unless one was
        // installed through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhoneRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates row_support_phone into root and returns the binding created for
        // that layout, cast to this type.
        return inflateInternal(inflater, R.layout.row_support_phone, root, attachToRoot, component);
    }
}
