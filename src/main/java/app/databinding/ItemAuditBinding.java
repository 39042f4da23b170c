/*
 * Binds one Audit record to a card layout. The constructor maps the inflated views into an array
 * by index, hands them to the superclass fields and schedules a first bind. setAudit stores the
 * record, sets dirty bit 0x1 and requests a rebind. executeBindings later swaps the bits out under
 * the lock and, when the audit bit or the full-invalidate bit is set, copies seven string getters
 * of the Audit into seven text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.affiliate.Audit;

public class ItemAuditBinding extends AffiliateAuditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.divider_admin_name, 8);
    sViewsWithIds.put(R.id.label_record_id, 9);
    sViewsWithIds.put(R.id.divider_record_id, 10);
    sViewsWithIds.put(R.id.label_request_ip, 11);
    sViewsWithIds.put(R.id.divider_request_ip_vertical, 12);
    sViewsWithIds.put(R.id.label_event_date, 13);
    sViewsWithIds.put(R.id.divider_request_ip_horizontal, 14);
    sViewsWithIds.put(R.id.label_event, 15);
    sViewsWithIds.put(R.id.divider_event_vertical, 16);
    sViewsWithIds.put(R.id.label_sub_event, 17);
    sViewsWithIds.put(R.id.divider_event_horizontal, 18);
    sViewsWithIds.put(R.id.label_event_details, 19);
  }

  public ItemAuditBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the length of the bindings array, one slot for each index from 0 to 19 read below.
    // sIncludes is null because this layout includes no other layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ItemAuditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags that mapBindings used to find these views. setRootTag then links the root
    // view back to this binding.
    this.cardRoot.setTag(null);
    this.payerText.setTag(null);
    this.payeeText.setTag(null);
    this.noteText.setTag(null);
    this.feeText.setTag(null);
    this.totalText.setTag(null);
    this.balanceText.setTag(null);
    this.referenceText.setTag(null);
    setRootTag(root);
    // Sets the full-invalidate bit, so the first executeBindings fills every text view even before
    // an Audit is set, with null text in that case.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses assignment rather than OR, so older bits are dropped. 0x4 alone already passes
        // every mask tested in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any bit set by a setter or by invalidateAll has not yet been consumed
      // by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 20 routes to setAudit, the same id that setAudit passes to notifyPropertyChanged, and id
    // 9 routes to setListener. Any other id returns false, so the caller knows this layout has no
    // such variable.
    if (20 == variableId) {
      setAudit((Audit) variable);
    }
    else if (9 == variableId) {
      setListener((app.audit.AuditFilterListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setAudit(@Nullable com.elbetra.resellers.domain.responses.affiliate.Audit Audit) {
    this.mAudit = Audit;
    synchronized(this) {
      // Uses the same lock under which executeBindings reads and resets the bits, so a bit set
      // during a bind is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  public void setListener(@Nullable app.audit.AuditFilterListener Listener) {
    // Only stores the listener. It sets no dirty bit and requests no rebind.
    this.listener = Listener;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and zeroes the bits in one locked step. The rest of the method works on the local
      // copy without holding the lock.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String auditUserID = null;
    java.lang.String auditEventCategory = null;
    java.lang.String auditEventDate = null;
    java.lang.String auditEventDesc = null;
    java.lang.String auditReferenceRecord = null;
    java.lang.String auditUserIP = null;
    java.lang.String auditEventSubCategory = null;
    com.elbetra.resellers.domain.responses.affiliate.Audit audit = this.mAudit;

    // 0x5 is the audit bit plus the invalidate bit. With a null audit the getters are skipped, all
    // seven strings stay null and the views are cleared.
    if ((dirtyFlags & 0x5L) != 0) {



                if (audit != null) {
                    // read audit.userID
                    auditUserID = audit.getUserID();
                    // read audit.eventCategory
                    auditEventCategory = audit.getEventCategory();
                    // read audit.eventDate
                    auditEventDate = audit.getEventDate();
                    // read audit.eventDesc
                    auditEventDesc = audit.getEventDesc();
                    // read audit.referenceRecord
                    auditReferenceRecord = audit.getReferenceRecord();
                    // read audit.userIP
                    auditUserIP = audit.getUserIP();
                    // read audit.eventSubCategory
                    auditEventSubCategory = audit.getEventSubCategory();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {

            // Each view receives one getter by position: payerText gets the user ID, payeeText the
            // category, noteText the date, feeText the description, totalText the reference
            // record, balanceText the IP and referenceText the sub-category.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payerText, auditUserID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeText, auditEventCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, auditEventDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, auditEventDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, auditReferenceRecord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, auditUserIP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceText, auditEventSubCategory);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }

  // variables
  @Nullable
  private app.audit.AuditFilterListener listener;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): audit
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
