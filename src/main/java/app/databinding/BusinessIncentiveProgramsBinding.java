/*
 * Typed handle on the business incentive programs layout. It has public fields for the button, the
 * icon and three texts, and protected slots for a ChatPresenter, filled through the abstract
 * setIncentiveProgram, and for a program name. inflate passes the default binding component to
 * inflateWithComponent, which inflates the layout through ViewDataBinding.inflateInternal and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.ChatPresenter;

import com.elbetra.resellers.R;

public abstract class BusinessIncentiveProgramsBinding extends ViewDataBinding {
  public final Button button;
  
  public final TextView descriptionText;
  
  public final ImageView iconImage;
  
  protected ChatPresenter mIncentiveProgram;
  
  protected String mProgramName;
  
  public final TextView subtitleText;
  
  public final TextView titleText;
  
  protected BusinessIncentiveProgramsBinding(Object component, View root, int localFieldCount, Button button, ImageView iconImage, TextView titleText, TextView subtitleText, TextView descriptionText) {
    super(component, root, localFieldCount);
    this.button = button;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }
  
  /**
   * With attachToParent false, the root is returned unattached and parent only supplies its layout
   * params; with true, the root is also added to parent.
   */
  public static BusinessIncentiveProgramsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static BusinessIncentiveProgramsBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return (BusinessIncentiveProgramsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business_incentive_programs, parent, attachToParent, component);
  }
  
  public abstract void setIncentiveProgram(ChatPresenter incentiveProgram);
}
