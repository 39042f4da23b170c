/*
 * Keeps one CheckedTextView row in step with one Account. setAccount stores the object and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2; both ask for a rebind. executeBindings later
 * takes and clears the bits under the lock and copies the checked state and name into the view. No
 * observers are registered, so edits inside an Account show only after setAccount or invalidateAll
 * runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.domain.responses.Account;

public class AccountBinding extends RowChangeAccountBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Begins with all bits set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long dirtyFlags = -1L;
  public AccountBinding(DataBindingComponent bindingComponent, View root) {
    // One view slot is mapped: with no includes and no id-only views, slot 0 is the checked row.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private AccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckedTextView) bindings[0]
        );
    this.accountCheck.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Id 1 is the only variable handled here; any other id returns false.
      if (1 == variableId) {
        setAccount((Account) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }


  @Override
  public void setAccount(Account account) {
    this.mAccount = account;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }



  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setAccount arriving mid-bind sets bits for the
      // next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean accountChecked = false;
    java.lang.String accountAccountName = null;
    Account account = this.mAccount;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null account leaves the row unchecked with null text.
        if (account != null) {
          // read account.checked
          accountChecked = account.isChecked();
          // read account.accountName
          accountAccountName = account.getAccountName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.accountCheck.setChecked(accountChecked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountCheck, accountAccountName);
    }
  }
}
