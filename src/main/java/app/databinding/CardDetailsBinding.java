/*
 * Holds references to the views of a card-details layout, plus the two variables that layout
 * binds: a CardClickListener and a CardDetails value. The constructor passes the root and local
 * field count to ViewDataBinding, then only stores the views it is handed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.domain.responses.business.orders.CardDetails;

import prepaid.orders.CardClickListener;

public abstract class CardDetailsBinding extends ViewDataBinding {
    
    public final Guideline guidelineStart;
    
    public final Guideline guidelineMiddle;
    
    public final Guideline guidelineEnd;
    
    public final TextView priceText;
    
    public final TextView dateText;
    
    public final TextView statusText;
    
    public final TextView totalText;
    


    
    /**
     * Both variables start null, and because they are protected only subclasses can assign them.
     */
    protected CardClickListener viewModel;
    
    protected CardDetails cardDetails;

    protected CardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guidelineStart
        , Guideline guidelineMiddle
        , Guideline guidelineEnd
        , TextView priceText
        , TextView dateText
        , TextView statusText
        , TextView totalText
    ) 
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.totalText = totalText;
    }
}
