/*
 * Binds one User to an expandable account card. setListener and setUser store their value, set
 * dirty bit 1 or 2 and request a rebind; executeBindings later snapshots and clears the bits to
 * refresh views. Bit 4, set by invalidateAll from the constructor, marks a full refresh and is the
 * only bit that attaches click handlers. Texts, colours, visibilities and the card tint come from
 * the User and its UserObject, partly through adapters in BindingAdaptersKt. Five views route
 * clicks through numbered ClickCallback objects into onClick, which reads the listener and user at
 * click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.AvatarView;
import com.elbetra.resellers.customViews.PrepaidText;
import com.elbetra.resellers.domain.interfaces.users.OnUserMoreListener;
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener;
import com.elbetra.resellers.domain.responses.users.User;
import com.elbetra.resellers.domain.responses.users.UserObject;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.BindingAdaptersKt;
import app.generated.callback.ClickCallback;

public class UserCardBinding extends RowUserCardBinding implements ClickCallback.Listener {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Views with ids but no binding expression, mapped to slots 19 to 42 of the 43-slot bindings
	 * array; slots 1 to 18 hold bound views and slot 0 holds the root CardView.
	 */
	private static final SparseIntArray sViewsWithIds;
	private final View.OnClickListener mCallback1;
	private final View.OnClickListener mCallback2;
	private final View.OnClickListener mCallback3;
	private final View.OnClickListener mCallback4;
	private final View.OnClickListener mCallback5;
	private final CardView mCardContainer;
	/**
	 * Pending-change bits guarded by synchronized(this): 1 for the listener, 2 for the user, 4 for
	 * a full refresh.
	 */
	private long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.card_container, 19);
		sViewsWithIds.put(R.id.label_invoice_status, 20);
		sViewsWithIds.put(R.id.label_account_status, 21);
		sViewsWithIds.put(R.id.image_status, 22);
		sViewsWithIds.put(R.id.view, 23);
		sViewsWithIds.put(R.id.view4, 24);
		sViewsWithIds.put(R.id.line_name_vertical, 25);
		sViewsWithIds.put(R.id.line_name_vertical2, 26);
		sViewsWithIds.put(R.id.line_name_vertical3, 27);
		sViewsWithIds.put(R.id.label_account_name, 28);
		sViewsWithIds.put(R.id.label_affiliate_name, 29);
		sViewsWithIds.put(R.id.label_expiration_date, 30);
		sViewsWithIds.put(R.id.image_tower, 31);
		sViewsWithIds.put(R.id.image_show_less, 32);
		sViewsWithIds.put(R.id.label_notes, 33);
		sViewsWithIds.put(R.id.line_notes, 34);
		sViewsWithIds.put(R.id.label_ip, 35);
		sViewsWithIds.put(R.id.line_name_vertical5, 36);
		sViewsWithIds.put(R.id.label_mobile, 37);
		sViewsWithIds.put(R.id.label_last_payment, 38);
		sViewsWithIds.put(R.id.line_vertical_refill, 39);
		sViewsWithIds.put(R.id.label_last_refill, 40);
		sViewsWithIds.put(R.id.line_more, 41);
		sViewsWithIds.put(R.id.line_ip, 42);
	}

	public UserCardBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 43, sIncludes, sViewsWithIds));
	}

	private UserCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Views are passed by fixed slot, including the unbound ones from sViewsWithIds, so each
		// index must match the layout mapping or the cast fails or the wrong view is bound.
		super(bindingComponent, view, 0, (AvatarView) bindings[1], (CardView) bindings[19], (ConstraintLayout) bindings[13], (ImageView) bindings[4], (ImageView) bindings[32], (ImageView) bindings[12], (ImageView) bindings[22], (ImageView) bindings[31], (TextView) bindings[28], (TextView) bindings[21], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[20], (TextView) bindings[35], (TextView) bindings[38], (TextView) bindings[40], (TextView) bindings[37], (TextView) bindings[33], (View) bindings[42], (View) bindings[41], (View) bindings[25], (View) bindings[26], (View) bindings[27], (View) bindings[36], (View) bindings[34], (View) bindings[39], (TextView) bindings[9], (PrepaidText) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[3], (View) bindings[23], (View) bindings[24]);
		this.mDirtyFlags = -1L;
		this.avatar.setTag(null);
		this.rootLayout.setTag(null);
		this.statusIcon.setTag(null);
		this.filterIcon.setTag(null);
		// Slot 0 is the card root; it is kept in a field because executeBindings tints it with the
		// service status colour.
		this.mCardContainer = (CardView) bindings[0];
		this.mCardContainer.setTag(null);
		this.footerText.setTag(null);
		this.prepaidBalance.setTag(null);
		this.prepaidLabel.setTag(null);
		this.expiryText.setTag(null);
		this.statusText.setTag(null);
		this.roleText.setTag(null);
		this.detailText.setTag(null);
		this.tagText.setTag(null);
		this.countText.setTag(null);
		this.limitText.setTag(null);
		this.priceText.setTag(null);
		this.discountText.setTag(null);
		this.totalText.setTag(null);
		this.noteText.setTag(null);
		setRootTag(view);
		// Source ids 1 to 5 match the cases in onClick; executeBindings attaches them only under
		// bit 4.
		this.mCallback5 = new ClickCallback(this, 5);
		this.mCallback1 = new ClickCallback(this, 1);
		this.mCallback2 = new ClickCallback(this, 2);
		this.mCallback3 = new ClickCallback(this, 3);
		this.mCallback4 = new ClickCallback(this, 4);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 4 alone suffices, because masks 6 and 4 used in executeBindings both contain it.
			this.mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts only id 21 for the listener and id 35 for the user, returning false for any
		// other id; a value of the wrong type fails at the cast.
		if (21 == variableId) {
			setListener((OnUsersListener) variable);
			return true;
		} else if (35 != variableId) {
			return false;
		} else {
			setUser((User) variable);
			return true;
		}
	}

	@Override
	public void setListener(OnUsersListener listener) {
		this.listener = listener;
		synchronized (this) {
			// Bit 1 lies outside masks 6 and 4, so a new listener refreshes no view; clicks read
			// the field directly.
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	public void setUser(User user) {
		this.user = user;
		synchronized (this) {
			// Bit 2 is within mask 6, so a new user refreshes every user-driven view but leaves
			// the click handlers as they were attached.
			this.mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(35);
		super.requestRebind();
	}

	@Override // ClickCallback.Listener
	public final void onClick(int sourceId, View callbackArg_0) {
		// Cases 1 to 3 come from the avatar, the user id text and the display name text, and each
		// shows the user's details.
		switch (sourceId) {
			case 1:
				OnUserMoreListener keyOnUserMoreListener = UserCardBinding.this.listener;
				User keyUser = UserCardBinding.this.user;
				if (keyOnUserMoreListener == null || keyUser == null) {
					return;
				}
				keyOnUserMoreListener.onShowUser(keyUser.getUserObject());
				return;
			case 2:
				OnUserMoreListener keyOnUserMoreListener2 = UserCardBinding.this.listener;
				User keyUser2 = UserCardBinding.this.user;
				if (keyOnUserMoreListener2 == null || keyUser2 == null) {
					return;
				}
				keyOnUserMoreListener2.onShowUser(keyUser2.getUserObject());
				return;
			case 3:
				OnUserMoreListener keyOnUserMoreListener3 = UserCardBinding.this.listener;
				User keyUser3 = UserCardBinding.this.user;
				if (keyOnUserMoreListener3 == null || keyUser3 == null) {
					return;
				}
				keyOnUserMoreListener3.onShowUser(keyUser3.getUserObject());
				return;
			case 4:
				// Case 4, from the status icon, checks only the listener, so onMore can receive a
				// null user; the other cases also require a user.
				OnUsersListener keyOnUsersListener = UserCardBinding.this.listener;
				User keyUser4 = UserCardBinding.this.user;
				if (keyOnUsersListener != null) {
					keyOnUsersListener.onMore(keyUser4);
					return;
				}
				return;
			case 5:
				// Case 5, from the IP text, passes only the user's IP string to the listener.
				OnUsersListener keyOnUsersListener2 = UserCardBinding.this.listener;
				User keyUser5 = UserCardBinding.this.user;
				if (keyOnUsersListener2 == null || keyUser5 == null) {
					return;
				}
				keyOnUsersListener2.onClickIp(keyUser5.getUserIP());
				return;
			default:
				return;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Snapshot and clear under the lock, so a setter racing with this pass keeps its bit
			// for the next one.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		User user2 = this.user;
		// Mask 6 is user bit 2 plus refresh bit 4. Flags 1 from setListener alone give 0, so the
		// whole recomputation and view update are skipped.
		long userDirty = dirtyFlags & 6L;
		String statusColorHex;
		String status;
		String accountName;
		int expandedVisibility;
		String overdueText;
		String daysLeftText;
		String invoiceText;
		String circleColor;
		String statusColor;
		String lastRefill;
		int collapsedVisibility;
		String userIp;
		int unpaidInvoices;
		String notes;
		String lastPayment;
		String mobileNumber;
		String displayName;
		boolean isOnline;
		int overdueVisibility;
		String affiliateName;
		String expirationDate;
		String userId;
		String initials;
		if (userDirty != 0L) {
			UserObject userObject;
			String onlineStatus;
			int overduePayments;
			String activeDaysLeft;
			Boolean cardExpanded;
			// With a null user every string stays null and both counts stay 0; they then format as
			// 0 overdue and 0 unpaid, and the card shows collapsed.
			if (user2 != null) {
				statusColorHex = user2.getServiceStatusColorHex();
				status = user2.getAccountStatus();
				userObject = user2.getUserObject();
				onlineStatus = user2.getOnlineStatus();
				accountName = user2.getAccountName();
				statusColor = user2.getServiceStatusColor();
				lastRefill = user2.getLastRefill();
				overduePayments = user2.getOverDuePayments();
				userIp = user2.getUserIP();
				activeDaysLeft = user2.getActiveDaysLeft();
				expirationDate = user2.getManualExpirationDate();
				unpaidInvoices = user2.getUnPaidInvoices();
				affiliateName = user2.getAffiliateName();
				notes = user2.getUserNotes();
				lastPayment = user2.getLastPayment();
				mobileNumber = user2.getMobileNumber();
				cardExpanded = user2.isUserCardExpanded();
			} else {
				cardExpanded = null;
				statusColorHex = null;
				status = null;
				userObject = null;
				onlineStatus = null;
				accountName = null;
				statusColor = null;
				lastRefill = null;
				userIp = null;
				activeDaysLeft = null;
				expirationDate = null;
				affiliateName = null;
				notes = null;
				lastPayment = null;
				mobileNumber = null;
				overduePayments = 0;
				unpaidInvoices = 0;
			}
			if (userObject != null) {
				circleColor = userObject.getColor();
				displayName = userObject.getDisplayName();
				initials = userObject.getInitials();
				userId = userObject.getUserId();
			} else {
				circleColor = null;
				userId = null;
				displayName = null;
				initials = null;
			}
			if (onlineStatus != null) {
				// The online status must equal the exact text Online; any other value, a different
				// case or null shows the avatar as offline.
				isOnline = onlineStatus.equals("Online");
			} else {
				isOnline = false;
			}
			if (userDirty != 0L) {
				dirtyFlags |= isOnline ? 16L : 8L;
			}
			// Strings are resolved through the resources of the view that displays them, with the
			// counts boxed as format arguments.
			overdueText = this.totalText.getResources().getString(R.string.users_card_overdue_status, Integer.valueOf(overduePayments));
			// Zero overdue payments hides the overdue text with View.GONE; for example, 2 overdue
			// payments gives the formatted text with visibility 0, View.VISIBLE.
			boolean noOverdue = overduePayments == 0;
			daysLeftText = this.prepaidLabel.getResources().getString(R.string.formatted_day, activeDaysLeft);
			invoiceText = this.detailText.getResources().getString(R.string.users_card_invoice_status, Integer.valueOf(unpaidInvoices));
			// A null expanded flag unboxes to false, so a user without the flag shows collapsed.
			boolean expanded = ViewDataBinding.safeUnbox(cardExpanded);
			if ((dirtyFlags & 6L) != 0L) {
				dirtyFlags |= noOverdue ? 1024L : 512L;
			}
			if ((dirtyFlags & 6L) != 0L) {
				dirtyFlags |= expanded ? 64L : 32L;
			}
			if ((dirtyFlags & 6L) != 0L) {
				dirtyFlags |= expanded ? 256L : 128L;
			}
			overdueVisibility = noOverdue ? 8 : 0;
			// The two visibilities are always opposite: expanded shows rootLayout (0) and removes
			// filterIcon (8), and collapsed does the reverse.
			expandedVisibility = expanded ? 0 : 8;
			collapsedVisibility = expanded ? 8 : 0;
		} else {
			// These defaults never reach a view, because the view updates below use the same mask
			// 6 as the branch above.
			expirationDate = null;
			circleColor = null;
			userId = null;
			statusColor = null;
			statusColorHex = null;
			status = null;
			daysLeftText = null;
			affiliateName = null;
			accountName = null;
			invoiceText = null;
			userIp = null;
			lastPayment = null;
			lastRefill = null;
			mobileNumber = null;
			notes = null;
			overdueText = null;
			displayName = null;
			initials = null;
			collapsedVisibility = 0;
			isOnline = false;
			expandedVisibility = 0;
			overdueVisibility = 0;
			unpaidInvoices = 0;
		}
		// Handlers are attached only on a full refresh, so changing the user or listener keeps the
		// existing ones.
		if ((dirtyFlags & 4L) != 0L) {
			this.avatar.setOnClickListener(this.mCallback1);
			this.statusIcon.setOnClickListener(this.mCallback4);
			this.statusText.setOnClickListener(this.mCallback2);
			this.tagText.setOnClickListener(this.mCallback5);
			this.noteText.setOnClickListener(this.mCallback3);
		}
		if ((dirtyFlags & 6L) != 0L) {
			TextViewBindingAdapter.setText(this.avatar, initials);
			this.avatar.setCircleColor(circleColor);
			this.avatar.setOnlineStatus(isOnline);
			this.rootLayout.setVisibility(expandedVisibility);
			this.filterIcon.setVisibility(collapsedVisibility);
			// Card tint, keyword colour, prepaid text, balance colour and the texts for optional
			// fields go through BindingAdaptersKt, and those adapters decide how these values,
			// nulls included, appear.
			BindingAdaptersKt.setCardColor(this.mCardContainer, statusColorHex);
			TextViewBindingAdapter.setText(this.footerText, status);
			BindingAdaptersKt.setStatusKeywordColor(this.footerText, statusColor);
			BindingAdaptersKt.setPrepaidText(this.prepaidBalance, accountName);
			TextViewBindingAdapter.setText(this.prepaidLabel, daysLeftText);
			TextViewBindingAdapter.setText(this.expiryText, affiliateName);
			TextViewBindingAdapter.setText(this.statusText, userId);
			BindingAdaptersKt.bindTextOrPlaceholder(this.roleText, expirationDate);
			TextViewBindingAdapter.setText(this.detailText, invoiceText);
			// The raw unpaid invoice count, not the formatted text, is passed to the colour
			// adapter.
			BindingAdaptersKt.setBalanceTextColor(this.detailText, unpaidInvoices);
			BindingAdaptersKt.bindTextOrPlaceholder(this.tagText, userIp);
			BindingAdaptersKt.bindTextOrPlaceholder(this.countText, lastPayment);
			BindingAdaptersKt.bindTextOrPlaceholder(this.limitText, lastRefill);
			BindingAdaptersKt.bindTextOrPlaceholder(this.priceText, mobileNumber);
			BindingAdaptersKt.bindTextOrPlaceholder(this.discountText, notes);
			TextViewBindingAdapter.setText(this.totalText, overdueText);
			this.totalText.setVisibility(overdueVisibility);
			TextViewBindingAdapter.setText(this.noteText, displayName);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Reports pending work for any set bit, including listener bit 1, which updates no
			// view.
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so field changes never trigger a rebind here.
		return false;
	}
}
