package app.ui.userdetails.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.UserLinkTestBindingBase
import app.ui.userdetails.UserDetailsViewModel

/** The user details' link data tab: its layout bound to the details screen's shared view model. */
class HistoryTabFragment : Fragment() {

    private val viewModel: UserDetailsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = UserLinkTestBindingBase.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    companion object {
        fun newInstance() = HistoryTabFragment()
    }
}
