/*
 * Abstract base binding that holds the views of a toolbar screen, namely the app bar, title,
 * coordinator layout, content frame and toolbar, as public final fields. Subclasses find the views
 * and pass them, with their local field count, to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarScreenBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final TextView titleText;

  public final CoordinatorLayout coordinatorLayout;

  public final FrameLayout contentFrame;

  public final Toolbar toolbar;

  protected ToolbarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView titleText, CoordinatorLayout coordinatorLayout,
      FrameLayout contentFrame, Toolbar toolbar) {
    // The local field count sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.titleText = titleText;
    this.coordinatorLayout = coordinatorLayout;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

}
