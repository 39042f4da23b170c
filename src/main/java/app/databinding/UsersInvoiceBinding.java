/*
 * Binds a user-invoice payment screen to an InvoicePaymentModel, showing the invoice's
 * description, notes, user id, status and retail price. Setting the model, or a change in its
 * invoice LiveData, sets a dirtyFlags bit and requests a rebind. executeBindings then clears the
 * bits, reads the current invoice, and derives the price text and two view visibilities from its
 * status string. One included empty-state layout is invalidated, given the lifecycle owner and
 * executed along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.EditIQView;
import com.elbetra.resellers.domain.responses.users.UsersInvoice;
import com.google.android.material.appbar.AppBarLayout;
import invoicepayment.InvoicePaymentModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UsersInvoiceBinding extends InvoicePaymentBinding2 {
  
  /**
   * 21 mapped views. Index 1 holds the included empty-state layout, placed at slot 9.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
  
  /**
   * Ids of views with no expressions, mapped to slots 10 to 20.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final ConstraintLayout contentLayout;
  
  /**
   * Bits: 0x1 is the included layout (slot 0), 0x2 the invoice LiveData (slot 1), 0x4 the model
   * and 0x8 a full refresh. 0x10 to 0x80 are set only on the local copy inside executeBindings.
   * Starting at all ones keeps hasPendingBindings true until the constructor narrows it to 0x8.
   */
  private long dirtyFlags = -1L;
  
  static {
    sIncludes.setIncludes(1, new String[] { "layout_users_empty" }, new int[] { 9 }, new int[] { R.layout.layout_users_empty });
    sViewsWithIds.put(R.id.appBarLayout, 10);
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.text_toolbar_title, 12);
    sViewsWithIds.put(R.id.label_description, 13);
    sViewsWithIds.put(R.id.label_status, 14);
    sViewsWithIds.put(R.id.label_paid, 15);
    sViewsWithIds.put(R.id.label_discount, 16);
    sViewsWithIds.put(R.id.edit_discount, 17);
    sViewsWithIds.put(R.id.label_notes, 18);
    sViewsWithIds.put(R.id.button_set, 19);
    sViewsWithIds.put(R.id.progress_bar, 20);
  }
  
  public UsersInvoiceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  
  /**
   * Bit 0x1 lies outside mask 0xE, so an included-layout change only re-executes that layout.
   */
  private boolean onChangeEmptyUsersLayout(EmptyStateBinding4 binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      }
    } 
    return false;
  }
  
  /**
   * Bit 0x2 lies inside 0xE and causes a full re-read of the invoice.
   */
  private boolean onChangeInvoiceLiveData(MutableLiveData<UsersInvoice> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      }
    } 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 alone is enough because it lies inside mask 0xE, so every view write runs.
      this.dirtyFlags = 8L;
    } 
    this.emptyState.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      case 1:
        return onChangeInvoiceLiveData((MutableLiveData<UsersInvoice>)object, fieldId);
      case 0:
        break;
    } 
    return onChangeEmptyUsersLayout((EmptyStateBinding4)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.emptyState.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public void setInvoiceModel(InvoicePaymentModel invoicePaymentModel) {
    // Bit 0x4 makes the next pass fetch and register the new model's invoice LiveData. 41 matches
    // the id that setVariable accepts.
    this.mInvoiceModel = invoicePaymentModel;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long flags;
    // Taking and clearing the bits under the lock keeps changes that arrive during the pass for
    // the next one.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    InvoicePaymentModel invoicePaymentModel = this.mInvoiceModel;
    long invoiceFlags = flags & 0xEL;
    UsersInvoice usersInvoice;
    String invoiceStatus;
    String userId;
    boolean paidIgnoreCase;
    int paidVisibility;
    String invoiceDescription;
    String notes;
    if (invoiceFlags != 0L) {
      LiveData<UsersInvoice> liveData;
      if (invoicePaymentModel != null) {
        liveData = invoicePaymentModel.getInvoiceLiveData();
      } else {
        liveData = null;
      } 
      // Slot 1 matches case 1 in onFieldChange. A null LiveData clears the registration.
      updateLiveDataRegistration(1, liveData);
      if (liveData != null) {
        usersInvoice = liveData.getValue();
      } else {
        usersInvoice = null;
      } 
      if (usersInvoice != null) {
        invoiceStatus = usersInvoice.getInvoiceStatus();
        userId = usersInvoice.getUserId();
        invoiceDescription = usersInvoice.getInvoiceDescription();
        notes = usersInvoice.getNotes();
      } else {
        invoiceStatus = null;
        userId = null;
        invoiceDescription = null;
        notes = null;
      } 
      boolean paid;
      // paid needs the exact text "Paid", while paidIgnoreCase accepts any casing. A null status
      // makes both false.
      if (invoiceStatus != null) {
        paid = invoiceStatus.equals("Paid");
        paidIgnoreCase = invoiceStatus.equalsIgnoreCase("Paid");
      } else {
        paidIgnoreCase = false;
        paid = false;
      } 
      // bits 0x40/0x80 choose whether the retail price text is formatted
      if (invoiceFlags != 0L)
        flags |= paid ? 32L : 16L; 
      if ((flags & 0xEL) != 0L) {
        // Inside this branch invoiceFlags is non-zero, so this test always passes. 128 is chosen
        // exactly when the status matches "Paid" in any case.
        if (paidIgnoreCase) {
          flags |= 128L;
        } else {
          flags |= 64L;
        } 
      } 
      // 8 is View.GONE and 0 is View.VISIBLE, so an exact "Paid" hides editPaymentMethod and
      // textHelp.
      if (paid) {
        paidVisibility = 8;
      } else {
        paidVisibility = 0;
      } 
    } else {
      usersInvoice = null;
      invoiceStatus = null;
      userId = null;
      paidIgnoreCase = false;
      paidVisibility = 0;
      invoiceDescription = null;
      notes = null;
    } 
    String retailPrice;
    if ((128L & flags) != 0L) {
      double d;
      if (usersInvoice != null) {
        d = usersInvoice.getRetailPrice();
      } else {
        d = 0.0D;
      } 
      // The view is used only for its resources. The price double is formatted through the
      // decimal_zero string resource.
      retailPrice = this.editRepeatPassword.getResources().getString(R.string.decimal_zero, new Object[] { Double.valueOf(d) });
    } else {
      retailPrice = null;
    } 
    long bindFlags = flags & 0xEL;
    if (bindFlags != 0L) {
      // Worked cases: "Paid" gives a formatted price with both views hidden. "PAID" gives a
      // formatted price with both views shown. Any other status, or no invoice, gives empty price
      // text with both views shown.
      if (!paidIgnoreCase)
        retailPrice = ""; 
    } else {
      retailPrice = null;
    } 
    // Views are written only when a bit in 0xE was set, so an include-only change leaves them
    // untouched.
    if (bindFlags != 0L) {
      TextViewBindingAdapter.setText(this.invoiceMemo, invoiceDescription);
      TextViewBindingAdapter.setText(this.editRepeat, notes);
      this.editRepeatPassword.setText(retailPrice);
      this.editPaymentMethod.setVisibility(paidVisibility);
      TextViewBindingAdapter.setText(this.textViewTitle2, userId);
      this.textHelp.setVisibility(paidVisibility);
      TextViewBindingAdapter.setText(this.invoiceStatus, invoiceStatus);
    } 
    // The included layout is executed on every pass.
    ViewDataBinding.executeBindingsOn(this.emptyState);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    // Also reports pending when the included layout has its own unapplied changes.
    return this.emptyState.hasPendingBindings();
  }
  
  private UsersInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observable slots handled by onFieldChange.
    super(bindingComponent, root, 2, (AppBarLayout)bindings[10], (Button)bindings[19], (CoordinatorLayout)bindings[0], (EmptyStateBinding4)bindings[9], (TextView)bindings[3], (EditIQView)bindings[17], (EditText)bindings[8], (EditIQView)bindings[7], (TextView)bindings[13], (TextView)bindings[16], (TextView)bindings[18], (TextView)bindings[15], (TextView)bindings[5], (TextView)bindings[14], (TextView)bindings[2], (ProgressBar)bindings[20], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[12], (Toolbar)bindings[11]);
    this.contentLayout = (ConstraintLayout)bindings[1];
    this.contentLayout.setTag(null);
    this.editPaymentMethod.setTag(null);
    this.invoiceMemo.setTag(null);
    setContainedBinding(this.emptyState);
    this.textHelp.setTag(null);
    this.editRepeat.setTag(null);
    this.editRepeatPassword.setTag(null);
    this.textViewTitle2.setTag(null);
    this.invoiceStatus.setTag(null);
    this.invoiceMemo.setTag(null);
    setRootTag(root);
    // Ends with invalidateAll so the first pass binds every view.
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean handled = false;
    // Any other id returns false.
    if (41 == variableId) {
      setInvoiceModel((InvoicePaymentModel)variable);
      handled = true;
    } 
    return handled;
  }
}
