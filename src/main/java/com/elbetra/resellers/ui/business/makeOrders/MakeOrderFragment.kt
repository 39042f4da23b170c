/*
 * Drives the order screen: it binds the view model to the layout, lists orders in a card adapter,
 * and receives results through the MakeOrderView callbacks after registering itself as the view.
 * Submission branches on a stored deposit password: a biometric prompt gates loading it, while no
 * password or a failed prompt opens a dialog that collects one and places the order. A successful
 * order shows a message and pops back.
 */
package com.elbetra.resellers.ui.business.makeOrders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.BusinessMakeOrderBinding
import app.deposit2.DepositDialog
import app.makeorder.CardOrderAdapter
import app.makeorder.MakeOrderFragmentArgs
import app.makeorder.MakeOrderView
import app.makeorder.MakeOrderViewModel
import app.ui.base.BaseFragment
import app.ui.bindings.BiometricAuthenticator
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.interfaces.OnValueListener
import androidx.navigation.fragment.findNavController

class MakeOrderFragment : BaseFragment(), MakeOrderView {
    private lateinit var binding: BusinessMakeOrderBinding
    private lateinit var adapter: CardOrderAdapter
    private val viewModel: MakeOrderViewModel by viewModels()
    private val args by navArgs<MakeOrderFragmentArgs>()

    /**
     * Created in onCreateView, so authenticateThenSubmit must not run before the view exists.
     */
    lateinit var biometricAuthenticator: BiometricAuthenticator

    override fun onOrderSucceeded() {
        showMessageRes(R.string.order_request_success_message)
        findNavController().navigateUp()
    }

    override fun onError(message: String) {
        showMessage(message)
    }

    override fun onRefreshChanged(refreshing: Boolean) = Unit

    /**
     * A stored password goes through biometrics first, and without one the user types it.
     */
    override fun onSubmitClicked() {
        if(viewModel.hasDepositPassword()) {
            authenticateThenSubmit()
        } else {
            showOrderConfirmDialog()
        }
    }

    private fun showOrderConfirmDialog() {
        DepositDialog(
            null,
            listener = object : OnValueListener<String> {
                override fun onValueChanged(value: String) {
                    // The password has to be set before placeOrder, which runs straight after it.
                    viewModel.depositPassword = value
                    viewModel.placeOrder()
                }
            },
            titleRes = R.string.show_order_confirm,
            messageRes = R.string.show_transaction_confirm_message,
        ).show(parentFragmentManager, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BusinessMakeOrderBinding.inflate(
            inflater,
            container,
            false
        )
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Registering as the view lets the view model call onOrderSucceeded and onError on this
        // fragment.
        viewModel.view = this

        biometricAuthenticator = BiometricAuthenticator(requireContext())

        // The adapter gets a mutable copy of the orders held now, or an empty list when the
        // LiveData has no value yet.
        val items = viewModel.orders.value ?: listOf()
        adapter = CardOrderAdapter(items.toMutableList(), viewModel)
        binding.itemsList.adapter = adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Orders passed through navigation are appended to the view model, and a null argument
        // adds nothing.
        args.orders?.let {
            val items = it.toList()
            viewModel.addSelectedOrders(items)
        }
    }

    private fun authenticateThenSubmit() {
        biometricAuthenticator.authenticate(this) { success ->
            if (success) {
                viewModel.loadDepositPassword()
            } else {
                showOrderConfirmDialog()
            }
        }
    }
}
