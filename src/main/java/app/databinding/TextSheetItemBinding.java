/*
 * Finds the four child views of a sheet item row by id and wraps them together with the root,
 * which must be a ConstraintLayout. bind() checks each id in turn and fails on the first one that
 * is missing. inflate() inflates the row, adds it to a parent if asked, then binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbetra.resellers.R;

public final class TextSheetItemBinding {

  private final ConstraintLayout rootLayout;
  public final ImageView iconView;
  public final ImageView nextView;
  public final TextView titleView;
  public final TextView valueView;

  private TextSheetItemBinding(ConstraintLayout rootView, ImageView iconView, ImageView nextView,
      TextView titleView, TextView valueView) {
    // assignment
    this.rootLayout = rootView;
    this.iconView = iconView;
    this.nextView = nextView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public static TextSheetItemBinding bind(View view) {
    // Holds the id looked up last, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error code below. Reaching the return
    // means all four views exist.
    missingId: {
      id = R.id.image_icon;
      ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.image_next;
      ImageView nextView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView valueView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (valueView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when all four
      // children were found.
      return new TextSheetItemBinding((ConstraintLayout) view, iconView, nextView, titleView,
          valueView);
    }
    // Example: if image_icon is found but image_next is not, id is R.id.image_next and its full
    // resource name goes into the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TextSheetItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false, so the layout params come from parent without adding the
    // view yet. A null parent with attachToParent true throws NullPointerException at addView().
    View root = inflater.inflate(R.layout.view_text_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
