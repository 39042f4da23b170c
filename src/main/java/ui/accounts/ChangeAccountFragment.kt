package ui.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ChangeAccountBinding
import app.ui.base.BaseFragment2
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.interfaces.OnValueListener

/**
 * The change-account-type screen (changeAccountFragment): lists the account types and moves the
 * user to the one tapped, then goes back.
 */
class ChangeAccountFragment : BaseFragment2() {

    private val viewModel: ChangeAccountViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ChangeAccountBinding.inflate(inflater, container, false)
        val userId = ChangeAccountFragmentArgs.fromBundle(requireArguments()).userId
        setupToolbar(binding.toolbar, false)
        binding.titleText.setText(R.string.user_more_account_type)
        viewModel.accounts.observe(viewLifecycleOwner) { response ->
            binding.progressBar.visibility = if (response.status == Status.LOADING) View.VISIBLE else View.GONE
            if (response.status == Status.ERROR) handleError(response.error)
            response.data?.let { accounts ->
                binding.recyclerView.adapter = AccountAdapter(accounts, OnValueListener { account ->
                    userId?.let { viewModel.changeAccountType(account, it) }
                })
            }
        }
        viewModel.result.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> NavHostFragment.findNavController(this).navigateUp()
                Status.ERROR -> handleError(response.error)
                else -> {}
            }
        }
        viewModel.loadAccounts()
        return binding.root
    }
}
