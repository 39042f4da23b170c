/*
 * Binds a list layout to three variables: an enabled flag that shows or hides the secondary
 * button, a title string that fills and toggles the title view, and a SelectableItemAdapter handed
 * to CardBindingAdapter.bindItem for the list. Each setter ORs in its own dirty bit and requests a
 * rebind, while invalidateAll sets only the full-rebind bit 0x8. executeBindings takes and clears
 * the flags under the lock, then tests each view against a mask made of its own bit plus 0x8. As a
 * result, a single setter refreshes only its own views, while a full rebind refreshes all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialogs.CardBindingAdapter;
import app.dialogs.SelectableItemAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActionButtonsBinding extends SheetListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the cancel button is found by id, at slot 4. The root, the title (slot 1), the list
     * (slot 2) and the secondary button (slot 3) are reached through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elbetra.resellers.R.id.button_cancel, 4);
    }

    private final LinearLayout layoutRoot;
    // 0x1: enabled, 0x2: title, 0x4: item, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots, indices 0 to 4, covering the root plus the four views handed to the
        // superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.secondaryButton.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.list.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last, after every tag is cleared, so the first executeBindings pass sees the
        // full-rebind bit and sets visibility, title and list together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 30, 33 and 3 route to setEnabled, setTitle and setItem respectively. A value of the
        // wrong type throws ClassCastException at the cast instead of being ignored.
        if (30 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setItem((SelectableItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(SelectableItemAdapter Item) {
        this.mItem = Item;
        synchronized(this) {
            // Each setter ORs in only its own bit (0x4 here), so executeBindings can skip views
            // whose inputs did not change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.mEnabled;
        java.lang.String title = this.mTitle;
        SelectableItemAdapter item = this.mItem;

        int enabledViewGONEViewVISIBLE = 0;
        boolean titleJavaLangObjectNull = false;
        int titleJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Mask 0x9 is the enabled bit 0x1 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            // read enabled
            boolean enabledBooleanBoxBooleanTrue = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x9L) != 0) {
                if(enabledBooleanBoxBooleanTrue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                        // read enabled ? View.VISIBLE : View.GONE
                        enabledViewGONEViewVISIBLE = enabledBooleanBoxBooleanTrue ? View.VISIBLE : View.GONE;
        }
        // Mask 0xa is the title bit 0x2 plus 0x8. Only a null title hides the view; any non-null
        // string, including an empty one, leaves it VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
                // read title == null
                titleJavaLangObjectNull = title == null;
            if((dirtyFlags & 0xaL) != 0) {
                if(titleJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                        // read title == null ? View.GONE : View.VISIBLE
                        titleJavaLangObjectNullViewGONEViewVISIBLE = titleJavaLangObjectNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.secondaryButton.setVisibility(enabledViewGONEViewVISIBLE);
        }
        // Mask 0xc is the item bit 0x4 plus 0x8, so the list adapter is re-bound only when a new
        // item is set or on a full rebind. A null item is passed to bindItem as is.
        if ((dirtyFlags & 0xcL) != 0) {
            CardBindingAdapter.bindItem(this.list, item);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The text and the visibility are both updated under the same mask, so a title change
            // and its visibility change always land in the same pass.
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
}
