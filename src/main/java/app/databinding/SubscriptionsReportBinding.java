/*
 * Binds a subscriptions report screen to a ReportViewModel. The loading LiveData drives the swipe
 * refresh indicator. The subscriptions LiveData decides which of the progress bar, stats layout
 * and included layout is shown, and fills six count labels. A refresh action calls the view
 * model's refresh. Observers and setViewModel only set bits in dirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits under the object lock and updates only the
 * views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.bindings.BindingAdaptersKt;
import app.ui.reports.ReportViewModel;
import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.BaseResource;
import com.elbetra.resellers.domain.Status;
import com.elbetra.resellers.domain.responses.BaseResponse;
import com.elbetra.resellers.domain.responses.business.reports.SubscriptionsReport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SubscriptionsReportBinding extends ReportMyAccountFragmentBinding  {

    /**
     * Sized to match the 24 slots passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts networkErrorIds;
    /**
     * Ids of untagged views for slots 11 to 23; slots 1 to 9 are absent here and come from the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray idsByView;
    /**
     * Created once and reused; it is rebound to the current view model on each pass where bit 8 or
     * 16 is set.
     */
    private ReportRefreshAction refreshAction;
    /**
     * Bits: 1 is the loading LiveData, 2 the included layout, 4 the subscriptions LiveData, 8 the
     * view model and 16 a full invalidation. The value is -1 until the constructor's invalidateAll
     * sets it to 16.
     */
    private long dirtyFlags = -1L;
    /**
     * Slot 0, the root of the layout.
     */
    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * Slot 3; shown only when the subscriptions status is SUCCESS.
     */
    @NonNull
    private final ConstraintLayout statsLayout;

    static {
        networkErrorIds = new ViewDataBinding.IncludedLayouts(24);
        // The included layout sits at index 10 under the root at index 0; the constructor casts
        // that slot to TowerItemBinding.
        networkErrorIds.setIncludes(0, new String[]{"layout_network_error"}, new int[]{10}, new int[]{R.layout.layout_network_error});
        idsByView = new SparseIntArray();
        idsByView.put(R.id.guideline_half, 11);
        idsByView.put(R.id.card_all_users, 12);
        idsByView.put(R.id.label_all_users, 13);
        idsByView.put(R.id.card_new_users, 14);
        idsByView.put(R.id.label_new_users, 15);
        idsByView.put(R.id.card_active_users, 16);
        idsByView.put(R.id.label_active_users, 17);
        idsByView.put(R.id.card_expired_users, 18);
        idsByView.put(R.id.label_expired_users, 19);
        idsByView.put(R.id.card_renewed_users, 20);
        idsByView.put(R.id.label_renewed_users, 21);
        idsByView.put(R.id.card_manual_inactive_users, 22);
        idsByView.put(R.id.label_manual_inactive_users, 23);
    }

    public SubscriptionsReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, networkErrorIds, idsByView));
    }

    /**
     * localFieldCount 3 matches the observed slots that onFieldChange dispatches: 0 loading, 1
     * included layout, 2 subscriptions.
     */
    private SubscriptionsReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (CardView) bindings[16], (CardView) bindings[12], (CardView) bindings[18], (CardView) bindings[22], (CardView) bindings[14], (CardView) bindings[20], (TowerItemBinding) bindings[10], (Guideline) bindings[11], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[23], (TextView) bindings[15], (TextView) bindings[21], (ProgressBar) bindings[1], (SwipeRefreshLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[8]);
        // Links the included layout's binding to this one before the first invalidateAll, which
        // also invalidates the include.
        setContainedBinding(this.headerInclude);
        this.contentLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that located these views once they are mapped.
        this.contentLayout.setTag(null);
        this.statsLayout = (ConstraintLayout) bindings[3];
        this.statsLayout.setTag(null);
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.labelSeven.setTag(null);
        this.labelEight.setTag(null);
        this.labelNine.setTag(null);
        this.labelTen.setTag(null);
        this.labelEleven.setTag(null);
        this.labelTwelve.setTag(null);
        setRootTag(root);
        // Runs last, so every final field is assigned before the first rebind request.
        invalidateAll();
    }


    /**
     * Reacts only to whole-object notifications (BR._all); any specific property id returns false
     * and marks nothing dirty.
     */
    private boolean onChangeNetworkError(TowerItemBinding networkError, int fieldId) {
        if (fieldId != com.elbetra.resellers.BR._all) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;

        }
    }

    /**
     * Follows the same _all-only rule and sets bit 4, which masks 28 and 29 test to recompute
     * visibility and counts.
     */
    private boolean onChangeSubscriptions(LiveData<BaseResource<BaseResponse<SubscriptionsReport>>> subscriptions, int fieldId) {
        if (fieldId != com.elbetra.resellers.BR._all) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;

        }
    }


    /**
     * Sets bit 1, which masks 25 and 29 test; on its own it refreshes only the swipe indicator.
     */
    private boolean onChangeLoading(LiveData<Boolean> loading, int fieldId) {
        if (fieldId != com.elbetra.resellers.BR._all) {

            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;

        }
    }

    /**
     * Replaces the flags with 16 instead of OR-ing it in. Every mask in executeBindings includes
     * 16, so the next pass recomputes everything. The include keeps its own flags, so it is
     * invalidated too.
     */
    @Override
    public void invalidateAll() {

        synchronized(this) {
            this.dirtyFlags = 16L;

        }
        this.headerInclude.invalidateAll();
        requestRebind();

    }


    /**
     * Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for loading
     * and 2 for subscriptions.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return this.onChangeNetworkError((TowerItemBinding) object, fieldId);
            case 2:
                return this.onChangeSubscriptions((LiveData<BaseResource<BaseResponse<SubscriptionsReport>>>) object, fieldId);
        }
        return false;
    }

    /**
     * LiveData values are only observed with a lifecycle owner, so the same owner is handed to the
     * included layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * Bit 8 is in masks 24, 25, 28 and 29, so a new view model re-registers both LiveData and
     * rebinds the refresh action. 41 is the same variable id that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable ReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 8L;

        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags under the lock, so notifications arriving mid-pass set fresh
     * bits and cause another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;

        }
        ReportViewModel viewModel = this.viewModel;
        LiveData<Boolean> loadingLiveData = null;
        String all = null;
        String active = null;
        String newUsers = null;
        String renewed = null;
        String manualInactives = null;
        String expired = null;
        boolean isContentVisible = false;
        Boolean isLoading = null;
        ReportRefreshAction refreshAction = null;
        boolean isNetworkErrorVisible = false;
        boolean isVisible = false;


        // 29 is 16|8|4|1, covering every bit whose work needs view model data.
        if ((29L & dirtyFlags) != 0L) {
            // 25 is 16|8|1: the loading value changed, the view model changed, or everything was
            // invalidated.
            if ((25L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoadingLiveData();
                }
                // Registering in slot 0 routes later changes of this LiveData to onFieldChange
                // case 0; isLoading stays null if there is no LiveData or no value.
                updateLiveDataRegistration(0, loadingLiveData);
                if (loadingLiveData != null) {
                    isLoading = loadingLiveData.getValue();

                }
            }
            // 28 is 16|8|4: the subscriptions value or the view model changed, or everything was
            // invalidated.
            if ((28L & dirtyFlags) != 0L) {
                LiveData<BaseResource<BaseResponse<SubscriptionsReport>>> subscriptions = null;
                if (viewModel != null) {
                    subscriptions = viewModel.getSubscriptionsResponse();
                }
                updateLiveDataRegistration(2, subscriptions);
                BaseResource<BaseResponse<SubscriptionsReport>> data = null;
                if (subscriptions != null) {
                    data = subscriptions.getValue();
                }
                Status status = null;
                BaseResponse<SubscriptionsReport> responseData = null;
                if (data != null) {
                    status = data.getStatus();
                    responseData = data.getData();
                }
                // With no data, status is null and all three flags stay false. With LOADING only
                // the progress bar flag is true; SUCCESS shows the stats layout and ERROR shows
                // the included layout.
                isContentVisible = status == Status.LOADING;
                isNetworkErrorVisible = status == Status.SUCCESS;
                isVisible = status == Status.ERROR;
                SubscriptionsReport subscriptionsReport = null;
                if (responseData != null) {
                    subscriptionsReport = responseData.getData();
                }
                Integer allUsersValue = null;
                Integer newUsersValue = null;
                Integer renewedUsersValue = null;
                Integer activeUsersValue = null;
                Integer expiredUsersValue = null;
                Integer manualInactiveUsersValue = null;

                // A null report or response leaves every count null.
                if (subscriptionsReport != null) {
                    newUsersValue = subscriptionsReport.getNewUsers();
                    renewedUsersValue = subscriptionsReport.getRenewedUsers();
                    expiredUsersValue = subscriptionsReport.getExpiredUsers();
                    activeUsersValue = subscriptionsReport.getActiveUsers();
                    manualInactiveUsersValue = subscriptionsReport.getManualInactiveUsers();
                    allUsersValue = subscriptionsReport.getAllUsers();
                }
                // missing counts are shown as 0
                newUsers = String.valueOf(ViewDataBinding.safeUnbox(newUsersValue));
                // For example, a renewed count of 5 becomes the string "5" for labelTwelve.
                renewed = String.valueOf(ViewDataBinding.safeUnbox(renewedUsersValue));
                expired = String.valueOf(ViewDataBinding.safeUnbox(expiredUsersValue));
                active = String.valueOf(ViewDataBinding.safeUnbox(activeUsersValue));
                manualInactives = String.valueOf(ViewDataBinding.safeUnbox(manualInactiveUsersValue));
                all = String.valueOf(ViewDataBinding.safeUnbox(allUsersValue));
            }

            // Requires both a rebind reason (bit 8 or 16) and a non-null view model; otherwise
            // refreshAction stays null and the refresh layout receives null.
            if ((24L & dirtyFlags) != 0L && viewModel != null) {
                if (this.refreshAction == null) {
                    this.refreshAction = new ReportRefreshAction();
                }
                // bind stores the view model and returns the same reused instance.
                refreshAction = this.refreshAction.bind(viewModel);
            }
        }
        // Views are written only under the mask that computed their values, so a loading-only
        // change (bit 1) leaves visibility and labels untouched.
        if ((28L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.headerInclude.getRoot(), isVisible);
            BindingAdaptersKt.setVisibleIf(this.statsLayout, isNetworkErrorVisible);
            BindingAdaptersKt.setVisibleIf(this.progressBar, isContentVisible);
            // Label mapping: seven active, eight all, nine expired, ten manual inactive, eleven
            // new, twelve renewed.
            TextViewBindingAdapter.setText(this.labelSeven, active);
            TextViewBindingAdapter.setText(this.labelEight, all);
            TextViewBindingAdapter.setText(this.labelNine, expired);
            TextViewBindingAdapter.setText(this.labelTen, manualInactives);
            TextViewBindingAdapter.setText(this.labelEleven, newUsers);
            TextViewBindingAdapter.setText(this.labelTwelve, renewed);
        }
        if ((24L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setOnRefreshAction(this.refreshLayout, refreshAction);
        }
        // Receives the possibly null Boolean read from the loading LiveData.
        if ((25L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setRefreshing(this.refreshLayout, isLoading);
        }
        // Runs the include's pending bindings on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }

    /**
     * Pending work in either this binding or the include counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Only id 41 is handled; any other id returns false so the caller knows it was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (41 == variableId) {
            setViewModel((ReportViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Function0 passed to setOnRefreshAction; invoking it calls refresh on the bound view model.
     */
    public static class ReportRefreshAction implements Function0<Unit> {
        private ReportViewModel reportViewModel;

        @Override
        public Unit invoke() {
            this.reportViewModel.refresh();

            return null;
        }


        /**
         * Returns null when given null, so the caller gets null instead of an action with no
         * target.
         */
        public ReportRefreshAction bind(@NonNull ReportViewModel reportViewModel) {
            this.reportViewModel = reportViewModel;
            return reportViewModel == null ? null : this;
        }
    }
}
