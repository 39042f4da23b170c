/*
 * Concrete data binding for one news row. A LatestNews item fills the card's three text views and
 * decides whether the card shows, and a click on the card is forwarded to an OnNewsListener.
 * setNews and setListener store their value, set dirty bits 1 and 2 respectively and schedule a
 * rebind; invalidateAll sets bit 4. executeBindings then applies only the parts whose bits were
 * set. The click listener is a ClickCallback with ID 1 that calls back into onClick, which reads
 * the news and listener at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.BindingAdaptersKt;
import app.generated.callback.ClickCallback;
import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.interfaces.OnNewsListener;
import com.elbetra.resellers.domain.responses.dashboard.LatestNews;

public class LatestNewsItemBinding extends NewsRowBinding implements ClickCallback.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_left_red, 4);
        sViewsWithIds.put(R.id.image_arrow, 5);
    }

    private final View.OnClickListener mCallback;
    /**
     * Dirty bits: 1 means news changed, 2 means listener changed and 4 means full rebind. The
     * masks test combinations; for example, 5 means news changed or a full rebind.
     */
    private long mDirtyFlags;

    public LatestNewsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds
                )
        );
    }

    private LatestNewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[5]
                , (View) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.cardNews.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Created once and attached to the card only on a full rebind. Because onClick looks up
        // the current listener itself, later setListener calls need no re-attach.
        this.mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // ID 24 goes to setNews and ID 21 to setListener; any other ID returns false.
        if (24 == variableId) {
            setNews((LatestNews) variable);
        } else if (21 != variableId) {
            variableSet = false;
        } else {
            setListener((OnNewsListener) variable);
        }
        return variableSet;
    }

    @Override
    public void setListener(OnNewsListener listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setNews(LatestNews news) {
        this.mNews = news;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int newsVisible = 0;
        long dirtyFlags;
        String newsTitle = null;
        String newsText = null;
        String newsTime = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LatestNews news = this.mNews;
        if ((dirtyFlags & 5) != 0) {
            if (news != null) {
                newsTitle = news.getAnnouncementTitle();
                newsText = news.getAnnouncementBody();
                newsTime = news.getPublishDate();
            }
            // Visibility follows whether news is present. For example, null news gives 8
            // (View.GONE) so the whole card collapses; otherwise the value is 0 (View.VISIBLE).
            newsVisible = news != null ? 1 : 0;
            if ((dirtyFlags & 5) != 0) {
                if (newsVisible != 0) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (newsVisible != 0) {
                newsVisible = 0;
            } else {
                newsVisible = 8;
            }
        }
        // The click listener is only set when bit 4 is present, which happens through
        // invalidateAll, including the call made by the constructor.
        if ((4 & dirtyFlags) != 0) {
            this.cardNews.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 5) != 0) {
            this.cardNews.setVisibility(newsVisible);
            // Text values come from the getters above and are null when news is null. The body
            // goes through setHtmlText rather than a plain setText.
            TextViewBindingAdapter.setText(this.titleText, newsTime);
            BindingAdaptersKt.setHtmlText(this.subtitleText, newsText);
            TextViewBindingAdapter.setText(this.timeText, newsTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int _internalCallbackNum, View callbackArg_0) {
        // Both fields are read at click time. News is passed on even if it is null, so the
        // listener receives whatever item is currently bound.
        LatestNews latestNews = this.mNews;
        OnNewsListener nlistener = this.mListener;
        boolean listenerListenerNotNull = nlistener != null ? true : false;
        if (listenerListenerNotNull) {
            nlistener.onNewsSelected(latestNews);
        }
    }

}
