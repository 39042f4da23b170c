/*
 * Holds the views of one affiliate list item and the three variables its layout binds: the
 * affiliate, its position and the listener for its events. A concrete subclass implements the
 * three setters. The static inflate methods create that subclass from the adapter_affiliates
 * layout and return it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.affiliate.AffiliateAdapter;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.Affiliate;

public abstract class AdapterAffiliatesBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageView;

  public final LinearLayout container;

  public final TextView titleView;

  protected Affiliate mAffiliate;

  protected Integer mPosition;

  protected AffiliateAdapter.AffiliateListener mPresenter;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
   */
  protected AdapterAffiliatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, LinearLayout container, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.container = container;
    this.titleView = titleView;
  }

  public abstract void setAffiliate(Affiliate affiliate);

  public abstract void setPosition(Integer position);

  public abstract void setPresenter(AffiliateAdapter.AffiliateListener presenter);

  /**
   * Uses the application's default binding component; the result is attached to root only when
   * attachToRoot is true.
   */
  public static AdapterAffiliatesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAffiliatesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the object created for this layout being a subclass of this type. Passing
    // root with attachToRoot false still lets the parent supply layout parameters without adding
    // the view to it.
    return (AdapterAffiliatesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_affiliates, root, attachToRoot, component);
  }
}
