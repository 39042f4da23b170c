/*
 * Concrete binding for the password change layout, which turns two variables, enabled and title,
 * into view state. The constructor maps the layout's views into the parent's fields, stores the
 * binding on the root and marks everything dirty. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those flags under the
 * lock and touches only the views whose inputs changed. enabled switches which of formContainer
 * and passwordField is visible, and title is pushed into passwordField through setTextPassword.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbetra.resellers.R;

public class PasswordChangeBindingImpl extends PasswordChangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have IDs but no binding expressions, each mapped to its slot in the bindings
        // array; slots 0 to 2 are the views tagged for expressions, which mapBindings finds by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.edit_new, 5);
        sViewsWithIds.put(R.id.edit_repeat, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    public PasswordChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 8 slots, so the count must exceed
        // the highest slot index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PasswordChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls a slot in the order of the parent constructor's parameters; slot 0 is
        // the root coordinator, and a mismatch between slot and view type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ProgressBar) bindings[7]
                , (com.elbetra.resellers.customViews.PasswordField) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // Clears the tags mapBindings used to locate these views, so the views' tags are free for
        // app code.
        this.container.setTag(null);
        this.formContainer.setTag(null);
        this.passwordField.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can later find it
        // from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every bound view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit above enabled (0x1) and title (0x2); it appears in both masks, 0x5
            // and 0x6, so a full invalidate re-runs both update blocks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // IDs 8 and 12 are the enabled and title variable IDs; any other ID returns false so the
        // caller can tell that this layout does not declare that variable.
        if (8 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else if (12 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            // OR keeps bits already set since the last executeBindings, so several setters before
            // one pass are all applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        java.lang.String title = this.title;
        int enabledViewVISIBLEViewGONE = 0;
        int enabledViewGONEViewVISIBLE = 0;

        // Mask 0x5 is enabled or invalidate; setting only the title leaves 0x2, and 0x2 & 0x5 is
        // 0, so visibility is left alone. safeUnbox turns a null enabled into false, which shows
        // passwordField and hides formContainer.
        if ((dirtyFlags & 0x5L) != 0) {
            // read enabled ? View.GONE : View.VISIBLE
            enabledViewVISIBLEViewGONE = (safeUnbox(enabled)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read enabled ? View.VISIBLE : View.GONE
            enabledViewGONEViewVISIBLE = (safeUnbox(enabled)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.formContainer.setVisibility(enabledViewGONEViewVISIBLE);
            this.passwordField.setVisibility(enabledViewVISIBLEViewGONE);
        }
        // Mask 0x6 is title or invalidate; setting only enabled gives 0x1 & 0x6 = 0, so the
        // password text is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            this.passwordField.setTextPassword(title);
        }
    }

    /**
     * Every bit starts set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): title
    flag mapping end*/
}
