/*
 * Binds a PrepaidCardOrder and a CardsCallback to the views of a prepaid card order card. setOrder
 * and setHandler store into superclass fields and mark dirty bits. executeBindings turns the order
 * into display values (batch label, total, creation time, status and a done flag) and writes them
 * to the views. A single ClickCallback on the image passes the order's cards to the handler at
 * click time, but only when both are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.business.orders.PrepaidCardOrder;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.BindingAdaptersKt;
import app.generated.callback.ClickCallback;
import prepaid.orders.CardsCallback;

@SuppressWarnings("unchecked")
public class PrepaidCardOrderBinding2 extends PrepaidCardOrderBinding implements ClickCallback.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 7 to 17 hold views found by id that take no expressions; slots 0 to 6 are the tagged
   * views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.line_top, 7);
      sViewsWithIds.put(R.id.label_cards, 8);
      sViewsWithIds.put(R.id.guideline_30, 9);
      sViewsWithIds.put(R.id.label_amount, 10);
      sViewsWithIds.put(R.id.guideline_55, 11);
      sViewsWithIds.put(R.id.label_card_price, 12);
      sViewsWithIds.put(R.id.guideline_80, 13);
      sViewsWithIds.put(R.id.label_summary, 14);
      sViewsWithIds.put(R.id.recycler_subscription, 15);
      sViewsWithIds.put(R.id.line_top2, 16);
      sViewsWithIds.put(R.id.label_order_total, 17);
  }

  // views
  @NonNull
  private final TextView mboundView2;

  private final View.OnClickListener onClickListener;

  /**
   * Bits: 0x1 means order changed, 0x2 means handler changed, and 0x4 means a full rebind. The
   * initial -1 keeps everything pending until invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;
  public PrepaidCardOrderBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots in all: seven tagged views plus eleven id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private PrepaidCardOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.card.setTag(null);
    this.image.setTag(null);
    // Slot 2 is a TextView the superclass does not expose; its visibility follows the same done
    // flag as the image.
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.footerText.setTag(null);
    this.totalText.setTag(null);
    this.noteText.setTag(null);
    this.disclaimerText.setTag(null);
    setRootTag(root);
    // listeners
    this.onClickListener = new ClickCallback(this, 1);
    // The callback created just above uses id 1, the only case onClick handles. invalidateAll then
    // sets bit 0x4 so the first pass attaches it and fills all views.
    invalidateAll();
  }

  public void setHandler(@Nullable CardsCallback Handler) {
    // The handler is stored in the superclass field named viewModel, and onClick reads it from
    // there.
    this.viewModel = Handler;
    synchronized(this) {
      // Bit 0x2 alone changes no view, because the handler is only read when a click arrives.
      mDirtyFlags |= 0x2L;
    }
    // 9 and 20 are the ids setVariable maps to handler and order.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  public void setOrder(@Nullable PrepaidCardOrder Order) {
    this.prepaidCardOrder = Order;
    synchronized(this) {
      // Bit 0x1 falls inside the 0x5 mask, so the next pass reformats every order-derived value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 sits in both tested masks, so one rebind refreshes the texts, the visibilities
        // and the click listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Returns false for any id other than 20 or 9; a value of the wrong type throws
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      if (20 == variableId) {
          setOrder((PrepaidCardOrder) variable);
      }
      else if (9 == variableId) {
          setHandler((CardsCallback) variable);
      }
      else {
          return false;
      }
    return true;
  }

  /**
   * No observable fields are registered, so none can request a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // OnCardsSelected
        CardsCallback handler = viewModel;
        // Both values are read at click time, so a handler or order set after binding is used
        // without waiting for a rebind.
        PrepaidCardOrder order = prepaidCardOrder;
        boolean handlerNotNull = handler != null;
        boolean orderNotNull = order != null;
        // If either the handler or the order is null, the click does nothing.
        boolean temp = handlerNotNull && orderNotNull;
        if (temp) {


          handler.onCardsSelected(order.getCards());
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and cleared under the lock, so setter calls made during binding
      // schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Local Fields

    Integer OrderTotal = null;
    Integer BatchNo = null;
    PrepaidCardOrder Order = prepaidCardOrder;
    boolean isDone = false;
    String Status = null;
    String createdAt = null;
    String batchText = null;
    String orderTotalText = null;
    // With a null order, OrderTotal, BatchNo, Status and createdAt stay null and flow into the
    // defaults below.
    if ((dirtyFlags & 0x5L) != 0) {
      // read Order
      if (Order != null) {
        OrderTotal = Order.getOrderTotal();
        createdAt = Order.getCreatedAt();
        BatchNo = Order.getBatchNo();
        Status = Order.getStatus();
      }

      // missing numbers are shown as 0
      int orderTotalValue = ViewDataBinding.safeUnbox(OrderTotal);
      int batchNoValue = ViewDataBinding.safeUnbox(BatchNo);
      if (Status != null) {
        // Only the exact, case-sensitive string "Done" counts. "done" or a null status gives
        // false.
        isDone = Status.equals("Done");
      }
      // For example, a total of 150 becomes "150" and is handed to setAmountText; a null total
      // becomes "0".
      orderTotalText = String.valueOf(orderTotalValue);
      // For example, batch number 42 gives "#42", while a null batch number gives "#0".
      batchText = "#".concat(String.valueOf(batchNoValue));
    }
    // The listener is final, so it is attached only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      this.image.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The image and mboundView2 receive the same isDone flag, so they switch together.
      BindingAdaptersKt.setVisibleIf(this.image, isDone);
      BindingAdaptersKt.setVisibleIf(this.mboundView2, isDone);
      TextViewBindingAdapter.setText(this.footerText, batchText);
      // createdAt goes to totalText, while the formatted total goes to noteText through
      // setAmountText.
      TextViewBindingAdapter.setText(this.totalText, createdAt);
      BindingAdaptersKt.setAmountText(this.noteText, orderTotalText);
      // The raw status fills disclaimerText and is also passed to setStatusBackground for the same
      // view.
      TextViewBindingAdapter.setText(this.disclaimerText, Status);
      BindingAdaptersKt.setStatusBackground(this.disclaimerText, Status);
    }
  }
}
