/*
 * Holds the views of fragment_report_my_account in final fields set once by the protected
 * constructor: six cards, twelve labels, a progress bar, a swipe-refresh container, a guideline
 * and the binding of an included header. It also declares a ReportViewModel variable that is
 * applied through the abstract setViewModel. The inflate overloads load the layout and cast it to
 * this type; how the model's data reaches the labels is left to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbetra.resellers.R;
import app.ui.reports.ReportViewModel;

public abstract class ReportMyAccountFragmentBinding extends ViewDataBinding {
    public final CardView cardFive;

    public final CardView cardFour;

    public final CardView cardOne;

    public final CardView cardSix;

    public final CardView cardThree;

    public final CardView cardTwo;

    /**
     * A nested binding, not a View: the header's own views are reached through this
     * TowerItemBinding.
     */
    public final TowerItemBinding headerInclude;

    /**
     * A ConstraintLayout Guideline is never drawn and only positions the views constrained to it;
     * as a field, its position can be changed at run time.
     */
    public final Guideline guideline;

    public final TextView labelEight;

    public final TextView labelEleven;

    public final TextView labelFive;

    public final TextView labelFour;

    public final TextView labelNine;

    public final TextView labelOne;

    public final ProgressBar progressBar;

    /**
     * No refresh listener is attached and no refreshing state is set in this class.
     */
    public final SwipeRefreshLayout refreshLayout;

    public final TextView labelSeven;

    public final TextView labelSix;

    public final TextView labelTen;

    public final TextView labelThree;

    public final TextView labelTwelve;

    public final TextView labelTwo;

    protected ReportViewModel viewModel;

    /**
     * The subclass must pass views in exactly this order: swapping two CardView or two TextView
     * arguments compiles but routes them into the wrong fields.
     */
    protected ReportMyAccountFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardFive, CardView cardFour, CardView cardOne,
        CardView cardSix, CardView cardThree, CardView cardTwo,
        TowerItemBinding headerInclude, Guideline guideline, TextView labelEight, TextView labelEleven,
        TextView labelFive, TextView labelFour, TextView labelNine, TextView labelOne,
        ProgressBar progressBar, SwipeRefreshLayout refreshLayout, TextView labelSeven,
        TextView labelSix, TextView labelTen, TextView labelThree, TextView labelTwelve,
        TextView labelTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFive = cardFive;
        this.cardFour = cardFour;
        this.cardOne = cardOne;
        this.cardSix = cardSix;
        this.cardThree = cardThree;
        this.cardTwo = cardTwo;
        this.headerInclude = headerInclude;
        this.guideline = guideline;
        this.labelEight = labelEight;
        this.labelEleven = labelEleven;
        this.labelFive = labelFive;
        this.labelFour = labelFour;
        this.labelNine = labelNine;
        this.labelOne = labelOne;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.labelSeven = labelSeven;
        this.labelSix = labelSix;
        this.labelTen = labelTen;
        this.labelThree = labelThree;
        this.labelTwelve = labelTwelve;
        this.labelTwo = labelTwo;
    }

    public static ReportMyAccountFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportMyAccountFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if fragment_report_my_account's binding is of another
        // class.
        return (ReportMyAccountFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_my_account, root, attachToRoot, component);
    }

    /**
     * The public way to hand over the model, since viewModel is protected; what happens to it next
     * is up to the concrete subclass.
     */
    public abstract void setViewModel(ReportViewModel viewModel);
}
