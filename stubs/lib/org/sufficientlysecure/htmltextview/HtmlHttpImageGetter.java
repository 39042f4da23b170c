// Stand-in for html-textview's HtmlHttpImageGetter (no registry serves the library): images in the
// HTML are not fetched, so each one shows as an empty drawable.
package org.sufficientlysecure.htmltextview;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    public HtmlHttpImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
    }

    @Override
    public Drawable getDrawable(String source) {
        return new ColorDrawable();
    }
}
