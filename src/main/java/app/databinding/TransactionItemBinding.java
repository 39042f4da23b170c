/*
 * Binds one Transaction to a statement row. setTransaction stores the transaction and marks it
 * dirty; executeBindings later turns its fields into strings and visibilities and pushes them into
 * the row's views through app binding adapters. The dirty bits live in mDirtyFlags, guarded by
 * this object's lock: bit 1 marks a new transaction and bit 2 a full rebind, and either one runs
 * both the compute block and the apply block. The constructor finds the views once with
 * mapBindings and schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.BindingAdaptersKt;
import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.business.Transaction;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TransactionItemBinding extends BusinessStatementRowBinding  {

    /**
     * Null because the row includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot (14 to 30) in the 31-slot bindings array. Slots 0 to 13
     * hold the views the expressions drive, which mapBindings finds by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_first, 14);
        sViewsWithIds.put(R.id.label_date, 15);
        sViewsWithIds.put(R.id.line_second, 16);
        sViewsWithIds.put(R.id.label_notes, 17);
        sViewsWithIds.put(R.id.line_fifth, 18);
        sViewsWithIds.put(R.id.label_description, 19);
        sViewsWithIds.put(R.id.image_show_less, 20);
        sViewsWithIds.put(R.id.label_items_count, 21);
        sViewsWithIds.put(R.id.line_divider_vertical2, 22);
        sViewsWithIds.put(R.id.label_transaction_batch_no, 23);
        sViewsWithIds.put(R.id.label_related_user, 24);
        sViewsWithIds.put(R.id.line_vertical_refill, 25);
        sViewsWithIds.put(R.id.label_balance_after_transaction, 26);
        sViewsWithIds.put(R.id.line_sixth, 27);
        sViewsWithIds.put(R.id.label_reseller, 28);
        sViewsWithIds.put(R.id.line_third, 29);
        sViewsWithIds.put(R.id.line_fourth, 30);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type expected by the superclass parameter at that position. The
        // casts must match the view actually found in each slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CardView) bindings[0]
                , (ConstraintLayout) bindings[8]
                , (ImageView) bindings[20]
                , (ImageView) bindings[7]
                , (TextView) bindings[26]
                , (TextView) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[17]
                , (TextView) bindings[24]
                , (TextView) bindings[28]
                , (TextView) bindings[23]
                , (View) bindings[22]
                , (View) bindings[18]
                , (View) bindings[14]
                , (View) bindings[30]
                , (View) bindings[16]
                , (View) bindings[27]
                , (View) bindings[29]
                , (View) bindings[25]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.typeIcon.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout.setTag(null);
        this.actionIcon.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.noteText.setTag(null);
        this.extraText.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        this.infoText.setTag(null);
        this.subInfoText.setTag(null);
        this.captionText.setTag(null);
        this.footnoteText.setTag(null);
        // Associates this binding with root so that DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (20 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setTransaction(Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        String description = null;
        String notes = null;
        String date = null;
        String balanceText = null;
        String transactionIdText = null;
        String userId = null;
        String batchNoText = null;
        String itemCountText = null;
        int collapsedVisibility = 0;
        int expandedVisibility = 0;
        String operation = null;
        String resellerUser = null;
        // With a null transaction no getter runs: the strings stay null, the balance unboxes to 0
        // and transactionId stays 0, so valueText receives "0" and captionText "# 0".
        if ((dirtyFlags & 3) != 0) {
            Integer balance = null;
            Long batchNo = null;
            Boolean transactionCardExpanded = null;
            Integer itemCount = null;
            long transactionId = 0;
            if (transaction != null) {
                userId = transaction.getUserID();
                balance = transaction.getBalance();
                description = transaction.getDescription();
                notes = transaction.getNotes();
                date = transaction.getDate();
                batchNo = transaction.getBatchNo();
                transactionId = transaction.getTransactionID();
                transactionCardExpanded = transaction.isTransactionCardExpanded();
                operation = transaction.getOperation();
                resellerUser = transaction.getResellerUser();
                itemCount = transaction.getItemCount();
            }
            // safeUnbox turns a null Integer into 0 and a null Boolean into false, so a row with
            // no expanded flag renders collapsed.
            int balanceValue = ViewDataBinding.safeUnbox(balance);
            // For example, transaction ID 1042 becomes "# 1042".
            transactionIdText = "# " + transactionId;
            boolean isTransactionExpanded = ViewDataBinding.safeUnbox(transactionCardExpanded);
            if ((dirtyFlags & 3) != 0) {
                // flags 8/32 select the expanded state, 4/16 the collapsed one
                if (isTransactionExpanded) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }
            // The ternaries keep missing values as null; String.valueOf on a null Integer would
            // instead produce the text "null".
            batchNoText = batchNo != null ? batchNo.toString() : null;
            itemCountText = itemCount != null ? itemCount.toString() : null;
            // balanceValue is already unboxed, so a missing balance shows as "0" rather than
            // reaching the adapter as null.
            balanceText = String.valueOf(balanceValue);
            // The two visibilities are always opposite: expanded gives rootLayout VISIBLE and
            // actionIcon GONE, and collapsed gives the reverse.
            collapsedVisibility = isTransactionExpanded ? View.GONE : View.VISIBLE;
            expandedVisibility = isTransactionExpanded ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdaptersKt.setTransactionIcon(this.typeIcon, operation);
            this.rootLayout.setVisibility(expandedVisibility);
            this.actionIcon.setVisibility(collapsedVisibility);
            BindingAdaptersKt.bindTextOrPlaceholder(this.labelText, batchNoText);
            BindingAdaptersKt.setAmountText(this.valueText, balanceText);
            BindingAdaptersKt.setFullDateText(this.noteText, date);
            BindingAdaptersKt.bindTextOrPlaceholder(this.extraText, description);
            BindingAdaptersKt.bindTextOrPlaceholder(this.footerText, itemCountText);
            BindingAdaptersKt.bindTextOrPlaceholder(this.hintText, notes);
            BindingAdaptersKt.bindTextOrPlaceholder(this.infoText, userId);
            BindingAdaptersKt.bindTextOrPlaceholder(this.subInfoText, resellerUser);
            TextViewBindingAdapter.setText(this.captionText, transactionIdText);
            // Receives the whole Transaction, possibly null, rather than a string derived from it.
            BindingAdaptersKt.setTransactionAmount(this.footnoteText, transaction);
        }
    }
}
