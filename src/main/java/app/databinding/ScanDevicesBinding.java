/*
 * Binds a scan-devices screen whose only variable is a caption. The static id table tells
 * mapBindings which array slot each view lands in, and the constructor hands those views to
 * SupportLinkBinding. setCaption stores the value, sets a dirty bit and schedules a rebind.
 * executeBindings then formats the caption into the link_label_affiliate string and writes it to
 * textThree. Dirty bits are read and cleared under the object lock, so a caption set during a pass
 * leaves its bit for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ScanDevicesBinding
        extends SupportLinkBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the NestedScrollView root and slot 1 is textThree; both are found by tag rather
     * than id, and slots 2 to 11 come from the entries below, giving the 12 passed to mapBindings.
     */
    private static final SparseIntArray viewsWithIds;

    /**
     * Bit 0x1 marks a new caption and bit 0x2 marks a full rebind; starting at -1 sets every bit,
     * so nothing is skipped before the first pass.
     */
    private long dirtyFlags = -1L;

    private final NestedScrollView scrollRoot;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_scan_wireless, 2);
        viewsWithIds.put(R.id.image_scan_wireless, 3);
        viewsWithIds.put(R.id.text_scan_wireless, 4);
        viewsWithIds.put(R.id.layout_scan_network, 5);
        viewsWithIds.put(R.id.image_scan_network, 6);
        viewsWithIds.put(R.id.text_scan_network, 7);
        viewsWithIds.put(R.id.layout_important, 8);
        viewsWithIds.put(R.id.image_important, 9);
        viewsWithIds.put(R.id.label_important, 10);
        viewsWithIds.put(R.id.label_instructions, 11);
    }

    public ScanDevicesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private ScanDevicesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[4]);
        // Clears the tag that mapBindings used to locate the view, once it has been found.
        this.textThree.setTag(null);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, which is enough because executeBindings tests
            // against the 0x3 mask.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 33 is the id of the caption variable
        if (33 == variableId) {
            this.setCaption((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCaption(String Caption) {
        this.mCaption = Caption;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Tells property observers that the caption changed before the view itself is refreshed by
        // the rebind.
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stringValue = null;
        java.lang.String caption = this.mCaption;
        // Example: after setCaption on clean flags the value is 0x1, and 0x1 & 0x3 is nonzero, so
        // the string is rebuilt; a null caption is still passed as the format argument.
        if ((dirtyFlags & 0x3L) != 0) {
            stringValue = this.textThree.getResources().getString(R.string.link_label_affiliate, caption);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textThree, stringValue);
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

}
