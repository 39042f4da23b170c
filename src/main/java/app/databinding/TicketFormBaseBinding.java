package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.tickets.TicketsViewModel;

import com.elbetra.resellers.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

/**
 * Base binding for fragment_create_ticket (create-ticket form) with a TicketsViewModel variable;
 * TicketFormBinding is the generated implementation.
 */
public abstract class TicketFormBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatButton attachButton;
    @NonNull
    public final ImageView sendImage;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final EditText descriptionInput;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final Group groupAttachments;
    /** label_affiliates: the header line naming the affiliate the ticket is for. */
    @NonNull
    public final TextView navHeader;
    @NonNull
    public final TextView labelAttach;
    @NonNull
    public final TextView labelDepartment;
    @NonNull
    public final TextView labelFiles;
    @NonNull
    public final TextView labelIssue;
    @NonNull
    public final TextView labelSummary;
    @NonNull
    public final ProgressBar progressBar;
    /** tag_group: one chip per attached file. */
    @NonNull
    public final ChipGroup attachmentChipGroup;
    @NonNull
    public final TextView selectedStatusText;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected TicketsViewModel mViewModel;

    protected TicketFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, AppCompatButton attachButton, ImageView sendImage, Button submitButton,
            CoordinatorLayout coordinatorLayout, EditText descriptionInput, EditText titleInput, Group groupAttachments,
            TextView navHeader, TextView labelAttach, TextView labelDepartment, TextView labelFiles, TextView labelIssue,
            TextView labelSummary, ProgressBar progressBar, ChipGroup attachmentChipGroup, TextView selectedStatusText,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.attachButton = attachButton;
        this.sendImage = sendImage;
        this.submitButton = submitButton;
        this.coordinatorLayout = coordinatorLayout;
        this.descriptionInput = descriptionInput;
        this.titleInput = titleInput;
        this.groupAttachments = groupAttachments;
        this.navHeader = navHeader;
        this.labelAttach = labelAttach;
        this.labelDepartment = labelDepartment;
        this.labelFiles = labelFiles;
        this.labelIssue = labelIssue;
        this.labelSummary = labelSummary;
        this.progressBar = progressBar;
        this.attachmentChipGroup = attachmentChipGroup;
        this.selectedStatusText = selectedStatusText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable TicketsViewModel viewModel);

    @Nullable
    public TicketsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TicketFormBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketFormBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TicketFormBaseBinding>inflateInternal(inflater, R.layout.fragment_create_ticket, root, attachToRoot, component);
    }
}
