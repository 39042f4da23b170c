/*
 * Binds the support-requests layout: a root scroll view, a button and four views found by id. The
 * button gets a click callback that forwards to SupportRequestsViewModel.onNewClick(). The view
 * model and a filter string arrive through setVariable() or their setters. dirtyFlags, guarded by
 * synchronized(this), records what has changed, and executeBindings() consumes it. Only the
 * invalidate bit leads to work, because the listener reads the view model when the button is
 * clicked, not when the layout is bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

import app.generated.callback.ClickCallback;
import support.SupportRequestsViewModel;

public class ContactChatBinding extends FragmentSupportRequestsBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_chat, 2);
        sViewsWithIds.put(R.id.text_anything, 3);
        sViewsWithIds.put(R.id.text_description, 4);
        sViewsWithIds.put(R.id.text_chat_note, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() is true from the start. The constructor's
     * invalidateAll() then narrows it to 4.
     */
    private long dirtyFlags = -1L;

    public ContactChatBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter running at the same time
        // sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 4 comes only from invalidateAll(). setViewModel() sets bit 2, which this test
        // ignores, so the listener is attached only on a full invalidate.
        if ((dirtyFlags & 4L) != 0) {
            this.buttonNew.setOnClickListener(mCallback38);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type throws ClassCastException.
        if (33 == variableId) {
            setFilterText((java.lang.String) variable);
        } else if (40 == variableId) {
            setViewModel((SupportRequestsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SupportRequestsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ContactChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Local field count is 0, so no observable is tracked, which is why onFieldChange()
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.buttonNew.setTag(null);
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int position, android.view.View callbackArg_0) {
        // viewModel
        SupportRequestsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onNewClick();
        }
    }

    /**
     * Stores the value without touching dirtyFlags or requesting a rebind; executeBindings() never
     * reads it.
     */
    public void setFilterText(java.lang.String filterText) {
        this.filterText = filterText;
    }
}
