/*
 * Concrete binding for a tabbed home layout that binds no variables. It maps eight views
 * (coordinator root, app bar, toolbar, add image, title, tab layout, view pager and progress bar)
 * into the base class. Its dirty flag only reports pending bindings until the first
 * executeBindings pass clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public class HomeTabsBinding extends ViewPagerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingInfo;
    @Nullable
    private static final SparseIntArray idsByView;
    /**
     * Starts at -1 and becomes 1 in the constructor's invalidateAll; any nonzero value makes
     * hasPendingBindings return true.
     */
    private long dirtyFlags = -1L;

    static {
        // This layout has no included layouts.
        bindingInfo = null;
        // Ids of untagged views for slots 1 to 7; slot 0 is the coordinator root.
        idsByView = new SparseIntArray();
        idsByView.put(R.id.appBarLayout, 1);
        idsByView.put(R.id.toolbar, 2);
        idsByView.put(R.id.image_add, 3);
        idsByView.put(R.id.text_toolbar_title, 4);
        idsByView.put(R.id.tab_layout, 5);
        idsByView.put(R.id.view_pager, 6);
        idsByView.put(R.id.progressbar_loading, 7);
    }

    public HomeTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, bindingInfo, idsByView));
    }

    private HomeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 1 is the
        // app bar, slot 0 the coordinator, and so on. localFieldCount is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (ImageView) bindings[3], (ProgressBar) bindings[7], (TabLayout) bindings[5], (TextView) bindings[4], (Toolbar) bindings[2], (ViewPager2) bindings[6]);
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            this.dirtyFlags = 1L;

        }
        requestRebind();

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag.
            this.dirtyFlags = 0L;

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

}
