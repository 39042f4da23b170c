package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import app.callback.OnClickListener;
import app.dashboard.UsersAdaptersKt;
import app.filter.UserListAdapter;

import com.elbetra.resellers.domain.interfaces.OnDashboardListener;
import com.elbetra.resellers.domain.responses.dashboard.UsersFilter;
import com.elbetra.resellers.domain.responses.dashboard.UsersHome;

/**
 * Dirty bits: 0x1 usersHome, 0x2 userCount, 0x4 listener, 0x8 viewModel, 0x10 the one-time
 * listener wiring. Starting from -1 marks every bit dirty before B() resets them.
 */
public class UsersHomeBinding extends UsersHomeRowBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.i_2 includes = null;

  private static final SparseIntArray viewIds = null;

  private final ConstraintLayout rootLayout;

  private final View.OnClickListener clickListener;

  private long pendingFlags = -1L;

  public UsersHomeBinding(e_2 bindingComponent, View root) {
    // Collects 5 views from the layout. Positions 0 to 4 are the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 5, includes, viewIds));
  }

  private UsersHomeBinding(e_2 bindingComponent, View root, Object[] bindings) {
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
    // Tags are cleared before R(root) so that the root is registered with views in their final
    // state.
    R(root);
    // listeners
    this.clickListener = new OnClickListener(this, 1);
    B();
  }

  @Override
  public void B() {
    synchronized(this) {
        // 16 is 0x10, which sets only the wiring bit. The variable bits stay clear until their
        // setters run.
        pendingFlags = 16;
    }
    J();
  }

  @Override
  public boolean S(int variableId, Object object) {
    boolean variableSet = true;
    // The variable ids are the shared BR ids. An id not listed returns false, so the caller knows
    // the variable was not accepted.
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
    this.userCount = UserCount;
    synchronized(this) {
      // Marks only the color step in o() as dirty. f(2) then notifies anyone observing this
      // variable.
      pendingFlags |= 0x2L;
    }
    f(2);
    super.J();
  }

  @Override
  public void setViewModel(UserListAdapter ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      pendingFlags |= 0x8L;
    }
    f(15);
    super.J();
  }

  @Override
  public void setListener(OnDashboardListener Listener) {
    this.listener = Listener;
    synchronized(this) {
      pendingFlags |= 0x4L;
    }
    f(21);
    super.J();
  }

  @Override
  public void setUsersHome(UsersHome UsersHome) {
    this.usersHome = UsersHome;
    synchronized(this) {
      pendingFlags |= 0x1L;
    }
    f(36);
    super.J();
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // listener
    OnDashboardListener listener = this.listener;
    // usersHome
    UsersHome usersHome = this.usersHome;
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // usersHome != null
    boolean usersHomeJavaLangObjectNull = false;
    // usersHome.filterValue
    UsersFilter usersHomeFilterValue = null;
    // usersHome.filterValue != null
    boolean usersHomeFilterValueJavaLangObjectNull = false;

    // Both objects are read into locals once, so a concurrent setter cannot make them null between
    // the check and the call.
    listenerJavaLangObjectNull = (listener) != (null);
    usersHomeJavaLangObjectNull = (usersHome) != (null);
    if ((listenerJavaLangObjectNull) && (usersHomeJavaLangObjectNull)) {
      usersHomeFilterValue = usersHome.getFilterValue();

      usersHomeFilterValueJavaLangObjectNull = (usersHomeFilterValue) != (null);
      if (usersHomeFilterValueJavaLangObjectNull) {
        // The click is dropped when the listener, usersHome or its filterValue is null.
        listener.onUsersFilter(usersHomeFilterValue.getAccountStatusId(), usersHomeFilterValue.getTimePeriodId());
      }
    }
  }

  @Override
  protected void o() {
    long pendingFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a setter that runs during the rebind
      // schedules another pass instead of being lost.
      pendingFlags = this.pendingFlags;
      this.pendingFlags = 0;
    }
    UsersHome usersHome = this.usersHome;
    Integer userCount = this.userCount;
    UserListAdapter viewModel = this.viewModel;
    int userCountColor = 0;
    String usersHomeLocaleName = null;
    String usersHomeTotalCountToString = null;

    // 0x11 covers usersHome and the initial pass. A null usersHome gives a null title and the
    // count text "0".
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
    // 0x12 covers userCount and the initial pass. A null userCount is unboxed by M before the
    // color lookup.
    if ((pendingFlags & 0x12L) != 0) {
        // userCount is resolved as a color resource of the root view's context
        int userCountColorRes = ViewDataBinding.M(userCount);
        userCountColor = androidx.core.content.a_2.getColor(x().getContext(), userCountColorRes);
    }

    if ((pendingFlags & 0x10L) != 0) {
        this.avatarImage.setOnClickListener(this.clickListener);
    }
    if ((pendingFlags & 0x12L) != 0) {
        y2.f_2.b(this.rootLayout, y2.b_2.a(userCountColor));
    }
    // 0x18 rebinds the adapter when viewModel changes and on the first pass.
    if ((pendingFlags & 0x18L) != 0) {
        UsersAdaptersKt.setUsersAdapter(this.usersList, viewModel);
    }
    if ((pendingFlags & 0x11L) != 0) {
        y2.e_2.c(this.titleText, usersHomeLocaleName);
        y2.e_2.c(this.countText, usersHomeTotalCountToString);
    }
  }

  @Override
  public boolean z() {
    synchronized(this) {
      // Pending work exists while any dirty bit is still set.
      return pendingFlags != 0;
    }
  }

  @Override
  protected boolean F(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes inside the bound objects never trigger a
    // rebind.
    return false;
  }
}
