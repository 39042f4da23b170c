/*
 * Base binding that exposes a SwipeRefreshLayout as refreshLayout and has a protected
 * TestUsageViewModel slot. The constructor stores the layout after ViewDataBinding's setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.testusage.TestUsageViewModel;

public abstract class SwipeRefreshBinding extends ViewDataBinding {
  protected TestUsageViewModel mRefreshViewModel;
  
  public final SwipeRefreshLayout refreshLayout;
  
  protected SwipeRefreshBinding(Object component, View root, int localFieldCount, SwipeRefreshLayout refreshLayout) {
    super(component, root, localFieldCount);
    this.refreshLayout = refreshLayout;
  }
}
