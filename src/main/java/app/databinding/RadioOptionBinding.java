package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import app.callback.OnClickListener;
import app.selection.SelectableItem;
import app.selection.SelectionListener;

import com.elbetra.resellers.R;

/**
 * Bits: 0x1 filterItem, 0x2 filterCallback, 0x4 the one-time wiring. Only view id R.id.line is
 * stored without expressions.
 */
public class RadioOptionBinding extends UserListFilterRowBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.i_2 includes = null;

  private static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.line, 2);
  }
  private final View.OnClickListener clickListener;

  // dirty flag
  private  long pendingFlags = -1L;

  public RadioOptionBinding(e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 3, includes, viewIds));
  }
  private RadioOptionBinding(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[2]
        , (android.widget.RadioButton) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.radioButton.setTag(null);
    R(root);
    // listeners
    this.clickListener = new OnClickListener(this, 1);
    B();
  }

  @Override
  protected boolean F(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void B() {
    synchronized(this) {
        // 4 is the wiring bit alone. The item bits are set by setFilterItem.
        pendingFlags = 4;
    }
    J();
  }

  @Override
  public boolean S(int variableId, Object object) {
    boolean variableSet = true;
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
    this.filterItem = FilterItem;
    synchronized(this) {
      pendingFlags |= 0x1L;
    }
    f(20);
    super.J();
  }

  @Override
  public void setFilterCallback(SelectionListener FilterCallback) {
    this.filterCallback = FilterCallback;
    synchronized(this) {
      // Bit 0x2 triggers no view update in o(). The callback is read only when a click happens.
      pendingFlags |= 0x2L;
    }
    f(21);
    super.J();
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // filterCallback
    SelectionListener filterCallback = this.filterCallback;
    // filterCallback != null
    boolean filterCallbackJavaLangObjectNull = false;
    // filterItem
    SelectableItem filterItem = this.filterItem;
    // filterItem != null
    boolean filterItemJavaLangObjectNull = false;

    filterCallbackJavaLangObjectNull = (filterCallback) != (null);
    filterItemJavaLangObjectNull = (filterItem) != (null);
    if ((filterCallbackJavaLangObjectNull) && (filterItemJavaLangObjectNull)) {
        // The callback gets the item name, not the item. Both must be non-null or the click is
        // ignored.
        filterCallback.onItemSelected(filterItem.getName());
    }
  }

  @Override
  protected void o() {
    long pendingFlags = 0;
    synchronized(this) {
      pendingFlags = this.pendingFlags;
      this.pendingFlags = 0;
    }
    boolean filterItemSelected = false;
    SelectableItem filterItem = this.filterItem;
    String filterItemName = null;

    // 0x5 covers filterItem and the first pass. A null item shows a null label and an unchecked
    // button.
    if ((pendingFlags & 0x5L) != 0) {
        // read filterItem != null ? filterItem.getName() : null
        filterItemName = ((filterItem != null) ? (filterItem.getName()) : (null));
        // read filterItem != null ? filterItem.isSelected() : false
        filterItemSelected = ((filterItem != null) ? (filterItem.isSelected()) : (false));
    }

        if ((pendingFlags & 0x4L) != 0) {
        // The whole row takes the click, so tapping anywhere selects the item and not only the
        // radio button.
        this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((pendingFlags & 0x5L) != 0) {
        y2.a_2.a(this.radioButton, filterItemSelected);
        y2.e_2.c(this.radioButton, filterItemName);
    }
  }
  @Override
  public boolean z() {
    synchronized(this) {
      return pendingFlags != 0;
    }
  }
}
