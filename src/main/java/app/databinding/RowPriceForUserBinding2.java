/*
 * Abstract binding for the row_price_for_user layout, exposing three text views and a
 * CardsResponse variable. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and return the binding cast to this type; the shorter overload
 * uses the default binding component.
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
import com.elbetra.resellers.domain.responses.business.CardsResponse;

public abstract class RowPriceForUserBinding2 extends ViewDataBinding {

    public final TextView priceText;

    public final TextView balanceText;

    public final TextView dateText;


    /**
     * Starts null, and because it is protected only subclasses can assign it.
     */
    protected CardsResponse cardsResponse;

    protected RowPriceForUserBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView priceText
            , TextView balanceText
            , TextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.balanceText = balanceText;
        this.dateText = dateText;
    }

    
    public abstract void setCardsResponse(@Nullable CardsResponse cardsResponse);

    /**
     * Shorthand that passes DataBindingUtil's default component to the overload below.
     */
    public static RowPriceForUserBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPriceForUserBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is of another
        // type.
        return (RowPriceForUserBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.row_price_for_user, root, attachToRoot, bindingComponent);
    }
}
