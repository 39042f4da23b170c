/*
 * Binds a web page screen to a PageViewModel, showing the progress bar only while the model's
 * loading LiveData is true. Bits in mDirtyFlags record what changed: 0x1 the loading LiveData, 0x2
 * a new model, 0x4 full invalidation. executeBindings copies and clears them and, if any is set,
 * re-reads isLoading, re-registers it as local field 0 and updates the bar. The app bar, toolbar
 * and WebView are only located by id and never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.bindings.BindingAdaptersKt;
import com.elbetra.resellers.R;
import com.google.android.material.appbar.AppBarLayout;
import web.PageViewModel;

public class WebViewBinding2 extends WebPageBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }

    private long mDirtyFlags = -1L;

    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The coordinator root and the progress bar come from slots 0 and 1; one local field holds
        // the loading LiveData.
        super(bindingComponent, root, 1
        , (AppBarLayout) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (ProgressBar) bindings[1]
        , (Toolbar) bindings[3]
        , (WebView) bindings[4]
        );
        this.coordinator.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // invalidate target and future dirty
        invalidateAll();

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x7 mask, so the constructor's invalidation already reads the
            // loading state.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(PageViewModel viewModel) {

        // Stored before the bit is set, so the following pass fetches isLoading from the new model
        // and moves the observer to it.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same id as the one setVariable accepts; other ids there return false.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((PageViewModel) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PageViewModel pageModel = viewModel;
        // Stays null when there is no model, no LiveData or no value yet, and setVisibleIf
        // receives that null.
        Boolean loading = null;
        long loadingDirty = dirtyFlags & 0x7L;
        if (loadingDirty != 0) {
            LiveData<Boolean> loadingData = null;
            if (pageModel != null) {
                loadingData = pageModel.isLoading();
            }
            updateLiveDataRegistration(0, loadingData);
            if (loadingData != null) {
                loading = loadingData.getValue();
            }
        }
        // Worked case: a loading update alone gives dirtyFlags 0x1; 0x1 & 0x7 is nonzero, so the
        // value is read again and the bar's visibility is set from it.
        if (loadingDirty != 0) {
            BindingAdaptersKt.setVisibleIf(this.progressBar, loading);
        }
    }
}
