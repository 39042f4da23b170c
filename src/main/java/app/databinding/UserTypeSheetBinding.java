/*
 * Looks up the views of a sheet layout (a title, three TextSheetView options and a cancel button)
 * and passes them to the parent binding, with no bound variables. setVariable reports any id as
 * set but stores nothing, and executeBindings only clears the pending flag. Option labels and
 * click handling therefore belong to code that uses the parent's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.TextSheetView;

public class UserTypeSheetBinding extends SheetCreateUserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each id to its slot in the bindings array, slots 1 to 5; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_user_prepaid, 2);
        sViewsWithIds.put(R.id.text_user_deposit, 3);
        sViewsWithIds.put(R.id.text_user_test, 4);
        sViewsWithIds.put(R.id.button_cancel, 5);
    }
    private final LinearLayout mboundView0;

    public UserTypeSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserTypeSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 1, 3, 2, 4 follow the parent's parameter order. The three TextSheetView
        // arguments share a type, so swapping them would still compile but attach the wrong
        // option.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (TextView) bindings[1]
            , (TextSheetView) bindings[3]
            , (TextSheetView) bindings[2]
            , (TextSheetView) bindings[4]
            );
        // The root is kept only so its tag can be cleared; no binding writes to it.
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
