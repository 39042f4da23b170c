/*
 * Drives the ticket list screen from a TicketsViewModel. The model's tickets LiveData supplies the
 * list items and a Status that decides which of the empty include, the error include and the
 * progress bar is visible. Its loading LiveData drives the swipe-refresh spinner. executeBindings
 * re-reads each LiveData only when its own bit, the view-model bit or the full-rebind bit is set,
 * and registers it again as observed field 0 or 1 so later value changes come back through
 * onFieldChange. The two includes keep their own bindings, and invalidateAll, setLifecycleOwner,
 * executeBindings and hasPendingBindings are each passed on to both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.bindings.BindingAdaptersKt;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.BaseResource;
import com.elbetra.resellers.domain.Status;
import com.elbetra.resellers.domain.responses.BaseResponse;
import com.elbetra.resellers.domain.responses.ListResponse;
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket;

import java.util.ArrayList;

import app.tickets.TicketsViewModel;

public class TicketListBinding extends ListScreenBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  
  private static final SparseIntArray SPARSE_VIEW_IDS;
  
  // 0x1 tickets, 0x2 loading, 0x4 empty layout, 0x8 error layout, 0x10 view model
  private long dirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  public TicketListBinding(androidx.databinding.DataBindingComponent component, View root) {
    // Seven slots match the casts below: 0 is the root, 1 the refresh layout, 2 the recycler, 3
    // the progress bar, 4 and 5 the includes declared in INCLUDES, and 6 the toolbar found by id.
    this(component, root, ViewDataBinding.mapBindings(component, root, 7, INCLUDES, SPARSE_VIEW_IDS));
  }
  
  private TicketListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // There are four observed fields: 0 is tickets, 1 is loading, 2 is the empty include and 3 is
    // the error include. onFieldChange switches on the same numbering.
    super(component, root, 4, (EmptyStateBinding4)views[4], (TowerItemBinding)views[5], (ProgressBar)views[3], (RecyclerView)views[2], (SwipeRefreshLayout)views[1], (Toolbar)views[6]);
    setContainedBinding(this.buttonCancel);
    setContainedBinding(this.buttonConfirm);
    this.rootLayout = (ConstraintLayout)views[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Any field change in the included error layout marks bit 0x8, but executeBindings() never tests 0x8 alone; it
   * only forces a pass so the include is executed too.
   */
  private boolean onChangeNetworkError(TowerItemBinding binding, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
      return true;
    } 
  }
  
  /**
   * Only fieldId 0 sets the tickets bit; any other id returns false and changes nothing.
   */
  private boolean onChangeTickets(androidx.lifecycle.MutableLiveData<BaseResource<BaseResponse<ListResponse<UpdatedTicket>>>> tickets, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  private boolean onChangeUsersEmpty(EmptyStateBinding4 binding, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
      return true;
    } 
  }
  
  private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> loading, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
      return true;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 32 is bit 0x20, the full-rebind bit. Assigning instead of OR-ing drops any pending bits,
      // which is harmless because every mask tested in executeBindings includes 0x20.
      this.dirtyFlags = 32L;
    } 
    // The includes are invalidated too, so the executeBindingsOn calls at the end of the next pass
    // fully rebind them.
    this.buttonCancel.invalidateAll();
    this.buttonConfirm.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      case 3:
        return onChangeNetworkError((TowerItemBinding)object, fieldId);
      case 2:
        return onChangeUsersEmpty((EmptyStateBinding4)object, fieldId);
      case 1:
        return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>)object, fieldId);
      case 0:
        break;
    } 
    return onChangeTickets((androidx.lifecycle.MutableLiveData<BaseResource<BaseResponse<ListResponse<UpdatedTicket>>>>)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    // Passed on so the includes observe any LiveData of theirs with the same owner as this
    // binding.
    super.setLifecycleOwner(owner);
    this.buttonCancel.setLifecycleOwner(owner);
    this.buttonConfirm.setLifecycleOwner(owner);
  }
  
  @Override
  public void setViewModel(TicketsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x10 is part of both 0x31 and 0x32, so a new model makes the next pass read both LiveData
      // from it and move both registrations off the old model.
      this.dirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    TicketsViewModel model = this.viewModel;
    boolean isError;
    Boolean refreshing;
    ArrayList items;
    boolean isLoading;
    boolean isEmpty;
    // Example: a tickets change alone gives 0x1, which matches 0x33 and 0x31 but not 0x32, so the
    // loading value is not re-read and refreshLayout is left alone. A loading change alone (0x2)
    // runs only the refresh branch.
    if ((dirty & 0x33L) != 0L) {
      if ((dirty & 0x31L) != 0L) {
        LiveData tickets;
        if (model != null) {
          tickets = model.getTickets();
        } else {
          tickets = null;
        } 
        // With a null model, this passes null and drops the slot 0 registration.
        updateLiveDataRegistration(0, tickets);
        BaseResource resource;
        if (tickets != null) {
          resource = (BaseResource)tickets.getValue();
        } else {
          resource = null;
        } 
        BaseResponse response;
        Status status;
        if (resource != null) {
          response = (BaseResponse)resource.getData();
          status = resource.getStatus();
        } else {
          status = null;
          response = null;
        } 
        ListResponse list;
        if (response != null) {
          list = (ListResponse)response.getData();
        } else {
          list = null;
        } 
        // Each flag is true for exactly one Status. A null resource or any other status makes all
        // three false, which hides the empty view, the error view and the progress bar.
        isLoading = (status == Status.LOADING);
        isEmpty = (status == Status.NO_RESULT);
        isError = (status == Status.ERROR);
        if (list != null) {
          // A null link anywhere in the chain of model, LiveData value, resource, response and
          // list yields null items, which are passed to setAdapterItems as they are.
          items = list.getItems();
        } else {
          items = null;
        } 
      } else {
        items = null;
        isError = false;
        isLoading = false;
        isEmpty = false;
      } 
      if ((dirty & 0x32L) != 0L) {
        LiveData loading;
        if (model != null) {
          loading = model.getLoading();
        } else {
          loading = null;
        } 
        updateLiveDataRegistration(1, loading);
        if (loading != null) {
          // The Boolean is not unboxed, so a null value goes to setRefreshing unchanged.
          refreshing = (Boolean)loading.getValue();
        } else {
          refreshing = null;
        } 
      } else {
        refreshing = null;
      } 
    } else {
      refreshing = null;
      isError = false;
      isEmpty = false;
      items = null;
      isLoading = false;
    } 
    if ((dirty & 0x31L) != 0L) {
      BindingAdaptersKt.setVisibleIf(this.buttonCancel.getRoot(), isEmpty);
      BindingAdaptersKt.setVisibleIf(this.buttonConfirm.getRoot(), isError);
      BindingAdaptersKt.setVisibleIf(this.progressBar, isLoading);
      BindingAdaptersKt.setAdapterItems(this.recyclerView, items);
    } 
    if ((dirty & 0x32L) != 0L) {
      BindingAdaptersKt.setRefreshing(this.refreshLayout, refreshing);
    }
    // The includes run after this binding's own updates on every pass, whatever bits were set.
    ViewDataBinding.executeBindingsOn(this.buttonCancel);
    ViewDataBinding.executeBindingsOn(this.buttonConfirm);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.buttonCancel.hasPendingBindings())
      return true; 
    if (this.buttonConfirm.hasPendingBindings())
      return true; 
    return false;
  }
  
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    INCLUDES.setIncludes(0, new String[] { "layout_users_empty", "layout_network_error" }, new int[] { 4, 5 }, new int[] { R.layout.layout_users_empty, R.layout.layout_network_error });
    SPARSE_VIEW_IDS = new SparseIntArray();
    // The toolbar is located by its id into slot 6, the Toolbar cast in the constructor.
    SPARSE_VIEW_IDS.put(R.id.toolbar, 6);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean bool;
    if (41 == variableId) {
      setViewModel((TicketsViewModel)variable);
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
