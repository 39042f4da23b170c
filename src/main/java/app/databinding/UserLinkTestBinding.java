/*
 * Shows the latest link test for a user. setViewModel sets bit 0x2, and executeBindings then
 * fetches the model's latestUserLinkTest LiveData, registers it in local field slot 0 so later
 * value changes return through onChangeLiveData as bit 0x1, and fills the text views from the
 * current value. A null value drives the result panel and the empty panel the opposite way. Three
 * click callbacks are attached on a full invalidate (bit 0x4) and route start, stop and
 * action-image clicks through onClick to the view model as read at click time.
 */
package app.databinding;

import android.view.View;

import app.ui.bindings.BindingAdaptersKt;
import app.generated.callback.ClickCallback;
import app.ui.userdetails.UserDetailsViewModel;

public class UserLinkTestBinding extends UserLinkTestBindingBase implements ClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Result panel, driven by whether a test value exists.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Empty-state panel, driven by whether the test value is null.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    /**
     * Each callback carries a source id: 1 for stopButton, 2 for actionImage and 3 for
     * startButton, as attached in executeBindings. onClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 means the LiveData value changed, 0x2 the view model was replaced, and 0x4 a full
     * invalidate. -1 marks everything pending until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 16 to 40 hold labels, dividers and the empty-state image and title, found by id.
        // Slots 0 to 15 carry binding tags.
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_link_data, 16);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_username, 17);
        sViewsWithIds.put(com.elbetra.resellers.R.id.divider_username, 18);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_connection_quality, 19);
        sViewsWithIds.put(com.elbetra.resellers.R.id.divider_connection_quality, 20);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_router_usage_download, 21);
        sViewsWithIds.put(com.elbetra.resellers.R.id.divider_router_usage_download, 22);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_router_usage_upload, 23);
        sViewsWithIds.put(com.elbetra.resellers.R.id.divider_router_usage_upload, 24);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_speed_test_download, 25);
        sViewsWithIds.put(com.elbetra.resellers.R.id.divider_speed_test_download, 26);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_speed_test_upload, 27);
        sViewsWithIds.put(com.elbetra.resellers.R.id.divider_speed_test_upload, 28);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_device_count, 29);
        sViewsWithIds.put(com.elbetra.resellers.R.id.divider_device_count, 30);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_ping, 31);
        sViewsWithIds.put(com.elbetra.resellers.R.id.divider_ping, 32);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_average_packet_loss, 33);
        sViewsWithIds.put(com.elbetra.resellers.R.id.divider_average_packet_loss, 34);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_termination_reason, 35);
        sViewsWithIds.put(com.elbetra.resellers.R.id.divider_termination_reason, 36);
        sViewsWithIds.put(com.elbetra.resellers.R.id.divider_test_history, 37);
        sViewsWithIds.put(com.elbetra.resellers.R.id.no_result_image, 38);
        sViewsWithIds.put(com.elbetra.resellers.R.id.no_result_label_title, 39);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_message, 40);
    }

    public UserLinkTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 41 slots cover indices 0 to 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private UserLinkTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here the single LiveData slot used by
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate each bound view.
        this.startButton.setTag(null);
        this.stopButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.packetLossText.setTag(null);
        this.qualityText.setTag(null);
        this.resultCountText.setTag(null);
        this.speedText.setTag(null);
        this.usageDownloadText.setTag(null);
        this.usageUploadText.setTag(null);
        this.speedTestDownloadText.setTag(null);
        this.speedTestUploadText.setTag(null);
        this.terminationReasonsText.setTag(null);
        this.actionImage.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet the first rebind still enters every 0x7 branch because that
                // mask includes 0x4; it also attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 41 is the id that notifyPropertyChanged sends for viewModel. Any other id is rejected
        // with false.
        if (41 == variableId) {
            setViewModel((UserDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UserDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next rebind fetch the new view model's LiveData and move the
            // observer registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field: the LiveData registered in executeBindings.
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<com.elbetra.resellers.domain.responses.users.UserLinkTest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<com.elbetra.resellers.domain.responses.users.UserLinkTest> LiveData, int fieldId) {
        switch (fieldId) {
            // A LiveData value change arrives with field id 0. Returning true tells the base class
            // to schedule a rebind, while false drops the event.
            case 0: {
                synchronized(this) {
                        // Makes the next rebind re-read the LiveData value and refresh every
                        // result view.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the rest of the method set
            // new bits and request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userLinkTestTerminationReason = null;
        java.lang.String userLinkTestRouterUsageUp = null;
        java.lang.Integer userLinkTestDeviceCount = null;
        com.elbetra.resellers.domain.responses.users.UserLinkTest userLinkTest = null;
        java.lang.String userLinkTestRouterUsageDown = null;
        androidx.lifecycle.LiveData<com.elbetra.resellers.domain.responses.users.UserLinkTest> latestUserLinkTestLive = null;
        java.lang.String userLinkTestPacketLoss = null;
        java.lang.String userLinkTestPing = null;
        UserDetailsViewModel viewModel = mViewModel;
        java.lang.String userLinkTestUserName = null;
        boolean userLinkTestQcStatus = false;
        java.lang.String stringValueOfUserLinkTestDeviceCount = null;
        boolean userLinkTestNotAvabile = false;
        java.lang.String userLinkTestConnectionQuality = null;
        java.lang.String stringUserLinkTestPacketLossJavaLangObjectNull = null;
        java.lang.String stringUserLinkTestPingJavaLangObjectNull = null;

        // Any of the three bits recomputes every result value; there is no finer split because all
        // these views depend on the one LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.latestUserLinkTest
                    latestUserLinkTestLive = viewModel.getLatestUserLinkTest();
                }
                // Called even when the LiveData is null, so replacing the view model with null
                // also drops the old observer.
                updateLiveDataRegistration(0, latestUserLinkTestLive);

                if (latestUserLinkTestLive != null) {
                    // read viewModel.latestUserLinkTest.getValue()
                    userLinkTest = latestUserLinkTestLive.getValue();
                }

                // With no view model, no LiveData or no value yet, every field stays null and the
                // two flags below select the empty state.
                if (userLinkTest != null) {
                    // read userLinkTest.terminationReason
                    userLinkTestTerminationReason = userLinkTest.getTerminationReason();
                    // read userLinkTest.packetLoss
                    userLinkTestPacketLoss = userLinkTest.getPacketLoss();
                    // read userLinkTest.routerUsageDown
                    userLinkTestRouterUsageDown = userLinkTest.getRouterUsageDown();
                    // read userLinkTest.connectionQuality
                    userLinkTestConnectionQuality = userLinkTest.getConnectionQuality();
                    // read userLinkTest.userName
                    userLinkTestUserName = userLinkTest.getUserName();
                    // read userLinkTest.deviceCount
                    userLinkTestDeviceCount = userLinkTest.getDeviceCount();
                    // read userLinkTest.ping
                    userLinkTestPing = userLinkTest.getPing();
                    // read userLinkTest.routerUsageUp
                    userLinkTestRouterUsageUp = userLinkTest.getRouterUsageUp();
                }

                // read (userLinkTest != null)
                userLinkTestQcStatus = (userLinkTest) != (null);
                // read (userLinkTest == null)
                userLinkTestNotAvabile = (userLinkTest) == (null);
                // read userLinkTest.packetLoss + " %"
                stringUserLinkTestPacketLossJavaLangObjectNull = (userLinkTestPacketLoss) + (" %");
                // read userLinkTest.ping + " ms"
                stringUserLinkTestPingJavaLangObjectNull = (userLinkTestPing) + (" ms");
                // The concatenations just above always produce text: packetLoss "1.2" gives "1.2
                // %", ping "40" gives "40 ms", and a null packetLoss gives "null %". The device
                // count instead stays null when missing, and 3 becomes "3".
                if(userLinkTestDeviceCount != null) {
                    // read userLinkTest.deviceCount.toString()
                    stringValueOfUserLinkTestDeviceCount = userLinkTestDeviceCount.toString();
                }
        }
        // Only a full invalidate attaches the listeners and binds the two speed-test views. Flags
        // of 0x1 or 0x2 alone skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.startButton.setOnClickListener(mCallback3);
            this.stopButton.setOnClickListener(mCallback1);
            // These two views always receive null, so they show whatever bindTextOrPlaceholder
            // shows for missing text.
            BindingAdaptersKt.bindTextOrPlaceholder(this.speedTestDownloadText, null);
            BindingAdaptersKt.bindTextOrPlaceholder(this.speedTestUploadText, null);
            this.actionImage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two flags are always opposite, so the result and empty panels are driven in
            // opposite directions.
            BindingAdaptersKt.setVisibleIf(this.mboundView1, userLinkTestQcStatus);
            BindingAdaptersKt.setVisibleIf(this.mboundView14, userLinkTestNotAvabile);
            BindingAdaptersKt.bindTextOrPlaceholder(this.packetLossText, stringUserLinkTestPacketLossJavaLangObjectNull);
            // Connection quality uses its own adapter instead of the placeholder one.
            BindingAdaptersKt.setConnectionQualityText(this.qualityText, userLinkTestConnectionQuality);
            BindingAdaptersKt.bindTextOrPlaceholder(this.resultCountText, stringValueOfUserLinkTestDeviceCount);
            BindingAdaptersKt.bindTextOrPlaceholder(this.speedText, stringUserLinkTestPingJavaLangObjectNull);
            BindingAdaptersKt.bindTextOrPlaceholder(this.usageDownloadText, userLinkTestRouterUsageDown);
            BindingAdaptersKt.bindTextOrPlaceholder(this.usageUploadText, userLinkTestRouterUsageUp);
            BindingAdaptersKt.bindTextOrPlaceholder(this.terminationReasonsText, userLinkTestTerminationReason);
            BindingAdaptersKt.bindTextOrPlaceholder(this.userNameText, userLinkTestUserName);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a view model set after binding is the one called.
        switch(sourceId) {
            case 1: {
                // viewModel.refreshSelectedUserId()
                UserDetailsViewModel viewModelOnStopClick = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The null check makes a click before setViewModel, or after it is set to null, do
                // nothing.
                viewModelJavaLangObjectNull = (viewModelOnStopClick) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelOnStopClick.refreshSelectedUserId();
                }
                break;
            }
            // Source 2, the action image, opens the test history, the same as source 1.
            case 2: {
                // viewModel.refreshSelectedUserId()
                UserDetailsViewModel viewModelOnStopClick = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModelOnStopClick) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelOnStopClick.refreshSelectedUserId();
                }
                break;
            }
            // Source 3 is startButton, the only source that calls loadLatestUserTest.
            case 3: {
                // viewModel.loadLatestUserTest()
                UserDetailsViewModel viewModelOnStartClick = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModelOnStartClick) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelOnStartClick.loadLatestUserTest();
                }
                break;
            }
        }
    }
}
