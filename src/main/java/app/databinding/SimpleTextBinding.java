/*
 * Abstract binding holding one title TextView and a nullable String title, for a concrete subclass
 * to bind; the constructor just stores the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {

    // binding items

    @NonNull
    public final TextView titleView;

    // variables
    @Nullable
    protected String title;

    protected SimpleTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
