/*
 * Abstract binding for the ticket header row layout, holding final references to its text views,
 * chip group, constraint group, icons and dividers. The two static inflate methods create it from
 * R.layout.row_ticket_header. The abstract setters setViewModel and setTicket are how callers hand
 * in the TicketViewModel and UpdatedTicket that a subclass binds into those views. The views are
 * available as soon as inflate returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket;
import com.google.android.material.chip.ChipGroup;
import app.tickets2.TicketViewModel;

public abstract class TicketHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ChipGroup tagGroup;
    /**
     * A ConstraintLayout Group, which controls the visibility of the views it references rather
     * than holding them as children.
     */
    @NonNull
    public final Group detailsGroup;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView priorityIcon;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView ownerText;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView countText;
    /**
     * Backing fields for the two setters. They stay null until a setter implementation assigns
     * them.
     */
    protected TicketViewModel mViewModel;
    protected UpdatedTicket mTicket;

    protected TicketHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
        , ChipGroup tagGroup
        , Group detailsGroup
        , ImageView statusIcon
        , ImageView priorityIcon
        , View topDivider
        , View bottomDivider
        , TextView dateText
        , TextView idText
        , TextView ownerText
        , TextView categoryText
        , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tagGroup = tagGroup;
        this.detailsGroup = detailsGroup;
        this.statusIcon = statusIcon;
        this.priorityIcon = priorityIcon;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.dateText = dateText;
        this.idText = idText;
        this.ownerText = ownerText;
        this.categoryText = categoryText;
        this.countText = countText;
    }

    @NonNull
    public static TicketHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers avoid the deprecated
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TicketHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // params. The cast holds only if the binding returned for row_ticket_header is of this
        // type.
        return (TicketHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_ticket_header, root, attachToRoot, bindingComponent);
    }

    /**
     * Declared nullable, so callers may pass null for either model.
     */
    public abstract void setViewModel(@Nullable TicketViewModel viewModel);

    public abstract void setTicket(@Nullable UpdatedTicket ticket);
}
