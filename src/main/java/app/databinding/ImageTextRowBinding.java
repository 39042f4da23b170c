/*
 * Holds the icon, title and value views of an image-and-text row, which a subclass passes in
 * already mapped; it has no variables or inflate method of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleText;

  public final TextView valueText;

  protected ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
