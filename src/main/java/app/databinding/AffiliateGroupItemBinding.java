/*
 * Binds one AffiliateGroup into a card row. setAffiliateGroup stores the group, marks bit 1 dirty
 * and schedules a rebind. executeBindings later copies the active users, name, prepaid balance,
 * hierarchy and tests credit into five text views. Dirty bits are read and cleared under the
 * object lock, so a setter called during a pass only adds work for the next pass. The item handler
 * is only stored in the inherited field: it marks nothing dirty and touches no view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.base.ItemHandler;
import app.ui.bindings.BindingAdaptersKt;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.AffiliateGroup;

public class AffiliateGroupItemBinding extends AffiliateGroupBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final CardView mCardView;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.image_affiliate, 6);
        sViewsWithIds.put(R.id.divider_affiliate_name, 7);
        sViewsWithIds.put(R.id.label_hierarchy, 8);
        sViewsWithIds.put(R.id.divider_hierarchy, 9);
        sViewsWithIds.put(R.id.label_active_users, 10);
        sViewsWithIds.put(R.id.divider_active_users, 11);
        sViewsWithIds.put(R.id.label_test_users, 12);
    }

    public AffiliateGroupItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one above the highest index used (12).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AffiliateGroupItemBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // Each slot is cast to its widget type. The order must match the parent constructor's
        // parameters, or views land in the wrong fields or the cast fails.
        super(bindings, root, 0, (View) bindingComponent[11], (View) bindingComponent[7], (View) bindingComponent[9],
                (ImageView) bindingComponent[6], (TextView) bindingComponent[10], (TextView) bindingComponent[8], (TextView) bindingComponent[12],
                (TextView) bindingComponent[4],
                (TextView) bindingComponent[1],
                (TextView) bindingComponent[2],
                (TextView) bindingComponent[3],
                (TextView) bindingComponent[5]);
        // The -1 is replaced by invalidateAll's value 4 at the end of this constructor.
        mDirtyFlags = -1;
        mCardView = (CardView) bindingComponent[0];
        // Clears the tags that mapBindings used to locate the bound views once they are mapped.
        mCardView.setTag(null);
        labelView.setTag(null);
        detailView.setTag(null);
        statusView.setTag(null);
        dateView.setTag(null);
        footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone requests a full pass. executeBindings tests mask 5, so every text view
            // is refreshed even when no group has been set yet.
            mDirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 20 and 9 are generated variable ids. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (20 == variableId) {
            setAffiliateGroup((AffiliateGroup)variable);
        } else {
            if (9 != variableId) {
                return false;
            }

            setAffiliateHandler((ItemHandler<AffiliateGroup>)variable);
        }

        return true;
    }

    public void setAffiliateGroup(@Nullable AffiliateGroup affiliateGroup) {
        this.affiliateGroup = affiliateGroup;
        synchronized(this) {
            mDirtyFlags |= 1;
        }

        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Stores only. It sets no dirty bit, sends no notification and requests no rebind, so changing
     * the handler never alters what the views show.
     */
    public void setAffiliateHandler(@Nullable ItemHandler<AffiliateGroup> viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running during this pass sets bits
            // for a fresh pass and none are lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AffiliateGroup affiliateGroup = this.affiliateGroup;
        int affiliatePrepaid = 0;
        // Mask 5 covers bit 1 (group set) and bit 4 (full pass). For example, after invalidateAll,
        // 4 & 5 = 4, so the views are rebound.
        long dirtyFlagsForUser = dirtyFlags & 5L;
        int affiliateActiveUsers = 0;
        String affiliateActiveUsersFormatted = null;
        int affiliateTests = 0;
        String affiliateTestsFormatted = null;
        String affiliateName = null;
        String affiliatePrepaidFormatted = null;
        String affiliateHierarchy = null;
        if (dirtyFlagsForUser != 0L) {
            // With a null group the counts stay 0 and the strings stay null, so the three count
            // views get "0" and the name and hierarchy views get null.
            if (affiliateGroup != null) {
                affiliateActiveUsers = affiliateGroup.getActiveUsers();
                affiliateTests = affiliateGroup.getTestsCredit();
                affiliateName = affiliateGroup.getAffiliateName();
                affiliatePrepaid = affiliateGroup.getDepositBalanceValue();
                affiliateHierarchy = affiliateGroup.getAffiliateHierarchy();
            }

            affiliateActiveUsersFormatted = String.valueOf(affiliateActiveUsers);
            affiliateTestsFormatted = String.valueOf(affiliateTests);
            affiliatePrepaidFormatted = String.valueOf(affiliatePrepaid);
        }

        if (dirtyFlagsForUser != 0L) {
            TextViewBindingAdapter.setText(labelView, affiliateActiveUsersFormatted);
            TextViewBindingAdapter.setText(detailView, affiliateName);

            // The prepaid balance goes through the app's setAmountText adapter rather than a plain
            // setText.
            BindingAdaptersKt.setAmountText(statusView, affiliatePrepaidFormatted);

            TextViewBindingAdapter.setText(dateView, affiliateHierarchy);
            TextViewBindingAdapter.setText(footerView, affiliateTestsFormatted);
        }
    }
}
