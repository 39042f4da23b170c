/*
 * Holds typed, non-null references to the views of the prepaid-needed fragment layout and declares
 * the setter that attaches a NeededViewModel to it. A concrete subclass passes every view into the
 * protected constructor, which hands the root and local field count to ViewDataBinding and then
 * stores each view in its final field. Callers get an instance from inflate, which forwards to
 * inflateWithComponent with the default binding component, and then call setPrepaidModel. Two of
 * the fields are nested bindings for included rows rather than plain views, so their inner views
 * are reached through those bindings' own fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import prepaid.NeededViewModel;

public abstract class BusinessPrepaidNeededBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonPayNow;
    /**
     * Nested binding for an included row, so its image and two text views are reached as
     * incPrepaidDevice.imageUp, .textDetail and .textTitle rather than as fields of this class.
     */
    @NonNull
    public final TowerItemBinding incPrepaidDevice;
    @NonNull
    public final ImageTextRowBinding incPrepaidTower;
    @NonNull
    public final View lineDividerBottom;
    @NonNull
    public final View lineDividerTop;
    /**
     * The three Guideline fields are layout anchors for constraints; they draw nothing and are
     * exposed only so code can move them.
     */
    @NonNull
    public final Guideline prepaidIcon;
    @NonNull
    public final Guideline prepaidText;
    @NonNull
    public final Guideline prepaidValue;
    @NonNull
    public final HorizontalScrollView scrollTab;
    @NonNull
    public final TextView textDeviceDetail;
    @NonNull
    public final TextView textDeviceName;
    @NonNull
    public final TextView textDevicePayment;
    @NonNull
    public final TextView textDeviceTime;
    @NonNull
    public final TextView textDeviceTitle;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerPrepaid;
    @NonNull
    public final RecyclerView recyclerSublists;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView textEmptyMessage;
    /**
     * A CheckedTextView, so unlike the other text fields it also carries a checked state that code
     * can read or toggle.
     */
    @NonNull
    public final CheckedTextView textMonthly;
    @NonNull
    public final TextView textNonDevices;

    /**
     * Model last passed to setPrepaidModel; it has no initializer, so it is null until a subclass
     * stores one, and a null model is allowed.
     */
    @Nullable
    protected NeededViewModel mPrepaidModel;

    protected BusinessPrepaidNeededBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull Button buttonPayNow
            , @NonNull TowerItemBinding incPrepaidDevice
            , @NonNull ImageTextRowBinding incPrepaidTower
            , @NonNull View lineDividerBottom
            , @NonNull View lineDividerTop
            , @NonNull Guideline prepaidIcon
            , @NonNull Guideline prepaidText
            , @NonNull Guideline prepaidValue
            , @NonNull HorizontalScrollView scrollTab
            , @NonNull TextView textDeviceDetail
            , @NonNull TextView textDeviceName
            , @NonNull TextView textDevicePayment
            , @NonNull TextView textDeviceTime
            , @NonNull TextView textDeviceTitle
            , @NonNull ProgressBar progressBar
            , @NonNull RecyclerView recyclerPrepaid
            , @NonNull RecyclerView recyclerSublists
            , @NonNull SwipeRefreshLayout swipeRefresh
            , @NonNull TextView textEmptyMessage
            , @NonNull CheckedTextView textMonthly
            , @NonNull TextView textNonDevices
    ) {
        // The base constructor must run first, because it stores the root and the count of
        // observable local fields that the base class uses for change tracking.
        super(bindingComponent, root, localFieldCount);
        this.buttonPayNow = buttonPayNow;
        this.incPrepaidDevice = incPrepaidDevice;
        this.incPrepaidTower = incPrepaidTower;
        this.lineDividerBottom = lineDividerBottom;
        this.lineDividerTop = lineDividerTop;
        this.prepaidIcon = prepaidIcon;
        this.prepaidText = prepaidText;
        this.prepaidValue = prepaidValue;
        this.scrollTab = scrollTab;
        this.textDeviceDetail = textDeviceDetail;
        this.textDeviceName = textDeviceName;
        this.textDevicePayment = textDevicePayment;
        this.textDeviceTime = textDeviceTime;
        this.textDeviceTitle = textDeviceTitle;
        this.progressBar = progressBar;
        this.recyclerPrepaid = recyclerPrepaid;
        this.recyclerSublists = recyclerSublists;
        this.swipeRefresh = swipeRefresh;
        this.textEmptyMessage = textEmptyMessage;
        this.textMonthly = textMonthly;
        this.textNonDevices = textNonDevices;
    }

    /**
     * Implemented by the concrete subclass, which decides which dirty bits the new model marks and
     * requests the rebind.
     */
    public abstract void setPrepaidModel(@Nullable NeededViewModel PrepaidModel);

    @NonNull
    public static BusinessPrepaidNeededBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which may be null if none
        // was set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BusinessPrepaidNeededBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds the binding registered for it, so the
        // cast only holds while that layout's binding class is this type or a subclass; with
        // attachToRoot true and a non-null root the inflated view is also added to root.
        return (BusinessPrepaidNeededBinding) ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.fragment_business_prepaid_needed, root, attachToRoot, bindingComponent);
    }
}
