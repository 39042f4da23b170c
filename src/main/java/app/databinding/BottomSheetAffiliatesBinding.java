/*
 * Holds typed references to the six views of the affiliates bottom sheet (input field, content
 * flow, progress indicator, list, header and footer) and inflates that layout through the data
 * binding library, so callers reach them without view lookups. Concrete subclasses hand the views
 * in through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.resellers.R;

public abstract class BottomSheetAffiliatesBinding extends ViewDataBinding {

  @NonNull
  public final EditText inputField;

  @NonNull
  public final Flow contentFlow;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView affiliatesList;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView footerView;

  /**
   * Each view is stored as passed; the parent constructor keeps the binding component, root view
   * and count of observed fields.
   */
  protected BottomSheetAffiliatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, Flow contentFlow, ProgressBar progressIndicator,
      RecyclerView affiliatesList, TextView headerView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.contentFlow = contentFlow;
    this.progressIndicator = progressIndicator;
    this.affiliatesList = affiliatesList;
    this.headerView = headerView;
    this.footerView = footerView;
  }

  @NonNull
  @Deprecated
  public static BottomSheetAffiliatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the library returns the binding class it registered for
    // bottom_sheet_affiliates.
    return (BottomSheetAffiliatesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_affiliates, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAffiliatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

}
