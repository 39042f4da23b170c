/*
 * Declares the abstract binding for the prepaid home card. It holds final references to the card's
 * views and protected slots for an adapter, a dashboard listener and a count, and it leaves the
 * setters to a concrete subclass. inflate() hands the card_home_prepaid layout and the default
 * component to the data binding inflater and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.interfaces.OnDashboardListener;
import app.filter.PrepaidAdapter;

public abstract class HomePrepaidCardBinding extends ViewDataBinding {
	// views
	public final ImageView icon;
	public final ConstraintLayout container;
	public final RecyclerView list;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;
    public final TextView dateView;
    public final View separator;
	// variables
	protected PrepaidAdapter viewModel;
	protected OnDashboardListener listener;
	protected Integer count;

	/**
	 * localFieldCount is the number of observable fields the subclass tracks; it is passed
	 * unchanged to ViewDataBinding.
	 */
	protected HomePrepaidCardBinding(Object bindingComponent, View root,
			int localFieldCount,
			ImageView icon,
			ConstraintLayout container,
									 RecyclerView list,
			TextView titleView,
			TextView subtitleView,
			TextView amountView,
			TextView dateView,
			View separator
	) {
		// The superclass must be constructed first; after that, each view reference is stored once
		// and the final fields are never reassigned.
		super(bindingComponent, root, localFieldCount);

		this.icon = icon;
		this.container = container;
		this.list = list;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.amountView = amountView;
		this.dateView = dateView;
		this.separator = separator;
	}

	public abstract void setViewModel(PrepaidAdapter homeCardIconRecyclerAdapter);
	public abstract void setListener(OnDashboardListener listener);

	public static HomePrepaidCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

		// Delegates with the component that was set globally on DataBindingUtil.
		return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static HomePrepaidCardBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {

		// The cast holds only when the layout is generated as this binding type; otherwise a
		// ClassCastException is thrown.
		return (HomePrepaidCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_prepaid, root, attachToRoot, component);

	}
}
