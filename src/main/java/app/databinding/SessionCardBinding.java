/*
 * Binds one traffic session to a card layout. setSession and setListener store their value, set a
 * dirty bit and request a rebind; executeBindings later reads and clears those bits to decide
 * which views to refresh. Bit 1 marks the session, bit 2 the listener and bit 4 a full refresh,
 * which invalidateAll sets from the constructor so the first pass attaches click handlers and
 * fills every view. Texts, colours, icons and visibilities all come from the Session and its
 * UserObject. Clicks on six views go through numbered ClickCallback objects into onClick, which
 * reads the current listener and session at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.AvatarView;
import com.elbetra.resellers.domain.interfaces.users.OnUserMoreListener;
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener;
import com.elbetra.resellers.domain.responses.users.UserObject;
import com.elbetra.resellers.domain.responses.users.traffic.Session;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickCallback;
import androidx.appcompat.content.res.AppCompatResources;

public class SessionCardBinding extends SessionItemBindingBase implements ClickCallback.Listener {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Lists views that have an id but no binding expression, keyed by id with their slot in the
	 * bindings array; the see-all button gets slot 11, the last of the 12 slots passed to
	 * mapBindings.
	 */
	private static final SparseIntArray sViewsWithIds;
	private final View.OnClickListener mCallback1;
	private final View.OnClickListener mCallback2;
	private final View.OnClickListener mCallback3;
	private final View.OnClickListener mCallback4;
	private final View.OnClickListener mCallback5;
	private final View.OnClickListener mCallback6;
	/**
	 * Pending-change bits, read and written only under synchronized(this): 1 for the session, 2
	 * for the listener, 4 for a full refresh.
	 */
	private long mDirtyFlags;
	private final ConstraintLayout rootLayout;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.button_see_all, 11);
	}

	public SessionCardBinding(DataBindingComponent bindingComponent, View view) {
		// mapBindings fills a 12-slot array: slot 0 is the root ConstraintLayout, slots 1 to 10
		// are the bound views and slot 11 is the see-all button.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
	}

	private SessionCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The base constructor takes the views by fixed slot, so each index here must match the
		// layout mapping; a mismatched index fails at the cast or binds the wrong view.
		super(bindingComponent, view, 0, (AvatarView) bindings[1], (Button) bindings[11], (ImageView) bindings[5], (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[7], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[8]);
		this.mDirtyFlags = -1L;
		this.avatar.setTag(null);
		this.mboundView2.setTag(null);
		this.mboundView3.setTag(null);
		this.mboundView4.setTag(null);
		this.mboundView5.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.usageTimeText.setTag(null);
		this.userIdText.setTag(null);
		this.mboundView8.setTag(null);
		this.nameText.setTag(null);
		this.uploadText.setTag(null);
		// Records this binding on the root view so the binding can later be looked up from that
		// view.
		setRootTag(view);
		// Each ClickCallback carries a fixed source id that onClick switches on; ids 1 to 6 are
		// attached to views in executeBindings, and only when bit 4 is set.
		this.mCallback5 = new ClickCallback(this, 5);
		this.mCallback6 = new ClickCallback(this, 6);
		this.mCallback2 = new ClickCallback(this, 2);
		this.mCallback1 = new ClickCallback(this, 1);
		this.mCallback3 = new ClickCallback(this, 3);
		this.mCallback4 = new ClickCallback(this, 4);
		// Runs last so that the first binding pass sees bit 4 and sets every view and click
		// handler.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs: bit 4 alone is enough, because both masks used in
			// executeBindings (5 and 4) contain it, so session bit 1 need not survive.
			this.mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true only for the two ids this layout declares, 20 for the session and 21 for
		// the listener; any other id returns false and changes nothing, and a value of the wrong
		// type fails at the cast.
		if (20 == variableId) {
			setSession((Session) variable);
			return true;
		} else if (21 != variableId) {
			return false;
		} else {
			setListener((OnUsersListener) variable);
			return true;
		}
	}

	@Override
	public void setSession(Session session) {
		this.mSession = session;
		synchronized (this) {
			// Bit 1 makes the next executeBindings refresh every session-derived view but not the
			// click handlers, which depend on bit 4 only.
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}

	@Override
	public void setListener(OnUsersListener listener) {
		this.mListener = listener;
		synchronized (this) {
			// Bit 2 is outside masks 5 and 4, so a listener change alone refreshes no view;
			// onClick reads mListener when the click happens, so the new listener still takes
			// effect.
			this.mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override // ClickCallback.Listener
	public final void onClick(int sourceId, View callbackArg_0) {
		// Every case copies the listener and session into locals first and returns without calling
		// anything if either is null, so clicks before both are set do nothing.
		switch (sourceId) {
			case 1:
				// Case 1 comes from the avatar and asks the listener to show the user; the
				// OnUsersListener field is assignable to OnUserMoreListener, which gives access to
				// onShowUser.
				OnUserMoreListener keyOnUserMoreListener = SessionCardBinding.this.mListener;
				Session keySession = SessionCardBinding.this.mSession;
				if (keyOnUserMoreListener == null || keySession == null) {
					return;
				}
				keyOnUserMoreListener.onShowUser(keySession.getUserObject());
				return;
			case 2:
				// Cases 2 to 6 come from the user id, name, usage time, download and upload texts,
				// and each opens the same traffic view for the session's user.
				OnUsersListener keyOnUsersListener = SessionCardBinding.this.mListener;
				Session keySession2 = SessionCardBinding.this.mSession;
				if (keyOnUsersListener == null || keySession2 == null) {
					return;
				}
				keyOnUsersListener.onUserTraffic(keySession2.getUserObject());
				return;
			case 3:
				OnUsersListener keyOnUsersListener2 = SessionCardBinding.this.mListener;
				Session keySession3 = SessionCardBinding.this.mSession;
				if (keyOnUsersListener2 == null || keySession3 == null) {
					return;
				}
				keyOnUsersListener2.onUserTraffic(keySession3.getUserObject());
				return;
			case 4:
				OnUsersListener keyOnUsersListener3 = SessionCardBinding.this.mListener;
				Session keySession4 = SessionCardBinding.this.mSession;
				if (keyOnUsersListener3 == null || keySession4 == null) {
					return;
				}
				keyOnUsersListener3.onUserTraffic(keySession4.getUserObject());
				return;
			case 5:
				OnUsersListener keyOnUsersListener4 = SessionCardBinding.this.mListener;
				Session keySession5 = SessionCardBinding.this.mSession;
				if (keyOnUsersListener4 == null || keySession5 == null) {
					return;
				}
				keyOnUsersListener4.onUserTraffic(keySession5.getUserObject());
				return;
			case 6:
				OnUsersListener keyOnUsersListener5 = SessionCardBinding.this.mListener;
				Session keySession6 = SessionCardBinding.this.mSession;
				if (keyOnUsersListener5 == null || keySession6 == null) {
					return;
				}
				keyOnUsersListener5.onUserTraffic(keySession6.getUserObject());
				return;
			default:
				return;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a setter that runs while this
			// pass binds leaves its bit for the next pass instead of losing it.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		Session session = this.mSession;
		// Mask 5 is session bit 1 plus refresh bit 4. For example, flags 1 after setSession give 1
		// and flags 4 after invalidateAll give 4, so either one recomputes all values.
		long sessionDirty = dirtyFlags & 5L;
		String totalUpload;
		String colorHex;
		boolean noUpload;
		int issueVisibility;
		Drawable uploadDrawable;
		boolean online;
		String fullName;
		String id;
		int noInternetVisibility;
		int uploadColor;
		String usageTime;
		String totalDownload;
		Drawable downloadDrawable;
		String initial;
		int downloadColor;
		boolean noDownload;
		if (sessionDirty != 0L) {
			UserObject userObject;
			Long totalUploadValue;
			Long totalDownloadValue;
			Boolean sessionHasIssue;
			Boolean isOnline;
			Boolean hasNoInternet;
			// A null session leaves every source value null; the steps below turn these into null
			// texts, false flags and zero totals.
			if (session != null) {
				userObject = session.getUserObject();
				totalDownload = session.getTotalDownload();
				totalUploadValue = session.getTotalUploadValue();
				totalDownloadValue = session.getTotalDownloadValue();
				sessionHasIssue = session.getSessionHasIssue();
				usageTime = session.getUsageTime();
				isOnline = session.isOnline();
				totalUpload = session.getTotalUpload();
				hasNoInternet = session.getHasNoInternet();
			} else {
				hasNoInternet = null;
				userObject = null;
				totalDownload = null;
				totalUploadValue = null;
				totalDownloadValue = null;
				sessionHasIssue = null;
				usageTime = null;
				isOnline = null;
				totalUpload = null;
			}
			if (userObject != null) {
				initial = userObject.getInitials();
				fullName = userObject.getDisplayName();
				id = userObject.getUserId();
				colorHex = userObject.getColor();
			} else {
				colorHex = null;
				initial = null;
				fullName = null;
				id = null;
			}
			noDownload = totalDownload == null;
			// safeUnbox maps a null Long or Boolean to 0 or false, so a missing value counts as no
			// traffic, no issue, offline and not flagged as lacking internet.
			long uploadValue = ViewDataBinding.safeUnbox(totalUploadValue);
			long downloadValue = ViewDataBinding.safeUnbox(totalDownloadValue);
			boolean hasIssue = ViewDataBinding.safeUnbox(sessionHasIssue);
			online = ViewDataBinding.safeUnbox(isOnline);
			noUpload = totalUpload == null;
			boolean noInternet = ViewDataBinding.safeUnbox(hasNoInternet);
			if (sessionDirty != 0L) {
				dirtyFlags = noDownload ? dirtyFlags | 16L | 65536L : dirtyFlags | 8L | 32768L;
			}
			if ((5 & dirtyFlags) != 0) {
				dirtyFlags |= hasIssue ? 4096L : 2048L;
			}
			if ((5 & dirtyFlags) != 0) {
				dirtyFlags = noUpload ? dirtyFlags | 1024L | 262144L : dirtyFlags | 512L | 131072L;
			}
			if ((5 & dirtyFlags) != 0) {
				dirtyFlags |= noInternet ? 16384L : 8192L;
			}
			// A null download text shows in gray and any other text in blue; the upload text below
			// follows the same rule, using red.
			downloadColor = noDownload ? ViewDataBinding.getColorFromResource(this.mboundView8, R.color.colorGray)
					: ViewDataBinding.getColorFromResource(this.mboundView8, R.color.blue);
			// Icons depend on the numeric totals, not the texts: an upload value of 0 or null
			// shows the inactive icon even when an upload text exists, and 1 or more shows the
			// active one.
			boolean uploadActive = uploadValue > 0L;
			boolean downloadActive = downloadValue > 0L;
			// 0 and 8 are View.VISIBLE and View.GONE, so when false, the issue and no-internet
			// markers are removed from the layout rather than just hidden.
			issueVisibility = hasIssue ? 0 : 8;
			uploadColor = noUpload ? ViewDataBinding.getColorFromResource(this.uploadText, R.color.colorGray)
					: ViewDataBinding.getColorFromResource(this.uploadText, R.color.red);
			noInternetVisibility = noInternet ? 0 : 8;
			if ((5 & dirtyFlags) != 0) {
				dirtyFlags |= uploadActive ? 64L : 32L;
			}
			if ((5 & dirtyFlags) != 0) {
				dirtyFlags |= downloadActive ? 256L : 128L;
			}
			// Each drawable is loaded through the context of the ImageView that shows it.
			uploadDrawable = AppCompatResources.getDrawable(this.mboundView5.getContext(), uploadActive ? R.drawable.ic_upload_active : R.drawable.ic_upload_inactive);
			downloadDrawable = AppCompatResources.getDrawable(this.mboundView2.getContext(), downloadActive ? R.drawable.ic_download_active : R.drawable.ic_download_inactive);
		} else {
			// When neither bit 1 nor bit 4 is set, these defaults never reach a view, because
			// every view update below is guarded by the same mask.
			uploadDrawable = null;
			colorHex = null;
			downloadDrawable = null;
			noDownload = false;
			initial = null;
			usageTime = null;
			online = false;
			issueVisibility = 0;
			noInternetVisibility = 0;
			totalDownload = null;
			uploadColor = 0;
			totalUpload = null;
			downloadColor = 0;
			noUpload = false;
			fullName = null;
			id = null;
		}
		long bindDirty = 5L & dirtyFlags;
		String download;
		String upload;
		if (bindDirty != 0L) {
			// A null total is shown as the literal 0kbps; for example, a null totalDownload gives
			// the text 0kbps in gray.
			download = noDownload ? "0kbps" : totalDownload;
			upload = noUpload ? "0kbps" : totalUpload;
		} else {
			download = null;
			upload = null;
		}
		// Click handlers are attached only on a full refresh; a session or listener change keeps
		// the existing ones, since they read the fields at click time.
		if ((4 & dirtyFlags) != 0) {
			this.avatar.setOnClickListener(this.mCallback1);
			this.usageTimeText.setOnClickListener(this.mCallback4);
			this.userIdText.setOnClickListener(this.mCallback2);
			this.mboundView8.setOnClickListener(this.mCallback5);
			this.nameText.setOnClickListener(this.mCallback3);
			this.uploadText.setOnClickListener(this.mCallback6);
		}
		if (bindDirty != 0L) {
			TextViewBindingAdapter.setText(this.avatar, initial);
			this.avatar.setOnlineStatus(online);
			this.avatar.setCircleColor(colorHex);
			ImageViewBindingAdapter.setImageDrawable(this.mboundView2, downloadDrawable);
			this.mboundView3.setVisibility(noInternetVisibility);
			this.mboundView4.setVisibility(issueVisibility);
			ImageViewBindingAdapter.setImageDrawable(this.mboundView5, uploadDrawable);
			TextViewBindingAdapter.setText(this.usageTimeText, usageTime);
			TextViewBindingAdapter.setText(this.userIdText, id);
			TextViewBindingAdapter.setText(this.mboundView8, download);
			this.mboundView8.setTextColor(downloadColor);
			TextViewBindingAdapter.setText(this.nameText, fullName);
			TextViewBindingAdapter.setText(this.uploadText, upload);
			this.uploadText.setTextColor(uploadColor);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero bit counts as pending, including bit 2 alone, even though that bit
			// drives no view update.
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false because this binding observes no fields; only the setters mark it dirty.
		return false;
	}
}
