/*
 * Binds the FAQ search screen to a FaqViewModel: five LiveData sources drive the section title,
 * article list, empty and error panels, progress bar, refresh spinner and search text, and two
 * click callbacks call back into the model. Every change, whether a new model, a LiveData update
 * or a full invalidation, sets a bit in mDirtyFlags under the binding's lock. executeBindings
 * later copies and clears those bits and updates only the views whose masks they touch. The search
 * field is two-way: typed text goes into the model's search query, and the query comes back as the
 * field's text. Two included layouts share the lifecycle owner, invalidation and pending-binding
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.BindingAdaptersKt;
import app.generated.callback.ClickCallback;
import com.elbetra.resellers.domain.BaseResource;
import com.elbetra.resellers.domain.Status;
import com.elbetra.resellers.domain.responses.support.Article;
import com.elbetra.resellers.domain.responses.support.FaqArticleResponse;
import com.elbetra.resellers.domain.responses.support.FaqSectionsResponse;
import com.elbetra.resellers.domain.responses.support.Section;
import com.elbetra.resellers.R;
import app.support.faq.FaqViewModel;

import java.util.List;

public class FaqSearchBinding extends SupportFaqBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 of the eleven slots is the root, which holds the two included layouts placed in
        // slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"layout_network_error", "layout_resizeable_empty"},
                new int[]{8, 9},
                new int[]{R.layout.layout_network_error, R.layout.layout_resizeable_empty});
        sViewsWithIds = new SparseIntArray();
        // Slot 10 is looked up by id; slots 1 to 7 are the views this binding writes to.
        sViewsWithIds.put(R.id.label_need_help, 10);
    }

    // pushes the text typed into the search field back into the view model's search query
    private InverseBindingListener searchFieldtextString = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text; nothing is written when there is no model or the
            // model has no query LiveData, so typing then changes only the view.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editSearh);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FaqViewModel viewModel = mSupportModel;
            // viewModel.getSearchQuery()
            MutableLiveData<String> viewModelGetSearchQuery = null;
            // viewModel.getSearchQuery() != null
            boolean viewModelGetSearchQueryJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGetSearchQuery = viewModel.getSearchQuery();

                viewModelGetSearchQueryJavaLangObjectNull = (viewModelGetSearchQuery) != (null);
                if (viewModelGetSearchQueryJavaLangObjectNull) {

                    // Setting the value marks bit 0x10 through onChangeSearchText, and the next
                    // executeBindings writes the same text back into editSearh.
                    viewModelGetSearchQuery.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 and 0x2 the two included bindings, 0x4 selected section, 0x8 articles,
     * 0x10 search query, 0x20 sections, 0x40 loading, 0x80 model replaced, 0x100 full
     * invalidation. The -1 start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    /**
     * Both click listeners are built once and attached only during a full invalidation pass, so
     * they read mSupportModel when clicked rather than holding a model.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public FaqSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FaqSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match the seven onFieldChange cases: two included bindings and five
        // LiveData sources.
        super(bindingComponent, root, 7
        , (Button) bindings[7]
        , (IconTextItemBinding) bindings[9]
        , (TowerItemBinding) bindings[8]
        , (EditText) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[10]
        , (ProgressBar) bindings[6]
        , (RecyclerView) bindings[5]
        , (SwipeRefreshLayout) bindings[4]
        , (TextView) bindings[3]
        );
        this.buttonInvoice.setTag(null);
        // Ties each included binding to this one as its parent binding.
        setContainedBinding(this.incTowerUp);
        setContainedBinding(this.incPrepaidTower);
        this.editSearh.setTag(null);
        this.labelName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerFaq.setTag(null);
        this.swipeRefresh.setTag(null);
        this.textEmptyMessage.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new ClickCallback(this, 1);
        // Id 1 is the dismiss action on the title and id 2 opens the search from the button; these
        // ids must match the cases in onClick.
        this.mCallback3 = new ClickCallback(this, 2);
        // invalidate target and future dirty
        invalidateAll();

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x100, yet executeBindings treats that bit as part of every data mask, so
            // a full invalidation re-reads all five LiveData sources and also attaches the
            // listeners, hint and text watcher.
            mDirtyFlags = 256L;
        }
        // The included layouts are invalidated too, since their bits are kept in their own
        // bindings.
        incPrepaidTower.invalidateAll();
        incTowerUp.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the id passed to updateLiveDataRegistration or the position of an
        // included binding, and each handler sets one dirty bit; returning true asks the library
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBinding((IconTextItemBinding) object, fieldId);
            case 1 :
                return onChangeHeaderBinding((TowerItemBinding) object, fieldId);
            case 2 :
                return onChangeSection((LiveData<Section>) object, fieldId);
            case 3 :
                return onChangeFaqArticles((LiveData<BaseResource<FaqArticleResponse>>) object, fieldId);
            case 4 :
                return onChangeSearchText((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeFaqSections((LiveData<BaseResource<FaqSectionsResponse>>) object, fieldId);
            case 6 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBinding(IconTextItemBinding ItemBinding, int fieldId) {
        // Only field id 0, the whole object, counts; a change to any other property id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                // Bits 0x1 and 0x2 lie outside every mask executeBindings tests; they only keep
                // hasPendingBindings true until the next pass clears them.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderBinding(TowerItemBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSection(LiveData<Section> Section, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFaqArticles(LiveData<BaseResource<FaqArticleResponse>> FaqArticles, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFaqSections(LiveData<BaseResource<FaqSectionsResponse>> FaqSections, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchText(MutableLiveData<String> SearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the included layouts is observed with the same owner.
        incPrepaidTower.setLifecycleOwner(lifecycleOwner);
        incTowerUp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSupportModel(FaqViewModel supportModel) {

        // The field is written before the bit is set, so the next pass reads the new model; 0x80
        // is in all five data masks and in the listener mask 0x180, so every source is re-read and
        // re-registered against the new model.
        this.mSupportModel = supportModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layouts keep their own dirty state, so a pending change in either also
        // counts.
        if (incPrepaidTower.hasPendingBindings()) {
            return true;
        }
        if (incTowerUp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 40 is refused with false and leaves the model unchanged.
        if (40 == variableId) {
            setSupportModel((FaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets changes that arrive during this
            // pass set fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaqViewModel viewModel = mSupportModel;
        String sectionName;
        List<Article> articles;
        boolean articlesLoading;
        boolean articlesEmpty;
        String searchQuery;
        boolean sectionsLoaded;
        boolean sectionsFailed;
        Boolean loading;
        // Worked case: after setSupportModel alone, dirtyFlags is 0x80; 0x80 & 0x1fc is nonzero
        // and every sub-mask below includes 0x80, so all five sources are read, while the 0x100
        // block is skipped and the listeners stay as they were.
        if ((dirtyFlags & 0x1fcL) != 0) {
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Section> selectedSection = null;
                if (viewModel != null) {
                    selectedSection = viewModel.selectedSection();
                }
                // Registers the LiveData under local field 2 so its updates reach onChangeSection;
                // with no model the registration is given null.
                updateLiveDataRegistration(2, selectedSection);
                Section section = null;
                if (selectedSection != null) {
                    section = selectedSection.getValue();
                }
                // A missing model, an empty LiveData or a null section all give a null name.
                sectionName = section != null ? section.getName() : null;
            } else {
                sectionName = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<BaseResource<FaqArticleResponse>> faqArticles = null;
                if (viewModel != null) {
                    faqArticles = viewModel.getArticles();
                }
                updateLiveDataRegistration(3, faqArticles);
                BaseResource<FaqArticleResponse> articlesResource = null;
                if (faqArticles != null) {
                    articlesResource = faqArticles.getValue();
                }
                FaqArticleResponse articleResponse;
                Status articlesStatus;
                if (articlesResource != null) {
                    articleResponse = articlesResource.getData();
                    articlesStatus = articlesResource.getStatus();
                } else {
                    articlesStatus = null;
                    articleResponse = null;
                }
                articles = articleResponse != null ? articleResponse.getArticles() : null;
                // A null status, meaning no resource, counts as not loading.
                articlesLoading = articlesStatus == Status.LOADING;
                // True only for a loaded, non-null list with no items; a null list (no data yet)
                // gives false, so the empty panel stays hidden while nothing has arrived.
                articlesEmpty = articles != null && articles.isEmpty();
            } else {
                articles = null;
                articlesLoading = false;
                articlesEmpty = false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                MutableLiveData<String> searchQueryData = null;
                if (viewModel != null) {
                    searchQueryData = viewModel.getSearchQuery();
                }
                updateLiveDataRegistration(4, searchQueryData);
                searchQuery = searchQueryData != null ? searchQueryData.getValue() : null;
            } else {
                searchQuery = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<BaseResource<FaqSectionsResponse>> faqSections = null;
                if (viewModel != null) {
                    faqSections = viewModel.getSections();
                }
                updateLiveDataRegistration(5, faqSections);
                BaseResource<FaqSectionsResponse> sectionsResource = null;
                if (faqSections != null) {
                    sectionsResource = faqSections.getValue();
                }
                Status sectionsStatus = sectionsResource != null ? sectionsResource.getStatus() : null;
                // With no resource both flags are false, so the search field, the labels and the
                // error panel are all hidden until a status arrives.
                sectionsLoaded = sectionsStatus == Status.SUCCESS;
                sectionsFailed = sectionsStatus == Status.ERROR;
            } else {
                sectionsLoaded = false;
                sectionsFailed = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Boolean> loadingData = null;
                if (viewModel != null) {
                    loadingData = viewModel.loading();
                }
                updateLiveDataRegistration(6, loadingData);
                // May stay null when the LiveData has no value; setRefreshing receives that null.
                loading = loadingData != null ? loadingData.getValue() : null;
            } else {
                loading = null;
            }
        } else {
            // These defaults never reach a view, because every view block below is guarded by a
            // mask that would have entered the branch above.
            sectionName = null;
            searchQuery = null;
            loading = null;
            articles = null;
            articlesLoading = false;
            sectionsLoaded = false;
            articlesEmpty = false;
            sectionsFailed = false;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached once per full invalidation, not per model change, since the callbacks look
            // up the current model when they fire.
            this.buttonInvoice.setOnClickListener(mCallback3);
            EditText hintTarget = this.editSearh;
            BindingAdaptersKt.setHintWithFocus(hintTarget,
                    String.format(hintTarget.getResources().getString(R.string.faq_search_hint)));
            // Only the after-change slot is set, so each edit calls
            // searchFieldtextString.onChange.
            TextViewBindingAdapter.setTextWatcher(this.editSearh, null, null, null, searchFieldtextString);
            this.textEmptyMessage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.incPrepaidTower.getRoot(), articlesEmpty);
            BindingAdaptersKt.setVisibleIf(this.progressBar, articlesLoading);
            BindingAdaptersKt.setAdapterItems(this.recyclerFaq, articles);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.incTowerUp.getRoot(), sectionsFailed);
            BindingAdaptersKt.setVisibleIf(this.editSearh, sectionsLoaded);
            BindingAdaptersKt.setVisibleIf(this.labelName, sectionsLoaded);
            BindingAdaptersKt.setVisibleIf(this.textEmptyMessage, sectionsLoaded);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Passes the model itself, including null, whenever the model changes or everything is
            // invalidated.
            BindingAdaptersKt.setInputChangeListener(this.editSearh, viewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.editSearh, searchQuery);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            BindingAdaptersKt.setRefreshing(this.swipeRefresh, loading);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The selected section's name is shown in textEmptyMessage, the same view that carries
            // the id 1 click.
            TextViewBindingAdapter.setText(this.textEmptyMessage, sectionName);
        }
        // The included layouts rebind after this layout's views on every pass, whether or not any
        // bit here was set.
        executeBindingsOn(incPrepaidTower);
        executeBindingsOn(incTowerUp);
    }
    // callback impl
    @Override
    public final void onClick(int callbackId_0, View callbackArg_0) {
        // A null mSupportModel makes either click do nothing.
        switch(callbackId_0) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean callbackarg0JavaLangObjectNull = false;
                // viewModel
                FaqViewModel viewModel2 = mSupportModel;
                // viewModel
                FaqViewModel viewModel1 = null;


                // viewModel != null
                callbackarg0JavaLangObjectNull = (viewModel2) != (null);
                if (callbackarg0JavaLangObjectNull) {


                    if (callbackarg0JavaLangObjectNull) {

                        viewModel1 = viewModel2;
                        // viewModel.openSearch()
                        viewModel1.openSearch();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean callbackarg0JavaLangObjectNull1 = false;
                // viewModel
                FaqViewModel viewModel3 = mSupportModel;
                // viewModel
                FaqViewModel viewModel4 = null;


                // viewModel != null
                callbackarg0JavaLangObjectNull1 = (viewModel3) != (null);
                if (callbackarg0JavaLangObjectNull1) {


                    if (callbackarg0JavaLangObjectNull1) {

                        viewModel4 = viewModel3;
                        // viewModel.notifyDismiss()
                        viewModel4.notifyDismiss();
                    }
                }
                break;
            }
        }
    }
}
