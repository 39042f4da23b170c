package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.interfaces.OnNewsListener;
import com.elbetra.resellers.domain.responses.dashboard.LatestNews;

/**
 * Binding base for the home news card layout; the generated subclass fills in setListener and
 * setNews and decides which views they touch.
 */
public abstract class CardHomeNewsBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public final CardView card;

    public final ConstraintLayout container;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final ImageView imageThird;

    public final View divider;

    public final TextView titleText;

    public final TextView dateText;

    public final TextView sourceText;

    public final TextView summaryText;

    public final TextView moreText;

    public final TextView badgeText;

    protected OnNewsListener listener;

    protected LatestNews news;

    /**
     * Each view argument is stored once in a final field, so the view references stay fixed for
     * the life of the binding.
     */
    protected CardHomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, CardView card, ConstraintLayout container, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, View divider, TextView titleText, TextView dateText, TextView sourceText, TextView summaryText, TextView moreText, TextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.card = card;
        this.container = container;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.divider = divider;
        this.titleText = titleText;
        this.dateText = dateText;
        this.sourceText = sourceText;
        this.summaryText = summaryText;
        this.moreText = moreText;
        this.badgeText = badgeText;
    }

    /**
     * Inflate for {@link CardHomeNewsBinding}.
     *
     * @param inflater      The LayoutInflater used to inflate the view.
     * @param root      The parent, or {@code null} if it is not known.
     * @param attachToRoot Determines if the root view is attached or not to the parent if present.
     */
    public static CardHomeNewsBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so the result is the same as calling the
        // four-argument overload with that component.
        return CardHomeNewsBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate for {@link CardHomeNewsBinding}.
     *
     * @param inflater      The LayoutInflater used to inflate the view.
     * @param root      The parent, or {@code null} if it is not known.
     * @param attachToRoot Determines if the root view is attached or not to the parent if present.
     */
    @Deprecated
    public static CardHomeNewsBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while R.layout.card_home_news is generated as a CardHomeNewsBinding
        // layout; pointing this at another layout fails here at runtime.
        return (CardHomeNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_news, root, attachToRoot, bindingComponent);
    }

    /**
     * Stores the click listener for the card; the views pick it up on the next binding pass.
     */
    public abstract void setListener(OnNewsListener listener);

    public abstract void setNews(LatestNews news);

}
