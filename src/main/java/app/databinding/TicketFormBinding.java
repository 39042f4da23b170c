/*
 * Binds a form layout to a TicketsViewModel: two text inputs, a selectable status text, attach and
 * image buttons, a submit button and a progress bar. Five LiveData values from the view model are
 * observed under local field ids 0 to 4. A change sets one bit in pendingFlags, and
 * executeBindings() then re-reads only the values whose masks overlap the dirty bits and updates
 * the matching views. Edits in the two inputs flow back into the view model through inverse
 * binding listeners. Clicks arrive in onClick() or _internalCallbackInvoke() and are forwarded to
 * the current view model when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.tickets.TicketsViewModel;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.BaseResource;
import com.elbetra.resellers.domain.Status;
import com.elbetra.resellers.domain.responses.BaseResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

import app.ui.bindings.BindingAdaptersKt;
import app.generated.callback.AffiliateClickHandler;
import app.generated.callback.ClickCallback;

public class TicketFormBinding extends TicketFormBaseBinding implements ClickCallback.Listener, AffiliateClickHandler.ChipHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includesMap;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includesMap = null;
        // There are no includes. These ids give slots 8 to 17 to views reached only by id, and the
        // constructor casts each slot to its base-class field.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appBarLayout, 8);
        viewsWithIds.put(R.id.toolbar, 9);
        viewsWithIds.put(R.id.label_affiliates, 10);
        viewsWithIds.put(R.id.label_summary, 11);
        viewsWithIds.put(R.id.label_issue, 12);
        viewsWithIds.put(R.id.label_department, 13);
        viewsWithIds.put(R.id.label_attach, 14);
        viewsWithIds.put(R.id.label_files, 15);
        viewsWithIds.put(R.id.tag_group, 16);
        viewsWithIds.put(R.id.group_attachments, 17);
    }

    @NonNull
    private final View.OnClickListener backClickListener;
    @NonNull
    private final View.OnClickListener sendClickListener;
    @NonNull
    private final kotlin.jvm.functions.Function0 chipListener;
    @NonNull
    private final View.OnClickListener attachClickListener;
    private long pendingFlags;

    public TicketFormBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // There are 18 slots. Slots 0 to 7 are the views that executeBindings() writes to or
        // attaches listeners on, and slots 8 to 17 come from viewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, includesMap, viewsWithIds));
    }

    private TicketFormBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 5 must equal the number of LiveData values observed through
        // updateLiveDataRegistration(0..4) in executeBindings() and dispatched by onFieldChange().
        super(component, root, 5,
                (AppBarLayout) bindings[8],
                (AppCompatButton) bindings[4],
                (ImageView) bindings[5],
                (Button) bindings[6],
                (CoordinatorLayout) bindings[0],
                (EditText) bindings[2],
                (EditText) bindings[1],
                (Group) bindings[17],
                (TextView) bindings[10],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[15],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (ProgressBar) bindings[7],
                (ChipGroup) bindings[16],
                (TextView) bindings[3],
                (Toolbar) bindings[9]);
        // All bits stay set until invalidateAll() at the end of the constructor replaces them with
        // 64.
        pendingFlags = -1L;
        attachButton.setTag(null);
        sendImage.setTag(null);
        submitButton.setTag(null);
        coordinatorLayout.setTag(null);
        descriptionInput.setTag(null);
        titleInput.setTag(null);
        progressBar.setTag(null);
        selectedStatusText.setTag(null);
        // The eight bound views have had their tags cleared, and the root is now tagged with this
        // binding.
        setRootTag(root);
        // Each callback carries the id that onClick() or _internalCallbackInvoke() receives. They
        // are built before invalidateAll() because the first executeBindings() pass (bit 64)
        // attaches them to the views.
        backClickListener = new ClickCallback(this, 1);
        sendClickListener = new ClickCallback(this, 3);
        chipListener = new AffiliateClickHandler(this, 4);
        attachClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 overlaps every mask in executeBindings(), so one call re-reads all five
            // values and reattaches the listeners and text watchers.
            this.pendingFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no child bindings, so only its own bits decide the answer.
            return this.pendingFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branchId) {
        // Each index matches the updateLiveDataRegistration(index, ...) call in executeBindings() for the same LiveData. Renumbering one
        // side without the other routes changes to the wrong bit.
        switch (localFieldId) {
            case 0:
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, branchId);
            case 1:
                return onSubjectChanged((androidx.lifecycle.MutableLiveData<String>) object, branchId);
            case 2:
                return onStatusChanged((androidx.lifecycle.MutableLiveData<BaseResource<BaseResponse<Integer>>>) object, branchId);
            case 3:
                return onDetailChanged((androidx.lifecycle.MutableLiveData<String>) object, branchId);
            case 4:
                return onButtonTextChanged((androidx.lifecycle.MutableLiveData<String>) object, branchId);
        }
        return false;
    }

    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> enabledLiveData, int branchId) {
        // Worked case: bit 1 falls only inside mask 97 (64|32|1), so a canSubmit change re-reads
        // that value and updates nothing but submitButton's enabled state.
        if (branchId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubjectChanged(androidx.lifecycle.MutableLiveData<String> subjectLiveData, int branchId) {
        // Bit 2 falls inside mask 98, so getDescription() is re-read and its value is written into
        // descriptionInput.
        if (branchId == 0) {
            synchronized (this) {
                this.pendingFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<BaseResource<BaseResponse<Integer>>> statusLiveData, int branchId) {
        // Bit 4 falls inside mask 100, so only the rate result's status is checked and the
        // progress bar visibility is updated.
        if (branchId == 0) {
            synchronized (this) {
                this.pendingFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDetailChanged(androidx.lifecycle.MutableLiveData<String> detailLiveData, int branchId) {
        // Bit 8 falls inside mask 104, so getTitle() is re-read and titleInput's text is replaced.
        if (branchId == 0) {
            synchronized (this) {
                this.pendingFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onButtonTextChanged(androidx.lifecycle.MutableLiveData<String> buttonTextLiveData, int branchId) {
        // Bit 16 falls inside mask 112, which refreshes selectedStatusText from
        // getSelectedStatus().
        if (branchId == 0) {
            synchronized (this) {
                this.pendingFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 41 is the same id that setViewModel() passes to notifyPropertyChanged(). Any other id
        // returns false.
        if (41 == variableId) {
            setViewModel((TicketsViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TicketsViewModel viewModel) {
        // The reference is stored before bit 32 is raised, so the pass requested below reads the
        // new view model.
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 32 forces every LiveData block in executeBindings() to run again, because each of their masks
            // includes 32.
            this.pendingFlags |= 32L;
        }
        // Observers of property 41 are notified, then a rebind is scheduled through the base
        // class.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int position) {
        // position is ignored. A call here runs submitForm() only when a view model is set, and
        // returns null as the Kotlin Unit result.
        TicketsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.submitForm();
        }
        return null;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Ids follow the constructor: 1 is selectedStatusText (department), 2 is attachButton
        // (gallery), and 3 is sendImage (camera).
        switch (sourceId) {
            case 1:
                TicketsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openDepartmentPicker();
                }
                return;
            case 2:
                TicketsViewModel viewModel2 = mViewModel;
                if (viewModel2 != null) {
                    viewModel2.openGallery();
                }
                return;
            case 3:
                TicketsViewModel viewModel3 = mViewModel;
                if (viewModel3 != null) {
                    viewModel3.openCamera();
                }
                return;
            // Unknown ids are ignored.
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        androidx.lifecycle.MutableLiveData<String> buttonTextLiveData = null;
        androidx.lifecycle.MutableLiveData<String> detailLiveData = null;
        androidx.lifecycle.MutableLiveData<Boolean> enabledLiveData = null;
        androidx.lifecycle.MutableLiveData<String> subjectLiveData = null;
        androidx.lifecycle.MutableLiveData<BaseResource<BaseResponse<Integer>>> statusResource = null;

        boolean enabledValue = false;
        boolean loadingValue = false;
        String detailValue = null;
        String subjectValue = null;
        String buttonTextValue = null;

        TicketsViewModel viewModel = mViewModel;

        // Bits 1-16 track the observed live data, 32 the view model, 64 a full rebind.
        if ((97L & flags) != 0L) {
            // Worked case: when only the description changes, flags is 2 and 97 & 2 is 0. This
            // block is skipped and enabledValue stays false, but the setEnabled call below uses
            // the same mask and is skipped too, so the button keeps its state.
            if (viewModel != null) {
                enabledLiveData = viewModel.getCanSubmit();
            }
            // Registering a null LiveData removes any earlier observer in slot 0, so setting a
            // null view model stops updates from the old one.
            updateLiveDataRegistration(0, enabledLiveData);
            // safeUnbox turns a null Boolean into false, so the button is disabled while canSubmit
            // holds no value.
            enabledValue = ViewDataBinding.safeUnbox(enabledLiveData != null ? enabledLiveData.getValue() : null);
        }
        if ((98L & flags) != 0L) {
            if (viewModel != null) {
                subjectLiveData = viewModel.getDescription();
            }
            updateLiveDataRegistration(1, subjectLiveData);
            if (subjectLiveData != null) {
                subjectValue = (String) subjectLiveData.getValue();
            }
        }
        if ((100L & flags) != 0L) {
            if (viewModel != null) {
                statusResource = viewModel.getRateResult();
            }
            updateLiveDataRegistration(2, statusResource);
            BaseResource<BaseResponse<Integer>> resource = statusResource != null ? (BaseResource<BaseResponse<Integer>>) statusResource.getValue() : null;
            // loadingValue is true only for Status.LOADING. A null resource or any other status
            // passes false to setVisibleIf.
            if ((resource != null ? resource.getStatus() : null) == Status.LOADING) {
                loadingValue = true;
            }
        }
        if ((104L & flags) != 0L) {
            if (viewModel != null) {
                detailLiveData = viewModel.getTitle();
            }
            updateLiveDataRegistration(3, detailLiveData);
            if (detailLiveData != null) {
                detailValue = (String) detailLiveData.getValue();
            }
        }
        if ((112L & flags) != 0L) {
            if (viewModel != null) {
                buttonTextLiveData = viewModel.getSelectedStatus();
            }
            updateLiveDataRegistration(4, buttonTextLiveData);
            if (buttonTextLiveData != null) {
                buttonTextValue = (String) buttonTextLiveData.getValue();
            }
        }

        // Listeners and watchers are attached only on a full rebind (bit 64). They look up
        // mViewModel when an event fires, so a change of value or view model does not require
        // reattaching them.
        if ((flags & 64L) != 0L) {
            attachButton.setOnClickListener(attachClickListener);
            sendImage.setOnClickListener(sendClickListener);
            // submitButton gets chipListener through setSafeClickListener rather than a plain
            // OnClickListener.
            BindingAdaptersKt.setSafeClickListener(submitButton, chipListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(descriptionInput, null, null, null, subjectWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(titleInput, null, null, null, messageWatcher);
            selectedStatusText.setOnClickListener(backClickListener);
        }
        if ((97L & flags) != 0L) {
            submitButton.setEnabled(enabledValue);
        }
        // Mask 96 matches a new view model or a full rebind, and it hands the current view model,
        // possibly null, to both inputs.
        if ((flags & 96L) != 0L) {
            BindingAdaptersKt.setInputChangeListener(descriptionInput, viewModel);
            BindingAdaptersKt.setInputChangeListener(titleInput, viewModel);
        }
        if ((flags & 98L) != 0L) {
            // The text adapter leaves the view untouched when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionInput, subjectValue);
        }
        if ((104L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleInput, detailValue);
        }
        if ((flags & 100L) != 0L) {
            BindingAdaptersKt.setVisibleIf(progressBar, loadingValue);
        }
        if ((flags & 112L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(selectedStatusText, buttonTextValue);
        }
    }

    /**
     * Field initializers run right after the super constructor and before the body, so both
     * watchers exist by the time invalidateAll() leads to the first executeBindings(). Edits in titleInput are written back
     * to getTitle().
     */
    private androidx.databinding.InverseBindingListener messageWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the current input as a String. The edit is dropped if no view
            // model or no title LiveData is present.
            String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
            TicketsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> liveData = viewModel.getTitle();
                if (liveData != null) {
                    liveData.setValue(newValue);
                }
            }
        }
    };

    /**
     * Works like messageWatcher but for descriptionInput, writing edits to getDescription().
     * Observing that LiveData then raises bit 2, and the value is written back to the same input.
     */
    private androidx.databinding.InverseBindingListener subjectWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionInput);
            TicketsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> liveData = viewModel.getDescription();
                if (liveData != null) {
                    liveData.setValue(newValue);
                }
            }
        }
    };
}
