/*
 * Abstract data-binding base for the card prices layout. It holds the image view and two text
 * views found in that layout, and its static inflate methods build an instance by inflating
 * R.layout.adapter_card_prices through ViewDataBinding.inflateInternal. Subclasses implement
 * setCards to push a CardsResponse into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.business.CardsResponse;

public abstract class CardPricesBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textFirst;
    public final TextView textSecond;
    /**
     * These are protected so the concrete subclass can read them while binding. Here, only
     * setCards is declared for updating cards.
     */
    protected Boolean enabled;
    protected CardsResponse cards;

    protected CardPricesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView, TextView textFirst, TextView textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    public static CardPricesBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers need not supply one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardPricesBinding inflateWithComponent(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object component) {
        return (CardPricesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_card_prices, root,
                attachToRoot, component);
    }

    public abstract void setCards(CardsResponse cards);

}
