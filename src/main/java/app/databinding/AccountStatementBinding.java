/*
 * Binds an account-statement filter layout to an AccountStatementRequest by copying the request's
 * from date and to date into two text views. The constructor maps the inflated view tree into an
 * 11-slot array and passes the slots to the superclass fields. It then calls invalidateAll, so the
 * first executeBindings pass writes both texts. Afterwards, setRequest (or setVariable with id 29)
 * stores a new request, marks bit 0x1 dirty and asks for a rebind. executeBindings takes a
 * snapshot of the dirty flags and clears them under the lock, then reads the request outside the
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.domain.requests.business.AccountStatementRequest;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccountStatementBinding extends FilterAccountStatementBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views without binding expressions to their slot in the bindings array.
     * Only slots 3 to 10 are listed; slot 0 (the root) and slots 1 and 2 (the two date texts) are
     * reached through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elbetra.resellers.R.id.constraintLayout, 3);
        sViewsWithIds.put(com.elbetra.resellers.R.id.text_reset, 4);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_filters, 5);
        sViewsWithIds.put(com.elbetra.resellers.R.id.text_apply, 6);
        sViewsWithIds.put(com.elbetra.resellers.R.id.line_filters, 7);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_from_date, 8);
        sViewsWithIds.put(com.elbetra.resellers.R.id.label_to_date, 9);
        sViewsWithIds.put(com.elbetra.resellers.R.id.image_filter, 10);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 0x1: request, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public AccountStatementBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 11 slots, indices 0 to 10, matching the highest index used in
        // sViewsWithIds and the superclass arguments.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private AccountStatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that located the date texts and the root during mapping; setRootTag then
        // attaches this binding to the root view.
        this.fromDateText.setTag(null);
        this.toDateText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 29 is the only id handled. Any other id returns false, so callers can tell the layout
        // has no such variable. A non-request object passed with id 29 fails the cast.
        if (29 == variableId) {
            setRequest((AccountStatementRequest) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRequest(AccountStatementRequest Request) {
        this.request = Request;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending full-rebind bit 0x2 survives
            // until executeBindings clears both together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            // Resetting to zero inside the lock means a setter that runs during the rest of this
            // pass sets a fresh bit and triggers another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        AccountStatementRequest request = this.request;
        // request != null
        boolean requestJavaLangObjectNull = false;
        // request.toDate
        java.lang.String requestToDate = null;
        // request.fromDate
        java.lang.String requestFromDate = null;

        requestJavaLangObjectNull = (request) != (null);
        // Mask 0x3 combines the request bit 0x1 with the full-rebind bit 0x2, so either a new
        // request or invalidateAll refreshes both dates. If the request is null, both strings stay
        // null and null is written to both text views.
        if ((dirtyFlags & 0x3L) != 0 && requestJavaLangObjectNull) {
                    // read request.toDate
                    requestToDate = request.getToDate();
                    // read request.fromDate
                    requestFromDate = request.getFromDate();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.fromDateText, requestFromDate);
            TextViewBindingAdapter.setText(this.toDateText, requestToDate);
        }
    }
}
