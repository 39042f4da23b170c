/*
 * Binds one row of a selection list to a SelectableItem: the radio button shows the item's name
 * and checked state, and a click anywhere on the row root sends that name to the
 * SelectionListener. In pendingFlags, 0x1 marks a new item, 0x2 a new callback and 0x4 the
 * one-time click wiring. executeBindings redraws the radio button when 0x1 or 0x4 is raised and
 * attaches the click listener only for 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.generated.callback.ClickCallback;
import app.dialogs.SelectableItem;
import app.dialogs.SelectionListener;

import com.elbetra.resellers.R;

public class RadioOptionBinding extends UserListFilterRowBinding implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Only the divider is found by id, at slot 2; slots 0 and 1 hold the root and the radio button.
   */
  private static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.line, 2);
  }
  private final View.OnClickListener clickListener;

  // dirty flag
  private  long pendingFlags = -1L;

  public RadioOptionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
  }
  private RadioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[2]
        , (android.widget.RadioButton) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.radioButton.setTag(null);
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
        // 4 raises just the wiring bit, and because mask 0x5 includes it, the first pass also
        // draws the current item.
        pendingFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    // Ids 20 and 21 select the item and the callback. Other ids return false, and a value of the
    // wrong type throws ClassCastException.
    if (20 == variableId) {
      setFilterItem((SelectableItem) object);
    }
    else if (21 == variableId) {
      setFilterCallback((SelectionListener) object);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilterItem(SelectableItem FilterItem) {
    this.mFilterItem = FilterItem;
    synchronized(this) {
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setFilterCallback(SelectionListener FilterCallback) {
    this.mFilterCallback = FilterCallback;
    synchronized(this) {
      // Bit 0x2 triggers no view update in executeBindings(). The callback is read only when a click happens.
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // filterCallback
    SelectionListener filterCallback = this.mFilterCallback;
    // filterCallback != null
    boolean filterCallbackJavaLangObjectNull = false;
    // filterItem
    SelectableItem filterItem = this.mFilterItem;
    // filterItem != null
    boolean filterItemJavaLangObjectNull = false;

    filterCallbackJavaLangObjectNull = (filterCallback) != (null);
    filterItemJavaLangObjectNull = (filterItem) != (null);
    // The click is dropped unless both references are non-null. The name is read at click time, so
    // it matches the latest item even before a rebind has run.
    if ((filterCallbackJavaLangObjectNull) && (filterItemJavaLangObjectNull)) {
        filterCallback.onSelected(filterItem.getName());
    }
  }

  @Override
  protected void executeBindings() {
    long pendingFlags = 0;
    synchronized(this) {
      pendingFlags = this.pendingFlags;
      this.pendingFlags = 0;
    }
    // These defaults stay in place when filterItem is null, so the button then shows no text and
    // is unchecked.
    boolean filterItemSelected = false;
    SelectableItem filterItem = this.mFilterItem;
    String filterItemName = null;

    // Mask 0x5 recomputes for a new item or the initial pass. For example, after setFilterCallback
    // alone the snapshot is 0x2, and nothing here or below runs.
    if ((pendingFlags & 0x5L) != 0) {
        // read filterItem != null ? filterItem.getName() : null
        filterItemName = ((filterItem != null) ? (filterItem.getName()) : (null));
        // read filterItem != null ? filterItem.isSelected() : false
        filterItemSelected = ((filterItem != null) ? (filterItem.isSelected()) : (false));
    }

        if ((pendingFlags & 0x4L) != 0) {
        this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((pendingFlags & 0x5L) != 0) {
        // The checked state is copied from isSelected(), and the item name becomes the radio
        // button's own text.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, filterItemSelected);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, filterItemName);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return pendingFlags != 0;
    }
  }
}
