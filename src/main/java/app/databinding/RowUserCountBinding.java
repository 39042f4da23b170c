/*
 * Binds a user count row (a start icon, an end icon, a title and a subtitle) to four variables:
 * the count, an icon and a color as nullable Integers, and a click listener. Each variable has an
 * abstract setter that the concrete subclass implements. The static inflate methods create that
 * subclass from R.layout.row_user_count.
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

public abstract class RowUserCountBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;
    // variables
    @Bindable
    protected Integer userCount;
    /**
     * A boxed Integer, so null is a possible value, as it is for userCount and userCountColor.
     */
    @Bindable
    protected Integer userCountIcon;
    @Bindable
    protected Integer userCountColor;
    /**
     * Set through setClickListener; null is accepted.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Parameter names differ from the fields they fill: ivUserCount goes to iconStart,
     * ivArrowRight to iconEnd, tvUserCount to textTitle and tvUserCountDesc to textSubtitle.
     */
    protected RowUserCountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUserCount,
                                  ImageView ivArrowRight, TextView tvUserCount, TextView tvUserCountDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconStart = ivUserCount;
        this.iconEnd = ivArrowRight;
        this.textTitle = tvUserCount;
        this.textSubtitle = tvUserCountDesc;
    }

    /**
     * Each setter is left to the subclass and accepts null.
     */
    public abstract void setUserCount(@Nullable Integer userCount);

    public abstract void setUserCountIcon(@Nullable Integer userCountIcon);

    public abstract void setUserCountColor(@Nullable Integer userCountColor);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static RowUserCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowUserCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout into root, attaching only if attachToRoot is true, and returns
        // the binding cast to this type.
        return ViewDataBinding.<RowUserCountBinding>inflateInternal(inflater, R.layout.row_user_count, root, attachToRoot, component);
    }
}
