/*
 * Binds a row layout that holds an edit text and a remove image but has no binding variables, so
 * binding here only tracks and clears a dirty state. The public constructor maps the view tree
 * into a three-slot array. The private constructor passes slots 1 and 2 to the superclass, keeps
 * slot 0 as the root, and calls invalidateAll() to queue a first pass, which executeBindings()
 * answers by zeroing the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.elbetra.resellers.R;

public class EditTextRowBinding extends EditCardBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the two view ids to slots 1 and 2 of the array that mapBindings builds; slot 0 is the
	 * root.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.edit_text, 1);
		sViewsWithIds.put(R.id.image_remove, 2);
	}
	// views
	private final ConstraintLayout root;

	/**
	 * Starts with every bit set, so hasPendingBindings() reports true until the first
	 * executeBindings() pass.
	 */
	private long dirtyFlags = -1;

	public EditTextRowBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	// marks everything dirty and requests a rebind
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	// true while changes are waiting to be bound
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	// this layout has no variables; every id is accepted
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false because this binding registers no observable fields; the field count
		// passed up is 0.
		return false;
	}

	// nothing to bind; only clears the pending flags
	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	private EditTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (EditText) bindings[1]
						, (ImageView) bindings[2]
		);
		this.root = (ConstraintLayout) bindings[0];
		// Clears the root's tag before setRootTag() stores this binding on the root.
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
