/*
 * Binds one card-order row: it copies the order's total price, quantity and subscription name into
 * three text views and sends taps on two icons to the presenter. Each setter stores its variable,
 * sets its bit in dirtyFlags and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and updates only the views whose inputs changed. Bit 0x1 marks a new order,
 * 0x2 a new presenter and 0x4 a full refresh, which the constructor triggers through
 * invalidateAll. Click handling reads the presenter and order when the tap happens, so it does not
 * wait for a rebind.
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

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickCallback;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.CardOrder;

import app.makeorder.CardOrderListener;

public class CardOrderItemBinding extends CardOrderBinding implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // card_quantity has an id but no binding expression, so mapBindings finds it by id and stores
    // it at index 6 of the seven-entry array.
    sViewsWithIds.put(R.id.card_quantity, 6);
  }

  private final ConstraintLayout rootLayout;

  private final View.OnClickListener clickListener2;

  private final View.OnClickListener clickListener1;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * binding runs.
   */
  private long dirtyFlags = -1;

  public CardOrderItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree and returns seven views indexed 0 to 6, which the
    // private constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CardOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    // The tags were only needed for mapBindings to locate these views, so they are cleared once
    // the views are captured.
    this.iconImage.setTag(null);
    this.secondaryIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.amountText.setTag(null);
    setRootTag(root);
    // Source ids 2 and 1 select the branch taken in onClick.
    this.clickListener2 = new ClickCallback(this, 2);
    this.clickListener1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending bits become the single full-refresh bit.
      // executeBindings treats that bit as covering both the texts and the click listeners.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after any setter until
      // the next pass.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The ids match those passed to notifyPropertyChanged in setOrder and setPresenter. Any other
    // id returns false and leaves both variables unchanged.
    if (20 == variableId) {
      setOrder((CardOrder) variable);
    }
    else if (21 == variableId) {
      setPresenter((CardOrderListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrder(CardOrder Order) {
    this.cardOrder = Order;
    // Bit 0x1 lies inside the 0x5 mask, so the next executeBindings rewrites all three text views.
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  public void setPresenter(CardOrderListener Presenter) {
    this.viewModel = Presenter;
    // Bit 0x2 falls outside both masks in executeBindings, so a presenter change rewrites no view;
    // onClick reads the new presenter directly.
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // order
        CardOrder order = cardOrder;
        // presenter
        CardOrderListener presenter = viewModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




          presenter.onSecondaryIconClick(order);
        }
        break;
      }
      case 2: {
        // order
        CardOrder order = cardOrder;
        // presenter
        CardOrderListener presenter = viewModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




          presenter.onIconClick(order);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter called during this pass sets
      // fresh bits for the next pass instead of losing them.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String cardOrderDoubleGetTotalPrice = null;
    java.lang.String stringValueOfOrderGetQuantity = null;
    com.elbetra.resellers.domain.CardOrder order = cardOrder;
    java.lang.String orderGetSubscriptionName = null;
    int orderGetQuantity = 0;
    double orderGetTotalPrice = 0;

    if ((dirtyFlags & 0x5L) != 0) {



        // With a null order the defaults stay, so the views show "0.0", "0" and no text. For
        // example, totalPrice 12.5 and quantity 3 become "12.5" and "3".
        if (order != null) {
          // read order.totalPrice
          orderGetTotalPrice = order.getTotalPrice();
          // read order.quantity
          orderGetQuantity = order.getQuantity();
          // read order.subscriptionName
          orderGetSubscriptionName = order.getSubscriptionName();
        }


        // read String.valueOf(order.totalPrice)
        cardOrderDoubleGetTotalPrice = java.lang.String.valueOf(orderGetTotalPrice);
        // read String.valueOf(order.quantity)
        stringValueOfOrderGetQuantity = java.lang.String.valueOf(orderGetQuantity);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Listeners are attached only on a full refresh, since the two listener objects are final
      // and never change.
      this.iconImage.setOnClickListener(this.clickListener2);
      this.secondaryIcon.setOnClickListener(this.clickListener1);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // titleText gets the price, subtitleText the quantity and amountText the subscription name.
      TextViewBindingAdapter.setText(this.titleText, cardOrderDoubleGetTotalPrice);
      TextViewBindingAdapter.setText(this.subtitleText, stringValueOfOrderGetQuantity);
      TextViewBindingAdapter.setText(this.amountText, orderGetSubscriptionName);
    }
  }
}
