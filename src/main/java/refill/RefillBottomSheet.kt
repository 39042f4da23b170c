package refill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.RefillDialogBinding
import app.deposit2.DepositViewModel
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.interfaces.OnRefillListener
import com.elbetra.resellers.domain.responses.users.UserObject
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks how a user is refilled: from the deposit (the row shows the balance, which is handed to the
 * listener) or with a prepaid card. The caller decides where each choice leads.
 */
class RefillBottomSheet : BottomSheetDialogFragment() {

    private val viewModel: DepositViewModel by viewModels()
    private var listener: OnRefillListener? = null

    fun setRefillListener(listener: OnRefillListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RefillDialogBinding.inflate(inflater, container, false)
        binding.setUserObject(arguments?.getParcelable(KEY_USER))
        binding.setListener(listener)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.messageText.setOnClickListener { dismiss() }
        viewModel.loadDepositBalance()
        return binding.root
    }

    companion object {
        private const val KEY_USER = "key_user"

        fun newInstance(user: UserObject?): RefillBottomSheet = RefillBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(KEY_USER, user) }
        }
    }
}
