/*
 * Gives a home-screen users row typed access to an image, a RecyclerView, a title and a count. It
 * also holds four variables: the UsersHome data, a user count, a UserListAdapter kept as
 * mViewModel, and an OnDashboardListener. The concrete binding implements the four setters and
 * decides which views read them; this class only stores views and inflates the layout.
 */
package app.databinding;

import android.view.View;

public abstract class UsersHomeRowBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView avatarImage;
    public final androidx.recyclerview.widget.RecyclerView usersList;
    public final android.widget.TextView titleText;
    public final android.widget.TextView countText;
    // variables
    protected com.elbetra.resellers.domain.responses.dashboard.UsersHome mUsersHome;
    /**
     * A boxed Integer, so it stays null until a count is given.
     */
    protected java.lang.Integer mUserCount;
    protected app.filter.UserListAdapter mViewModel;
    protected com.elbetra.resellers.domain.interfaces.OnDashboardListener mListener;

    protected UsersHomeRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarImage
        , androidx.recyclerview.widget.RecyclerView usersList
        , android.widget.TextView titleText
        , android.widget.TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.usersList = usersList;
        this.titleText = titleText;
        this.countText = countText;
    }
    public abstract void setUsersHome(com.elbetra.resellers.domain.responses.dashboard.UsersHome usersHome);
    public abstract void setUserCount(java.lang.Integer userCount);
    /**
     * Takes a UserListAdapter under the name viewModel; the concrete binding decides how it
     * reaches usersList.
     */
    public abstract void setViewModel(app.filter.UserListAdapter viewModel);
    public abstract void setListener(com.elbetra.resellers.domain.interfaces.OnDashboardListener listener);
    public static UsersHomeRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UsersHomeRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Uses an explicit binding component; root and attachToRoot keep their LayoutInflater
        // meaning.
        return ((UsersHomeRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.row_home_users, root, attachToRoot, component));
    }
}
