/*
 * Binds one free-call option row so that a click on callButton reports the fixed value "free" to
 * the OnValueListener stored in mValueListener. The constructor maps five views, gives four to the
 * superclass and prepares a single ClickCallback. That callback is attached to callButton on the
 * first executeBindings pass (bit 0x2). Bit 0x1 only records a new listener, which onClick reads
 * at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.generated.callback.ClickCallback;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.interfaces.OnValueListener;

public class FreeCallOptionBinding extends SupportFreeCallRowBinding implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 2 to 4 come from these ids; slot 0 is the root and slot 1 the call button.
   */
  private static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.view_background, 2);
    viewIds.put(R.id.label_free_call, 3);
    viewIds.put(R.id.text_message, 4);
  }
  // views
  private final ConstraintLayout rootLayout;
  private final View.OnClickListener clickListener;

  // dirty flag
  private  long pendingFlags = -1L;

  public FreeCallOptionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }
  private FreeCallOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[2]
        );
    this.callButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This write replaces the flags instead of ORing into them, so only the wiring bit stays
        // pending; executeBindings has no work for 0x1 anyway.
        pendingFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    // Here id 21 carries the OnValueListener. Any other id returns false, and a value of a
    // mismatched type throws ClassCastException at the cast.
    if (21 == variableId) {
      setValueListener((OnValueListener) object);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setValueListener(OnValueListener ValueListener) {
    this.mValueListener = ValueListener;
    synchronized(this) {
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // valueListener
    OnValueListener valueListener = this.mValueListener;
    // valueListener != null
    boolean valueListenerJavaLangObjectNull = false;

    // A null listener makes the click a no-op. The clicked view and source id are ignored, so
    // every click sends the same "free" string.
    valueListenerJavaLangObjectNull = (valueListener) != (null);
    if (valueListenerJavaLangObjectNull) {
        valueListener.onValueChanged("free");
    }
  }

  @Override
  protected void executeBindings() {
    long pendingFlags = 0;
    synchronized(this) {
      pendingFlags = this.pendingFlags;
      this.pendingFlags = 0;
    }

    // This block runs only on the first pass or after invalidateAll. setValueListener alone leaves
    // just 0x1, so it is skipped and the callback already attached keeps working.
    if ((pendingFlags & 0x2L) != 0) {
        this.callButton.setOnClickListener(this.clickListener);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return pendingFlags != 0;
    }
  }
}
