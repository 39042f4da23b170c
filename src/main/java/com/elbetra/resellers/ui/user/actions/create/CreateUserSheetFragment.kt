/*
 * A bottom sheet that offers three ways to create a user: a test user, a customer funded from a
 * deposit balance, or a prepaid customer. When the view is created it asks the view model for the
 * deposit balance and the test-user count, and observes both results. The test-user and deposit
 * rows are enabled only once a successful response shows something to use. A tap on a row
 * navigates to the matching creation screen, and the submit button only dismisses the sheet.
 */
package com.elbetra.resellers.ui.user.actions.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.ui.customer.CustomerDirections
import app.createuser.CreateUserSheetFragmentDirections
import app.createuser.CustomerActionsViewModel
import app.databinding.SheetCreateUserBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CreateUserSheetFragment : BottomSheetDialogFragment() {

    private val viewModel by viewModels<CustomerActionsViewModel>()
    private lateinit var binding: SheetCreateUserBinding
    private var testUserCount = 0
    /**
     * Holds the last successfully loaded balance and stays 0 until one arrives, so an early
     * deposit tap would pass 0.
     */
    private var depositAmount = 0f


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetCreateUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        observeResponses()
        binding.apply {
            // Both data-dependent rows start disabled so they cannot be tapped before their values
            // load, while the prepaid row is always usable.
            textUserTest.isEnabled = false
            sheetTop.isEnabled = false
            buttonSubmit.setOnClickListener(::onCancelClick)
            textUserTest.setOnClickListener(::onTestUserClick)
            sheetTop.setOnClickListener(::onDepositClick)
            sheetMiddle.setOnClickListener(::onPrepaidClick)
        }
    }

    private fun loadData() {
        viewModel.loadDepositBalance()
        viewModel.loadTestUserCount()
    }

    private fun observeResponses() {
        viewModel.depositResponse.observe(viewLifecycleOwner) {
            handleDepositResponse(it)
        }
        viewModel.testCountResponse.observe(viewLifecycleOwner) {
            handleTestCountResponse(it)
        }
    }

    /**
     * Non-success statuses are ignored, so the deposit row keeps its current state and text.
     */
    private fun handleDepositResponse(response: BaseResponse<Float>) {
        when (response.status) {
            Status.SUCCESS -> {
                response.data?.let {
                    depositAmount = it
                    if(depositAmount.isNaN()) binding.sheetTop.isEnabled = false
                    // The shown value is truncated, not rounded, so 149.9 displays as "149". A NaN
                    // balance displays as "0" because NaN > 0f is false and the row is not enabled
                    // below.
                    binding.sheetTop.setValue(it.toInt().toString())
                    // Only a positive balance enables the row; zero or negative amounts leave it
                    // disabled.
                    if(depositAmount > 0f) binding.sheetTop.isEnabled = true
                }
            }
            else -> Unit
        }
    }

    private fun handleTestCountResponse(response: BaseResponse<Int>) {
        when (response.status) {
            Status.SUCCESS -> {
                response.data?.let {
                    testUserCount = it
                    // A count of zero shows the "none" text and leaves the row disabled; any other
                    // count enables it and shows the number.
                    if(testUserCount == 0) {
                        binding.textUserTest.setTestValue(getString(R.string.none), false)
                    } else {
                        binding.textUserTest.isEnabled = true
                        binding.textUserTest.setTestValue(it.toString())
                    }
                }
            }
            else -> Unit
        }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onTestUserClick(v: View) {
        findNavController().navigate(CreateUserSheetFragmentDirections.actionToCreateTestUser())
    }

    /**
     * Sends whatever balance is stored at tap time.
     */
    private fun onDepositClick(v: View) {
        findNavController().navigate(CreateUserSheetFragmentDirections.actionToCheckAndCreateCustomer(
            CustomerDirections.CREATE_USER_DEPOSIT, balance = depositAmount))
    }

    private fun onPrepaidClick(v: View) {
        // No balance is passed here, so the navigation argument keeps its default.
        findNavController().navigate(CreateUserSheetFragmentDirections.actionToCheckAndCreateCustomer(
            CustomerDirections.CREATE_USER_PREPAID))
    }
}
