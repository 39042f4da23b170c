/*
 * Binds one ticket response into a comment row. The ticket drives the text views and the isSelf
 * flag drives the avatar icon and the mirroring of the row. Each setter sets its own dirty bit (1
 * for the ticket, 2 for isSelf), and executeBindings recomputes only the groups whose mask
 * matches. Extra bits 8 to 1024 are set inside a pass to record which branch was taken; only bit
 * 128 (a non-DEV ticket) is read back, to decide whether the author name is fetched.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.bindings.BindingAdaptersKt;

import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.support.TicketResponse;
import com.google.android.material.chip.ChipGroup;

public class TicketResponseItemBinding extends TicketCommentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    static {
        // The attachment chip group has no binding expression, so it is found by id and put in
        // slot 5.
        sViewsWithIds.put(R.id.chip_group_attachments, 5);
    }

    public TicketResponseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the bound views at 1 to 4 and the chip group at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TicketResponseItemBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // The views are cast positionally: chip group, avatar image, then three text views. The
        // order must match the parent constructor.
        super(bindings, root, 0, (ChipGroup) bindingComponent[5], (ImageView) bindingComponent[1], (TextView) bindingComponent[3], (TextView) bindingComponent[4], (TextView) bindingComponent[2]);
        this.mDirtyFlags = -1;
        this.avatarView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindingComponent[0];
        this.mRootLayout.setTag(null);
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        this.bodyView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full-pass bit. It lies in both masks 5 and 6, so the first pass binds
            // the text views and the avatar/direction group.
            mDirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 32 selects the ticket and 19 the isSelf flag; any other id returns false.
        if (32 == variableId) {
            setTicket((TicketResponse)variable);
        } else {
            if (19 != variableId) {
                return false;
            }

            setIsSelf((Boolean)variable);
        }

        return true;
    }

    /**
     * Sets bit 2 only, so a later pass refreshes the avatar and directions but leaves the text
     * views alone.
     */
    @Override
    public void setIsSelf(@Nullable Boolean isSelf) {
        this.isSelf = isSelf;
        synchronized(this) {
            mDirtyFlags |= 2;
        }

        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Sets bit 1 only, which reaches the text group (mask 5) but not the avatar group (mask 6).
     */
    @Override
    public void setTicket(@Nullable TicketResponse ticketResponse) {
        this.ticketResponse = ticketResponse;
        synchronized(this) {
            mDirtyFlags |= 1;
        }

        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TicketResponse ticketResponse = this.ticketResponse;
        Boolean isSelf = this.isSelf;

        boolean isDev = false;
        String ticketResponseTime = null;
        String ticketDepartment = null;
        String ticketResponseBody = null;
        // Mask 5 means the ticket changed or a full pass is running.
        long dirtyFlagsForUser = dirtyFlags & 5L;
        if (dirtyFlagsForUser != 0L) {
            if (ticketResponse != null) {
                ticketResponseBody = ticketResponse.getResponseBody();
                ticketResponseTime = ticketResponse.getResponseTime();
                ticketDepartment = ticketResponse.getDepartment();
            }

            isDev = false;
            if (ticketDepartment != null) {
                // The exact, case-sensitive string "DEV" selects the department branch. A null
                // department counts as not DEV.
                isDev = ticketDepartment.equals("DEV");
            }

            // Records the branch: 256 for DEV, 128 otherwise. Bit 128 later gates reading the
            // author.
            if (dirtyFlagsForUser != 0L) {
                if (isDev) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
        }

        // Mask 6 means isSelf changed or a full pass. For example, a call to setIsSelf alone gives
        // dirtyFlags 2: 2 & 6 = 2 rebinds the avatar and directions, while 2 & 5 = 0 skips all
        // text.
        long dirtyFlagsForIsSelf = dirtyFlags & 6L;
        boolean isSelfValue = false;
        int layoutDirection = 0;
        int textDirection = 0;
        String ticketCreatedBy = null;
        Drawable avatar = null;
        if (dirtyFlagsForIsSelf != 0L) {
            // A null isSelf unboxes to false, so the row is treated as someone else's.
            isSelfValue = ViewDataBinding.safeUnbox(isSelf);
            if (dirtyFlagsForIsSelf != 0L) {
                if (isSelfValue) {
                    dirtyFlags |= 16L | 64;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 8L | 32;
                    dirtyFlags |= 512L;
                }
            }

            // Own comments are mirrored: 1 = LAYOUT_DIRECTION_RTL, 4 = TEXT_DIRECTION_RTL
            if (isSelfValue) {
                layoutDirection = 1;
            }

            if (isSelfValue) {
                // Chooses between the user and support comment icons, loaded through
                // AppCompatResources so vector drawables resolve on older platforms.
                avatar = AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_comment_user);
            } else {
                avatar = AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_comment_support);
            }

            if (isSelfValue) {
                textDirection = 4;
            }
        }

        // Bit 128 is set only when the ticket group ran and the department is not DEV, so the
        // author is read only when it will be shown.
        long dirtyFlagsForTweet = dirtyFlags & 128L;
        if (dirtyFlagsForTweet != 0L) {
            if (ticketResponse != null) {
                ticketCreatedBy = ticketResponse.getCreatedBy();
            }
        }

        // Responses from the DEV department show the department instead of the author
        String displayName = null;
        // Reuses mask 5, so isDev and ticketCreatedBy here come from the same pass that computed
        // them above.
        long displayNameFlags = dirtyFlags & 5L;
        if (displayNameFlags != 0L) {
            if (isDev) {
                displayName = ticketDepartment;
            } else {
                displayName = ticketCreatedBy;
            }
        }

        if (dirtyFlagsForIsSelf != 0L) {
            ImageViewBindingAdapter.setImageDrawable(avatarView, avatar);

            // setLayoutDirection and setTextDirection exist only from API 17, so older builds skip
            // mirroring but still get the avatar.
            if (ViewDataBinding.getBuildSdkInt() >= 17) {
                mRootLayout.setLayoutDirection(layoutDirection);
                bodyView.setTextDirection(textDirection);
            }

        }

        if (displayNameFlags != 0L) {
            // nameView gets the response body rendered by setHtmlText, dateView the response time
            // and bodyView the display name chosen above.
            BindingAdaptersKt.setHtmlText(nameView, ticketResponseBody);
            TextViewBindingAdapter.setText(dateView, ticketResponseTime);
            TextViewBindingAdapter.setText(bodyView, displayName);
        }

    }
}
