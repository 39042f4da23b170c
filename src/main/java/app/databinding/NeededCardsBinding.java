/*
 * Binds a prepaid needed-cards screen to a NeededViewModel through Android data binding. Setting
 * the model, and changes to the LiveData registered in slots 0 to 6, each set a bit in dirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose mask matches. Click listeners created in the constructor route back through onClick
 * and _internalCallbackInvoke to model methods. The two included layouts are invalidated, given
 * the lifecycle owner and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;
import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.BaseResource;
import com.elbetra.resellers.domain.Status;
import com.elbetra.resellers.domain.responses.BaseResponse;
import com.elbetra.resellers.domain.responses.business.NeededCard;
import prepaid.NeededViewModel;
import app.ui.bindings.BindingAdaptersKt;
import kotlin.Unit;
import app.generated.callback.AffiliateClickHandler;
import app.generated.callback.ClickCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

/**
 * Implements both callback interfaces so the listener objects built in the constructor can
 * dispatch back to this instance by source id.
 */
public class NeededCardsBinding extends BusinessPrepaidNeededBinding implements ClickCallback.Listener, AffiliateClickHandler.ChipHandler {
  
  /**
   * Covers 24 mapped views. Index 0 holds the two included layouts, which the static block places
   * at indices 15 and 16.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
  
  /**
   * Maps the ids of views that carry no expressions to their slots in the bindings array, 17 to
   * 23, so mapBindings can find them.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final ConstraintLayout rootLayout;
  
  private final Function0 periodCallback;
  
  private final View.OnClickListener submitClickListener;
  
  private final View.OnClickListener selectAllClickListener;
  
  private final ImageView arrowImage;
  
  private final ConstraintLayout contentLayout;
  
  /**
   * Bits in use: 0x1 is the slot 0 include, 0x2 loading, 0x4 the slot 2 include, 0x8 total cost,
   * 0x10 needed resource, 0x20 period, 0x40 select-all, 0x80 model and 0x100 full refresh.
   * Starting at all ones keeps hasPendingBindings true until the constructor's invalidateAll
   * narrows it to 0x100.
   */
  private long dirtyFlags = -1L;
  
  static {
    sIncludes.setIncludes(0, new String[] { "layout_network_error", "layout_needed_prepaid_card_empty" }, new int[] { 15, 16 }, new int[] { R.layout.layout_network_error, R.layout.layout_needed_prepaid_card_empty });
    sViewsWithIds.put(R.id.horizontalScrollView, 17);
    sViewsWithIds.put(R.id.guideline_40, 18);
    sViewsWithIds.put(R.id.guideline_60, 19);
    sViewsWithIds.put(R.id.guideline_80, 20);
    sViewsWithIds.put(R.id.label_order_total, 21);
    sViewsWithIds.put(R.id.divider_bulk, 22);
    sViewsWithIds.put(R.id.text_bulk, 23);
  }
  
