package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import textadapters.TextBindingAdapter;

/**
 * Binds one string to one TextView. It has no observed fields, so only setText or a full rebind
 * triggers work.
 */
public class SingleTextBinding extends SimpleTextBinding {
  private static final ViewDataBinding.i_2 INCLUDES = null;
  
  private static final SparseIntArray SPARSE_VIEW_IDS = null;
  
  // 0x1 text, 0x2 full rebind
  private long dirtyFlags = -1L;
  
  public SingleTextBinding(androidx.databinding.e_2 component, View root) {
    this(component, root, ViewDataBinding.E(component, root, 1, INCLUDES, SPARSE_VIEW_IDS));
  }
  
  private SingleTextBinding(androidx.databinding.e_2 component, View root, Object[] views) {
    super(component, root, 0, (TextView)views[0]);
    this.titleView.setTag(null);
    R(root);
    B();
  }
  
  @Override
  public void B() {
    synchronized (this) {
      // Bit 2 is the full rebind flag; o() tests 0x3, so either a new text value or a full rebind
      // reapplies the text.
      this.dirtyFlags = 2L;
    } 
    J();
  }
  
  @Override
  protected boolean F(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  public void setText(String text) {
    this.title = text;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    // 13 is this variable's id, also matched in S().
    f(13);
    super.J();
  }
  
  @Override
  protected void o() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    String str = this.title;
    // A null title is still passed to the adapter, so setting null clears the view.
    if ((l & 0x3L) != 0L)
      TextBindingAdapter.setText(this.titleView, str); 
  }
  
  @Override
  public boolean z() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public boolean S(int variableId, Object variable) {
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
