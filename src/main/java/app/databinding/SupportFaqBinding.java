/*
 * Holds typed references to the views of the support FAQ fragment, including a search field, a
 * refreshable FAQ list, a progress bar and two included rows. It also declares the setter for a
 * FaqViewModel. A concrete subclass passes the views into the protected constructor, and callers
 * obtain an instance through inflate, which uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbetra.resellers.R;

import app.support.faq.FaqViewModel;

public abstract class SupportFaqBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonInvoice;
    /**
     * Nested binding for an included row; its inner views are reached through this binding's
     * fields.
     */
    @NonNull
    public final IconTextItemBinding incPrepaidTower;
    /**
     * Nested TowerItemBinding, so its image and texts are reached as incTowerUp.imageUp,
     * .textDetail and .textTitle.
     */
    @NonNull
    public final TowerItemBinding incTowerUp;
    @NonNull
    public final EditText editSearh;
    @NonNull
    public final TextView labelName;
    @NonNull
    public final TextView labelRepeat;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerFaq;
    /**
     * Wraps the FAQ list so a pull gesture can trigger a reload; the field gives access to its
     * refreshing state.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView textEmptyMessage;

    /**
     * Model last passed to setSupportModel; null until set.
     */
    @Nullable
    protected FaqViewModel mSupportModel;

    protected SupportFaqBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull Button buttonInvoice
            , @NonNull IconTextItemBinding incPrepaidTower
            , @NonNull TowerItemBinding incTowerUp
            , @NonNull EditText editSearh
            , @NonNull TextView labelName
            , @NonNull TextView labelRepeat
            , @NonNull ProgressBar progressBar
            , @NonNull RecyclerView recyclerFaq
            , @NonNull SwipeRefreshLayout swipeRefresh
            , @NonNull TextView textEmptyMessage
    ) {
        // ViewDataBinding gets the root and observable field count before the view fields are
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.buttonInvoice = buttonInvoice;
        this.incPrepaidTower = incPrepaidTower;
        this.incTowerUp = incTowerUp;
        this.editSearh = editSearh;
        this.labelName = labelName;
        this.labelRepeat = labelRepeat;
        this.progressBar = progressBar;
        this.recyclerFaq = recyclerFaq;
        this.swipeRefresh = swipeRefresh;
        this.textEmptyMessage = textEmptyMessage;
    }

    public abstract void setSupportModel(@Nullable FaqViewModel SupportModel);

    @NonNull
    public static SupportFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SupportFaqBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds while the support FAQ layout's registered binding is this type or a
        // subclass; the inflated view is added to root only when attachToRoot is true and root is
        // non-null.
        return (SupportFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_faq, root, attachToRoot, bindingComponent);
    }
}
