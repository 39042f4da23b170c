/*
 * Binding for a page holding a WebView and a loading ProgressBar, with no variables or observed
 * data. Both views are found by id through sViewsWithIds and handed to WebViewBinding, while the
 * root ConstraintLayout sits in slot 0. The one dirty bit only reports a pending first pass:
 * invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public class WebPageBinding extends WebViewBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
                sIncludes = null;
                sViewsWithIds = new SparseIntArray();
                // web_view takes slot 1 and progressbar_loading slot 2. mapBindings is told there
                // are 3 slots, so index 0 holds the root.
                sViewsWithIds.put(R.id.web_view, 1);
                sViewsWithIds.put(R.id.progressbar_loading, 2);
        }

        // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        /**
         * Single bit 0x1, set by the constructor's invalidateAll and cleared by the first
         * executeBindings. hasPendingBindings is therefore true only until that first pass.
         */
        private long dirtyFlags = -1;

        public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }

        @Override
        public void invalidateAll() {
                synchronized (this) {
                        dirtyFlags = 0x1L;
                }
                requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
                synchronized (this) {
                        if (dirtyFlags != 0) {
                                return true;
                        }
                }
                return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // No observable slots exist (local field count 0), so there is never a change to
                // record.
                return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
                boolean variableSet = true;
                return variableSet;
        }

        @Override
        protected void executeBindings() {
                synchronized (this) {
                        // There is nothing to bind, so the pass only clears the pending bit.
                        this.dirtyFlags = 0;
                }
        }

        private WebPageBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
                // Passes 0 local fields; slots 2 and 1 become the ProgressBar and WebView, in the
                // parameter order WebViewBinding takes.
                super(bindingComponent, root, 0
                                , (android.widget.ProgressBar) bindings[2]
                                , (android.webkit.WebView) bindings[1]
                        );
                this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
                this.rootLayout.setTag(null);
                setRootTag(root);
                invalidateAll();
        }
}
