/*
 * Binds a NeededCard to four text views of a cost row: the account name, the needed count, the
 * account cost, and a total computed as needed times cost. setCard(), or setVariable() with id 20,
 * stores the card, sets dirty bit 0x1 and requests a rebind; invalidateAll() sets 0x2 for a full
 * pass. executeBindings() swaps the flags out under the lock, reads the card once, and writes all
 * four views whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.BindingAdaptersKt;
import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.business.NeededCard;

public class NeededCardBinding3 extends NeededCardBinding2 {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// The guidelines get slots 5 to 7 by id; slots 1 to 4 are the tagged text views, so
		// mapBindings is told 8 slots in all.
		sViewsWithIds.put(R.id.guideline_40, 5);
		sViewsWithIds.put(R.id.guideline_60, 6);
		sViewsWithIds.put(R.id.guideline_80, 7);
	}
	// views
	private final TextView accountCostView;
	private final TextView accountNameView;
	private final TextView neededView;
	private final TextView totalView;
	private final ConstraintLayout root;

	// bit 1: card changed, bit 2: initial full binding
	private long dirtyFlags = -1;

	public NeededCardBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private NeededCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Only the guidelines go to the superclass; the four text views stay private to this
		// class.
		super(bindingComponent, root, 0
				, (Guideline) bindings[5]
						, (Guideline) bindings[6]
								, (Guideline) bindings[7]
		);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		this.accountNameView = (TextView) bindings[1];
		this.accountNameView.setTag(null);
		this.neededView = (TextView) bindings[2];
		this.neededView.setTag(null);
		this.accountCostView = (TextView) bindings[3];
		this.accountCostView.setTag(null);
		this.totalView = (TextView) bindings[4];
		this.totalView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	// marks everything dirty and requests a rebind
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so a pending card-change bit is dropped; the 0x2 bit alone
			// still passes the 0x3 mask in executeBindings().
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	// true while changes are waiting to be bound
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	// sets a binding variable by its id
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any other id returns false, so the caller can tell the variable was not consumed here.
		if (20 == variableId) {
			setCard((NeededCard) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setCard(NeededCard Card) {
		this.neededCard = Card;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(20);
		// Bit 0x1 is raised before the rebind request so the next executeBindings() pass sees the new card.
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// writes the pending values into the views
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and zeroed inside the lock, so a setter that runs during
			// binding sets fresh bits for another pass instead of having them lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Double neededCardAccountCost = null;
		int neededCardNeeded = 0;
		Integer neededCardNeededJavaLangObjectNull = null;
		NeededCard Card = this.neededCard;
		int neededCardNeededIntegerJavaLangObjectNull = 0;
		String neededCardAccountName = null;
		double neededCardAccountCostDouble = 0;
		String neededCardNeededOverflowValue = null;
		String neededCardAccountCostOverflowValue = null;
		String neededCardTotal = null;

		if ((dirtyFlags & 0x3L) != 0) {



			// With a null card all three reads stay null. The name is then written as null, the
			// count shows "0", and the cost and total become "0.0".
			if (Card != null) {
				// read Card.needed
				neededCardNeededJavaLangObjectNull = Card.getNeeded();
				// read Card.accountCost
				neededCardAccountCost = Card.getAccountCost();
				// read Card.accountName
				neededCardAccountName = Card.getAccountName();
			}


			// safeUnbox maps a null Integer to 0 instead of throwing.
			neededCardNeeded = ViewDataBinding.safeUnbox(neededCardNeededJavaLangObjectNull);


			neededCardNeededIntegerJavaLangObjectNull = neededCardNeeded;
			neededCardAccountCostDouble = ViewDataBinding.safeUnbox(neededCardAccountCost);
			neededCardNeededOverflowValue = String.valueOf(neededCardNeededIntegerJavaLangObjectNull);
			neededCardAccountCostOverflowValue = String.valueOf(neededCardAccountCostDouble);
			// The int count is widened to double before multiplying. For example, needed 3 and
			// cost 2.5 give 7.5, which reaches setAmountText as the string "7.5".
			neededCardTotal = String.valueOf(neededCardNeeded * neededCardAccountCostDouble);
		}
		if ((dirtyFlags & 0x3L) != 0) {

			TextViewBindingAdapter.setText(this.accountNameView, neededCardAccountName);
			TextViewBindingAdapter.setText(this.neededView, neededCardNeededOverflowValue);
			// The cost and total strings go through the app's amount adapter, while the name and
			// count use the plain text adapter.
			BindingAdaptersKt.setAmountText(this.accountCostView, neededCardAccountCostOverflowValue);
			BindingAdaptersKt.setAmountText(this.totalView, neededCardTotal);
		}
	}
}
