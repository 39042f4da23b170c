/*
 * Binds a LatestNews item into a scroll layout with a cover image, an HTML text view, a date, a
 * link line and a title line. setNews() stores the item, sets bit 1, notifies observers and
 * requests a rebind, while invalidateAll() sets bit 2. executeBindings() copies and clears the
 * flags under the lock. When either bit is set, it reads all five strings from the item in one
 * pass and pushes them to the views through binding adapters. The link line is shown only when the
 * item has a link.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.dashboard.LatestNews;

import app.ui.bindings.BindingAdaptersKt;

public class LatestNewsBinding extends FragmentNewsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.ScrollView rootLayout;

    static {
        // line_date takes slot 6, slots 1 to 5 are the bound views, and slot 0 is the root. That
        // makes seven slots, matching the 7 passed to mapBindings().
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_date, 6);
    }

    /**
     * All bits start set; the constructor's invalidateAll() replaces this with 2.
     */
    private long dirtyFlags = -1L;

    public LatestNewsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.elbetra.resellers.domain.responses.dashboard.LatestNews viewModel = news;
        java.lang.String viewModelPublishDate = null;
        java.lang.String viewModelAnnouncementTitle = null;
        java.lang.String viewModelAnnouncementImage = null;
        java.lang.String viewModelAnnouncementBody = null;
        java.lang.String viewModelAnnouncementLink = null;
        int textBodyAnnouncementLinkNullViewVISIBLEGONE = 0;

        // Mask 3 covers both the news bit and the invalidate bit, so a new item and a full
        // invalidate take the same path.
        if ((dirtyFlags & 3L) != 0) {


            // With no item, every string stays null and each view is given null, so the link line
            // ends up GONE.
            if (viewModel != null) {
                // read viewModel.publishDate
                viewModelPublishDate = viewModel.getPublishDate();
                // read viewModel.announcementTitle
                viewModelAnnouncementTitle = viewModel.getAnnouncementTitle();
                // read viewModel.announcementImage
                viewModelAnnouncementImage = viewModel.getAnnouncementImage();
                // read viewModel.announcementBody
                viewModelAnnouncementBody = viewModel.getAnnouncementBody();
                // read viewModel.announcementLink
                viewModelAnnouncementLink = viewModel.getAnnouncementLink();
            }


            boolean viewModelAnnouncementLinkNull = (viewModelAnnouncementLink) == (null);
            boolean viewModelAnnouncementLinkNotNull = !viewModelAnnouncementLinkNull;
            if ((dirtyFlags & 3L) != 0) {
                if (viewModelAnnouncementLinkNotNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }


            // the link text is only shown when there is a link
            textBodyAnnouncementLinkNullViewVISIBLEGONE = (viewModelAnnouncementLinkNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Example: an item whose announcementLink is "x" puts "x" in textBody and makes it
        // VISIBLE. With a null link, textBody gets null text and GONE.
        if ((dirtyFlags & 3L) != 0) {
            BindingAdaptersKt.loadImage(this.imageCover, viewModelAnnouncementImage);
            BindingAdaptersKt.setHtmlText(this.textTitle, viewModelAnnouncementBody);
            // TextViewBindingAdapter.setText() leaves the view alone when the new text equals what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, viewModelPublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBody, viewModelAnnouncementLink);
            this.textBody.setVisibility(textBodyAnnouncementLinkNullViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSource, viewModelAnnouncementTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable 24 is the only id accepted and anything else returns false. A value that is not
        // a LatestNews throws ClassCastException.
        if (24 == variableId) {
            setNews((com.elbetra.resellers.domain.responses.dashboard.LatestNews) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable LatestNews news) {
        this.news = news;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Observers of variable 24 are told before the rebind is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked (local field count 0 below), so there is never a field change
        // to handle.
        return false;
    }

    private LatestNewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. Slot
        // 2 comes first as the cover image, and slot 1 comes last.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        // Only views with binding expressions carry tags from mapping; these are cleared once the
        // views are assigned.
        this.imageCover.setTag(null);
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textDate.setTag(null);
        this.textBody.setTag(null);
        this.textSource.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled (with nulls) even if setNews() is
        // never called.
        invalidateAll();
    }
    // flag mapping
    //   flag 0 (0x1L): news
    //   flag 1 (0x2L): null
    //   flag 2 (0x4L): news.announcementLink != null ? View.VISIBLE : View.GONE
    //   flag 3 (0x8L): news.announcementLink != null ? View.VISIBLE : View.GONE
    // flag mapping end
}
