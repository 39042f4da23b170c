/*
 * Shows the ticket rating dialog. The constructor's ticket id, callback and questions are passed
 * to a RateViewModel scoped to this fragment. The reply options are listed in a
 * TicketReplayAdapter, which sends taps to that same view model. The view model closes the dialog
 * through onDismissRequested.
 */
package ticket.rating

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.databinding.TicketRateDialogBinding
import com.elbetra.resellers.domain.responses.support.RateQuestion

/**
 * The dialog takes its data through the constructor, so it cannot be rebuilt from arguments on
 * recreation: recreated by the system, it has no listener and closes.
 */
class RateDialogFragment(
        private val ticketId: Int? = null,
        private val rateListener: RatingCallback? = null,
        private val rateQuestions: ArrayList<RateQuestion> = ArrayList()
) : DialogFragment(), DismissListener {

    private lateinit var binding: TicketRateDialogBinding
    /**
     * Scoped to this fragment by viewModels(), so each dialog gets its own view model with its own
     * recorded answers.
     */
    private val viewModel: RateViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TicketRateDialogBinding.inflate(inflater, container, false)
        // Without a callback the answers have nowhere to go, so the dialog closes at once.
        // dismissAllowingStateLoss lets it close even after the host has saved its state, and the
        // unbound root is still returned because onCreateView must return a view.
        if (rateListener == null) { dismissAllowingStateLoss(); return binding.root }
        binding.setRate(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Everything the view model needs to record and submit answers is set here, before the
        // first question is posted.
        viewModel.rateListener = rateListener
        viewModel.dismissListener = this
        viewModel.ticketId = ticketId;
        viewModel.questions = rateQuestions
        viewModel.currentQuestion.postValue(viewModel.questions?.get(0))

        // The transparent window background lets the layout draw its own shape, and the title bar
        // is removed.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        // Taps on a reply go straight to RateViewModel.onReplyClicked, so the adapter and the
        // dialog share one click path.
        binding.commentList.adapter = TicketReplayAdapter(viewModel.replays.value ?: emptyList(), viewModel)
        return binding.root
    }

    /**
     * Called by the view model after it submits or skips.
     */
    override fun onDismissRequested() {
        dismiss()
    }
}
