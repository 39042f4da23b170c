/*
 * Fills a user-error card from one UsersError and sends copy requests to a UserErrorListener.
 * setError and setListener store their values and set dirty bits; executeBindings copies five
 * UsersError fields into the card's text views and, on a full rebind, attaches two click
 * callbacks. Nothing is observed, so a changed UsersError shows only after setError is called
 * again. Clicks read the listener and error at the moment they happen, not when they were bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickCallback;
import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.interfaces.users.UserErrorListener;
import com.elbetra.resellers.domain.responses.users.UsersError;

public class UserErrorBinding extends UsersErrorCardBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 11 hold views found by ID, slots 1 to 6 views found by tag, slot 0 the card;
        // 12 slots in all.
        sViewsWithIds.put(R.id.image_exclamation, 7);
        sViewsWithIds.put(R.id.line_affiliate, 8);
        sViewsWithIds.put(R.id.label_affiliate_name, 9);
        sViewsWithIds.put(R.id.label_mac, 10);
        sViewsWithIds.put(R.id.label_time, 11);
    }

    @NonNull
    private final CardView cardView;
    @Nullable
    private final View.OnClickListener copyButtonListener;
    @Nullable
    private final View.OnClickListener copyLabelListener;
    /**
     * Bits: 0x1 listener set, 0x2 error set, 0x4 full rebind; -1 leaves all pending until
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public UserErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 21 and 14 are the listener and error ids the setters also pass to notifyPropertyChanged;
        // any other id returns false.
        boolean variableSet = true;
        // 21: listener, 14: error
        if (21 == variableId) {
            setListener((UserErrorListener) variable);
        }
        else if (14 == variableId) {
            setError((UsersError) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setError(@Nullable UsersError error) {
        // Bit 0x2 is inside the 0x6 mask, so the next pass rewrites all five texts; a null error
        // writes null to each of them.
        this.usersError = error;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable UserErrorListener listener) {
        // Bit 0x1 matches no mask in executeBindings, so setting a listener redraws nothing;
        // onClick picks it up on the next click. Example: setListener alone leaves flags at 0x1,
        // the pass clears it and no view is touched.
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internalCallbackViewIndex, android.view.View _internalCallbackView) {
        // Both indexes do the same: when listener and usersError are both non-null, onCopyUserId
        // gets the user name, otherwise the click is ignored. Index 1 comes from detailView, index
        // 2 from retryView.
        switch(_internalCallbackViewIndex) {
            case 1: {
                // listener
                UserErrorListener listener = this.listener;
                // usersError
                UsersError usersError = this.usersError;
                // listener != null && usersError != null
                boolean javaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // usersError != null
                boolean usersErrorJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    usersErrorJavaLangObjectNull = (usersError) != (null);
                    javaLangObjectNull = (listenerJavaLangObjectNull) && (usersErrorJavaLangObjectNull);
                    if (javaLangObjectNull) {

                        listener.onCopyUserId(usersError.getUserName());
                    }
                }
                break;
            }
            case 2: {
                // listener
                UserErrorListener listener = this.listener;
                // usersError
                UsersError usersError = this.usersError;
                // listener != null && usersError != null
                boolean javaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // usersError != null
                boolean usersErrorJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    usersErrorJavaLangObjectNull = (usersError) != (null);
                    javaLangObjectNull = (listenerJavaLangObjectNull) && (usersErrorJavaLangObjectNull);
                    if (javaLangObjectNull) {

                        listener.onCopyUserId(usersError.getUserName());
                    }
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so a setter called during the pass marks a new bit
        // rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // usersError
        UsersError usersError = this.usersError;
        // usersError.getErrorTime
        String usersErrorGetErrorTime = null;
        // usersError.getErrorMessage
        String usersErrorGetErrorMessage = null;
        // usersError.getUserName
        String usersErrorGetUserName = null;
        // usersError.getUserMAC
        String usersErrorGetUserMAC = null;
        // usersError.getAffiliateName
        String usersErrorGetAffiliateName = null;

        // Reads all five fields together on an error change or full rebind; with a null error they
        // all stay null.
        if (((dirtyFlags & 0x6L) != 0) && (usersError != null)) {
                    // read usersError.getErrorTime
                    usersErrorGetErrorTime = usersError.getErrorTime();
                    // read usersError.getErrorMessage
                    usersErrorGetErrorMessage = usersError.getErrorMessage();
                    // read usersError.getUserName
                    usersErrorGetUserName = usersError.getUserName();
                    // read usersError.getUserMAC
                    usersErrorGetUserMAC = usersError.getUserMAC();
                    // read usersError.getAffiliateName
                    usersErrorGetAffiliateName = usersError.getAffiliateName();
        }
        // Listeners are attached only on a full rebind; detailView gets callback 1 and retryView
        // callback 2, so retryView both shows the user name and copies it on click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.detailView.setOnClickListener(this.copyButtonListener);
            this.retryView.setOnClickListener(this.copyLabelListener);
        }
        // Field-to-view mapping: affiliate name to actionView, MAC to timeView, error time to
        // userView, message to helpView, user name to retryView.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.actionView, usersErrorGetAffiliateName);
            TextViewBindingAdapter.setText(this.timeView, usersErrorGetUserMAC);
            TextViewBindingAdapter.setText(this.userView, usersErrorGetErrorTime);
            TextViewBindingAdapter.setText(this.helpView, usersErrorGetErrorMessage);
            TextViewBindingAdapter.setText(this.retryView, usersErrorGetUserName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private UserErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching the onFieldChange that always returns false. Each cast
        // takes the view mapBindings placed in that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tag on each bound view now that it is found; setRootTag lets the
        // library reach this binding from the card.
        this.detailView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.actionView.setTag(null);
        this.timeView.setTag(null);
        this.userView.setTag(null);
        this.helpView.setTag(null);
        this.retryView.setTag(null);
        setRootTag(root);
        // listeners
        this.copyButtonListener = new ClickCallback(this, 1);
        // 1 and 2 are the onClick case labels; invalidateAll then sets 0x4 so the first pass
        // attaches the callbacks and fills the texts.
        this.copyLabelListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
