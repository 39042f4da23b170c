/*
 * Binds a text field and a submit button to a ticket view model, with a two-way link on its
 * message. executeBindings reads viewModel.message, observes it as LiveData slot 0 and puts its
 * value into the field. The text watcher writes each edit back into the same LiveData, and a
 * button tap passes the message's current value to addComment. In dirtyFlags, bit 0x1 marks a
 * message change, 0x2 a new view model and 0x4 a full refresh. A setter or observed change sets
 * its bit and requests a rebind, and executeBindings takes and clears the bits under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickCallback;

import com.elbetra.resellers.R;

import app.tickets2.TicketViewModel;

public class SearchInputBinding extends TicketAddRowBinding implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // text_title has an id but no binding expression, so mapBindings stores it at index 3 by id.
    sViewsWithIds.put(R.id.text_title, 3);
  }

  private final ConstraintLayout rootLayout;

  private final View.OnClickListener clickListener;

  /**
   * Runs on every text change in ticketEditText; with a null view model or a null message
   * LiveData, the edit is dropped.
   */
  private InverseBindingListener titleInverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited text back into viewModel.message
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ticketEditText);
      // viewModel
      TicketViewModel viewModel = SearchInputBinding.this.viewModel;
      // viewModel.message
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.message != null
      boolean viewModelMessageJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelMessage = viewModel.getMessage();

        viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
        if (viewModelMessageJavaLangObjectNull) {




          // setValue notifies the observer registered in executeBindings, which sets bit 0x1 and
          // schedules a rebind. TextViewBindingAdapter.setText skips text that has not changed, so
          // the round trip stops there.
          viewModelMessage.setValue((callbackArg_0));
        }
      }
    }
  };

  private long dirtyFlags = -1;

  public SearchInputBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SearchInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells the base class to keep one observer slot, which updateLiveDataRegistration fills
    // with the message LiveData.
    super(bindingComponent, root, 1
        , (Button) bindings[2]
        , (EditText) bindings[1]
        , (TextView) bindings[3]
        );
    this.submitButton.setTag(null);
    this.ticketEditText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // One source id is enough because onClick never looks at it.
    this.clickListener = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with the full-refresh bit, which falls inside both masks of
      // executeBindings.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 41, the id announced by notifyPropertyChanged in setViewModel, is accepted; any
    // other returns false.
    if (41 == variableId) {
      setViewModel((TicketViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(TicketViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field; any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelData, int fieldId) {
    // fieldId 0 is a change to the LiveData's value. It sets bit 0x1 and returns true so the base
    // class schedules a rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // viewModel
    TicketViewModel viewModel = SearchInputBinding.this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.message
    LiveData viewModelMessage = null;
    // viewModel.message != null
    boolean viewModelMessageJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModelMessage = viewModel.getMessage();

      viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
      if (viewModelMessageJavaLangObjectNull) {



        viewModel.addComment((java.lang.String) viewModelMessage.getValue());
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageValue = null;
    TicketViewModel viewModel = SearchInputBinding.this.viewModel;
    java.lang.String viewModelMessageValueJavaLangObjectNull = null;

    // Any of the three bits re-reads the message, so both a new view model and a new value refresh
    // the field. updateLiveDataRegistration moves observation to the current LiveData, or drops it
    // when the LiveData is null.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.message
          viewModelMessageValue = viewModel.getMessage();
        }
        updateLiveDataRegistration(0, viewModelMessageValue);


        if (viewModelMessageValue != null) {
          // read viewModel.message.value
          viewModelMessageValueJavaLangObjectNull = viewModelMessageValue.getValue();
        }
    }
    // The button listener and text watcher are installed only on a full refresh, since neither
    // object ever changes.
    if ((dirtyFlags & 0x4L) != 0) {

      this.submitButton.setOnClickListener(this.clickListener);
      TextViewBindingAdapter.setTextWatcher(this.ticketEditText, null, null, null, titleInverseListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // With no view model or message, null is passed and the field is emptied.
      TextViewBindingAdapter.setText(this.ticketEditText, viewModelMessageValueJavaLangObjectNull);
    }
  }
}
