/*
 * Concrete binding for the traffic session details screen: it maps 42 views plus the root, exposes
 * them through TrafficDetailsBinding, and fills seven text views from the view model's traffic
 * LiveData. Setting the view model marks a flag and requests a rebind. executeBindings then reads
 * trafficData, registers to observe it, and copies seven string fields of the current TrafficList
 * into the views. When the LiveData later emits, onFieldChange marks flag 0 and the same pass runs
 * again, so the views follow the latest value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.bindings.BindingAdaptersKt;
import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.users.traffic.TrafficList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.traffic.TrafficDetailsViewModel;

public class TrafficSessionBinding extends TrafficDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions are listed here, from slot 8 up. Slots 1 to 7
        // hold the text views filled in executeBindings, which are found through their binding
        // tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.text_toolbar_title, 10);
        sViewsWithIds.put(R.id.bar_chart, 11);
        sViewsWithIds.put(R.id.nestedScrollView, 12);
        sViewsWithIds.put(R.id.line_date_start, 13);
        sViewsWithIds.put(R.id.line_date_end, 14);
        sViewsWithIds.put(R.id.label_day, 15);
        sViewsWithIds.put(R.id.label_download, 16);
        sViewsWithIds.put(R.id.image_download, 17);
        sViewsWithIds.put(R.id.label_upload, 18);
        sViewsWithIds.put(R.id.image_upload, 19);
        sViewsWithIds.put(R.id.line_total, 20);
        sViewsWithIds.put(R.id.label_mac, 21);
        sViewsWithIds.put(R.id.line_mac, 22);
        sViewsWithIds.put(R.id.label_ip, 23);
        sViewsWithIds.put(R.id.line_ip, 24);
        sViewsWithIds.put(R.id.label_start_time, 25);
        sViewsWithIds.put(R.id.line_start_time, 26);
        sViewsWithIds.put(R.id.label_end_time, 27);
        sViewsWithIds.put(R.id.line_end_time, 28);
        sViewsWithIds.put(R.id.label_duration, 29);
        sViewsWithIds.put(R.id.line_duration, 30);
        sViewsWithIds.put(R.id.card_session, 31);
        sViewsWithIds.put(R.id.container_session, 32);
        sViewsWithIds.put(R.id.container_previous, 33);
        sViewsWithIds.put(R.id.label_date_previous, 34);
        sViewsWithIds.put(R.id.image_previous, 35);
        sViewsWithIds.put(R.id.label_previous, 36);
        sViewsWithIds.put(R.id.container_next, 37);
        sViewsWithIds.put(R.id.label_next, 38);
        sViewsWithIds.put(R.id.label_date_next, 39);
        sViewsWithIds.put(R.id.image_next, 40);
        sViewsWithIds.put(R.id.line_dates, 41);
        sViewsWithIds.put(R.id.progress_bar, 42);
    }

    public TrafficSessionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots: the root at 0, the seven bound text views at 1 to 7, and the id'd views at 8
        // to 42; there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private TrafficSessionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the observed trafficData LiveData. The view
        // arguments are positional and must keep this order so each lands in the right parent
        // field.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.github.mikephil.charting.charts.BarChart) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clears the binding tags on the root and on the seven bound text views once mapping is
        // done.
        this.coordinatorLayout.setTag(null);
        this.peakValue.setTag(null);
        this.rateUnit.setTag(null);
        this.timeLabel.setTag(null);
        this.totalUsage.setTag(null);
        this.totalValue.setTag(null);
        this.upValue.setTag(null);
        this.usageValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag beyond viewModel and trafficData that forces a full pass.
                // executeBindings tests 0x7, so any of the three flags triggers the same rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 being registered only with
                // viewModel.trafficData, which is the single registration made in executeBindings.
                return onChangeTrafficData((androidx.lifecycle.MutableLiveData<TrafficList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrafficData(androidx.lifecycle.MutableLiveData<TrafficList> TrafficData, int fieldId) {
        // field id 0 stands for any property change
        if (fieldId == 0) {
            synchronized(this) {
                    // Records that the LiveData emitted; returning true tells the base class to
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the variable id of viewModel
        if (41 == variableId) {
            setViewModel((TrafficDetailsViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrafficDetailsViewModel ViewModel) {
        // Stores the model, marks flag 1, notifies observers of property 41 and requests a rebind.
        // The views change only when executeBindings runs later, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh flags and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<TrafficList> ViewModelTrafficData = null;
        java.lang.String ViewModelTrafficDataGetSessionEndTime = null;
        java.lang.String ViewModelTrafficDataGetLoginTime = null;
        java.lang.String ViewModelTrafficDataGetTotalDownload = null;
        com.elbetra.resellers.domain.responses.users.traffic.TrafficList ViewModelTrafficDataV = null;
        java.lang.String ViewModelTrafficDataTotalUpload = null;
        java.lang.String ViewModelTrafficDataUserMac = null;
        java.lang.String ViewModelTrafficDataGetUsageTime = null;
        java.lang.String ViewModelTrafficDataUserIp = null;
        // The view model is read once into a local, so the whole pass works on the same instance
        // even if setViewModel runs in the meantime.
        TrafficDetailsViewModel viewModel = this.mViewModel;

        // Every flag leads here, because all seven texts depend on both viewModel and trafficData.
        // With a null view model, the registration below is cleared and every text becomes null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.trafficData
                    ViewModelTrafficData = viewModel.getTrafficData();
                }
                // observe viewModel.trafficData
                updateLiveDataRegistration(0, ViewModelTrafficData);


                // A LiveData that has no value yet yields null here, which leaves every text null.
                if (ViewModelTrafficData != null) {
                    // read viewModel.trafficData.getValue()
                    ViewModelTrafficDataV = ViewModelTrafficData.getValue();
                }


                if (ViewModelTrafficDataV != null) {
                    // read viewModel.trafficData.v.sessionEndTime
                    ViewModelTrafficDataGetSessionEndTime = ViewModelTrafficDataV.getSessionEndTime();
                    // read viewModel.trafficData.v.totalUpload
                    ViewModelTrafficDataTotalUpload = ViewModelTrafficDataV.getTotalUpload();
                    // read viewModel.trafficData.v.userMac
                    ViewModelTrafficDataUserMac = ViewModelTrafficDataV.getUserMac();
                    // read viewModel.trafficData.v.userIp
                    ViewModelTrafficDataUserIp = ViewModelTrafficDataV.getUserIp();
                    // read viewModel.trafficData.v.loginTime
                    ViewModelTrafficDataGetLoginTime = ViewModelTrafficDataV.getLoginTime();
                    // read viewModel.trafficData.v.totalDownload
                    ViewModelTrafficDataGetTotalDownload = ViewModelTrafficDataV.getTotalDownload();
                    // read viewModel.trafficData.v.usageTime
                    ViewModelTrafficDataGetUsageTime = ViewModelTrafficDataV.getUsageTime();
                }
        }
        // This uses the same mask as above, so reads and view writes always happen together. For
        // example, setting a new view model sets 0x2; since 0x2 & 0x7 is nonzero, all seven views
        // are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

            // Download and upload go through bindTextOrPlaceholder, while the other five labels
            // use TextViewBindingAdapter.setText. Keep that split if labels are moved around.
            BindingAdaptersKt.bindTextOrPlaceholder(this.peakValue, ViewModelTrafficDataGetTotalDownload);
            // TextViewBindingAdapter.setText skips the call when the new text equals what the view
            // already shows, so repeated passes with the same data do not reset the views; a null
            // string shows as empty.
            TextViewBindingAdapter.setText(this.rateUnit, ViewModelTrafficDataGetUsageTime);
            TextViewBindingAdapter.setText(this.timeLabel, ViewModelTrafficDataGetSessionEndTime);
            TextViewBindingAdapter.setText(this.totalUsage, ViewModelTrafficDataUserIp);
            TextViewBindingAdapter.setText(this.totalValue, ViewModelTrafficDataUserMac);
            TextViewBindingAdapter.setText(this.upValue, ViewModelTrafficDataGetLoginTime);
            BindingAdaptersKt.bindTextOrPlaceholder(this.usageValue, ViewModelTrafficDataTotalUpload);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.trafficData
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
