/*
 * Holds the views of a news details screen (a shaped cover image, a divider, and title, date, body
 * and source texts). It declares setNews, through which a subclass binds one LatestNews item into
 * them, and inflate creates the fragment_news_details layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.dashboard.LatestNews;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentNewsDetailsBinding extends ViewDataBinding {

    public final ShapeableImageView imageCover;

    public final View viewDivider;

    public final TextView textTitle;

    public final TextView textDate;

    public final TextView textBody;

    public final TextView textSource;

    protected LatestNews news;

    protected FragmentNewsDetailsBinding(Object bindingComponent, View root, int localFieldCount, ShapeableImageView imageCover, View viewDivider, TextView textTitle, TextView textDate, TextView textBody, TextView textSource) {
        super(bindingComponent, root, localFieldCount);

        this.imageCover = imageCover;
        this.viewDivider = viewDivider;
        this.textTitle = textTitle;
        this.textDate = textDate;
        this.textBody = textBody;
        this.textSource = textSource;
    }

    /**
     * Follows the LayoutInflater contract: root supplies layout parameters and attachToRoot
     * decides whether the view is added to it.
     */
    public static FragmentNewsDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast requires that fragment_news_details maps to this binding type.
        return (FragmentNewsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_details, root, attachToRoot, bindingComponent);
    }

    public abstract void setNews(LatestNews news);
}
