/*
 * Wires an inflated layout to the view fields of the parent binding class and takes a
 * TicketCategoriesViewModel as its one variable. The layout has a coordinator root, an app bar, a
 * toolbar, a title text and a Compose host view. The public constructor has mapBindings collect
 * the views by slot, the private one casts each slot into the superclass, then marks the binding
 * dirty and asks for a rebind. executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.elbetra.resellers.R;
import com.google.android.material.appbar.AppBarLayout;

import tickets.TicketCategoriesViewModel;

public class ComposeToolbarBinding extends FragmentTicketArticleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 1 to 4 of the bindings array; slot 0 holds the root, which the
     * constructor reads as the CoordinatorLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.text_toolbar_title, 3);
        sViewsWithIds.put(R.id.compose_container, 4);
    }

    private long dirtyFlags;

    public ComposeToolbarBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }
    private ComposeToolbarBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0 ,(AppBarLayout) _bindings[1], (ComposeView) _bindings[4], (CoordinatorLayout) _bindings[0], (TextView) _bindings[3], (Toolbar) _bindings[2]);
        // All bits set at first, then invalidateAll replaces them with 0x2.
        this.dirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _a, int _d) {
        return false;
    }

    public void setViewModel(TicketCategoriesViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so views are not
        // refreshed by this call.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 41 is taken; any other id returns false so the caller knows it was not
        // handled.
        if (41 == variableId) {
            setViewModel((TicketCategoriesViewModel) variable);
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
            // Reading and clearing under one lock keeps an invalidate from another thread from
            // being lost between the two steps.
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
