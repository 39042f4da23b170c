/*
 * Abstract data binding for an article row. It holds the divider, title and icon views plus the
 * Article and ArticleActionHandler variables that a concrete subclass binds. The constructor only
 * stores the views passed in and forwards localFieldCount for the slots the subclass observes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.support.faq.ArticleActionHandler;

import com.elbetra.resellers.domain.responses.support.Article;

public abstract class ArticleBinding extends ViewDataBinding {

    // binding items

    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;

    // variables
    @Nullable
    protected Article article;
    @Nullable
    protected ArticleActionHandler actionHandler;

    protected ArticleBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, View divider, TextView titleView, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.titleView = titleView;
        this.iconView = iconView;
    }
}
