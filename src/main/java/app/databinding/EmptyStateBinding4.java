/*
 * Holds direct references to the icon, title and message views of an empty-state layout, so
 * screens that include it and binding subclasses can reach those views without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding4 extends ViewDataBinding {

    public final ImageView icon;
    public final TextView titleText;
    public final TextView messageText;

    protected EmptyStateBinding4(Object bindingComponent, View view, int i, ImageView icon, TextView titleText, TextView messageText) {
        super(bindingComponent, view, i);
        this.icon = icon;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}
