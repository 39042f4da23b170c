/*
 * Binds a row with a title, a count subtitle and two view-mode toggle icons to four variables, set
 * through setVariable or the typed setters. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings then takes the bits under the lock and updates only the views
 * whose mask matches; invalidateAll's bit 0x10 matches every mask. Clicks on either icon travel
 * through ClickCallback into onClick, which forwards them to whatever clickListener is current.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;
import com.elbetra.resellers.R;

/**
 * Implementing ClickCallback.Listener lets the two callbacks built in the constructor call back
 * into onClick with their source id.
 */
public class ViewToggleBinding extends RowUserCountBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are found by id; all five slots come from binding tags, with the root at 0.
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached in executeBindings, so the same listener objects
     * are reused across rebinds.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public ViewToggleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order 4, 3, 1, 2 follows the parent constructor's parameters, not slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.textTitle.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // Source ids 2 (left icon) and 1 (right icon) are routed back to onClick.
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to every mask used in executeBindings (0x10, 0x12, 0x14, 0x18).
                // One invalidateAll therefore rewrites all views and attaches the click listeners.
                mDirtyFlags = 0x10L;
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
        // Ids 21, 10, 33 and 31 go to the listener, count, icon and color setters; any other id
        // returns false. A value of the wrong type throws ClassCastException.
        if (21 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setUserCount((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setUserCountIcon((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setUserCountColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCount(java.lang.Integer UserCount) {
        // Bit 0x2 is read only by the 0x12 mask, so a new count updates just the subtitle.
        this.userCount = UserCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Bit 0x1 is in no mask in executeBindings. onClick reads the listener at click time, so
        // replacing it needs no view update.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setUserCountColor(java.lang.Integer UserCountColor) {
        // The value is stored in userCountIcon under bit 0x8, so executeBindings reads it as the
        // view mode for the toggle icons.
        this.userCountIcon = UserCountColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setUserCountIcon(java.lang.Integer UserCountIcon) {
        // The value is stored in userCountColor under bit 0x4, so executeBindings passes it to
        // textTitle as a string resource id.
        this.userCountColor = UserCountIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids hand the clicked view to the same listener; with no listener set, the
        // click is dropped.
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter called during binding keeps its
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer userCount = this.userCount;
        java.lang.Integer userCountColor = this.userCountColor;
        java.lang.Integer userCountIcon = this.userCountIcon;
        Drawable iconLeftDrawable = null;
        // A null count unboxes to 0. For example, null gives "0" and 12 gives "12"; the text is
        // computed only when a bit in 0x12 is set.
        java.lang.String userCountText = ((dirtyFlags & 0x12L) != 0) ? Integer.toString(ViewDataBinding.safeUnbox(userCount)) : null;
        // A null value unboxes to 0, and that 0 is still passed to setText as a resource id.
        int textTitleRes = ((dirtyFlags & 0x14L) != 0) ? ViewDataBinding.safeUnbox(userCountColor) : 0;
        int iconVisibility;
        Drawable iconRightDrawable;

        if ((dirtyFlags & 0x18L) != 0) {
            // 1 = card view, 0 = list view, -1 = both toggle icons hidden
            int viewMode = ViewDataBinding.safeUnbox(userCountIcon);
            boolean cardActive = viewMode == 1;
            boolean togglesHidden = viewMode == -1;
            boolean listActive = viewMode == 0;
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= cardActive ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= togglesHidden ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= listActive ? 0x40L : 0x20L;
            }
            iconLeftDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconStart.getContext(),
                    cardActive ? R.drawable.ic_view_card_active : R.drawable.ic_view_card_normal);
            // 8 and 0 are View.GONE and View.VISIBLE, shared by both icons. Mode -1 hides both
            // icons and gives each its normal drawable. Mode 1 makes the card icon active and the
            // list icon normal. A null mode unboxes to 0, so the list icon shows as active.
            iconVisibility = togglesHidden ? 8 : 0;
            iconRightDrawable = listActive ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconEnd.getContext(), R.drawable.ic_view_list_active)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconEnd.getContext(), R.drawable.ic_view_list_normal);
        }
        else {
            // These defaults are never written to views, because the writes that would use them
            // run only under the same 0x18 mask.
            iconRightDrawable = null;
            iconVisibility = 0;
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only under bit 0x10, which the constructor's invalidateAll sets, so the
            // listeners are in place from the first bind.
            this.iconStart.setOnClickListener(mCallback2);
            this.iconEnd.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Drawable and visibility are written together, so both icons always reflect the same
            // mode.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconStart, iconLeftDrawable);
            this.iconStart.setVisibility(iconVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconEnd, iconRightDrawable);
            this.iconEnd.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.textTitle.setText(textTitleRes);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, userCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): userCount
        flag 2 (0x4L): userCountColor
        flag 3 (0x8L): userCountIcon
        flag 4 (0x10L): null
    flag mapping end*/
}
