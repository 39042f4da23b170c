/*
 * Holds typed references to the support-link screen's views: three images, five text views and
 * three constraint layouts. It also declares a caption string that a concrete subclass sets
 * through setCaption. The static inflate methods create the fragment_support_link layout and cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SupportLinkBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageOne;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    public final android.widget.ImageView imageThree;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.widget.TextView textThree;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOne;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTwo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThree;
    @NonNull
    public final android.widget.TextView textFour;
    @NonNull
    public final android.widget.TextView textFive;

    /**
     * The only binding input this class declares; nothing in this class assigns it, and it is
     * protected so the subclass's bindings can read it.
     */
    protected java.lang.String mCaption;

    /**
     * Takes the views in the order they are assigned below. Every field is final and marked
     * non-null, so a caller must supply every view.
     */
    protected SupportLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageOne, android.widget.ImageView imageTwo,
        android.widget.ImageView imageThree, android.widget.TextView textOne,
        android.widget.TextView textTwo, android.widget.TextView textThree,
        androidx.constraintlayout.widget.ConstraintLayout layoutOne,
        androidx.constraintlayout.widget.ConstraintLayout layoutTwo,
        androidx.constraintlayout.widget.ConstraintLayout layoutThree,
        android.widget.TextView textFour, android.widget.TextView textFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    public abstract void setCaption(@Nullable java.lang.String caption);

    @NonNull
    public static SupportLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below performs the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SupportLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding registered for fragment_support_link extends this
        // class.
        return (SupportLinkBinding) ViewDataBinding.inflateInternal(inflater, com.elbetra.resellers.R.layout.fragment_support_link, root, attachToRoot, component);
    }

}