  public NeededCardsBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root once and returns the 24-slot view array that the private constructor
    // casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  
  /**
   * Only fieldId 0 marks bit 0x4. No mask in executeBindings tests that bit, so the resulting pass
   * only re-executes the included bindings.
   */
  private boolean onChangeNetworkErrorLayout(TowerItemBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      }
    } 
    return false;
  }
  
  /**
   * Follows the same rule as the slot 2 handler, with bit 0x1, which is likewise tested by no
   * mask.
   */
  private boolean onChangeEmptyCardLayout(ImageTextRowBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      }
    } 
    return false;
  }
  
  /**
   * Slot 6 holds the select-all LiveData. Its bit 0x40 falls in mask 0x1C0, so a change refreshes
   * only the select-all views and the arrow.
   */
  private boolean onChangeCheckedLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x40L;
        return true;
      }
    } 
    return false;
  }
  
  /**
   * Slot 1 is registered with the model's loading LiveData. Its bit 0x2 falls in mask 0x182, which
   * drives only the swipe-refresh indicator.
   */
  private boolean onChangeEnabledLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      }
    } 
    return false;
  }
  
  /**
   * Bit 0x10 falls in mask 0x190, which recomputes status, the card list and every status-driven
   * visibility.
   */
  private boolean onChangeCardsLiveData(LiveData<BaseResource<BaseResponse<List<NeededCard>>>> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
        return true;
      }
    } 
    return false;
  }
  
  /**
   * Slot 5 carries the selected period string. Its bit 0x20 matches mask 0x1A0, which resets the
   * text of textMonthly.
   */
  private boolean onChangeMessageLiveData(MutableLiveData<String> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
        return true;
      }
    } 
    return false;
  }
  
  /**
   * Slot 3 carries the total cost. Its bit 0x8 matches mask 0x188, which rewrites textNonDevices.
   */
  private boolean onChangeCountLiveData(LiveData<Integer> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      }
    } 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. 0x100 lies inside every mask tested in executeBindings, so this
      // one bit forces every branch, including the listener setup.
      this.dirtyFlags = 256L;
    } 
    // Children are invalidated too, since their dirty state is kept separately from this
    // binding's.
    this.incPrepaidDevice.invalidateAll();
    this.incPrepaidTower.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 6 are the registration slots passed to updateLiveDataRegistration. An unknown id returns
    // false, so no rebind is scheduled.
    switch (localFieldId) {
      default:
        return false;
      case 6:
        return onChangeCheckedLiveData((MutableLiveData<Boolean>)object, fieldId);
      case 5:
        return onChangeMessageLiveData((MutableLiveData<String>)object, fieldId);
      case 4:
        return onChangeCardsLiveData((LiveData<BaseResource<BaseResponse<List<NeededCard>>>>)object, fieldId);
      case 3:
        return onChangeCountLiveData((LiveData<Integer>)object, fieldId);
      case 2:
        return onChangeNetworkErrorLayout((TowerItemBinding)object, fieldId);
      case 1:
        return onChangeEnabledLiveData((MutableLiveData<Boolean>)object, fieldId);
      case 0:
        break;
    } 
    return onChangeEmptyCardLayout((ImageTextRowBinding)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included bindings observe under the same owner as this binding.
    this.incPrepaidDevice.setLifecycleOwner(lifecycleOwner);
    this.incPrepaidTower.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public void setPrepaidModel(NeededViewModel neededViewModel) {
    // Stores the model before setting bit 0x80. That bit is in every per-source mask, so the next
    // pass re-reads and re-registers all five LiveData sources from the new model.
    this.mPrepaidModel = neededViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x80L;
    } 
    // 41 is the same variable id that setVariable accepts.
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  
  @Override
  public final Unit _internalCallbackInvoke(int sourceId) {
    NeededViewModel neededViewModel = this.mPrepaidModel;
    if (neededViewModel != null)
      neededViewModel.openPeriodDialog(); 
    return null;
  }
  
  @Override
  public final void onClick(int sourceId, View view) {
    // Source id 2 is submitClickListener and 3 is selectAllClickListener, as assigned in the
    // constructor. Any other id does nothing, and a null model makes both a no-op.
    if (sourceId != 2) {
      if (sourceId == 3) {
        NeededViewModel neededViewModel = this.mPrepaidModel;
        if (neededViewModel != null)
          neededViewModel.toggleSelectAll(); 
      } 
    } else {
      NeededViewModel neededViewModel = this.mPrepaidModel;
      if (neededViewModel != null)
        neededViewModel.submitOrders(); 
    } 
  }
  
  @Override
  protected void executeBindings() {
    long flags;
    // Taking and clearing the bits under the lock means a change that lands while views are
    // updated sets fresh bits for a later pass instead of being lost.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    NeededViewModel neededViewModel = this.mPrepaidModel;
    Boolean loading = null;
    String totalCost = null;
    List<NeededCard> cards = null;
    boolean isLoading = false;
    boolean isSuccess = false;
    boolean isError = false;
    boolean isEmpty = false;
    boolean hasCards = false;
    String period = null;
    Boolean selectAll = null;
    // 0x1FA is every bit except the include bits 0x1 and 0x4. A pass where only those are dirty
    // skips all model reads.
    if ((flags & 0x1FAL) != 0L) {
      if ((flags & 0x182L) != 0L) {
        LiveData<Boolean> loadingData;
        if (neededViewModel != null) {
          loadingData = neededViewModel.getLoading();
        } else {
          loadingData = null;
        } 
        // The slot number ties later value changes back to onFieldChange. Passing null when there
        // is no model clears that slot.
        updateLiveDataRegistration(1, loadingData);
        if (loadingData != null)
          loading = loadingData.getValue(); 
      } 
      if ((flags & 0x188L) != 0L) {
        LiveData<Integer> costData;
        if (neededViewModel != null) {
          costData = neededViewModel.getTotalCost();
        } else {
          costData = null;
        } 
        updateLiveDataRegistration(3, costData);
        // safeUnbox turns a missing value into 0, so the text becomes "0" rather than "null". A
        // cost of 1500 becomes "1500".
        totalCost = String.valueOf(ViewDataBinding.safeUnbox((costData != null) ? costData.getValue() : null));
      } 
      if ((flags & 0x190L) != 0L) {
        LiveData<BaseResource<BaseResponse<List<NeededCard>>>> neededData;
        if (neededViewModel != null) {
          neededData = neededViewModel.getNeededResource();
        } else {
          neededData = null;
        } 
        updateLiveDataRegistration(4, neededData);
        BaseResource<BaseResponse<List<NeededCard>>> resource;
        if (neededData != null) {
          resource = neededData.getValue();
        } else {
          resource = null;
        } 
        Status status;
        BaseResponse<List<NeededCard>> response;
        if (resource != null) {
          status = resource.getStatus();
          response = resource.getData();
        } else {
          status = null;
          response = null;
        } 
        // A null resource leaves status null, so all three flags stay false. The progress bar, the
        // error include and recyclerSublists are then all hidden.
        isLoading = (status == Status.LOADING);
        isSuccess = (status == Status.SUCCESS);
        isError = (status == Status.ERROR);
        if (response != null)
          cards = response.getData(); 
        // isEmpty needs a non-null list. A null list leaves both isEmpty and hasCards false, an
        // empty list gives isEmpty true, and three cards give size 3, hasCards true and isEmpty
        // false.
        int size = 0;
        if (cards != null) {
          size = cards.size();
          isEmpty = cards.isEmpty();
        } 
        hasCards = (size > 0);
      } 
      if ((flags & 0x1A0L) != 0L) {
        LiveData<String> periodData;
        if (neededViewModel != null) {
          periodData = neededViewModel.getSelectedPeriod();
        } else {
          periodData = null;
        } 
        updateLiveDataRegistration(5, periodData);
        if (periodData != null)
          period = periodData.getValue(); 
      } 
      if ((flags & 0x1C0L) != 0L) {
        LiveData<Boolean> selectAllData;
        if (neededViewModel != null) {
          selectAllData = neededViewModel.getSelectAll();
        } else {
          selectAllData = null;
        } 
        updateLiveDataRegistration(6, selectAllData);
        if (selectAllData != null)
          selectAll = selectAllData.getValue(); 
      } 
    } 
    // Only invalidateAll sets 0x100, so listeners are attached on the first pass and after full
    // invalidations, not on each data change.
    if ((flags & 0x100L) != 0L) {
      this.buttonPayNow.setOnClickListener(this.submitClickListener);
      this.arrowImage.setOnClickListener(this.selectAllClickListener);
      BindingAdaptersKt.setSafeClickListener(this.textMonthly, this.periodCallback);
    } 
    if ((flags & 0x190L) != 0L) {
      // Error, empty, content and progress visibility all derive from the same resource value, so
      // they change together in one pass.
      BindingAdaptersKt.setVisibleIf(this.incPrepaidDevice.getRoot(), isError);
      BindingAdaptersKt.setVisibleIf(this.incPrepaidTower.getRoot(), isEmpty);
      BindingAdaptersKt.setVisibleIf(this.contentLayout, hasCards);
      BindingAdaptersKt.setVisibleIf(this.progressBar, isLoading);
      // The same list feeds both RecyclerViews. recyclerPrepaid's visibility comes from select-all, while
      // recyclerSublists's comes from SUCCESS status.
      BindingAdaptersKt.setAdapterItems(this.recyclerPrepaid, cards);
      BindingAdaptersKt.setVisibleIf(this.recyclerSublists, isSuccess);
      BindingAdaptersKt.setAdapterItems(this.recyclerSublists, cards);
    } 
    if ((flags & 0x1C0L) != 0L) {
      BindingAdaptersKt.setVisibleWithTransition(this.lineDividerTop, selectAll);
      BindingAdaptersKt.setVisibleWithTransition(this.textDeviceName, selectAll);
      BindingAdaptersKt.setVisibleWithTransition(this.textDeviceDetail, selectAll);
      BindingAdaptersKt.setVisibleWithTransition(this.textDevicePayment, selectAll);
      BindingAdaptersKt.setVisibleWithTransition(this.textDeviceTime, selectAll);
      BindingAdaptersKt.setArrowIcon(this.arrowImage, selectAll);
      BindingAdaptersKt.setVisibleWithTransition(this.recyclerPrepaid, selectAll);
    } 
    // Each writer below tests the same mask as the read that filled its value, so no view receives
    // a value left unfetched in this pass.
    if ((flags & 0x182L) != 0L)
      BindingAdaptersKt.setRefreshing(this.swipeRefresh, loading); 
    if ((flags & 0x1A0L) != 0L)
      TextViewBindingAdapter.setText(this.textMonthly, period); 
    if ((flags & 0x188L) != 0L)
      BindingAdaptersKt.setAmountText(this.textNonDevices, totalCost); 
    // Included bindings are executed on every pass, including passes where only include bits 0x1
    // or 0x4 were dirty.
    ViewDataBinding.executeBindingsOn(this.incPrepaidDevice);
    ViewDataBinding.executeBindingsOn(this.incPrepaidTower);
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Reports pending when this binding or either included binding still has unapplied changes.
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.incPrepaidDevice.hasPendingBindings())
      return true; 
    return this.incPrepaidTower.hasPendingBindings();
  }
  
  private NeededCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observable slots, 0 to 6, that onFieldChange handles. The array indices
    // come from the layout mapping, with 15 and 16 holding the includes.
    super(bindingComponent, root, 7, (Button)bindings[6], (TowerItemBinding)bindings[15], (ImageTextRowBinding)bindings[16], (View)bindings[22], (View)bindings[8], (Guideline)bindings[18], (Guideline)bindings[19], (Guideline)bindings[20], (HorizontalScrollView)bindings[17], (TextView)bindings[11], (TextView)bindings[10], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[21], (ProgressBar)bindings[4], (RecyclerView)bindings[9], (RecyclerView)bindings[3], (SwipeRefreshLayout)bindings[2], (TextView)bindings[23], (CheckedTextView)bindings[1], (TextView)bindings[7]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Clearing the tags removes the markers that mapBindings used to locate these views.
    this.rootLayout.setTag(null);
    this.arrowImage = (ImageView)bindings[14];
    this.arrowImage.setTag(null);
    this.contentLayout = (ConstraintLayout)bindings[5];
    this.contentLayout.setTag(null);
    this.buttonPayNow.setTag(null);
    // Registers each include as a child binding of this one.
    setContainedBinding(this.incPrepaidDevice);
    setContainedBinding(this.incPrepaidTower);
    this.lineDividerTop.setTag(null);
    this.progressBar.setTag(null);
    this.textDeviceName.setTag(null);
    this.textDeviceDetail.setTag(null);
    this.textDevicePayment.setTag(null);
    this.textDeviceTime.setTag(null);
    this.recyclerPrepaid.setTag(null);
    this.recyclerSublists.setTag(null);
    this.swipeRefresh.setTag(null);
    this.textMonthly.setTag(null);
    this.textNonDevices.setTag(null);
    setRootTag(root);
    // Listeners are built before invalidateAll, so the first pass, driven by 0x100, has them ready
    // to attach. Ids 1 to 3 are what onClick and _internalCallbackInvoke dispatch on.
    this.submitClickListener = new ClickCallback(this, 2);
    this.periodCallback = new AffiliateClickHandler(this, 1);
    this.selectAllClickListener = new ClickCallback(this, 3);
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any other id, telling the caller this layout has no such variable.
    boolean handled = false;
    if (41 == variableId) {
      setPrepaidModel((NeededViewModel)variable);
      handled = true;
    } 
    return handled;
  }
}
