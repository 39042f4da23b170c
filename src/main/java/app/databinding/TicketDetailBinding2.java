/*
 * Binds a ticket filter dialog to a TicketRequest: the request's query fills the first edit text
 * and its ticked id fills the second. setTicketRequest() stores the request, sets bit 1 and asks
 * for a rebind, while invalidateAll() sets bit 2. executeBindings() copies and clears the flags
 * under the lock, then rewrites both fields when either bit is set. Text flows one way only, from
 * the request into the views; nothing here reads the user's edits back into the request.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public class TicketDetailBinding2 extends DialogFilterTicketSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Eight views without expressions take slots 3 to 10. Slots 1 and 2 are the two edit texts
        // and slot 0 is the root, eleven slots as passed to mapBindings().
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.text_reset, 4);
        sViewsWithIds.put(R.id.label_filters, 5);
        sViewsWithIds.put(R.id.text_apply, 6);
        sViewsWithIds.put(R.id.line_filters, 7);
        sViewsWithIds.put(R.id.label_ticket_id, 8);
        sViewsWithIds.put(R.id.label_description, 9);
        sViewsWithIds.put(R.id.image_filter, 10);
    }

    /**
     * All bits start set, so hasPendingBindings() is true right after construction until
     * invalidateAll() narrows it to 2.
     */
    private long dirtyFlags = -1L;

    public TicketDetailBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTickedIdGet = null;
        // The field is read once, so this pass works on one reference even if the setter runs
        // meanwhile.
        com.elbetra.resellers.domain.requests.support.TicketRequest viewModel = ticketRequest;
        java.lang.String viewModelQueryGet = null;

        if ((dirtyFlags & 3L) != 0) {

            // A null request leaves both strings null, which clears both edit texts.
            if (viewModel != null) {
                viewModelTickedIdGet = viewModel.getTickedId();
                viewModelQueryGet = viewModel.getQuery();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // A rebind replaces whatever the user typed with the request's current values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFirst, viewModelQueryGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextSecond, viewModelTickedIdGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone forces a full rebind because it falls inside mask 3 in executeBindings().
            dirtyFlags = 2L;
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
        // Only variable 29 is accepted; others return false. A value of another type throws
        // ClassCastException.
        if (29 == variableId) {
            setTicketRequest((com.elbetra.resellers.domain.requests.support.TicketRequest) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTicketRequest(@Nullable com.elbetra.resellers.domain.requests.support.TicketRequest ticketRequest) {
        this.ticketRequest = ticketRequest;
        synchronized (this) {
            // Marks only bit 0; f(29) then notifies observers of variable 29 and requestRebind() schedules a
            // pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TicketDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Local field count is 0: nothing is observed, so onFieldChange() never has anything to handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Only the two edit texts carry binding tags; the other views were found through
        // sViewsWithIds.
        this.editTextFirst.setTag(null);
        this.editTextSecond.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, so both fields are set, to null if no request was given.
        invalidateAll();
    }
    // flag mapping
    //   flag 0 (0x1L): ticketRequest
    //   flag 1 (0x2L): null
    // flag mapping end
}
