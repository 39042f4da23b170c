package app.ui.userdetails.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.UserPaymentsBinding
import app.ui.userdetails.UserDetailsViewModel

/** The user details' payments tab: its layout bound to the details screen's shared view model. */
class NotesTabFragment : Fragment() {

    private val viewModel: UserDetailsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = UserPaymentsBinding.inflate(inflater, container, false)
        binding.setPaymentsModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    companion object {
        fun newInstance() = NotesTabFragment()
    }
}
