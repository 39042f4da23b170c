/*
 * Binds a UsersTest item to a card: the avatar's initials and circle colour, plus three text views
 * filled from the item's user object and last-used date. setUsersTest() (id 39) sets bit 0x1 and
 * requests a rebind, and invalidateAll() sets 0x4. executeBindings() reads the item once and
 * writes all five view properties when either bit is set. setListener() (id 21) only keeps the
 * listener in a field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elbetra.resellers.R;
import com.elbetra.resellers.customViews.AvatarView;
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener;
import com.elbetra.resellers.domain.responses.users.UserObject;
import com.elbetra.resellers.domain.responses.users.UsersTest;

public class UserCardBinding2 extends UsersTestRowBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// The two ids get slots 5 and 6; slots 1 to 4 are tagged views, so mapBindings is told 7
		// slots.
		sViewsWithIds.put(R.id.view, 5);
		sViewsWithIds.put(R.id.label_expiration, 6);
	}
	// views
	private final CardView root;

	// bit 1: item changed, bit 4: initial full binding
	private long dirtyFlags = -1;

	public UserCardBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private UserCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The slots go to the superclass in its parameter order, not in slot order: 1, 6, 2, 4, 3,
		// 5.
		super(bindingComponent, root, 0
				, (AvatarView) bindings[1]
						, (TextView) bindings[6]
								, (TextView) bindings[2]
										, (TextView) bindings[4]
												, (TextView) bindings[3]
														, (View) bindings[5]
		);
		this.avatarView.setTag(null);
		this.root = (CardView) bindings[0];
		this.root.setTag(null);
		this.emailText.setTag(null);
		this.phoneText.setTag(null);
		this.statusText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	// marks everything dirty and requests a rebind
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	// true while changes are waiting to be bound
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	// sets a binding variable by its id
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Ids other than 39 and 21 return false.
		if (39 == variableId) {
			setUsersTest((UsersTest) variable);
		}
		else if (21 == variableId) {
			setListener((OnUsersListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setUsersTest(UsersTest UsersTest) {
		this.usersTest = UsersTest;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(39);
		super.requestRebind();
	}
	@Override
	public void setListener(OnUsersListener Listener) {
		// Only stored: no dirty bit and no rebind request, since nothing in executeBindings() reads the
		// listener.
		this.usersListener = Listener;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// writes the pending values into the views
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String itemUserUserId = null;
		String itemUserLastDateUsed = null;
		String itemUserUserColor = null;
		String userObjectDisplayName = null;
		String userObjectInitials = null;
		UserObject itemUserUserObjectJavaLangObjectNull = null;
		// The item is read once into a local, so one pass works from a single item even if
		// setUsersTest() replaces the field meanwhile.
		UsersTest Test = this.usersTest;

		if ((dirtyFlags & 0x5L) != 0) {



			// If the item is null, every value stays null and all five view properties receive
			// null.
			if (Test != null) {
				// read UsersTest.userObject
				itemUserUserObjectJavaLangObjectNull = Test.getUserObject();
				// read UsersTest.lastDateUsed
				itemUserLastDateUsed = Test.getLastDateUsed();
			}
			// The four user-object values are read only when the object exists. A missing user
			// object therefore clears the avatar, email and status texts but still leaves the
			// phone text showing the last-used date.
			if (itemUserUserObjectJavaLangObjectNull != null) {
				// read UsersTest.userObject.userId
				itemUserUserId = itemUserUserObjectJavaLangObjectNull.getUserId();
				// read UsersTest.userObject.color
				itemUserUserColor = itemUserUserObjectJavaLangObjectNull.getColor();
				// read UsersTest.userObject.displayName
				userObjectDisplayName = itemUserUserObjectJavaLangObjectNull.getDisplayName();
				// read UsersTest.userObject.initials
				userObjectInitials = itemUserUserObjectJavaLangObjectNull.getInitials();
			}
		}
		if ((dirtyFlags & 0x5L) != 0) {

			TextViewBindingAdapter.setText(this.avatarView, userObjectInitials);
			// The colour goes to AvatarView as the user object's string, and it is null when the
			// user object is missing.
			this.avatarView.setCircleColor(itemUserUserColor);
			// In this code, emailText shows userId, phoneText shows lastDateUsed, and statusText
			// shows displayName.
			TextViewBindingAdapter.setText(this.emailText, itemUserUserId);
			TextViewBindingAdapter.setText(this.phoneText, itemUserLastDateUsed);
			TextViewBindingAdapter.setText(this.statusText, userObjectDisplayName);
		}
	}
}
