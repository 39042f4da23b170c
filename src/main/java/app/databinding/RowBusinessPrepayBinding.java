/*
 * Holds the views of a prepay list row and one bound PrepayResponse. The views are a card, a
 * constraint layout, an image, and texts for title, amount, date, status, code, pin, value, label
 * and note. The response reaches the concrete subclass through the abstract setPrepayResponse. The
 * static inflate methods build that subclass from R.layout.row_business_prepay.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.business.PrepayResponse;

public abstract class RowBusinessPrepayBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textAmount;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textCode;
    @NonNull
    public final TextView textPin;
    @NonNull
    public final TextView textValue;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final TextView textNote;
    // variables
    @Bindable
    protected PrepayResponse prepayResponse;

    /**
     * Fields are assigned in parameter order, and each is final, so a binding keeps the same views
     * for its lifetime.
     */
    protected RowBusinessPrepayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, ConstraintLayout rootLayout, ImageView imageView,
                                       TextView textTitle, TextView textAmount, TextView textDate, TextView textStatus,
                                       TextView textCode, TextView textPin, TextView textValue, TextView textLabel,
                                       TextView textNote) {
        // The local field count from the subclass is passed on unchanged; ViewDataBinding uses it
        // to size its slots for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textTitle = textTitle;
        this.textAmount = textAmount;
        this.textDate = textDate;
        this.textStatus = textStatus;
        this.textCode = textCode;
        this.textPin = textPin;
        this.textValue = textValue;
        this.textLabel = textLabel;
        this.textNote = textNote;
    }

    public abstract void setPrepayResponse(@Nullable PrepayResponse prepayResponse);

    @NonNull
    public static RowBusinessPrepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBusinessPrepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout into root, attaching only when attachToRoot is true, and returns
        // the binding cast to this type.
        return ViewDataBinding.<RowBusinessPrepayBinding>inflateInternal(inflater, R.layout.row_business_prepay, root, attachToRoot, component);
    }
}
