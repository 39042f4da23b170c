/*
 * Wires an inflated layout to the view fields of the parent binding class and takes a
 * ChangeAccountViewModel as its one variable. The layout has a coordinator root, an app bar, a
 * toolbar, a title text, a recycler view and a progress bar. The public constructor has
 * mapBindings gather the views into six slots, the private one casts each slot into the
 * superclass, then marks the binding dirty and asks for a rebind. executeBindings only clears the
 * dirty bits, and hasPendingBindings reads the same field under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ui.accounts.ChangeAccountViewModel;
import com.elbetra.resellers.R;
import com.google.android.material.appbar.AppBarLayout;

public class RecyclerToolbarBinding extends ChangeAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 1 to 5; slot 0 is the root, cast below to CoordinatorLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.text_toolbar_title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    private long dirtyFlags;

    public RecyclerToolbarBinding(DataBindingComponent _bindingComponent, View _root) {
        // Array size 6 matches slots 0 to 5 used in the private constructor.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerToolbarBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Zero observed fields, so onFieldChange never has a slot to report.
        super(_bindingComponent, _root, 0 ,(AppBarLayout) _bindings[1], (CoordinatorLayout) _bindings[0], (ProgressBar) _bindings[5], (RecyclerView) _bindings[4], (TextView) _bindings[3], (Toolbar) _bindings[2]);
        this.dirtyFlags = -1L;
        this.coordinator.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones value from the constructor with the single bit 0x2.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _a, int _d) {
        return false;
    }

    public void setViewModel(ChangeAccountViewModel ViewModel) {
        // Only stores the model in mViewModel; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 41 is handled; other ids return false.
        if (41 == variableId) {
            setViewModel((ChangeAccountViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so a concurrent invalidateAll is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }
}
