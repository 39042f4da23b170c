/*
 * Wires a date-range sheet's four clickable views (cancelButton, confirmButton, valueText and
 * actionText) to one shared View.OnClickListener held in mClickListener. The constructor maps the
 * inflated views, hands them to the superclass and creates four ClickCallback objects whose source
 * ids 1 to 4 all lead back to onClick here. In pendingFlags, bit 0x2 is the one-time wiring of
 * those callbacks to their views. Bit 0x1 only records a new listener, which is read afresh at
 * each click rather than bound into a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.generated.callback.ClickCallback;

import com.elbetra.resellers.R;

public class DateRangeBinding extends UserDateSheetBinding implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 5 to 9 of the array that mapBindings fills come from these ids; slots 0 to 4 hold the
   * root and the four views passed to the superclass as buttons and clickable texts.
   */
  private static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.text_title, 5);
    viewIds.put(R.id.line_title, 6);
    viewIds.put(R.id.label_from_date, 7);
    viewIds.put(R.id.label_separator, 8);
    viewIds.put(R.id.label_to_date, 9);
  }
  // views
  private final LinearLayout rootLayout;
  private final View.OnClickListener fourthListener;
  private final View.OnClickListener secondListener;
  private final View.OnClickListener firstListener;
  private final View.OnClickListener thirdListener;

  // dirty flag
  private  long pendingFlags = -1L;

  public DateRangeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
  }
  private DateRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.valueText.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    // listeners
    this.firstListener = new ClickCallback(this, 4);
    this.fourthListener = new ClickCallback(this, 2);
    this.secondListener = new ClickCallback(this, 3);
    this.thirdListener = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable field is registered and none can
    // trigger a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    // Only variable id 21 belongs to this layout, and any other id returns false so the caller
    // knows it was not applied. A value of the wrong type fails the cast with ClassCastException.
    if (21 == variableId) {
      setClickListener((android.view.View.OnClickListener) object);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x1 makes hasPendingBindings true, yet executeBindings does no view work for it. The
      // new listener takes effect at the next click because onClick reads the field directly.
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;
    // clickListener
    android.view.View.OnClickListener clickListener = this.mClickListener;

    switch(sourceId) {
      case 1: {
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 4: {
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long pendingFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the same lock the setters use, so a bit raised
      // during this pass survives for the next one.
      pendingFlags = this.pendingFlags;
      this.pendingFlags = 0;
    }

    // Only the first pass, or one after invalidateAll, wires the callbacks. For example, after
    // setClickListener alone the snapshot is 0x1, and this block is skipped.
    if ((pendingFlags & 0x2L) != 0) {
        this.cancelButton.setOnClickListener(this.firstListener);
        this.confirmButton.setOnClickListener(this.secondListener);
        this.valueText.setOnClickListener(this.thirdListener);
        this.actionText.setOnClickListener(this.fourthListener);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return pendingFlags != 0;
    }
  }
}
