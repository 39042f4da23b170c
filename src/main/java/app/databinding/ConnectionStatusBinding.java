/*
 * Binds a connection-status layout, an image and two text labels in a ConstraintLayout root, that
 * takes no variables and observes no data. The public constructor has ViewDataBinding.mapBindings
 * fill a four-slot view array, and the private one hands those views to TowerItemBinding.
 * invalidateAll then schedules a rebind whose executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public class ConnectionStatusBinding extends TowerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns: image in 1, title in 2,
        // message in 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_connection, 1);
        sViewsWithIds.put(R.id.label_connection_title, 2);
        sViewsWithIds.put(R.id.label_connection_message, 3);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ConnectionStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ConnectionStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate target and future dirty
        invalidateAll();

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so nothing can report a change.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and reports success even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // this layout binds nothing, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
