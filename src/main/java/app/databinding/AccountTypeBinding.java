/*
 * Fills a card for one AccountType: an icon chosen from the type string, the count as text, and
 * the type string again as the description. setAccountType sets dirty bit 0x2 and invalidateAll
 * sets 0x4, and executeBindings consumes either under the lock and applies all three values
 * together. The listener given to setViewModel is kept in mAccountTypeModel but is not read while
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.AccountType;

import app.subscriptions.SubscriptionItemListener;

public class AccountTypeBinding extends AccountTypeItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // label_user has an id but no bound expression, so it is given slot 4 and handed to the
    // superclass as a plain view.
    sViewsWithIds.put(R.id.label_user, 4);
  }

  private final CardView cardView;

  private long dirtyFlags = -1L;
  public AccountTypeBinding(DataBindingComponent bindingComponent,
      View root) {
    // Five slots: 0 is the CardView root, 1 to 3 are the bound views and 4 is the id-only label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AccountTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.icon.setTag(null);
    this.nameText.setTag(null);
    this.descriptionText.setTag(null);
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
      // Id 9 takes the listener and id 20 the account type; other ids return false.
      if (9 == variableId) {
        setViewModel((SubscriptionItemListener) variable);
      }
      else if (20 == variableId) {
        setAccountType((AccountType) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Only stores the reference: no dirty bit, notification or rebind follows, so a change here is
   * not visible until something else triggers binding.
   */
  public void setViewModel(SubscriptionItemListener viewModel) {
    this.mAccountTypeModel = viewModel;
  }

  public void setAccountType(AccountType accountType) {
    this.mAccountType = accountType;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int accountTypeCount = 0;
    java.lang.String accountTypeAccountType = null;
    java.lang.String accountTypeCountJavaLangString = null;
    com.elbetra.resellers.domain.responses.AccountType accountType = this.mAccountType;

    if ((dirtyFlags & 0x6L) != 0) {



        // With a null accountType, count stays 0 and the type string stays null.
        if (accountType != null) {
          // read accountType.count
          accountTypeCount = accountType.getCount();
          // read accountType.accountType
          accountTypeAccountType = accountType.getAccountType();
        }


        // read String.valueOf(accountType.count)
        accountTypeCountJavaLangString = java.lang.String.valueOf(accountTypeCount);
    }
    // Both bits fall in mask 0x6, so any change rewrites every view; a count of 12 is shown as
    // "12", while a null accountType shows "0" with a null icon type and description.
    if ((dirtyFlags & 0x6L) != 0) {

      app.ui.bindings.BindingAdaptersKt.setSubscriptionIcon(this.icon, accountTypeAccountType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, accountTypeCountJavaLangString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, accountTypeAccountType);
    }
  }
}
