/*
 * Concrete data binding for the session filter dialog. It maps the inflated layout's 19 view slots
 * onto the FilterSessionsDialogBinding fields and binds a SessionOnlineRequest to the MAC text
 * field and the toggle. setRequest stores the request, sets dirty bit 1 and schedules a rebind,
 * while invalidateAll sets bit 2. executeBindings later takes and clears the bits under the object
 * lock and copies the request's values into the views when either bit is set. No observable fields
 * are tracked, so changes made inside the request only show after setRequest or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.requests.users.SessionOnlineRequest;

public class FilterSessionBinding extends FilterSessionsDialogBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 18 are views without expressions. Slots 1 and 2 are the etMac field and the
        // toggle and slot 0 is the root, giving 19 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.text_reset, 4);
        sViewsWithIds.put(R.id.label_filters, 5);
        sViewsWithIds.put(R.id.text_apply, 6);
        sViewsWithIds.put(R.id.line_filters, 7);
        sViewsWithIds.put(R.id.label_session_status, 8);
        sViewsWithIds.put(R.id.toggle_shared, 9);
        sViewsWithIds.put(R.id.label_mac, 10);
        sViewsWithIds.put(R.id.line_mac, 11);
        sViewsWithIds.put(R.id.label_session_type, 12);
        sViewsWithIds.put(R.id.scroll_type, 13);
        sViewsWithIds.put(R.id.radio_type, 14);
        sViewsWithIds.put(R.id.label_session_issue, 15);
        sViewsWithIds.put(R.id.scroll_issue, 16);
        sViewsWithIds.put(R.id.radio_issue, 17);
        sViewsWithIds.put(R.id.image_filter, 18);
    }

    private final ConstraintLayout rootView;
    /**
     * Dirty bits: 1 means the request changed and 2 means everything must be rebound. Every read
     * and write happens inside synchronized (this).
     */
    private long mDirtyFlags;

    public FilterSessionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds
                )
        );
    }

    private FilterSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices are the slots filled by mapBindings, and their order here must match the
        // superclass constructor's parameters. A wrong index casts the wrong view and throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (EditText) bindings[1]
                , (ImageView) bindings[18]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (View) bindings[7]
                , (View) bindings[11]
                , (RadioGroup) bindings[17]
                , (RadioGroup) bindings[14]
                , (HorizontalScrollView) bindings[16]
                , (HorizontalScrollView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (AppCompatToggleButton) bindings[2]
                , (CheckedTextView) bindings[9]
        );
        // Starts with every bit set, then invalidateAll replaces the value with bit 2 so the first
        // executeBindings applies the request values.
        this.mDirtyFlags = -1L;
        this.etMac.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.cbEnabled.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        // Only variable ID 26 is accepted and routed to setRequest. Any other ID returns false, so
        // the caller knows it was not handled.
        if (26 != variableId) {
            variableSet = false;
        } else {
            setRequest((SessionOnlineRequest) variable);
        }
        return variableSet;
    }

    @Override
    public void setRequest(SessionOnlineRequest request) {
        this.mSessionRequest = request;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean sharedOn = false;
        // Snapshot and clear the flags while holding the lock, then bind outside it. A setRequest
        // that arrives during binding then sets fresh bits and schedules another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SessionOnlineRequest request = this.mSessionRequest;
        String etMac = null;
        if ((3 & dirtyFlags) != 0) {
            // A null request clears the etMac text and unchecks the toggle, because the defaults
            // are null and false.
            if (request != null) {
                // isEnabled feeds the toggle and getUserMac feeds the etMac field.
                sharedOn = request.isEnabled();
                etMac = request.getUserMac();
            }
        }
        if ((3 & dirtyFlags) != 0) {
            // Mask 3 covers both the request bit and the full-rebind bit, so both a request change
            // and invalidateAll reach these two adapters.
            TextViewBindingAdapter.setText(this.etMac, etMac);
            CompoundButtonBindingAdapter.setChecked(this.cbEnabled, sharedOn);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // to super is 0.
        return false;
    }

}
