/*
 * Runs a step-by-step rating of one ticket, showing the questions one at a time through
 * currentQuestion. Each rating is stored as a TicketRateRequest together with the chosen reply and
 * the comment. The rating ends after the last question, or earlier after a reply without a
 * description. At that point all answers and their average go to the RatingCallback. The reply
 * options are fetched once, when the view model is created. After submitting or skipping it asks
 * the DismissListener to close the dialog and clears its per-run state.
 */
package ticket.rating

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.ui.bindings.CombinedLiveData
import app.ui.util.BooleanUtils.isTrue
import app.ui.util.logValue
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.requests.support.TicketRateRequest
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.support.RateQuestion
import com.elbetra.resellers.domain.responses.support.TicketReplay

class RateViewModel : BaseViewModel(), ReplyListener {
    var questions: ArrayList<RateQuestion>? = null;
    /**
     * Index into questions of the question now shown; onNextQuestion advances it.
     */
    private var currentIndex = 0;
    /**
     * Sum of the recorded ratings. A missing rating adds 0 here but still adds an answer to the
     * divisor.
     */
    private var totalScore = 0.0
    var rateListener: RatingCallback? = null
    var dismissListener: DismissListener? = null
    var ticketId: Int? = null
    val rating = MutableLiveData<Int?>()
    var currentQuestion = MutableLiveData<RateQuestion?>()
        private set
    private val answers = mutableListOf<TicketRateRequest>()
    val replays = MutableLiveData<List<TicketReplay>?>()
    val selectedReplay = MutableLiveData<TicketReplay?>()
    val comment = MutableLiveData<String?>()
    /**
     * A missing rating counts as 5. Submitting is allowed when exactly one of two things holds:
     * the rating is below 4, or the chosen reply has a description. Rating 3 with a plain reply
     * gives true, rating 3 with a described reply gives false, and rating 5 with a described reply
     * gives true.
     */
    val canSubmit = CombinedLiveData(rating, selectedReplay) { rating, replay ->
        ((rating ?: 5) < 4) xor isTrue(replay?.hasDescription)
    }
    companion object {}

    init {
        loadReplays()
    }
    private fun onGetTicketReplaysSuccess(resource: BaseResource<BaseResponse<List<TicketReplay?>?>?>) {
        // Null entries are dropped, and a response without data leaves replays unchanged.
        resource.data?.data?.let { replays.postValue(it.filterNotNull()) }
    }

    private fun onGetTicketReplaysFail(e: Throwable) {
        // failures are ignored
    }
    private fun submitAnswers() {
        // The average divides by the number of answers given, with at least 1 as the divisor.
        // For example, ratings 4 and 2 over two answers give 3.0.
        rateListener?.onRatingSubmitted(ticketId, answers.toList(), totalScore / answers.size.coerceAtLeast(1))
        answers.logValue()
        dismissListener?.onDismissRequested()
        // The listener gets a copy: its request is written on another thread, after this reset.
        resetState()
    }

    private fun resetState() {
        rating.postValue(null)
        currentIndex = 0;
        totalScore = 0.0
        answers.clear()
        comment.postValue(null)
    }

    private fun recordAnswer() {
        // Reads rating.value directly, so it sees the value that onRatingChanged set
        // synchronously.
        totalScore += rating.value ?: 0
        answers.add(TicketRateRequest(currentQuestion.value?.id, rating.value, selectedReplay.value?.id, comment.value))
    }

    override fun onReplyClicked(replay: TicketReplay) {
        // A reply without a description ends the rating at once with the answers recorded so far,
        // even if questions remain. Otherwise the reply is only stored as the selection.
        selectedReplay.value = replay
        if (!isTrue(replay.hasDescription)) {
            recordAnswer()
            submitAnswers()
        }
    }

    fun onSkip() {
        // Skipping sends nothing to the callback.
        dismissListener?.onDismissRequested()
        resetState()
    }

    fun onNextQuestion() {
        // Without a rating the press is ignored. On the last question the answer is recorded and
        // everything is submitted; on any other question the index advances, the next question is
        // shown and the rating is cleared. With 3 questions, presses at index 0 and 1 advance, and
        // the press at index 2 submits.
        if (rating.value != null) {
            if(currentIndex == (questions?.count() ?: 0) - 1){
                recordAnswer()
                submitAnswers()
            } else {
                recordAnswer()

                currentQuestion.postValue(questions?.get(++currentIndex))
                rating.postValue(null)
            }
        }
    }

    fun onRatingChanged(value: Int) {
        // Set synchronously so recordAnswer can read it at once. Changing the rating also clears
        // any earlier reply and comment.
        rating.value = value
        selectedReplay.postValue(null)
        comment.postValue(null)
    }

    private fun loadReplays() {
        executeRequest(dataManger.getTicketReplays(), this::onGetTicketReplaysSuccess, this::onGetTicketReplaysFail)
    }

}
