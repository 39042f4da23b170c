/*
 * Maps the fourteen views of a filter dialog layout and passes thirteen of them to
 * AuditFilterDialogBinding. It declares no variables and attaches no listeners, so its binding
 * pass does nothing beyond clearing pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.elbetra.resellers.R;

public class UsersFilterBinding extends AuditFilterDialogBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Every view except the root is located by id here, at slots 1 to 13; slot 0 is the root.
   */
  private static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.constraintLayout, 1);
    viewIds.put(R.id.text_reset, 2);
    viewIds.put(R.id.label_filters, 3);
    viewIds.put(R.id.text_apply, 4);
    viewIds.put(R.id.line_filters, 5);
    viewIds.put(R.id.label_admin_name, 6);
    viewIds.put(R.id.edit_admin_name, 7);
    viewIds.put(R.id.label_from_date, 8);
    viewIds.put(R.id.label_to_date, 9);
    viewIds.put(R.id.text_from_date, 10);
    viewIds.put(R.id.text_to_date, 11);
    viewIds.put(R.id.guideline_half, 12);
    viewIds.put(R.id.image_filter, 13);
  }
  // views
  private final ConstraintLayout rootLayout2;

  // dirty flag
  private  long pendingFlags = -1L;

  public UsersFilterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
  }
  private UsersFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the order of the superclass constructor's parameters, not the slot
    // numbers. Each cast must match the view's type in the layout, or ClassCastException is
    // thrown.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.EditText) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        );
    // The root in slot 0 is a different view from the ConstraintLayout in slot 1 that went to the
    // superclass.
    this.rootLayout2 = (ConstraintLayout) bindings[0];
    this.rootLayout2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The first pass has nothing to bind, so executeBindings() only clears the flag.
        pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No bit is read because the only flag ever raised is the 1 from invalidateAll. After the
      // first pass, hasPendingBindings stays false until invalidateAll is called again.
      this.pendingFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return pendingFlags != 0;
    }
  }
}
