/*
 * View binding for an empty-state layout. bind looks up the image and the two text children by ID
 * under the given root. When all three are present, it wraps them together with the root, which
 * must be a ConstraintLayout or the cast fails.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elbetra.resellers.R;

public final class EmptyStateBinding3 {

  private final ConstraintLayout rootView;

  public final ImageView imageCheck;

  public final TextView textEmptyMessage;

  public final TextView textEmptyTitle;

  private EmptyStateBinding3(ConstraintLayout rootView, ImageView imageCheck,
      TextView textEmptyMessage, TextView textEmptyTitle) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.textEmptyMessage = textEmptyMessage;
    this.textEmptyTitle = textEmptyTitle;
  }

  public static EmptyStateBinding3 bind(View view) {
    int id;
    // Each lookup first records its ID in id, so breaking out of this block after a null lookup
    // leaves id naming the first missing view. For example, if the message text is absent, id
    // holds R.id.text_empty_message and the title is never searched.
    missingId: {
      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(view, R.id.image_check);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.text_empty_message;
      TextView textEmptyMessage = ViewBindings.findChildViewById(view, R.id.text_empty_message);
      if (textEmptyMessage == null) {
        break missingId;
      }

      id = R.id.text_empty_title;
      TextView textEmptyTitle = ViewBindings.findChildViewById(view, R.id.text_empty_title);
      if (textEmptyTitle == null) {
        break missingId;
      }

      return new EmptyStateBinding3((ConstraintLayout) view, imageCheck, textEmptyMessage,
          textEmptyTitle);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
