/*
 * Declares a binding that holds six text views plus bindable user and viewModel fields. It has no
 * setters and no inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.linktest.LinkTestHandler;

import com.elbetra.resellers.domain.responses.users.UserLinkTest;

public abstract class UserLinkTestBinding2 extends ViewDataBinding {

    @Bindable
    protected UserLinkTest user;
    @Bindable
    protected LinkTestHandler viewModel;


    @NonNull
    public final TextView textValue;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textAction;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textDetail;

    /**
     * The six TextView arguments are assigned by position to textValue, textStatus, textAction,
     * textTitle, textSubtitle and textDetail, whatever their parameter names say, so callers must
     * pass them in that order.
     */
    protected UserLinkTestBinding2(@Nullable Object component, @NonNull View root, int localFieldCount, @NonNull TextView ValueText, @NonNull TextView NameText, @NonNull TextView StatusText, @NonNull TextView ActionText, @NonNull TextView TitleText, @NonNull TextView SubtitleText
    ) {
        super(component, root, localFieldCount);
        this.textValue = ValueText;
        this.textStatus = NameText;
        this.textAction = StatusText;
        this.textTitle = ActionText;
        this.textSubtitle = TitleText;
        this.textDetail = SubtitleText;
    }
}
