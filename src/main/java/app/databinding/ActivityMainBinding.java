/*
 * Binds the main activity layout (a drawer with a navigation host, a navigation view, a chat
 * bubble image and three text rows) to typed fields, with no data expressions. The public
 * constructor maps the inflated tree into a seven-slot array, and the private one casts each slot
 * into the superclass fields, clears the drawer's tag and schedules a first bind. The dirty flags
 * are the only shared state: invalidateAll sets them, hasPendingBindings reads them and
 * executeBindings clears them.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.elbetra.resellers.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

public class ActivityMainBinding extends NavigationDrawerBinding {

    /**
     * Null because the layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed and holds the root
     * drawer layout, which the private constructor reads from bindings[0].
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_bubble, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
        sViewsWithIds.put(R.id.nav_view, 3);
        sViewsWithIds.put(R.id.text_privacy_policy, 4);
        sViewsWithIds.put(R.id.text_build, 5);
        sViewsWithIds.put(R.id.text_logout, 6);
    }

    public ActivityMainBinding(DataBindingComponent component, View root) {
        // Seven slots: the root at index 0 plus the six ids put in the table above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Starts at -1 so all bits are set and hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here because there are no variables or observed fields to
            // track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set without storing anything; the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, binding only marks the state clean.
            mDirtyFlags = 0;
        }
    }

    @SuppressLint({"RestrictedApi"})
    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the number given in sViewsWithIds: for example,
        // text_privacy_policy is put at 4, so bindings[4] is that TextView. A mismatch either
        // binds the wrong view or fails with ClassCastException.
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (DrawerLayout) bindings[0]
                , (FragmentContainerView) bindings[2]
                , (NavigationView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        this.drawerLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        // Requests the first bind; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }
}
