/*
 * Binds one affiliate row: a card, an icon, a row container and a title are filled from three
 * variables, which are the affiliate, its list position and a click presenter. Each setter stores
 * its value, sets a bit in dirtyFlags under the object lock and requests a rebind. executeBindings
 * then takes and clears those bits and reruns only the view updates whose inputs changed. Card
 * taps come in through the single ClickCallback and go to the presenter along with the current
 * affiliate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.affiliate.AffiliateAdapter;
import app.generated.callback.ClickCallback;

public class AffiliateItemBinding extends AdapterAffiliatesBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Built once in the constructor with source id 1, and attached to the card only during a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // bit 0: presenter, bit 1: position, bit 2: affiliate, bit 3: full rebind
    private long dirtyFlags = -1L;

    public AffiliateItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View view) {
        // Maps four slots: the card at 0, the container at 1, the image at 2 and the title at 3.
        // There are no includes and no id map, so each view is found by its binding tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
                sIncludes, sViewsWithIds));
    }

    private AffiliateItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View view, Object[] objs) {
        super(bindingComponent, view, 0, (androidx.cardview.widget.CardView) objs[0], (android.widget.ImageView) objs[2], (android.widget.LinearLayout) objs[1], (android.widget.TextView) objs[3]);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        mCallback4 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit alone. Every mask in
            // executeBindings includes that bit, so the next pass refreshes all views and
            // reattaches the click listener.
            dirtyFlags = 8;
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
        // Ids 21, 11 and 4 map to the presenter, the position and the affiliate; any other id
        // returns false and stores nothing.
        if (21 == variableId) {
            setPresenter((AffiliateAdapter.AffiliateListener)variable);
        }
        else if (11 == variableId) {
            setPosition((java.lang.Integer)variable);
        }
        else if (4 == variableId) {
            setAffiliate((com.elbetra.resellers.domain.Affiliate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAffiliate(@Nullable com.elbetra.resellers.domain.Affiliate Affiliate) {
        this.mAffiliate = Affiliate;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable AffiliateAdapter.AffiliateListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero observable fields, so no change can be reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so a setter that runs during the pass
            // leaves a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer position = this.mPosition;
        com.elbetra.resellers.domain.Affiliate affiliate = this.mAffiliate;
        int affiliateGetAffiliateIndex1 = 0;
        java.lang.String affiliateAffiliateName = null;
        int positionGetValue1;
        // Mask 14 covers position, affiliate and full rebind. A null position unboxes to 0, and a
        // null affiliate leaves the index at 0. Example: setPosition(3) alone leaves the flags at
        // 2, so this branch pairs the current affiliate index with 3, while the mask-12 check
        // fails and the title text is left as it is.
        if ((dirtyFlags & 14) != 0) {
            positionGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(position);
            if (affiliate != null) {
                affiliateGetAffiliateIndex1 = affiliate.getAffiliateIndex();
            }
            if ((dirtyFlags & 12) != 0 && affiliate != null) {
                affiliateAffiliateName = affiliate.getAffiliateName();
            }
        } else {
            positionGetValue1 = 0;
        }
        if ((dirtyFlags & 8) != 0) {
            this.cardView.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 14) != 0) {
            AffiliateAdapter.setIconState(this.imageView, affiliateGetAffiliateIndex1, positionGetValue1);
            AffiliateAdapter.setRowBackground(this.container, affiliateGetAffiliateIndex1, positionGetValue1);
            AffiliateAdapter.setTextHighlight(this.titleView, affiliateGetAffiliateIndex1, positionGetValue1);
        }
        if ((dirtyFlags & 12) != 0) {
            // Runs only for an affiliate change or a full rebind; a null affiliate writes a null
            // name to the title.
            TextViewBindingAdapter.setText(this.titleView, affiliateAffiliateName);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Presenter and affiliate are read at tap time, not at bind time. A null presenter drops
        // the tap, a null affiliate is still passed on, and the source id is ignored because only
        // one callback exists.
        AffiliateAdapter.AffiliateListener presenter = this.mPresenter;
        boolean presenterJavaLangObjectNull = false;
        com.elbetra.resellers.domain.Affiliate affiliate = this.mAffiliate;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onAffiliateClick(affiliate);
        }
    }
}
