/*
 * Abstract binding for a ticket category row that keeps its three icons, the category name and a
 * nested RecyclerView. It also keeps the TicketCategory value that subclasses bind into those
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.resellers.domain.responses.support.TicketCategory;

public abstract class TicketCategoryBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final ImageView statusIcon;
    public final ImageView arrowIcon;
    public final TextView categoryName;
    public final RecyclerView recyclerView;
    /**
     * Not assigned by the constructor; it stays null until a subclass sets it.
     */
    protected TicketCategory ticketCategory;

    protected TicketCategoryBinding(Object bindingComponent, View view, int i, ImageView iconView, ImageView statusIcon, ImageView arrowIcon, TextView categoryName, RecyclerView recyclerView) {
        super(bindingComponent, view, i);
        this.iconView = iconView;
        this.statusIcon = statusIcon;
        this.arrowIcon = arrowIcon;
        this.categoryName = categoryName;
        this.recyclerView = recyclerView;
    }

}
