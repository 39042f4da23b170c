/*
 * Binds one NeededCard to a card layout and forwards clicks to a NeededCardClickListener. setCard
 * and setViewModel each store a value, set a dirty bit and request a rebind. executeBindings reads
 * the card, turns its counts into strings, formats the account-cost label and writes everything to
 * the views, and on the full-invalidate pass it attaches one click listener. The click comes back
 * through ClickCallback into onClick, which reads the current listener and card at click time, so
 * neither needs a rebind to take effect.
 */
package app.databinding;

import app.generated.callback.ClickCallback;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public class ItemNeededCardBinding extends NeededCardBinding  implements ClickCallback.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.divider_subscription_name, 9);
    sViewsWithIds.put(R.id.guideline_33, 10);
    sViewsWithIds.put(R.id.guideline_50, 11);
    sViewsWithIds.put(R.id.guideline_66, 12);
    sViewsWithIds.put(R.id.label_available_cards, 13);
    sViewsWithIds.put(R.id.divider_available_card_vertical, 14);
    sViewsWithIds.put(R.id.label_expire_users, 15);
    sViewsWithIds.put(R.id.divider_expire_users_vertical, 16);
    sViewsWithIds.put(R.id.label_needed_cards, 17);
    sViewsWithIds.put(R.id.divider_available_card_horizontal, 18);
    sViewsWithIds.put(R.id.label_account_cost, 19);
    sViewsWithIds.put(R.id.divider_account_cost_vertical, 20);
    sViewsWithIds.put(R.id.label_total_cost, 21);
    sViewsWithIds.put(R.id.divider_account_cost_horizontal, 22);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView cardView;
  /**
   * The superclass does not receive this view, so it is held here. executeBindings uses its
   * Resources to format the account-cost label.
   */
  @NonNull
  private final android.widget.TextView accountCostText;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  public ItemNeededCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots cover indexes 0 to 22, the highest index the constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ItemNeededCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.cardIcon.setTag(null);
    this.cardType.setTag(null);
    // The root card and accountCostText come from slots 0 and 8. They are assigned here because
    // the superclass constructor does not take them.
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.accountCostText = (android.widget.TextView) bindings[8];
    this.accountCostText.setTag(null);
    this.cardAmount.setTag(null);
    this.cardBalance.setTag(null);
    this.cardFee.setTag(null);
    this.cardNote.setTag(null);
    this.cardAction.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickCallback(this, 1);
    // The 0x4 bit set by invalidateAll makes the first pass also install the click listener on
    // accountCostText.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with the full-invalidate bit, which satisfies both the 0x5 data mask
        // and the 0x4 listener mask.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true until executeBindings has consumed every bit set since the last pass.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 9 routes to setViewModel, which stores its value in mCardPresenter, and id 20 routes to
    // setCard. Any other id leaves the binding unchanged and returns false.
    if (9 == variableId) {
      setViewModel((prepaid.NeededCardClickListener) variable);
    }
    else if (20 == variableId) {
      setCard((com.elbetra.resellers.domain.responses.business.NeededCard) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable prepaid.NeededCardClickListener ViewModel) {
    this.mCardPresenter = ViewModel;
    synchronized(this) {
      // Bit 0x2 is in neither mask tested by executeBindings, so the rebind this triggers changes
      // no view. onClick reads mCardPresenter directly.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  public void setCard(@Nullable com.elbetra.resellers.domain.responses.business.NeededCard Card) {
    this.mNeededCard = Card;
    synchronized(this) {
      // Bit 0x1 is part of mask 0x5, so a new card recomputes every text and the icon on the next
      // pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The bits are taken and zeroed under the lock, so a setter running during the bind leaves its
    // bit for the following pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer neededCardGetNeeded = null;
    java.lang.String neededCardGetAccountName = null;
    int neededCardGetNeededJavaLangObjectNull = 0;
    int neededCardGetCountJavaLangObjectNull = 0;
    int neededCardGetAvailableJavaLangObjectNull = 0;
    java.lang.Integer neededCardGetCount = null;
    java.lang.String accountCostTextAndroidStringOrderSubscriptionCardsNeededCardGetAccountName = null;
    java.lang.String neededCardGetAccountCostValueJavaLangString = null;
    java.lang.String neededCardGetNeededJavaLangObjectNullNeededCardGetAccountCostValueJavaLangString = null;
    java.lang.String neededCardGetCountJavaLangObjectNullJavaLangString = null;
    java.lang.String neededCardGetAvailableJavaLangObjectNullJavaLangString = null;
    java.lang.String neededCardGetNeededJavaLangObjectNullJavaLangString = null;
    int neededCardGetAccountCostValue = 0;
    java.lang.Integer neededCardGetAvailable = null;
    com.elbetra.resellers.domain.responses.business.NeededCard neededCard = this.mNeededCard;

    // The unit-cost string is taken from neededCardGetAccountCostValue before that same variable
    // is overwritten with cost × needed. Reordering those reads would make cardAmount show the
    // product.
    if ((dirtyFlags & 0x5L) != 0) {



                // With a null card the getters are skipped. safeUnbox then turns the null Integers
                // into 0, so available, count and needed all show "0", and both cost strings show
                // "0". getString still runs, with a null account name as its format argument.
                if (neededCard != null) {
                    // read neededCard.needed
                    neededCardGetNeeded = neededCard.getNeeded();
                    // read neededCard.accountName
                    neededCardGetAccountName = neededCard.getAccountName();
                    // read neededCard.accountCostValue
                    neededCardGetAccountCostValue = neededCard.getAccountCostValue();
                    // read neededCard.count
                    neededCardGetCount = neededCard.getCount();
                    // read neededCard.available
                    neededCardGetAvailable = neededCard.getAvailable();
                }


                // read ViewDataBinding.safeUnbox(neededCard.needed)
                neededCardGetNeededJavaLangObjectNull = ViewDataBinding.safeUnbox(neededCardGetNeeded);
                // read String.valueOf(neededCard.accountCostValue)
                neededCardGetNeededJavaLangObjectNullNeededCardGetAccountCostValueJavaLangString = java.lang.String.valueOf(neededCardGetAccountCostValue);
                // read ViewDataBinding.safeUnbox(neededCard.count)
                neededCardGetCountJavaLangObjectNull = ViewDataBinding.safeUnbox(neededCardGetCount);
                // read ViewDataBinding.safeUnbox(neededCard.available)
                neededCardGetAvailableJavaLangObjectNull = ViewDataBinding.safeUnbox(neededCardGetAvailable);
                // read accountCostText.getResources().getString(R.string.order_subscription_cards, neededCard.accountName)
                accountCostTextAndroidStringOrderSubscriptionCardsNeededCardGetAccountName = accountCostText.getResources().getString(R.string.order_subscription_cards, neededCardGetAccountName);
                // read neededCard.accountCostValue * ViewDataBinding.safeUnbox(neededCard.needed)
                neededCardGetAccountCostValue = (neededCardGetAccountCostValue) * (neededCardGetNeededJavaLangObjectNull);
                // read String.valueOf(ViewDataBinding.safeUnbox(neededCard.needed))
                neededCardGetNeededJavaLangObjectNullJavaLangString = java.lang.String.valueOf(neededCardGetNeededJavaLangObjectNull);
                // read String.valueOf(ViewDataBinding.safeUnbox(neededCard.count))
                neededCardGetCountJavaLangObjectNullJavaLangString = java.lang.String.valueOf(neededCardGetCountJavaLangObjectNull);
                // read String.valueOf(ViewDataBinding.safeUnbox(neededCard.available))
                neededCardGetAvailableJavaLangObjectNullJavaLangString = java.lang.String.valueOf(neededCardGetAvailableJavaLangObjectNull);
                // read String.valueOf(neededCard.accountCostValue * ViewDataBinding.safeUnbox(neededCard.needed))
                neededCardGetAccountCostValueJavaLangString = java.lang.String.valueOf(neededCardGetAccountCostValue);
    }
    // cardAmount shows the unit cost. cardAction shows cost times needed, for example 1500 × 3 →
    // "4500". Both are int, so very large values wrap.
    if ((dirtyFlags & 0x5L) != 0) {

            // The subscription icon is chosen by setSubscriptionIcon from the account name, the
            // same string that cardType shows.
            app.ui.bindings.BindingAdaptersKt.setSubscriptionIcon(this.cardIcon, neededCardGetAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardType, neededCardGetAccountName);
            // The label is R.string.order_subscription_cards formatted with the account name,
            // taken from accountCostText's own Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountCostText, accountCostTextAndroidStringOrderSubscriptionCardsNeededCardGetAccountName);
            app.ui.bindings.BindingAdaptersKt.setAmountText(this.cardAmount, neededCardGetNeededJavaLangObjectNullNeededCardGetAccountCostValueJavaLangString);
            // cardBalance shows available, cardFee shows count and cardNote shows needed. Each is
            // unboxed to 0 first, so a null value prints "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardBalance, neededCardGetAvailableJavaLangObjectNullJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardFee, neededCardGetCountJavaLangObjectNullJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNote, neededCardGetNeededJavaLangObjectNullJavaLangString);
            app.ui.bindings.BindingAdaptersKt.setAmountText(this.cardAction, neededCardGetAccountCostValueJavaLangString);
    }
    // Only the full-invalidate bit attaches the listener, so it is installed once after
    // construction or after invalidateAll, not on every card change.
    if ((dirtyFlags & 0x4L) != 0) {

            this.accountCostText.setOnClickListener(clickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always reports no change.
    return false;
  }

  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // cardPresenter
    prepaid.NeededCardClickListener cardPresenter = this.mCardPresenter;
    // cardPresenter != null
    boolean cardPresenterJavaLangObjectNull = false;
    // neededCard
    com.elbetra.resellers.domain.responses.business.NeededCard neededCard = this.mNeededCard;



    // The presenter is read at click time. A click made before setViewModel, or after it is set to
    // null, is ignored.
    cardPresenterJavaLangObjectNull = (cardPresenter) != (null);
    if (cardPresenterJavaLangObjectNull) {




        // Passes the current mNeededCard, which is null if no card has been set.
        cardPresenter.onCardClick(neededCard);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): neededCard
      flag 1 (0x2L): cardPresenter
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
