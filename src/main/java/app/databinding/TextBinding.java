/*
 * Binds a single date string into a text view that is itself the layout's root. setDate stores the
 * string, sets bit 0x1 and requests a rebind; executeBindings copies and clears the bits under the
 * lock and writes the text when the date or a full rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextBinding extends RowUsersDateBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No views are found by id: the only slot, 0, is the root text view, located through its
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1;

    /**
     * @param bindingComponent The binding component.
     * @param root             The root view to bind.
     */
    public TextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
    }

    private TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.dateLabel.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full rebind bit; it is covered by the 0x3 mask in executeBindings().
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean result = true;
        // Only variable id 13 is taken; any other returns false and leaves the date unchanged.
        if (13 == variableId) {
            setDate((String) object);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setDate(String date) {
        // The date is stored before the lock is taken; only the flag update is synchronized.
        this.dateText = date;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String date = this.dateText;

        // Example: after setDate("x"), dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the text is
        // set. A null date passes null to the adapter, and a pass with neither bit set writes
        // nothing.
        long dateFlags = dirtyFlags & 0x3L;

        if (dateFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, date);
        }
    }
}
