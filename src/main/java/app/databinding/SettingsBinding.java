/*
 * Binds the settings screen to a SettingsViewModel in both directions. Two switches show the view
 * model's languageState and darkThemeState LiveData; executeBindings registers these as observed
 * local fields 0 and 1, so their changes reach onFieldChange, set dirty bit 0x1 or 0x2 and cause a
 * rebind, while two InverseBindingListener objects write switch changes back. Four ClickCallback
 * listeners carry source ids 1 to 4, which onClick turns into logout, openThemeDialog, closeScreen
 * and openLanguageDialog calls. Dirty flags are read and written under the instance lock.
 */
package app.databinding;

import app.generated.callback.ClickCallback;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.elbetra.resellers.R;

import ui.settings.SettingsViewModel;

@SuppressWarnings("unchecked")
public class SettingsBinding extends ToolbarLayoutBinding implements ClickCallback.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Views with ids but no expressions take slots 5 to 11; slots 0 to 4 are the root and the four
    // bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.textView, 7);
    sViewsWithIds.put(R.id.label_language, 8);
    sViewsWithIds.put(R.id.divider_language, 9);
    sViewsWithIds.put(R.id.label_theme, 10);
    sViewsWithIds.put(R.id.divider_theme, 11);
  }
  /**
   * Slot 0, the layout root; it is not among the views passed to the superclass constructor.
   */
  private final ConstraintLayout rootLayout;
  // writes the first switch's state back into viewModel.languageState
  private InverseBindingListener languageListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs after boundSwitchGraphs changes state; if the view model or its languageState is
      // missing, the new value is dropped.
      boolean checked = boundSwitchGraphs.isChecked();
      SettingsViewModel viewModel = SettingsBinding.this.boundViewModel;
      if (viewModel != null) {
        MutableLiveData<Boolean> languageState = viewModel.getLanguageState();
        if (languageState != null) {
          // This setValue makes the LiveData notify, which marks bit 0x1 and rebinds; the
          // setChecked adapter skips a value equal to the current state, so the round trip does
          // not loop.
          languageState.setValue(checked);
        }
      }
    }
  };
  // writes the second switch's state back into viewModel.darkThemeState
  private InverseBindingListener themeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same write-back for boundSwitchSelected into darkThemeState; a null view model or LiveData
      // drops the value.
      boolean checked = boundSwitchSelected.isChecked();
      SettingsViewModel viewModel = SettingsBinding.this.boundViewModel;
      if (viewModel != null) {
        MutableLiveData<Boolean> darkThemeState = viewModel.getDarkThemeState();
        if (darkThemeState != null) {
          darkThemeState.setValue(checked);
        }
      }
    }
  };

  // 0x1: languageState, 0x2: darkThemeState, 0x4: viewModel, 0x8: full rebind
  private long dirtyFlags = -1L;
  private final android.view.View.OnClickListener closeClickListener;
  private final android.view.View.OnClickListener restartClickListener;
  private final android.view.View.OnClickListener languageDialogClickListener;
  private final android.view.View.OnClickListener themeDialogClickListener;

  public SettingsBinding(DataBindingComponent bindingComponent,
      View root) {
    // Twelve slots: the root, four bound views and seven id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves the observer slots used for languageState and
    // darkThemeState.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (androidx.appcompat.widget.SwitchCompat) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
    this.boundActionText.setTag(null);
    this.boundLogo.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.boundSwitchGraphs.setTag(null);
    this.boundSwitchSelected.setTag(null);
    setRootTag(root);
    // listeners
    this.closeClickListener = new ClickCallback(this, 3);
    this.restartClickListener = new ClickCallback(this, 1);
    this.languageDialogClickListener = new ClickCallback(this, 4);
    this.themeDialogClickListener = new ClickCallback(this, 2);
    // Sets bit 0x8 so the first pass installs the listeners and reads both LiveData values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // 41 is the generated id of the viewModel variable (BR.viewModel); any other id is reported as not set.
      if (41 == variableId) {
        setViewModel((SettingsViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }


  @Override
  public void setViewModel(SettingsViewModel viewModel) {
    // Sets bit 0x4, which falls in both the 0xd and 0xe masks, so both LiveData are re-read and
    // re-registered against the new view model.
    this.boundViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }



  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is languageState and 1 is darkThemeState, the slots given to
    // updateLiveDataRegistration in executeBindings; other ids are ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeLanguageChecked((MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeThemeChecked((MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLanguageChecked(MutableLiveData<java.lang.Boolean> LanguageChecked, int fieldId) {
    // Only fieldId 0, a change of the LiveData value as a whole, marks the binding dirty;
    // returning true makes the library schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeThemeChecked(MutableLiveData<java.lang.Boolean> ThemeChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // A click before setViewModel, or after it is set to null, does nothing in any case.
    switch(sourceId) {
      case 1: {
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SettingsViewModel viewModel = this.boundViewModel;
        // True when a view model is bound; only then is logout called.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.logout();
        }
        break;
      }
      case 2: {
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SettingsViewModel viewModel = this.boundViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.openThemeDialog();
        }
        break;
      }
      case 3: {
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SettingsViewModel viewModel = this.boundViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.closeScreen();
        }
        break;
      }
      case 4: {
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SettingsViewModel viewModel = this.boundViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.openLanguageDialog();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means changes arriving mid-pass set fresh bits
      // and bring another pass rather than being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean booleanSecondSwitchChecked = false;
    MutableLiveData<java.lang.Boolean> viewModelLanguageState = null;
    MutableLiveData<java.lang.Boolean> viewModelDarkThemeState = null;
    boolean booleanFirstSwitchChecked = false;
    SettingsViewModel viewModel = this.boundViewModel;
    java.lang.Boolean viewModelLanguageStateGetValueJavaLangBooleanFalse = null;
    java.lang.Boolean viewModelDarkThemeStateGetValueJavaLangBooleanFalse = null;

    // 0xf covers every bit, and the inner masks split the work: 0xd is full rebind, view model or
    // languageState, and 0xe is full rebind, view model or darkThemeState. A languageState change
    // (0x1) alone runs only the first branch, while setViewModel (0x4) runs both.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.languageState
          viewModelLanguageState = viewModel.getLanguageState();
        }
        // Registers slot 0 on this LiveData, replacing an earlier registration and clearing it
        // when null, so value changes reach onFieldChange case 0.
        updateLiveDataRegistration(0, viewModelLanguageState);


        // A missing LiveData or a null value leaves the switch off, since safeUnbox turns null
        // into false.
        if (viewModelLanguageState != null) {
          // read viewModel.languageState.getValue()
          viewModelLanguageStateGetValueJavaLangBooleanFalse = viewModelLanguageState.getValue();
        }

        // read ViewModelLanguageStateGetValueJavaLangBooleanFalse
        booleanFirstSwitchChecked = ViewDataBinding.safeUnbox(viewModelLanguageStateGetValueJavaLangBooleanFalse);
      }
      if ((dirtyFlags & 0xeL) != 0) {



        if (viewModel != null) {
          // read viewModel.darkThemeState
          viewModelDarkThemeState = viewModel.getDarkThemeState();
        }
        // Same registration for darkThemeState on slot 1; its null value also becomes false.
        updateLiveDataRegistration(1, viewModelDarkThemeState);


        if (viewModelDarkThemeState != null) {
          // read viewModel.darkThemeState.getValue()
          viewModelDarkThemeStateGetValueJavaLangBooleanFalse = viewModelDarkThemeState.getValue();
        }

        // read ViewModelDarkThemeStateGetValueJavaLangBooleanFalse
        booleanSecondSwitchChecked = ViewDataBinding.safeUnbox(viewModelDarkThemeStateGetValueJavaLangBooleanFalse);
      }
    }
    // The listeners do not change after construction, so they are set only on a full rebind (0x8).
    if ((dirtyFlags & 0x8L) != 0) {

      this.boundActionText.setOnClickListener(this.restartClickListener);
      this.boundLogo.setOnClickListener(this.closeClickListener);
      this.boundSwitchGraphs.setOnClickListener(this.languageDialogClickListener);
      // Passing null installs no OnCheckedChangeListener of its own; languageListener receives
      // each checked change for the write-back.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.boundSwitchGraphs, null, languageListener);
      this.boundSwitchSelected.setOnClickListener(this.themeDialogClickListener);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.boundSwitchSelected, null, themeListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Guarded by the same bits that computed the value, so a pass that skipped the read does not
      // apply the default false.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.boundSwitchGraphs, booleanFirstSwitchChecked);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.boundSwitchSelected, booleanSecondSwitchChecked);
    }
  }
}
