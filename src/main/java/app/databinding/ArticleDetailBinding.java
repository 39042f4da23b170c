/*
 * Binds an article-detail layout to an ArticleViewModel, where the view model's article-response
 * LiveData drives the title text, the HTML body, a progress bar and the visibility of an included
 * network-error layout. Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock and
 * pushes the derived values into the views. The included binding is invalidated, given the
 * lifecycle owner and executed together with this one, so both stay in step.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.BaseResource;
import com.elbetra.resellers.domain.Status;
import com.elbetra.resellers.domain.responses.support.Article;
import com.elbetra.resellers.domain.responses.support.SingleArticleResponse;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.BindingAdaptersKt;
import faq.ArticleViewModel;

public class ArticleDetailBinding extends FragmentSupportFaqDetailsBinding {

    /**
     * Describes one layout included under the root (index 0): layout_network_error, whose binding
     * lands in slot 4 of the 7-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0,
            new String[] {"layout_network_error"},
            new int[] {4},
            new int[] {R.layout.layout_network_error});
        // Views that have ids but no bound expressions still need slots (5 and 6) so the
        // superclass can receive the toolbar and the date line.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.line_date, 6);
    }
    @NonNull
    private final ProgressBar mProgress;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to the
     * 'all' bit 0x8; the bits follow the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    public ArticleDetailBinding(@Nullable androidx.databinding.DataBindingComponent DataBindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 7-entry array indexed by the
        // slot numbers above; the private constructor then casts each entry.
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ArticleDetailBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots this binding tracks, matching the two cases in
        // onFieldChange: the article-response LiveData and the included binding.
        super(DataBindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TowerItemBinding) bindings[4]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // The tags used during inflation to locate bound views are cleared so they do not stay on
        // the views.
        this.rootLayout.setTag(null);
        // Registers the included binding as a child so its pending work runs and its lifecycle
        // follows this one.
        setContainedBinding(this.includedToolbar);
        this.contentView.setTag(null);
        this.mProgress = (ProgressBar) bindings[3];
        this.mProgress.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views even if no presenter is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 is the 'all' bit and, inside the 0xd
                // mask in executeBindings, forces the article expressions to recompute.
                mDirtyFlags = 0x8L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including an unconsumed 0x8, means work is pending; otherwise the
            // answer depends on the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false so a caller can tell the
        // variable does not belong to this layout.
        if (40 == variableId) {
            setPresenter((ArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ArticleViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is the presenter bit and is inside mask 0xd, so replacing the presenter
            // re-fetches its article-response LiveData and re-registers the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so its own observers start and stop with this
        // screen.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or the contained-binding
        // index; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterArticleResponse((LiveData<BaseResource<SingleArticleResponse>>) object, fieldId);
            case 1 :
                return onChangeNetworkError((TowerItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterArticleResponse(LiveData<BaseResource<SingleArticleResponse>> PresenterArticleResponse, int fieldId) {
        // fieldId 0 means the whole object changed, such as a LiveData emit, and only that dirties
        // the article expressions.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(TowerItemBinding NetworkError, int fieldId) {
        // Sets 0x2, which is outside mask 0xd, so a change reported by the included binding does
        // not by itself re-run this binding's view updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change arriving mid-binding sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String htmlTextViewValue = null;
        Article articleData = null;
        boolean articleResponseError = false;
        boolean articleResponseLoading = false;
        java.lang.String tvValue = null;
        BaseResource<SingleArticleResponse> presenterArticleResponseGetValue = null;
        Status articleResponseStatus = null;
        ArticleViewModel presenter = this.mPresenter;
        LiveData<BaseResource<SingleArticleResponse>> presenterArticleResponse = null;
        SingleArticleResponse articleResponseData = null;

        // 0xd is articleResponse (0x1) | presenter (0x4) | all (0x8). For example, after only
        // setPresenter, dirtyFlags is 0x4, and 0x4 & 0xd = 0x4, so the chain runs.
        if ((dirtyFlags & 0xdL) != 0) {
                presenterArticleResponse = (presenter != null) ? presenter.getArticleResponse() : null;
            // Re-registering on slot 0 moves the observer to the current presenter's LiveData, or
            // drops it when the presenter or its LiveData is null.
            updateLiveDataRegistration(0, presenterArticleResponse);

                presenterArticleResponseGetValue = presenterArticleResponse != null ? presenterArticleResponse.getValue() : null;
                articleResponseData = presenterArticleResponseGetValue != null ? presenterArticleResponseGetValue.getData() : null;
                articleResponseStatus = presenterArticleResponseGetValue != null ? presenterArticleResponseGetValue.getStatus() : null;
                articleData = articleResponseData != null ? articleResponseData.getArticle() : null;
                // A null resource or status leaves both flags false, so neither the error layout
                // nor the progress bar shows before the first emit.
                articleResponseError = articleResponseStatus == Status.ERROR;
                articleResponseLoading = articleResponseStatus == Status.LOADING;
                // Without an article the title and body stay null and are written as null below,
                // which clears any earlier content.
                if (articleData != null) {
                        tvValue = articleData.getTitle();
                        htmlTextViewValue = articleData.getBody();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                BindingAdaptersKt.setVisibleIf(this.includedToolbar.getRoot(), articleResponseError);
                BindingAdaptersKt.setHtmlContent(this.contentView, htmlTextViewValue);
                BindingAdaptersKt.setVisibleIf(this.mProgress, articleResponseLoading);
                TextViewBindingAdapter.setText(this.titleView, tvValue);
        }
        // The included layout runs its pending bindings in the same pass, after its visibility was
        // set above.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): presenter.articleResponse
        flag 1 (0x2L): networkError
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
