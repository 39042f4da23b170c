/*
 * Collects the data for a new prepaid user and acts as the view that the view model calls back
 * into. In onCreate, the navigation arguments are copied into the view model before any layout
 * exists. In onCreateView, the fragment registers itself as the view and binds the layout to the
 * view model. In onViewCreated, the view model's option lists are filled once from string arrays.
 * After that, user actions open selection dialogs or a date picker, whose results flow back into
 * the view model.
 */
package com.elbetra.resellers.ui.user.actions.create.prepaid

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.base.BaseFragment2
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.BaseError
import app.databinding.CreateUserPrepaidFragmentBinding
import app.dialogs.AccountFilterDialog
import app.dialogs.SelectableItem
import androidx.navigation.fragment.findNavController
import prepaid.CreatePrepaidUserView
import prepaid.user.CreatePrepaidUserFragmentArgs
import prepaid.user.CreatePrepaidUserFragmentDirections
import prepaid.user.CreatePrepaidUserViewModel

class CreatePrepaidUserFragment : BaseFragment2(), CreatePrepaidUserView {

  private lateinit var binding: CreateUserPrepaidFragmentBinding
  /**
   * Scoped to this fragment, so the view model and its option lists outlive a recreated view.
   */
  private val viewModel by viewModels<CreatePrepaidUserViewModel>()

  private fun setupToolbar() {
    setupToolbar(binding.toolbar, false)
    binding.toolbar.setNavigationOnClickListener {
      findNavController().navigateUp()
    }
  }

  /**
   * Each array becomes a list of unselected items. The payment array also fills tags, and its
   * first entry becomes the default amount, so that array must have at least one entry or tags[0]
   * throws.
   */
  private fun loadDropdownOptions() {
    val itemsCardType = resources.getStringArray(R.array.gamer_id_card_type)
    for (item in itemsCardType) {
      viewModel.secondOptions.add(SelectableItem(item, false))
    }

    val itemsGender = resources.getStringArray(R.array.gamer_gender)
    for (item in itemsGender) {
      viewModel.thirdOptions.add(SelectableItem(item, false))
    }

    val itemsTypeOfUse = resources.getStringArray(R.array.gamer_type_of_use)
    for (item in itemsTypeOfUse) {
      viewModel.fourthOptions.add(SelectableItem(item, false))
    }

    val itemsPayment = resources.getStringArray(R.array.create_prepaid_options_list)
    for (item in itemsPayment) {
      viewModel.tags.add(item)
      viewModel.firstOptions.add(SelectableItem(item, false))
    }

    // set default
    viewModel.amount.value = viewModel.tags[0]
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      val bundle = CreatePrepaidUserFragmentArgs.fromBundle(it)
      viewModel.customerId = bundle.customerId
      // This runs before the view is bound, so the first layout pass already reads these values.
      viewModel.setLastName(bundle.phoneNumber)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = CreateUserPrepaidFragmentBinding.inflate(inflater, container, false)
    // The view model calls back into this fragment through CreatePrepaidUserView to open dialogs, show errors
    // and navigate.
    viewModel.view = this
    binding.setViewModel(viewModel)
    binding.lifecycleOwner = viewLifecycleOwner

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar()
    // onViewCreated runs again when the view is recreated while the view model survives. Without
    // this check, every option list would gain a duplicate set of entries.
    if (viewModel.tags.isEmpty()) loadDropdownOptions()
  }

  override fun showError(error: BaseError?) {
    handleError(error)
  }

  override fun showMessage(message: Int) {
    showMessageResource(message)
  }

  /**
   * The dialog methods share one pattern: the matching option list and a title go to the dialog,
   * and the view model's handler is attached after show so the selection lands in the view model.
   */
  override fun showTypeOfUseDialog() {
    val dialog = AccountFilterDialog.newInstance(
      viewModel.fourthOptions,
      getString(R.string.create_type_of_use),
      false
    )
    dialog.show(parentFragmentManager, "")
    dialog.setListener(viewModel.getFourthSelectionHandler())
  }

  override fun formatCardValidity(date: String): String {
    // The resource string is used as a format template, with the date substituted into its
    // placeholder.
    return String.format(getString(R.string.create_prepaid_card_valid), date)
  }

  override fun showCardTypeDialog() {
    val dialog = AccountFilterDialog.newInstance(
      viewModel.secondOptions,
      getString(R.string.create_user_card_type),
      false
    )
    dialog.show(parentFragmentManager, "")
    dialog.setListener(viewModel.getSecondSelectionHandler())
  }

  override fun showGenderDialog() {
    val dialog = AccountFilterDialog.newInstance(
      viewModel.thirdOptions,
      getString(R.string.create_user_gender),
      false
    )
    dialog.show(parentFragmentManager, "")
    dialog.setListener(viewModel.getThirdSelectionHandler())
  }

  override fun showPaymentDialog() {
    val dialog = AccountFilterDialog.newInstance(
      viewModel.firstOptions,
      getString(R.string.create_prepaid_select_payment),
      false
    )
    dialog.show(parentFragmentManager, "")
    dialog.setListener(viewModel.getFirstSelectionHandler())
  }

  override fun showDatePicker() {
    // If the fragment is detached and has no context, no picker is opened. The initial year, month
    // and day come from dateFilter, so the picker reopens on the last chosen date.
    context?.let {
      DatePickerDialog(
        requireContext(),
        { _, year, month, dayOfMonth ->
          run {
            // The dialog reports the month zero-based (March is 2), and it is stored exactly as
            // received.
            viewModel.dateFilter.setDate(year, month, dayOfMonth)

            // The date is passed on as a yyyy-MM-dd string
            val selectedDateApi = viewModel.dateFilter.getDate("yyyy-MM-dd")
            viewModel.reference.value = selectedDateApi
            viewModel.reference.value = selectedDateApi
          }
        },
        viewModel.dateFilter.year,
        viewModel.dateFilter.month,
        viewModel.dateFilter.day
      ).show()
    }
  }

  /**
   * The id given by the view model becomes the argument of the user-details destination.
   */
  override fun navigateToUser(id: Int) {
    findNavController().navigate(
      CreatePrepaidUserFragmentDirections.actionToUserDetails(id)
    )
  }

}
