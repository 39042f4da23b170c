/*
 * Holds references to the views of fragment_traffic_details: a bar chart, legend rows, value and
 * unit labels, section dividers, a scroll container and a progress bar, plus a
 * TrafficDetailsViewModel. Both inflate overloads end in ViewDataBinding.inflateInternal with the
 * same layout id. The concrete binding produced there fills every final field through the
 * protected constructor. Unlike the other abstract bindings here, it also has getViewModel, so
 * code holding the binding can read the model back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.traffic.TrafficDetailsViewModel;
import com.elbetra.resellers.R;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;

public abstract class TrafficDetailsBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  /**
   * BarChart comes from the charting library imported above; nothing in this class configures it
   * or gives it data.
   */
  public final BarChart barChart;

  public final CardView cardView;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * Three ConstraintLayout containers; changing the visibility of one affects every view inside
   * it.
   */
  public final ConstraintLayout chartLayout;

  public final ConstraintLayout legendLayout;

  public final ConstraintLayout usagesLayout;

  public final ImageView imageAverage;

  public final ImageView imageDownload;

  public final ImageView imagePeak;

  public final ImageView imageUpload;

  public final TextView averageLabel;

  public final TextView averageValue;

  public final TextView dateLabel;

  public final TextView downValue;

  /**
   * Eight legend TextViews that differ only by their numeric suffix; check each one's id in the
   * layout before changing what it shows.
   */
  public final TextView legendUsage;

  public final TextView legendUsage2;

  public final TextView legendUsage3;

  public final TextView legendUsage4;

  public final TextView legendUsage5;

  public final TextView legendUsage6;

  public final TextView legendUsage7;

  public final TextView legendUsage8;

  /**
   * Divider views are typed only as View, so only generic calls such as visibility or background
   * apply to them.
   */
  public final View dividAverage;

  public final View dividDate;

  public final View dividDown;

  public final View dividEnd;

  public final View dividStart;

  public final View dividTime;

  public final View dividTotal;

  public final View dividUp;

  public final View dividUsage;

  /**
   * A NestedScrollView, which takes part in nested scrolling with the CoordinatorLayout and
   * AppBarLayout above it.
   */
  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  public final TextView peakValue;

  public final TextView rateUnit;

  public final TextView timeLabel;

  public final TextView totalUsage;

  public final TextView totalValue;

  public final TextView upValue;

  public final TextView usageUnit;

  public final TextView usageValue;

  public final Toolbar toolbar;

  /**
   * Starts null. getViewModel returns it unchanged, so reading it before a model has been stored
   * gives null.
   */
  protected TrafficDetailsViewModel mViewModel;

  /**
   * ViewDataBinding records the component, root and observed-field count first, then each argument
   * is stored in the field of the same name. Neighbouring parameters share types (TextView, View,
   * ImageView), so a swapped argument compiles and wires the wrong view.
   */
  protected TrafficDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BarChart barChart, CardView cardView,
      CoordinatorLayout coordinatorLayout, ConstraintLayout chartLayout,
      ConstraintLayout legendLayout, ConstraintLayout usagesLayout, ImageView imageAverage,
      ImageView imageDownload, ImageView imagePeak, ImageView imageUpload,
      TextView averageLabel, TextView averageValue, TextView dateLabel, TextView downValue,
      TextView legendUsage, TextView legendUsage2, TextView legendUsage3, TextView legendUsage4,
      TextView legendUsage5, TextView legendUsage6, TextView legendUsage7, TextView legendUsage8,
      View dividAverage, View dividDate, View dividDown, View dividEnd, View dividStart,
      View dividTime, View dividTotal, View dividUp, View dividUsage, NestedScrollView scrollView,
      ProgressBar progressBar, TextView peakValue, TextView rateUnit, TextView timeLabel,
      TextView totalUsage, TextView totalValue, TextView upValue, TextView usageUnit,
      TextView usageValue, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barChart = barChart;
    this.cardView = cardView;
    this.coordinatorLayout = coordinatorLayout;
    this.chartLayout = chartLayout;
    this.legendLayout = legendLayout;
    this.usagesLayout = usagesLayout;
    this.imageAverage = imageAverage;
    this.imageDownload = imageDownload;
    this.imagePeak = imagePeak;
    this.imageUpload = imageUpload;
    this.averageLabel = averageLabel;
    this.averageValue = averageValue;
    this.dateLabel = dateLabel;
    this.downValue = downValue;
    this.legendUsage = legendUsage;
    this.legendUsage2 = legendUsage2;
    this.legendUsage3 = legendUsage3;
    this.legendUsage4 = legendUsage4;
    this.legendUsage5 = legendUsage5;
    this.legendUsage6 = legendUsage6;
    this.legendUsage7 = legendUsage7;
    this.legendUsage8 = legendUsage8;
    this.dividAverage = dividAverage;
    this.dividDate = dividDate;
    this.dividDown = dividDown;
    this.dividEnd = dividEnd;
    this.dividStart = dividStart;
    this.dividTime = dividTime;
    this.dividTotal = dividTotal;
    this.dividUp = dividUp;
    this.dividUsage = dividUsage;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.peakValue = peakValue;
    this.rateUnit = rateUnit;
    this.timeLabel = timeLabel;
    this.totalUsage = totalUsage;
    this.totalValue = totalValue;
    this.upValue = upValue;
    this.usageUnit = usageUnit;
    this.usageValue = usageValue;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(TrafficDetailsViewModel viewModel);

  /**
   * Returns the field as is, with no copy or null check.
   */
  public TrafficDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Defaults the component to DataBindingUtil.getDefaultComponent().
   */
  public static TrafficDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component for this call only; both overloads inflate
   * R.layout.fragment_traffic_details.
   */
  @Deprecated
  public static TrafficDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TrafficDetailsBinding>inflateInternal(inflater, R.layout.fragment_traffic_details, root, attachToRoot, component);
  }
}
