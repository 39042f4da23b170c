/*
 * Concrete binding that shows a UserLinkTest in a row of six text views. When the linkTest bit or
 * the invalidate bit is set, executeBindings reads the test's connection quality, date and up and
 * down usage. It splits the date into a day part and a time part and hands the whole test and its
 * quality to app binding adapters. setLinkTest marks bit 0x1 and requests a rebind, while
 * setHandler only stores the handler, so it triggers no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserLinkTestBindingImpl extends RowLinkTestHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because every view used here carries a binding tag, so mapBindings needs no ID
        // lookup.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserLinkTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 for the root and 1 to 6 for the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UserLinkTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, which differs from slot
        // order: the first view comes from slot 6.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textDetail.setTag(null);
        this.textValue.setTag(null);
        this.textStatus.setTag(null);
        this.textAction.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate bit; the update mask 0x5 covers it together with the linkTest
            // bit 0x1.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the linkTest variable ID and 9 the handler variable ID; other IDs return false.
        if (20 == variableId) {
            setLinkTest((com.elbetra.resellers.domain.responses.users.UserLinkTest) variable);
        } else if (9 == variableId) {
            setHandler((app.linktest.LinkTestHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLinkTest(@Nullable com.elbetra.resellers.domain.responses.users.UserLinkTest LinkTest) {
        this.mLinkTest = LinkTest;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setHandler(@Nullable app.linktest.LinkTestHandler Handler) {
        // Only stores the handler: no dirty bit is set and no rebind is requested.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String connectionQuality = null;
        com.elbetra.resellers.domain.responses.users.UserLinkTest linkTest = mLinkTest;
        java.lang.String date = null;
        java.lang.String routerUsageUp = null;
        java.lang.String routerUsageDown = null;
        java.lang.String dayString = null;
        String dateString = null;
        java.lang.String formattedDate = null;

        // Mask 0x5 is linkTest or invalidate; with a null linkTest every derived string stays
        // null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (linkTest != null) {
                // read linkTest.connectionQuality
                connectionQuality = linkTest.getConnectionQuality();
                // read linkTest.date
                date = linkTest.getDate();
                // read linkTest.routerUsageUp
                routerUsageUp = linkTest.getRouterUsageUp();
                // read linkTest.routerUsageDown
                routerUsageDown = linkTest.getRouterUsageDown();
            }


            // For a date shaped YYYY-MM-DD?hh:mm..., substring(0, 10) gives YYYY-MM-DD and
            // substring(11, 16) gives hh:mm; a non-null date shorter than 16 characters makes
            // substring throw StringIndexOutOfBoundsException.
            if (date != null) {
                // read date.substring(0, 10)
                dayString = date.substring(0, 10);
                // read date.substring(11, 16)
                dateString = date.substring(11, 16);
            }

            // Turns YYYY-MM-DD into YYYY.MM.DD; dayString is null only when date is null.
            if (dayString != null) {
                // read date.substring(0, 10).replace("-", ".")
                formattedDate = dayString.replace("-", ".");
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both app adapters receive their inputs even when these are null, so they decide what
            // a missing test or quality shows.
            app.ui.bindings.BindingAdaptersKt.setDeviceSummary(this.textTitle, linkTest);
            app.ui.bindings.BindingAdaptersKt.setConnectionQualityBackground(this.textSubtitle, connectionQuality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDetail, formattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, dateString);
            // Download usage goes to textStatus and upload usage to textAction.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, routerUsageDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAction, routerUsageUp);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linkTest
    flag mapping end*/
}
