/*
 * Base binding for a layout that shows one AffiliateGroup. It holds twelve child views (three
 * dividers, an icon and eight text views) and two variables, the group and an ItemHandler typed on
 * AffiliateGroup. A subclass fills and reads these when it binds. The class has no inflate or
 * setter methods, so creating and binding the layout both happen in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.domain.responses.AffiliateGroup;

import app.ui.base.ItemHandler;

public abstract class AffiliateGroupBinding2 extends ViewDataBinding {

  // variables
  protected AffiliateGroup affiliateGroup;
  protected ItemHandler<AffiliateGroup> viewModel;
  // children
  public final View divider;
  public final View divider2;
  public final View divider3;
  public final ImageView iconView;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView valueView;
  public final TextView labelView;
  public final TextView detailView;
  public final TextView statusView;
  public final TextView dateView;
  public final TextView footerView;

  protected AffiliateGroupBinding2(Object component, View view, int localFieldCount, View divider,
      View divider2, View divider3, ImageView iconView, TextView titleView, TextView subtitleView,
      TextView valueView, TextView labelView, TextView detailView, TextView statusView,
      TextView dateView, TextView footerView) {
    // The superclass must be set up before the view fields are assigned. localFieldCount tells it
    // how many observable local fields the subclass will track.
    super(component, view, localFieldCount);

    // assign
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.detailView = detailView;
    this.statusView = statusView;
    this.dateView = dateView;
    this.footerView = footerView;
  }
}
