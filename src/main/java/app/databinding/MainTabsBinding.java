/*
 * Concrete binding for a tabbed screen with an app bar, toolbar, add image, search field, tab
 * strip and ViewPager2. Its public constructor maps seven views, with slot 0 as the
 * CoordinatorLayout root, and passes all of them to the parent class; it keeps no views of its
 * own. Rebinding does no work: invalidateAll sets one dirty bit and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elbetra.resellers.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class MainTabsBinding extends FragmentUsersBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIds;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.appBarLayout, 1);
        sparseIds.put(R.id.toolbar, 2);
        sparseIds.put(R.id.image_add, 3);
        sparseIds.put(R.id.edit_search, 4);
        sparseIds.put(R.id.tab_layout, 5);
        sparseIds.put(R.id.view_pager, 6);
    }

    public MainTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sparseIds));
    }
    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Slot 1, the app bar,
        // comes first and slot 0, the root coordinator, second.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (AutoCompleteTextView) bindings[4]
            , (ImageView) bindings[3]
            , (TabLayout) bindings[5]
            , (Toolbar) bindings[2]
            , (ViewPager2) bindings[6]
            );
        // container is a parent-class field. Clearing its tag removes the marker mapBindings used
        // to find it.
        this.container.setTag(null);
        setRootTag(root);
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
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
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
            // Clearing to 0 is what ends the pending state; no view depends on any flag.
            this.dirtyFlags = 0;
        }
    }
}
