/*
 * Binds the link-test history screen to a LinkTestHistoryViewModel's result LiveData, which holds
 * a resource with a status and a nested list response. executeBindings unwraps value, data, data
 * and items. It shows the included error layout only on ERROR, the progress bar only on LOADING,
 * and passes the items to the RecyclerView. The included layout is a nested TowerItemBinding:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to it, so
 * the two bindings stay in step. The dirty bits are 0x1 for the LiveData, 0x2 for the included
 * binding, 0x4 for a new history item and 0x8 for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.linktest.LinkTestHistoryViewModel;
import app.ui.bindings.BindingAdaptersKt;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.BaseResource;
import com.elbetra.resellers.domain.Status;
import com.elbetra.resellers.domain.responses.BaseResponse;
import com.elbetra.resellers.domain.responses.ListResponse;
import com.elbetra.resellers.domain.responses.users.UserLinkTest;

import java.util.ArrayList;

public class LinkDataHistoryBinding extends UserLinkTestHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots. The include table says that the view at index 0 contains slot 3 as
        // layout_network_error, which mapBindings binds as a nested binding.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(
                0
                , new String[]{"layout_network_error"}
                , new int[]{3}
                , new int[]{R.layout.layout_network_error});
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the title are slots 4 and 5; slot 1 is the list and slot 2 the progress
        // bar.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.label_link_data_history, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;
    // status bit flags
    private long mDirtyFlags = -1L;

    public LinkDataHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LinkDataHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: the result LiveData (0) and the included binding (1).
        super(bindingComponent, root, 2
                , (TowerItemBinding) bindings[3]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[1]
                , (Toolbar) bindings[4]
        );
        // This makes this binding the container of the included binding, so the included binding's
        // rebind requests are routed through this one.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.historyList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 forces a full bind and lies inside mask 0xd.
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, because its pending binds run inside this
        // binding's executeBindings.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 40 is the historyItem id; any other id returns false.
        if (40 == variableId) {
            setHistoryItem((LinkTestHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHistoryItem(@Nullable LinkTestHistoryViewModel HistoryItem) {
        this.historyItem = HistoryItem;
        synchronized (this) {
            // 0x4 lies inside mask 0xd, so the new item's LiveData is read and registered on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This is forwarded so that the included binding's LiveData observers follow the same
        // lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the result LiveData and slot 1 is the included binding.
        switch (localFieldId) {
            case 0:
                return onChangeResourceLiveData((MutableLiveData<BaseResource<BaseResponse<ListResponse<UserLinkTest>>>>) object, fieldId);
            case 1:
                return onChangeToolbarLayout((TowerItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResourceLiveData(MutableLiveData<BaseResource<BaseResponse<ListResponse<UserLinkTest>>>> ResourceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarLayout(TowerItemBinding ToolbarLayout, int fieldId) {
        // Bit 0x2 lies outside mask 0xd, so it only marks work as pending. The included views are
        // refreshed by executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component data values
        ArrayList<UserLinkTest> __historyItemResultLiveDataValueDataItems = null;
        BaseResource<BaseResponse<ListResponse<UserLinkTest>>> Resource = null;
        LinkTestHistoryViewModel historyItem = this.historyItem;
        Status status = null;
        boolean resource$StatusERROR = false;
        LiveData<BaseResource<BaseResponse<ListResponse<UserLinkTest>>>> resourceLiveData = null;
        boolean resource$StatusLOADING = false;
        BaseResponse<ListResponse<UserLinkTest>> __resourceLiveDataValueData = null;
        ListResponse<UserLinkTest> __resourceLiveDataValueDataData = null;

        // 0xd is 0x1 | 0x4 | 0x8: a value change, a new history item or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
            if (historyItem != null) {
                // read historyItem.getResultLiveData()
                resourceLiveData = historyItem.getResultLiveData();
            }
            // Registering null drops the observer on the previous item's LiveData.
            updateLiveDataRegistration(0, resourceLiveData);


            if (resourceLiveData != null) {
                // read historyItem.resultLiveData.getValue()
                Resource = resourceLiveData.getValue();
            }


            if (Resource != null) {
                // read historyItem.resultLiveData.getValue().getData()
                __resourceLiveDataValueData = Resource.getData();
                // read historyItem.resultLiveData.getValue().getStatus()
                status = Resource.getStatus();
            }


            if (__resourceLiveDataValueData != null) {
                // read historyItem.resultLiveData.getValue().getData().getData()
                __resourceLiveDataValueDataData = __resourceLiveDataValueData.getData();
            }


            // Each unwrap step tolerates null. A missing item, value or status leaves status null,
            // so both flags stay false.
            resource$StatusLOADING = status == Status.LOADING;
            if (status == Status.ERROR) {
                resource$StatusERROR = true;
            }


            // For example, a status other than ERROR or LOADING with two items leaves both flags
            // false and passes the two-item list. LOADING with no data passes a null list.
            if (__resourceLiveDataValueDataData != null) {
                // read historyItem.resultLiveData.getValue().getData().getData().getItems()
                __historyItemResultLiveDataValueDataItems = __resourceLiveDataValueDataData.getItems();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The error flag toggles the included layout's root view, not a view of this layout.
            BindingAdaptersKt.setVisibleIf(this.toolbarLayout.getRoot(), resource$StatusERROR);
            BindingAdaptersKt.setVisibleIf(this.mboundView2, resource$StatusLOADING);
            BindingAdaptersKt.setAdapterItems(this.historyList, __historyItemResultLiveDataValueDataItems);
        }
        // The included binding's pending binds run after this binding's own, on every pass.
        executeBindingsOn(toolbarLayout);
    }
}
