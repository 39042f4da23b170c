package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;

import app.ui.userdetails.UserDetailsViewModel;

/**
 * Binding base for fragment_user_link_data: the latest link test of the user, with a result panel,
 * a "no result" panel and the link to the test history. The implementation is UserLinkTestBinding.
 */
public abstract class UserLinkTestBindingBase extends ViewDataBinding {
  public final AppCompatButton startButton;

  public final View dividerAveragePacketLoss;

  public final View dividerConnectionQuality;

  public final View dividerDeviceCount;

  public final View dividerPing;

  public final View dividerRouterUsageDownload;

  public final View dividerRouterUsageUpload;

  public final View dividerSpeedTestDownload;

  public final View dividerSpeedTestUpload;

  public final View dividerTerminationReason;

  public final View dividerTestHistory;

  public final View dividerUsername;

  public final TextView labelAveragePacketLoss;

  public final TextView labelConnectionQuality;

  public final TextView labelDeviceCount;

  public final TextView labelLinkData;

  public final TextView labelMessage;

  public final TextView labelPing;

  public final TextView labelRouterUsageDownload;

  public final TextView labelRouterUsageUpload;

  public final TextView labelSpeedTestDownload;

  public final TextView labelSpeedTestUpload;

  public final TextView labelTerminationReason;

  public final TextView stopButton;

  public final TextView labelUsername;

  public final ImageView noResultImage;

  public final TextView noResultLabelTitle;

  public final TextView packetLossText;

  public final TextView qualityText;

  public final TextView resultCountText;

  public final TextView speedText;

  public final TextView usageDownloadText;

  public final TextView usageUploadText;

  public final TextView speedTestDownloadText;

  public final TextView speedTestUploadText;

  public final TextView terminationReasonsText;

  public final ImageView actionImage;

  public final TextView userNameText;

  protected UserDetailsViewModel mViewModel;

  /**
   * Parameter order must match the order UserLinkTestBinding passes the views in.
   */
  protected UserLinkTestBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton startButton,
      View dividerAveragePacketLoss,
      View dividerConnectionQuality,
      View dividerDeviceCount,
      View dividerPing,
      View dividerRouterUsageDownload,
      View dividerRouterUsageUpload,
      View dividerSpeedTestDownload,
      View dividerSpeedTestUpload,
      View dividerTerminationReason,
      View dividerTestHistory,
      View dividerUsername,
      TextView labelAveragePacketLoss,
      TextView labelConnectionQuality,
      TextView labelDeviceCount,
      TextView labelLinkData,
      TextView labelMessage,
      TextView labelPing,
      TextView labelRouterUsageDownload,
      TextView labelRouterUsageUpload,
      TextView labelSpeedTestDownload,
      TextView labelSpeedTestUpload,
      TextView labelTerminationReason,
      TextView stopButton,
      TextView labelUsername,
      ImageView noResultImage,
      TextView noResultLabelTitle,
      TextView packetLossText,
      TextView qualityText,
      TextView resultCountText,
      TextView speedText,
      TextView usageDownloadText,
      TextView usageUploadText,
      TextView speedTestDownloadText,
      TextView speedTestUploadText,
      TextView terminationReasonsText,
      ImageView actionImage,
      TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.dividerAveragePacketLoss = dividerAveragePacketLoss;
    this.dividerConnectionQuality = dividerConnectionQuality;
    this.dividerDeviceCount = dividerDeviceCount;
    this.dividerPing = dividerPing;
    this.dividerRouterUsageDownload = dividerRouterUsageDownload;
    this.dividerRouterUsageUpload = dividerRouterUsageUpload;
    this.dividerSpeedTestDownload = dividerSpeedTestDownload;
    this.dividerSpeedTestUpload = dividerSpeedTestUpload;
    this.dividerTerminationReason = dividerTerminationReason;
    this.dividerTestHistory = dividerTestHistory;
    this.dividerUsername = dividerUsername;
    this.labelAveragePacketLoss = labelAveragePacketLoss;
    this.labelConnectionQuality = labelConnectionQuality;
    this.labelDeviceCount = labelDeviceCount;
    this.labelLinkData = labelLinkData;
    this.labelMessage = labelMessage;
    this.labelPing = labelPing;
    this.labelRouterUsageDownload = labelRouterUsageDownload;
    this.labelRouterUsageUpload = labelRouterUsageUpload;
    this.labelSpeedTestDownload = labelSpeedTestDownload;
    this.labelSpeedTestUpload = labelSpeedTestUpload;
    this.labelTerminationReason = labelTerminationReason;
    this.stopButton = stopButton;
    this.labelUsername = labelUsername;
    this.noResultImage = noResultImage;
    this.noResultLabelTitle = noResultLabelTitle;
    this.packetLossText = packetLossText;
    this.qualityText = qualityText;
    this.resultCountText = resultCountText;
    this.speedText = speedText;
    this.usageDownloadText = usageDownloadText;
    this.usageUploadText = usageUploadText;
    this.speedTestDownloadText = speedTestDownloadText;
    this.speedTestUploadText = speedTestUploadText;
    this.terminationReasonsText = terminationReasonsText;
    this.actionImage = actionImage;
    this.userNameText = userNameText;
  }

  /**
   * Stores the view model whose latest link test is shown, and schedules a rebind.
   */
  public abstract void setViewModel(UserDetailsViewModel viewModel);

  public UserDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public static UserLinkTestBindingBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLinkTestBindingBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (UserLinkTestBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_link_data, root, attachToRoot, component);
  }

  public static UserLinkTestBindingBase bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLinkTestBindingBase bind(View view, Object component) {
    return (UserLinkTestBindingBase) ViewDataBinding.bind(component, view, R.layout.fragment_user_link_data);
  }
}
