/*
 * Binds one selectable list row: the model's title becomes the radio button's text and its
 * selected flag becomes the checked state. setModel stores the model, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll, called from the constructor, sets bit 0x2. executeBindings
 * takes and clears the bits under the lock and, if either bit is set, re-reads the model and
 * updates the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.SublistModel;

public class SublistItemBinding extends UserStatusRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The line view has an id but no binding expression, so mapBindings places it at index 2 by
    // id.
    sViewsWithIds.put(R.id.line, 2);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
   */
  private long dirtyFlags = -1;

  public SublistItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SublistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (View) bindings[2]
        , (RadioButton) bindings[1]
        );
    // The tags only let mapBindings find these views, so they are cleared once the views are
    // captured.
    this.rowLayout.setTag(null);
    this.selectionRadio.setTag(null);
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
      // True from construction until the first executeBindings, and again after setModel until the
      // next pass.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 22 matches the id announced by setModel; any other id is rejected with false.
    if (22 == variableId) {
      setModel((SublistModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(SublistModel Model) {
    this.model = Model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock lets a setModel call during this pass set a fresh bit
    // for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String modelTitle = null;
    boolean modelSelected = false;
    com.elbetra.resellers.domain.SublistModel model = this.model;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves the defaults, so the button shows no text and is unchecked. A model
        // titled "Daily" with selected true shows "Daily" checked.
        if (model != null) {
          // read model.title
          modelTitle = model.getTitle();
          // read model.selected
          modelSelected = model.getSelected();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.selectionRadio, modelTitle);
      // Both values are written in the same pass, so the text and checked state always come from
      // the same model.
      CompoundButtonBindingAdapter.setChecked(this.selectionRadio, modelSelected);
    }
  }
}
