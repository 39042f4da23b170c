/*
 * Exposes the card, image, divider and three text views of a news row. It also declares two
 * inputs, the news item and a news listener, whose setters a concrete subclass implements. The
 * static inflate methods create the row layout and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NewsRowBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardNews;
    @NonNull
    public final android.widget.ImageView newsImage;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView timeText;

    /**
     * Protected so the concrete binding can read the current news item; no code in this class
     * assigns it.
     */
    protected com.elbetra.resellers.domain.responses.dashboard.LatestNews mNews;
    /**
     * Holds the listener passed to setListener in the same way; this class never reads or writes
     * it.
     */
    protected com.elbetra.resellers.domain.interfaces.OnNewsListener mListener;

    protected NewsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView cardNews, android.widget.ImageView newsImage,
        android.view.View divider, android.widget.TextView titleText, android.widget.TextView subtitleText,
        android.widget.TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNews = cardNews;
        this.newsImage = newsImage;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    public abstract void setNews(@Nullable com.elbetra.resellers.domain.responses.dashboard.LatestNews news);

    public abstract void setListener(@Nullable com.elbetra.resellers.domain.interfaces.OnNewsListener listener);

    @NonNull
    public static NewsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with the library's default component; that overload
        // performs the inflation and the cast.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NewsRowBinding) ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.row_news, root, attachToRoot, component);
    }

}
