/*
 * Base binding for a small row with an image and two texts; it only stores the three views, and
 * nested users such as the prepaid and FAQ bindings reach them through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TowerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageUp;
    @NonNull
    public final TextView textDetail;
    @NonNull
    public final TextView textTitle;

    protected TowerItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView imageUp
            , @NonNull TextView textDetail
            , @NonNull TextView textTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageUp = imageUp;
        this.textDetail = textDetail;
        this.textTitle = textTitle;
    }
}
