/*
 * Exposes the views of a screen built from a coordinator layout with an app bar and toolbar. Its
 * content area has text, image and divider views, three buttons, two constraint groups and a route
 * state view. The layout binds no variables, so the class holds only view references and the two
 * inflate methods that create a concrete subclass from the fragment_link_state layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.RouteStateView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentLinkStateBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final AppCompatButton thirdButton;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * showing or hiding one group changes several views at once.
   */
  public final Group firstGroup;

  public final Group secondGroup;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final TextView textView1;

  public final TextView textView2;

  public final ConstraintLayout rootLayout;

  public final View divider1;

  public final View divider2;

  public final RouteStateView routeStateView;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final Toolbar toolbar;

  /**
   * Arguments are positional, and many share a type: three buttons, four image views, six text
   * views and two dividers. A subclass that swaps two of them still compiles but attaches each
   * view to the wrong field.
   */
  protected FragmentLinkStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppBarLayout appBarLayout, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton,
                                     CoordinatorLayout coordinatorLayout, Group firstGroup, Group secondGroup, ImageView imageView1, ImageView imageView2,
                                     ImageView imageView3, ImageView imageView4, TextView textView1, TextView textView2,
                                     ConstraintLayout rootLayout, View divider1, View divider2, RouteStateView routeStateView, TextView textView3, TextView textView4,
                                     TextView textView5, TextView textView6, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.coordinatorLayout = coordinatorLayout;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.rootLayout = rootLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.routeStateView = routeStateView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.toolbar = toolbar;
  }

  /**
   * Uses the application's default binding component; the view is attached to root only when
   * attachToRoot is true.
   */
  public static FragmentLinkStateBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkStateBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the object created for this layout being a subclass of this type. With
    // attachToRoot false, root supplies layout parameters but the view is not added to it.
    return (FragmentLinkStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_state, root, attachToRoot, component);
  }
}
