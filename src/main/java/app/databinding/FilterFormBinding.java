/*
 * Fills three text inputs of a filter form from a UserRequest. setUserRequest stores the request,
 * flags it dirty and requests a rebind; executeBindings then reads phone, caller id and notes from
 * it and writes them into the inputs. Data flows one way, from request to views: nothing here
 * copies typed text back into the request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.requests.users.UserRequest;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FilterFormBinding extends FilterAllUsersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4–15 are found by view id; slot 0 (the root layout) and slots 1–3 (the three
        // EditTexts) are found by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.text_reset, 5);
        sViewsWithIds.put(R.id.label_filters, 6);
        sViewsWithIds.put(R.id.text_apply, 7);
        sViewsWithIds.put(R.id.line_filters, 8);
        sViewsWithIds.put(R.id.label_package, 9);
        sViewsWithIds.put(R.id.horizontalScrollView2, 10);
        sViewsWithIds.put(R.id.radio_type, 11);
        sViewsWithIds.put(R.id.label_phone, 12);
        sViewsWithIds.put(R.id.label_mac, 13);
        sViewsWithIds.put(R.id.label_notes, 14);
        sViewsWithIds.put(R.id.image_filter, 15);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the request changed and 0x2 means a full rebind; -1 keeps every bit set until
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FilterFormBinding(final DataBindingComponent bindingComponent,
            final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }
    private FilterFormBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Local field count 0, since the request is a plain object with no LiveData to observe.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (EditText) bindings[2],
                (EditText) bindings[3], (EditText) bindings[1], (HorizontalScrollView) bindings[10],
                (ImageView) bindings[15], (TextView) bindings[6], (TextView) bindings[13],
                (TextView) bindings[14], (TextView) bindings[9], (TextView) bindings[12],
                (View) bindings[8], (RadioGroup) bindings[11], (TextView) bindings[7],
                (TextView) bindings[5]);
        this.searchInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 38 is the only variable this layout accepts; any other id returns false.
        if (38 == variableId) {
            setUserRequest((UserRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserRequest(UserRequest UserRequest) {
        this.mUserRequest = UserRequest;

        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all three getters use the same request even if setUserRequest
        // runs meanwhile.
        UserRequest userRequest = this.mUserRequest;
        String userRequestPhone = null;
        String userRequestCallerId = null;
        String userRequestNotes = null;

        // Mask 0x3 covers both a new request and a full rebind; with a null request the three
        // strings stay null and the inputs are given null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userRequest != null) {
                userRequestPhone = userRequest.getPhone();
                userRequestCallerId = userRequest.getCallerId();
                userRequestNotes = userRequest.getNotes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Caller id goes to searchInput, notes to lastNameInput and phone to firstNameInput;
            // any change to the form layout has to keep this pairing.
            TextViewBindingAdapter.setText(this.searchInput, userRequestCallerId);
            TextViewBindingAdapter.setText(this.lastNameInput, userRequestNotes);
            TextViewBindingAdapter.setText(this.firstNameInput, userRequestPhone);
        }
    }
}
