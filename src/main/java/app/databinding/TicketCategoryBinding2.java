/*
 * Binds one ticket category row: the category name goes into a text view and its sub-categories go
 * into a nested RecyclerView through the setAdapterItems binding adapter. setCategory stores the
 * value, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2 for a full pass.
 * executeBindings copies and clears the bits under the lock and rewrites both views when either
 * bit is set. The card and the back and forward icons are only located, never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.support.TicketCategory;

import app.ui.bindings.BindingAdaptersKt;

public class TicketCategoryBinding2 extends TicketCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three are found by id in slots 3 to 5; slots 1 and 2 are the name and the list,
        // found by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.card_category, 3);
        sViewsWithIds.put(R.id.icon_back, 4);
        sViewsWithIds.put(R.id.icon_forward, 5);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    /**
     * @param bindingComponent The binding component.
     * @param root             The root view to bind.
     */
    public TicketCategoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private TicketCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[1], (RecyclerView) bindings[2]);
        this.categoryName.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first pass fills the name and
        // the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any id other than 20 returns false and leaves the category unchanged.
        if (20 == variableId) {
            setCategory((TicketCategory) object);
        } else {
            result = false;
        }

        return result;
    }

    public void setCategory(TicketCategory category) {
        this.ticketCategory = category;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TicketCategory category = this.ticketCategory;
        java.util.List<TicketCategory> items = null;
        String name = null;

        long categoryFlags = dirtyFlags & 0x3L;

        // A null category leaves both name and items null, and those nulls are still passed to the
        // two views below.
        if (categoryFlags != 0) {
            if (category != null) {
                name = category.getName();
                items = category.getSubCategories();
            }
        }

        // Both views are updated together, so a new category replaces the name and the whole
        // sub-category list in one pass.
        if (categoryFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, name);
            BindingAdaptersKt.setAdapterItems(this.recyclerView, items);
        }
    }
}
