/*
 * Binds one String to a single TextView, the layout's only mapped view. setText stores the string
 * in title, sets bit 0x1 and requests a rebind. executeBindings then copies title into the view,
 * which also happens on the full pass that the constructor schedules through invalidateAll.
 * Nothing is observed, so onFieldChange always returns false, and 13 is the only variable id
 * accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SingleTextBinding extends SimpleTextBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  private static final SparseIntArray SPARSE_VIEW_IDS = null;
  
  // 0x1 text, 0x2 full rebind
  private long dirtyFlags = -1L;
  
  public SingleTextBinding(androidx.databinding.DataBindingComponent component, View root) {
    // There is one slot, no includes and no id map; slot 0 is the TextView cast in the private
    // constructor.
    this(component, root, ViewDataBinding.mapBindings(component, root, 1, INCLUDES, SPARSE_VIEW_IDS));
  }
  
  private SingleTextBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0, (TextView)views[0]);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the full rebind flag; executeBindings() tests 0x3, so either a new text value or a full rebind
      // reapplies the text.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  public void setText(String text) {
    this.title = text;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long l;
    synchronized (this) {
      // Reading and zeroing the flags together under the lock means a setText that lands during
      // the pass sets bit 0x1 again and is applied by the next pass.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    String str = this.title;
    if ((l & 0x3L) != 0L)
      TextViewBindingAdapter.setText(this.titleView, str); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean bool;
    if (13 == variableId) {
      setText((String)variable);
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
