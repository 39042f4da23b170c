/*
 * Declares an abstract binding that only holds final references to a drawer layout, its navigation
 * view, a fragment host, an avatar image and three text views. A subclass finds these views and
 * passes them to the protected constructor, together with the count of observed fields, which goes
 * on to ViewDataBinding with the component and root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds the navigation drawer and its content host.
 */
public abstract class NavigationDrawerBinding extends ViewDataBinding {

    public final ShapeableImageView avatarImage;
    public final DrawerLayout drawerLayout;
    public final FragmentContainerView fragmentContainer;
    public final NavigationView navigationView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Each view is stored exactly as given. The fields are final, so this constructor is the only
     * place they are set, and a field holds null if the subclass passes null.
     */
    protected NavigationDrawerBinding(Object bindingComponent, View root, int localFieldCount,
            ShapeableImageView avatarImage, DrawerLayout drawerLayout, FragmentContainerView fragmentContainer,
            NavigationView navigationView, TextView titleText, TextView subtitleText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.navigationView = navigationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
