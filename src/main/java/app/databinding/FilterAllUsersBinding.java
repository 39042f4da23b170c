/*
 * Typed handle on the filter-all-users dialog layout: first-name, last-name and search inputs, a
 * type radio group, a horizontal scroll view, a title and subtitle, three labels, a divider, and
 * count and total texts. It also holds a protected UserRequest slot filled through the abstract
 * setUserRequest. Its inflaters take no parent, because inflateWithComponent always inflates
 * dialog_filter_all_users with a null parent and attachToParent false. The caller therefore
 * receives a detached root that it must place itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.requests.users.UserRequest;

public abstract class FilterAllUsersBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;
  
  public final EditText firstNameInput;
  
  public final ImageView iconImage;
  
  public final TextView label1;
  
  public final TextView label2;
  
  public final TextView label3;
  
  public final EditText lastNameInput;
  
  protected UserRequest mUserRequest;
  
  public final EditText searchInput;
  
  public final HorizontalScrollView scrollView;
  
  public final RadioGroup radioType;
  
  public final TextView subtitleText;
  
  public final TextView titleText;
  
  public final View divider;
  
  public final TextView countText;
  
  public final TextView totalText;
  
  /**
   * Fifteen views are taken in this parameter order, which differs from the field declarations. A
   * caller that swaps two views of the same type, such as two EditTexts or two TextViews, gets no
   * compile error.
   */
  protected FilterAllUsersBinding(Object component, View root, int localFieldCount, ConstraintLayout constraintLayout, EditText firstNameInput, EditText lastNameInput, EditText searchInput, HorizontalScrollView scrollView, ImageView iconImage, TextView titleText, TextView subtitleText, TextView label1, TextView label2, TextView label3, View divider, RadioGroup radioType, TextView countText, TextView totalText) {
    super(component, root, localFieldCount);
    this.constraintLayout = constraintLayout;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.searchInput = searchInput;
    this.scrollView = scrollView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.divider = divider;
    this.radioType = radioType;
    this.countText = countText;
    this.totalText = totalText;
  }
  
  public static FilterAllUsersBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FilterAllUsersBinding inflateWithComponent(LayoutInflater inflater, Object component) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_width and layout_height are not applied until it is added to a container.
    return (FilterAllUsersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_filter_all_users, null, false, component);
  }
  
  public abstract void setUserRequest(UserRequest userRequest);
}
