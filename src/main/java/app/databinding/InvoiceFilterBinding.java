/*
 * Binds an invoice filter form to a UserInvoiceRequest by copying the request's notes into the one
 * input field that gets text. The constructor maps the inflated views into a twelve-slot array,
 * hands them to the superclass and forces a full invalidation. setInvoiceRequest raises its own
 * dirty bit and requests a rebind. executeBindings then takes and clears the dirty bits under the
 * object lock and writes the notes only when one of the two bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.requests.users.UserInvoiceRequest;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class InvoiceFilterBinding extends FilterInvoicesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array. Slots 2 to 11
     * come from here, while slot 0 (the root layout) and slot 1 (the input field) are tagged views
     * whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.text_reset, 3);
        sViewsWithIds.put(R.id.label_filters, 4);
        sViewsWithIds.put(R.id.text_apply, 5);
        sViewsWithIds.put(R.id.line_filters, 6);
        sViewsWithIds.put(R.id.label_package, 7);
        sViewsWithIds.put(R.id.horizontalScrollView2, 8);
        sViewsWithIds.put(R.id.radio_type, 9);
        sViewsWithIds.put(R.id.label_notes, 10);
        sViewsWithIds.put(R.id.image_filter, 11);
    }

    private final ConstraintLayout rootLayout3;
    private long mDirtyFlags;

    public InvoiceFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indexes 0 through 11, which matches the highest slot used above, 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private InvoiceFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (EditText) bindings[1],
                (HorizontalScrollView) bindings[8], (ImageView) bindings[11], (TextView) bindings[4],
                (TextView) bindings[10], (TextView) bindings[7], (View) bindings[6], (RadioGroup) bindings[9],
                (TextView) bindings[5], (TextView) bindings[3]);
        // All bits stay set until invalidateAll below replaces them with the full-invalidation bit
        // 2.
        this.mDirtyFlags = -1L;
        this.inputField.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind. executeBindings tests mask 3, so the notes are
            // rewritten even when no request was ever set, which gives null text.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 38 is accepted, the same id that setInvoiceRequest reports; any other
        // id returns false and changes nothing.
        if (38 != variableId) {
            return false;
        }
        setInvoiceRequest((UserInvoiceRequest) variable);
        return true;
    }

    @Override
    public void setInvoiceRequest(UserInvoiceRequest invoiceRequest) {
        // The field is written outside the lock and only the dirty bit update is synchronized;
        // executeBindings reads mRequest later, during the rebind.
        this.mRequest = invoiceRequest;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits in one locked step means a setter that runs during
            // binding raises fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserInvoiceRequest invoiceRequest2 = this.mRequest;
        long j = dirtyFlags;
        // Example: after setInvoiceRequest alone, dirty is 1 and 1 & 3 is nonzero, so notes comes
        // from the request, or is null if the request itself is null.
        String notes = (j & 3) == 0 ? null : invoiceRequest2 != null ? invoiceRequest2.getNotes() : null;
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.inputField, notes);
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0 goes to the superclass), so no
        // field change ever causes a rebind.
        return false;
    }
}
