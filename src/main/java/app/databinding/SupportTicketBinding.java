/*
 * Drives a rating dialog from a RateViewModel: five star views, a comment box, a reply list and
 * text views for the question, skip and next actions. setRate stores the model and requests a
 * rebind. executeBindings then reads six LiveData sources of the model and observes each one under
 * local ids 0 to 5. A value change in any source reaches onFieldChange, which sets one dirty bit
 * for that source, and the next executeBindings refreshes only the views tied to that bit. Clicks
 * come back through ClickCallback to onClick, which turns a source id into a rating, skip or
 * next-question call, and edits in the comment box are written back to the model's comment
 * LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.BindingAdaptersKt;
import app.ui.bindings.CombinedLiveData;
import app.generated.callback.ClickCallback;
import com.elbetra.resellers.R;
import com.elbetra.resellers.domain.responses.support.RateQuestion;
import com.elbetra.resellers.domain.responses.support.TicketReplay;
import ticket.rating.RateViewModel;

import java.util.List;

public class SupportTicketBinding extends TicketRateDialogBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only two plain ids are listed, at slots 13 and 14; slots 1 to 12 are the views found through
     * their binding tags and slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_title, 13);
        sViewsWithIds.put(R.id.line_confirm, 14);
    }

    /**
     * The root layout is kept here, apart from the views the parent class exposes.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Each listener is attached to the view its source id rates, not the one its name suggests: id
     * 1 goes to star1, 2 to star2, 3 to star3, 4 to star4, 5 to star5, 6 to subtitleText and 7 to
     * titleText.
     */
    private final View.OnClickListener star5ClickListener;

    private final View.OnClickListener cardClickListener;

    private final View.OnClickListener firstImageClickListener;

    private final View.OnClickListener buttonClickListener;

    private final View.OnClickListener star4ClickListener;

    private final View.OnClickListener imageClickListener;

    private final View.OnClickListener moreClickListener;

    /**
     * Inverse half of the two-way comment binding, installed as the after-text-changed watcher of
     * commentInput.
     */
    private InverseBindingListener viewModelCallback;

    /**
     * Dirty bits: 0x1 question, 0x2 rating, 0x4 comment, 0x8 replies, 0x10 selected reply, 0x20
     * can-submit, 0x40 a new rate model, 0x80 full invalidation; access is guarded by this
     * object's lock.
     */
    private long dirtyFlags;

    public SupportTicketBinding(DataBindingComponent _bindingComponent, View _root) {
        // Fifteen slots, 0 to 14, for the root and every mapped view.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 15, sIncludes, sViewsWithIds));
    }
    private SupportTicketBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Six observed fields, one for each LiveData source that executeBindings registers.
        super(_bindingComponent, _root, 6 ,(TextView) _bindings[12], (TextView) _bindings[11], (EditText) _bindings[9], (ImageView) _bindings[2], (ImageView) _bindings[3], (ImageView) _bindings[4], (ImageView) _bindings[5], (ImageView) _bindings[6], (TextView) _bindings[7], (TextView) _bindings[1], (TextView) _bindings[13], (View) _bindings[14], (View) _bindings[10], (RecyclerView) _bindings[8]);
        // writes the edited comment back into the view model (two-way binding)
        this.viewModelCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the text now in the box; it is dropped when there is no rate model or its
                // comment LiveData is null.
                String comment = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
                RateViewModel rate = SupportTicketBinding.this.mRate;
                boolean hasRate = (rate != null) ? true : false;
                if (hasRate) {
                    MutableLiveData<String> viewModelComment = rate.getComment();
                    boolean hasComment = (viewModelComment != null) ? true : false;
                    if (hasComment) {
                        // setValue must run on the main thread, which holds because text watchers
                        // fire there.
                        viewModelComment.setValue(comment);
                    }
                }
            }
        };
        // All bits set at first; invalidateAll below narrows them to 0x80.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.commentInput.setTag(null);
        this.star1.setTag("1");
        this.star2.setTag("2");
        this.star3.setTag("3");
        this.star4.setTag("4");
        this.star5.setTag("5");
        this.submitText.setTag(null);
        this.cancelText.setTag(null);
        this.bottomDivider.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.commentList.setTag(null);
        setRootTag(_root);
        // ClickCallback calls back into onClick with the given source id, so one switch serves all
        // seven views.
        this.star5ClickListener = new ClickCallback(this, 5);
        this.cardClickListener = new ClickCallback(this, 3);
        this.firstImageClickListener = new ClickCallback(this, 1);
        this.buttonClickListener = new ClickCallback(this, 7);
        this.star4ClickListener = new ClickCallback(this, 4);
        this.imageClickListener = new ClickCallback(this, 2);
        this.moreClickListener = new ClickCallback(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone is enough for a full rebind, because every source mask includes it: for
            // example 0x80 & 0xc1 = 0x80, which is non-zero, so the question is read again.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _a, int _d) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 question, 1 rating, 2
        // comment, 3 replies, 4 selected reply, 5 can-submit. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onQuestionChanged((androidx.lifecycle.MutableLiveData<com.elbetra.resellers.domain.responses.support.RateQuestion>) _a, _d);
            case 1 :
                return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) _a, _d);
            case 2 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) _a, _d);
            case 3 :
                return onRepliesChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.elbetra.resellers.domain.responses.support.TicketReplay>>) _a, _d);
            case 4 :
                return onReplayChanged((androidx.lifecycle.MutableLiveData<com.elbetra.resellers.domain.responses.support.TicketReplay>) _a, _d);
            case 5 :
                return onFlagChanged((CombinedLiveData<java.lang.Integer, com.elbetra.resellers.domain.responses.support.TicketReplay, java.lang.Boolean>) _a, _d);
        }
        return false;
    }

    private boolean onQuestionChanged(MutableLiveData<RateQuestion> _a, int _d) {
        // Only field id 0, a value change, is acted on; it sets the question bit so the next pass
        // re-reads the name, and returns true to ask for a rebind.
        switch (_d) {
            case 0 :
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onCountChanged(MutableLiveData<Integer> _a, int _d) {
        // A rating change marks 0x2, which redraws all five stars on the next pass.
        switch (_d) {
            case 0 :
                synchronized(this) {
                        this.dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onTitleChanged(MutableLiveData<String> _a, int _d) {
        // A comment change marks 0x4, which rewrites the comment box text.
        switch (_d) {
            case 0 :
                synchronized(this) {
                        this.dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onRepliesChanged(MutableLiveData<List<TicketReplay>> _a, int _d) {
        // A replies change marks 0x8, which hands the new list to the reply list adapter.
        switch (_d) {
            case 0 :
                synchronized(this) {
                        this.dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onReplayChanged(MutableLiveData<TicketReplay> _a, int _d) {
        // A selected-reply change marks 0x10, which re-evaluates whether the comment box is shown.
        switch (_d) {
            case 0 :
                synchronized(this) {
                        this.dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onFlagChanged(CombinedLiveData<Integer, TicketReplay, Boolean> _a, int _d) {
        // A can-submit change marks 0x20, which toggles the four views whose visibility depends on
        // it.
        switch (_d) {
            case 0 :
                synchronized(this) {
                        this.dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setRate(RateViewModel Rate) {
        // The field is set before the bit, so a rebind already under way reads the new model. Bit
        // 0x40 is in every source mask, so each source is re-read and re-observed on the new
        // model. 0x40 is not the full-invalidation bit 0x80, so listeners are not attached again.
        this.mRate = Rate;
        synchronized(this) {
            this.dirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 40 changed.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 40 is handled; other ids return false.
        if (40 == variableId) {
            setRate((RateViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; any change that comes in during the pass sets
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer rateRatingGetValue = null;
        com.elbetra.resellers.domain.responses.support.TicketReplay replayGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> rateCanSubmitLiveData = null;
        java.lang.Boolean replayGetHasDescription = null;
        androidx.lifecycle.LiveData<java.util.List<com.elbetra.resellers.domain.responses.support.TicketReplay>> rateRepliesLiveData = null;
        java.util.List<com.elbetra.resellers.domain.responses.support.TicketReplay> rateRepliesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> rateRatingLiveData = null;
        RateViewModel rate = this.mRate;
        androidx.lifecycle.MutableLiveData<java.lang.String> rateCommentLiveData = null;
        java.lang.String questionName = null;
        java.lang.String rateCommentGetValue = null;
        androidx.lifecycle.MutableLiveData<com.elbetra.resellers.domain.responses.support.TicketReplay> rateSelectedReplayLiveData = null;
        java.lang.Boolean booleanCanSubmitGetValue = null;
        com.elbetra.resellers.domain.responses.support.RateQuestion questionGetValue = null;
        androidx.lifecycle.MutableLiveData<com.elbetra.resellers.domain.responses.support.RateQuestion> rateCurrentQuestionLiveData = null;
        boolean canSend = false;

        // 0xff covers all eight bits, so any pending work enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 is question 0x1 plus new model 0x40 plus full 0x80.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (rate != null) {
                            // read rate.getCurrentQuestion()
                            rateCurrentQuestionLiveData = rate.getCurrentQuestion();
                        }
                        // Observes the current LiveData under slot 0 in place of any earlier one;
                        // with a null model it passes null and drops the old observer.
                        updateLiveDataRegistration(0, rateCurrentQuestionLiveData);


                        if (rateCurrentQuestionLiveData != null) {
                            // read rate.getCurrentQuestion().getValue()
                            questionGetValue = rateCurrentQuestionLiveData.getValue();
                        }

                        // With no current question the name stays null and cancelText receives
                        // null.
                        if (questionGetValue != null) {
                            // read rate.getCurrentQuestion().getValue().getName()
                            questionName = questionGetValue.getName();
                        }
                }
                // 0xc2 is rating 0x2 plus 0x40 and 0x80.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (rate != null) {
                            // read rate.getRating()
                            rateRatingLiveData = rate.getRating();
                        }
                        updateLiveDataRegistration(1, rateRatingLiveData);


                        if (rateRatingLiveData != null) {
                            // read rate.getRating().getValue()
                            rateRatingGetValue = rateRatingLiveData.getValue();
                        }
                }
                // 0xc4 is comment 0x4 plus 0x40 and 0x80.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (rate != null) {
                            // read rate.getComment()
                            rateCommentLiveData = rate.getComment();
                        }
                        updateLiveDataRegistration(2, rateCommentLiveData);


                        if (rateCommentLiveData != null) {
                            // read rate.getComment().getValue()
                            rateCommentGetValue = rateCommentLiveData.getValue();
                        }
                }
                // 0xc8 is replies 0x8 plus 0x40 and 0x80.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (rate != null) {
                            // read rate.getReplays()
                            rateRepliesLiveData = rate.getReplays();
                        }
                        updateLiveDataRegistration(3, rateRepliesLiveData);


                        if (rateRepliesLiveData != null) {
                            // read rate.getReplays().getValue()
                            rateRepliesGetValue = rateRepliesLiveData.getValue();
                        }
                }
                // 0xd0 is selected reply 0x10 plus 0x40 and 0x80.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (rate != null) {
                            // read rate.getSelectedReplay()
                            rateSelectedReplayLiveData = rate.getSelectedReplay();
                        }
                        updateLiveDataRegistration(4, rateSelectedReplayLiveData);


                        if (rateSelectedReplayLiveData != null) {
                            // read rate.getSelectedReplay().getValue()
                            replayGetValue = rateSelectedReplayLiveData.getValue();
                        }

                        if (replayGetValue != null) {
                            // read rate.getSelectedReplay().getValue().getHasDescription()
                            replayGetHasDescription = replayGetValue.getHasDescription();
                        }
                }
                // 0xe0 is can-submit 0x20 plus 0x40 and 0x80.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (rate != null) {
                            // read rate.getCanSubmit()
                            rateCanSubmitLiveData = rate.getCanSubmit();
                        }
                        updateLiveDataRegistration(5, rateCanSubmitLiveData);


                        // safeUnbox treats null as false, so canSend is true when there is no
                        // can-submit value; for example a value of true gives canSend false.
                        if (rateCanSubmitLiveData != null) {
                            // read rate.getCanSubmit().getValue()
                            booleanCanSubmitGetValue = rateCanSubmitLiveData.getValue();
                        }

                    // read !(rate.getCanSubmit().getValue())
                    canSend = !ViewDataBinding.safeUnbox(booleanCanSubmitGetValue);
                }
        }
        // Listeners and the text watcher are attached only on full invalidation, not when a new
        // model is set.
        if ((dirtyFlags & 0x80L) != 0) {

            // titleText sends source 7, which calls onSkip, and subtitleText sends source 6, which
            // calls onNextQuestion.
            this.titleText.setOnClickListener(this.buttonClickListener);
            this.subtitleText.setOnClickListener(this.moreClickListener);
            // Only the after-changed slot is filled, so each edit pushes the text into the model
            // through viewModelCallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, viewModelCallback);
            this.star1.setOnClickListener(this.firstImageClickListener);
            this.star2.setOnClickListener(this.imageClickListener);
            this.star3.setOnClickListener(this.cardClickListener);
            this.star4.setOnClickListener(this.star4ClickListener);
            this.star5.setOnClickListener(this.star5ClickListener);
        }
        // When can-submit is true, submitText and commentList are shown and subtitleText and
        // bottomDivider take canSend, false; when it is false the roles swap.
        if ((dirtyFlags & 0xe0L) != 0) {

            BindingAdaptersKt.setVisibleWithTransition(this.subtitleText, canSend);
            BindingAdaptersKt.setVisibleWithTransition(this.submitText, booleanCanSubmitGetValue);
            BindingAdaptersKt.setVisibleWithTransition(this.bottomDivider, canSend);
            BindingAdaptersKt.setVisibleWithTransition(this.commentList, booleanCanSubmitGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops a loop with the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, rateCommentGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The comment box is shown according to the selected reply's hasDescription flag,
            // which is null when nothing is selected.
            BindingAdaptersKt.setVisibleWithTransition(this.commentInput, replayGetHasDescription);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // All five stars get the same rating value; the adapter decides how each star looks.
            BindingAdaptersKt.setTicketRateImage(this.star1, rateRatingGetValue);
            BindingAdaptersKt.setTicketRateImage(this.star2, rateRatingGetValue);
            BindingAdaptersKt.setTicketRateImage(this.star3, rateRatingGetValue);
            BindingAdaptersKt.setTicketRateImage(this.star4, rateRatingGetValue);
            BindingAdaptersKt.setTicketRateImage(this.star5, rateRatingGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // cancelText shows the current question's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, questionName);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // commentList receives the replies list, which is null when the model or its LiveData
            // is missing.
            BindingAdaptersKt.setAdapterItems(this.commentList, rateRepliesGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                RateViewModel rate = this.mRate;
                boolean rateViewModelJavaLangObjectNull = false;



                // Every case checks the model first, so clicks before setRate are ignored.
                rateViewModelJavaLangObjectNull = (rate) != (null);
                if (rateViewModelJavaLangObjectNull) {




                    rate.onRatingChanged(5);
                }
                break;
            }
            case 3: {
                RateViewModel rate = this.mRate;
                boolean rateViewModelJavaLangObjectNull = false;



                rateViewModelJavaLangObjectNull = (rate) != (null);
                if (rateViewModelJavaLangObjectNull) {




                    rate.onRatingChanged(3);
                }
                break;
            }
            case 1: {
                RateViewModel rate = this.mRate;
                boolean rateViewModelJavaLangObjectNull = false;



                rateViewModelJavaLangObjectNull = (rate) != (null);
                if (rateViewModelJavaLangObjectNull) {




                    rate.onRatingChanged(1);
                }
                break;
            }
            case 7: {
                RateViewModel rate = this.mRate;
                boolean rateViewModelJavaLangObjectNull = false;



                rateViewModelJavaLangObjectNull = (rate) != (null);
                if (rateViewModelJavaLangObjectNull) {




                    // Source 7 is the titleText click.
                    rate.onSkip();
                }
                break;
            }
            case 4: {
                RateViewModel rate = this.mRate;
                boolean rateViewModelJavaLangObjectNull = false;



                rateViewModelJavaLangObjectNull = (rate) != (null);
                if (rateViewModelJavaLangObjectNull) {




                    rate.onRatingChanged(4);
                }
                break;
            }
            case 2: {
                RateViewModel rate = this.mRate;
                boolean rateViewModelJavaLangObjectNull = false;



                rateViewModelJavaLangObjectNull = (rate) != (null);
                if (rateViewModelJavaLangObjectNull) {




                    rate.onRatingChanged(2);
                }
                break;
            }
            case 6: {
                RateViewModel rate = this.mRate;
                boolean rateViewModelJavaLangObjectNull = false;



                rateViewModelJavaLangObjectNull = (rate) != (null);
                if (rateViewModelJavaLangObjectNull) {




                    // Source 6 is the subtitleText click.
                    rate.onNextQuestion();
                }
                break;
            }
        }
    }
}
