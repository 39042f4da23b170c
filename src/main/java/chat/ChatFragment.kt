package chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.SupportChatBinding
import app.support.SupportMessage
import app.ui.base.BaseFragment
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import support.SupportViewModel

/**
 * The support hub's Chat tab: its button starts a chat once the chat token is in.
 */
class ChatFragment : BaseFragment(), SupportMessage {
    private lateinit var binding: SupportChatBinding
    private val viewModel by viewModels<SupportViewModel>()

    override val chatTokenLiveData get() = viewModel.chatToken

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SupportChatBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setMessage(this)
        viewModel.loadChatToken()
        return binding.root
    }

    override fun sendMessage() {
        (activity as? DashboardActivity)?.openChat()
    }

    override fun onRefreshChanged(isRefreshing: Boolean) {}

    companion object {
        fun newInstance(): ChatFragment = ChatFragment()
    }
}
