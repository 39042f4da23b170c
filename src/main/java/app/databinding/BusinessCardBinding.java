/*
 * Binds a business card row: an account name goes into the second text and a price into the first,
 * and the price depends on whether the card is selected. setCards and setSelected store their
 * value, set a dirty bit and request a rebind; executeBindings then copies and clears the bits
 * under the lock and updates only the views whose inputs changed. Bit 0x1 marks the selection, 0x2
 * the cards and 0x4 a full rebind from invalidateAll; bits 0x8 and 0x10 exist only inside
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.business.CardsResponse;
import com.elbetra.resellers.domain.responses.business.ValueSign;
import cards.ui.PriceBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BusinessCardBinding extends CardPricesBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the logo is found by id, in slot 3; slots 1 and 2 are the tagged text views and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.image_logo, 3);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    /**
     * @param bindingComponent The binding component.
     * @param root             The root view to bind.
     */
    public BusinessCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private BusinessCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.textFirst.setTag(null);
        this.textSecond.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean result = true;
        // Unknown variable ids return false, so the caller knows the value was not taken.
        if (18 == variableId) {
            setSelected((Boolean) object);
        } else if (6 == variableId) {
            setCards((CardsResponse) object);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setCards(CardsResponse cards) {
        this.cards = cards;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setSelected(Boolean selected) {
        // The selection is stored in the inherited enabled field, which executeBindings reads
        // back.
        this.enabled = selected;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean enabled = this.enabled;
        CardsResponse cards = this.cards;
        String accountName = null;

        ValueSign endUserAccount = null;
        ValueSign account = null;
        boolean selected = false;

        long selectedFlags = dirtyFlags & 0x7L;

        if (selectedFlags != 0) {
            // safeUnbox turns a null selection into false, so a null selection shows the account
            // price.
            selected = safeUnbox(enabled);
            if (selectedFlags != 0) {
                if (selected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        long cardDirtyFlags = dirtyFlags & 0x6L;
        if (cardDirtyFlags != 0) {
            if (cards != null) {
                accountName = cards.getAccountName();
            }
        }

        long priceDirtyFlags = dirtyFlags & 0x18L;
        if (priceDirtyFlags != 0) {
            // 0x10 marks a selected card, 0x8 an unselected one
            boolean selectedUnbox = (dirtyFlags & 0x10l) != 0;
            boolean unSelectedUnbox = (dirtyFlags & 0x8l) != 0;

            if (selectedUnbox) {
                if (cards != null) {
                    endUserAccount = cards.getSellingEndUserAccountPrice();
                }
            }

            if (unSelectedUnbox) {
                if (cards != null) {
                    account = cards.getAccountPrice();
                }
            }
        }

        // Example: setSelected(true) alone leaves dirtyFlags at 0x1, which adds 0x10. The selling
        // end-user price is read and, because selected is true, kept for textFirst. textSecond is
        // not touched because neither 0x2 nor 0x4 is set.
        long price = dirtyFlags & 0x7L;
        if (price != 0) {
            // For an unselected card, the account price read under 0x8 becomes the value shown in
            // textFirst.
            if (!selected) {
                endUserAccount = account;
            }
        } else {
            // With none of 0x1, 0x2 or 0x4 set, no price is written, so this null has no effect.
            endUserAccount = null;
        }

        if (price != 0) {
            PriceBindingAdaptersKt.setValueSign(textFirst, endUserAccount);
        }

        // The account name is rewritten only when the cards or a full rebind are dirty; a null
        // cards object writes null.
        if (cardDirtyFlags != 0) {
            TextViewBindingAdapter.setText(textSecond, accountName);
        }
    }
}
