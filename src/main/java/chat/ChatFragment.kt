package chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SupportChatBinding
import app.ui.base.BaseFragment

/**
 * The support hub's Chat tab: shows its layout.
 */
class ChatFragment : BaseFragment() {
    private lateinit var binding: SupportChatBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SupportChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onRefreshChanged(isRefreshing: Boolean) {}

    companion object {
        fun newInstance(): ChatFragment = ChatFragment()
    }
}
