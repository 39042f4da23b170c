/*
 * Holds typed references to the batch-number dialog's views: two labels, an edit field, error and
 * hint texts, and two dividers. The layout declares no variables, so there are no setters; the
 * static inflate methods return a concrete subclass that supplies the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

public abstract class DialogBatchNumberBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView labelBatch;
    @NonNull
    public final TextView labelNumber;
    @NonNull
    public final EditText editBatchNumber;
    @NonNull
    public final TextView textError;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

    /**
     * The subclass passes in each view after mapping the inflated layout, and each is stored once
     * in a final field; the local field count goes to ViewDataBinding unchanged.
     */
    protected DialogBatchNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView labelBatch, TextView labelNumber, EditText editBatchNumber,
                                       TextView textError, TextView textHint, View dividerTop,
                                       View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelBatch = labelBatch;
        this.labelNumber = labelNumber;
        this.editBatchNumber = editBatchNumber;
        this.textError = textError;
        this.textHint = textHint;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Fills in DataBindingUtil's default component so callers need not pass one.
     */
    @NonNull
    public static DialogBatchNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBatchNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_batch_number into root, attaching it only when
        // attachToRoot is true, and returns the binding built for that layout cast to this type.
        return ViewDataBinding.<DialogBatchNumberBinding>inflateInternal(inflater, R.layout.dialog_batch_number, root, attachToRoot, component);
    }
}
