/*
 * Concrete binding for an affiliates bottom sheet. It finds six child views by id, hands them to
 * its parent class in the parent's parameter order, and keeps only the root ConstraintLayout
 * itself. Its dirty-flag bookkeeping lets the framework's pending and rebind cycle complete, but
 * executeBindings writes nothing to any view and just clears the flag. The public constructor maps
 * the views; the private one casts them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.resellers.R;

public class AffiliatesBinding extends BottomSheetAffiliatesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIds;

    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the
        // root, which is why the count passed below is 7 for six ids.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.text_count, 1);
        sparseIds.put(R.id.edit_affiliates, 2);
        sparseIds.put(R.id.text_total_affiliates, 3);
        sparseIds.put(R.id.recycler_affiliates, 4);
        sparseIds.put(R.id.flow, 5);
        sparseIds.put(R.id.progress_bar, 6);
    }

    public AffiliatesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sparseIds));
    }
    private AffiliatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot numbers set in the static block. Moving an id to another slot
        // there without changing the matching cast here would throw ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (Flow) bindings[5]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings clears
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
