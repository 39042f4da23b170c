/*
 * Binds a users summary row. titleText and countText show a UsersHome's locale name and total
 * count, the root background takes a color resource from userCount, and usersList gets its adapter
 * from a UserListAdapter. A tap on avatarImage reports the current filter to an
 * OnDashboardListener. Each setter stores its value, raises its bit and requests a rebind, and
 * executeBindings then redoes only the steps whose masks hit a raised bit. The listener bit has no
 * step, since onClick reads the listener and UsersHome only when a click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.generated.callback.ClickCallback;
import app.dashboard.UsersAdaptersKt;
import app.filter.UserListAdapter;

import com.elbetra.resellers.domain.interfaces.OnDashboardListener;
import com.elbetra.resellers.domain.responses.dashboard.UsersFilter;
import com.elbetra.resellers.domain.responses.dashboard.UsersHome;

/**
 * Dirty bits: 0x1 usersHome, 0x2 userCount, 0x4 listener, 0x8 viewModel, 0x10 the one-time
 * listener wiring. Starting from -1 marks every bit dirty before invalidateAll() resets them.
 */
public class UsersHomeBinding extends UsersHomeRowBinding implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * No view is looked up by id: each of the five slots, root included, is a view that this class
   * binds.
   */
  private static final SparseIntArray viewIds = null;

  private final ConstraintLayout rootLayout;

  private final View.OnClickListener clickListener;

  private long pendingFlags = -1L;

  public UsersHomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  private UsersHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[3],
        (androidx.recyclerview.widget.RecyclerView) bindings[4],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2]
        );
    this.avatarImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.usersList.setTag(null);
    this.titleText.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is 0x10, which falls inside every mask in executeBindings (0x11, 0x12, 0x10 and
        // 0x18). A full invalidation therefore redraws the texts, background and adapter and
        // redoes the click wiring.
        pendingFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    // Ids 36, 2, 21 and 15 select usersHome, userCount, listener and viewModel. Other ids return
    // false, and a value of the wrong type fails its cast.
    if (36 == variableId) {
      setUsersHome((UsersHome) object);
    }
    else if (2 == variableId) {
      setUserCount((Integer) object);
    }
    else if (21 == variableId) {
      setListener((OnDashboardListener) object);
    }
    else if (15 == variableId) {
      setViewModel((UserListAdapter) object);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserCount(Integer UserCount) {
    this.mUserCount = UserCount;
    synchronized(this) {
      // Marks only the color step in executeBindings() as dirty. f(2) then notifies anyone observing this
      // variable.
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(UserListAdapter ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      pendingFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setListener(OnDashboardListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // No mask in executeBindings contains 0x4, so a new listener causes no view work and is
      // simply used at the next click.
      pendingFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setUsersHome(UsersHome UsersHome) {
    this.mUsersHome = UsersHome;
    synchronized(this) {
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // listener
    OnDashboardListener listener = this.mListener;
    // usersHome
    UsersHome usersHome = this.mUsersHome;
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // usersHome != null
    boolean usersHomeJavaLangObjectNull = false;
    // usersHome.filterValue
    UsersFilter usersHomeFilterValue = null;
    // usersHome.filterValue != null
    boolean usersHomeFilterValueJavaLangObjectNull = false;

    listenerJavaLangObjectNull = (listener) != (null);
    usersHomeJavaLangObjectNull = (usersHome) != (null);
    // The click is ignored unless the listener, usersHome and its filter value are all non-null.
    // The account status and time period ids are then passed as the filter holds them at that
    // moment.
    if ((listenerJavaLangObjectNull) && (usersHomeJavaLangObjectNull)) {
      usersHomeFilterValue = usersHome.getFilterValue();

      usersHomeFilterValueJavaLangObjectNull = (usersHomeFilterValue) != (null);
      if (usersHomeFilterValueJavaLangObjectNull) {
        listener.onUsersFilter(usersHomeFilterValue.getAccountStatusId(), usersHomeFilterValue.getTimePeriodId());
      }
    }
  }

  @Override
  protected void executeBindings() {
    long pendingFlags = 0;
    synchronized(this) {
      pendingFlags = this.pendingFlags;
      this.pendingFlags = 0;
    }
    UsersHome usersHome = this.mUsersHome;
    Integer userCount = this.mUserCount;
    UserListAdapter viewModel = this.mViewModel;
    int userCountColor = 0;
    String usersHomeLocaleName = null;
    String usersHomeTotalCountToString = null;

    // This runs for a new usersHome or a full pass. A null usersHome yields a null title and a
    // count of 0, so countText shows "0", while a totalCount of 42 becomes "42".
    if ((pendingFlags & 0x11L) != 0) {
        int usersHomeTotalCount;
        if (usersHome != null) {
            // read usersHome.localeName
            usersHomeLocaleName = usersHome.getLocaleName();
            // read usersHome.totalCount
            usersHomeTotalCount = usersHome.getTotalCount();
        } else {
            usersHomeTotalCount = 0;
        }
        usersHomeTotalCountToString = Integer.toString(usersHomeTotalCount);
    }
    // userCount must hold a color resource id, and safeUnbox turns a null userCount into 0 before
    // the lookup against the root view's context.
    if ((pendingFlags & 0x12L) != 0) {
        // userCount is resolved as a color resource of the root view's context
        int userCountColorRes = ViewDataBinding.safeUnbox(userCount);
        userCountColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), userCountColorRes);
    }

    // Only a full invalidation re-attaches the click callback, since setter calls never raise bit
    // 0x10.
    if ((pendingFlags & 0x10L) != 0) {
        this.avatarImage.setOnClickListener(this.clickListener);
    }
    if ((pendingFlags & 0x12L) != 0) {
        // The resolved color becomes a ColorDrawable set as the root's background.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(userCountColor));
    }
    // Mask 0x18 reruns the adapter binding for a new viewModel or a full pass, and a null
    // viewModel is passed through as it is.
    if ((pendingFlags & 0x18L) != 0) {
        UsersAdaptersKt.setUsersAdapter(this.usersList, viewModel);
    }
    // This uses the same mask 0x11 as the computation above, so the texts are set only when those
    // values were computed, never from their null defaults.
    if ((pendingFlags & 0x11L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, usersHomeLocaleName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, usersHomeTotalCountToString);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return pendingFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind here.
    return false;
  }
}
