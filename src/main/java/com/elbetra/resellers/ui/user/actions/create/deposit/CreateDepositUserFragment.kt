/*
 * Fragment for a deposit-backed user creation form: it binds a CreateDepositViewModel to the
 * layout and serves as that view model's CreateDepositListener. onCreate copies the navigation
 * arguments into the view model. onCreateView inflates the binding and registers the fragment as
 * listener, and onViewCreated sets up the toolbar, starts loading affiliates and accounts, and
 * fills the option lists. Each show*Selector callback opens an AccountFilterDialog over one
 * view-model list and routes the pick to a view-model handler. After the biometric check, the
 * submission is either retried or a password is required.
 */
package com.elbetra.resellers.ui.user.actions.create.deposit

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.base.BaseFragment2
import app.ui.bindings.BiometricAuthenticator
import app.databinding.CreateUserDepositBinding
import app.deposit.ActionDirections
import app.deposit.CreateDepositListener
import app.deposit.CreateDepositUserFragmentArgs
import app.deposit.CreateDepositViewModel
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.BaseError
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import app.dialogs.AccountFilterDialog
import app.dialogs.SelectableItem

class CreateDepositUserFragment : BaseFragment2(), CreateDepositListener {
    /**
     * viewModels() scopes the view model to this fragment, so its lists and values outlive view
     * re-creation.
     */
    private val viewModel: CreateDepositViewModel by viewModels()
    /**
     * Assigned in onCreateView; setupToolbar and authenticateBiometric read it, so they must only
     * run after the view exists.
     */
    private lateinit var binding : CreateUserDepositBinding;

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        setupToolbar(toolbar, false);
        toolbar.setNavigationOnClickListener {
            NavigationHelper.findNavController(this).navigateUp();
        }
    }

    /**
     * Every item starts unselected. Prepaid options go into both tags and firstOptions in the same
     * order, so index i of one matches index i of the other.
     */
    private fun populateOptions(){
        val cardType = resources.getStringArray(R.array.gamer_id_card_type);
        for(item in cardType) {
            viewModel.secondOptions.add(SelectableItem(item, false));
        }

        val gender = resources.getStringArray(R.array.gamer_gender);
        for(item in gender) {
            viewModel.thirdOptions.add(SelectableItem(item, false));
        }

        val typeOfUse = resources.getStringArray(R.array.gamer_type_of_use);
        for(item in typeOfUse) {
            viewModel.fourthOptions.add(SelectableItem(item, false));
        }

        val prepaidOptions = resources.getStringArray(R.array.create_prepaid_options_list);
        for(item in prepaidOptions) {
            viewModel.tags.add(item);
            viewModel.firstOptions.add(SelectableItem(item, false));
        }
        // The amount defaults to the first prepaid option; an empty string array would make this
        // index throw.
        viewModel.amount.value = viewModel.tags[0];

    }

    private fun loadData(){
        viewModel.getAffiliateItems();
        viewModel.loadAccounts();
    }

    override fun showAffiliateSelector() {
        // Build the affiliate choices once from the loaded response
        if(viewModel.affiliateItems.isEmpty()){
            // If the response has not arrived or its data is null, affiliateItems stays empty and
            // the dialog opens with no entries; the next call tries again because the list is
            // still empty.
            val response = viewModel.affiliatesResponse.value;
            if(response != null) {
                response.data?.let {
                    for (affiliate in it) {
                        viewModel.affiliateItems.add(SelectableItem(affiliate.affiliateName, false));
                    }
                }
            }
        }
        val dialog = AccountFilterDialog.newInstance(
            viewModel.affiliateItems,
            getString(R.string.create_user_affiliate),
            false
        );
        // The dialog is shown before its listener is attached, and every selector here does the
        // same.
        dialog.show(parentFragmentManager, "");
        dialog.setListener(viewModel.affiliateSelectListener);
    }

    override fun showTypeOfUseSelector() {
        val dialog = AccountFilterDialog.newInstance(
            viewModel.fourthOptions,
            getString(R.string.create_type_of_use),
            false
        );
        dialog.show(parentFragmentManager, "");
        dialog.setListener(viewModel.getFourthSelectionHandler());
    }

    override fun showCardTypeSelector() {
        val dialog = AccountFilterDialog.newInstance(
            viewModel.secondOptions,
            getString(R.string.create_user_card_type),
            false
        );
        dialog.show(parentFragmentManager, "");
        dialog.setListener(viewModel.getSecondSelectionHandler());
    }

    override fun showGenderSelector() {
        val dialog = AccountFilterDialog.newInstance(
            viewModel.thirdOptions,
            getString(R.string.create_user_gender),
            false
        );
        dialog.show(parentFragmentManager, "");
        dialog.setListener(viewModel.getThirdSelectionHandler());
    }

    override fun showPaymentSelector() {
        val dialog = AccountFilterDialog.newInstance(
            viewModel.firstOptions,
            getString(R.string.create_prepaid_select_payment),
            false
        );
        dialog.show(parentFragmentManager, "");
        dialog.setListener(viewModel.getFirstSelectionHandler());
    }

    override fun showDatePicker() {
        // Skips the dialog when the fragment has no context, so requireContext below cannot throw.
        if(context != null){
            val datePickerDialog = DatePickerDialog(
                requireContext(),
                {
                    _, year, month, dayOfMonth ->
                    viewModel.dateFilter.setDate(year, month, dayOfMonth);
                    // The stored date is formatted as four-digit year, two-digit month and
                    // two-digit day, and written into reference for the bound field.
                    val date = viewModel.dateFilter.getDate("yyyy-MM-dd");
                    viewModel.reference.value = date;
                },
                viewModel.dateFilter.year,
                viewModel.dateFilter.month,
                viewModel.dateFilter.day,
            )
            datePickerDialog.show();
        }
    }

    override fun showSubscriptionSelector() {
        val dialog = AccountFilterDialog.newInstance(
            viewModel.accountItems,
            getString(R.string.create_user_select_subscription),
            false
        );
        dialog.show(parentFragmentManager, "");
        dialog.setListener(viewModel.accountSelectListener);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, nothing is copied and the view model keeps its defaults.
        arguments?.let {
            val args = CreateDepositUserFragmentArgs.fromBundle(it);
            viewModel.totalAmount.value = args.deposit.toInt();
            viewModel.customerId = args.customerId;
            viewModel.setLastName(args.phoneNumber);
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CreateUserDepositBinding.inflate(inflater, container, false);
        // Set again on every view creation, so the view model calls back into this fragment and
        // its current binding.
        viewModel.listener = this;
        binding.setViewModel(viewModel);
        // Lets LiveData-backed bindings update the layout and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        biometricAuthenticator = BiometricAuthenticator(requireContext())
        return binding.root;
    }

    /**
     * Created in onCreateView and used only by authenticateBiometric.
     */
    lateinit var biometricAuthenticator: BiometricAuthenticator;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar();
        loadData();
        // Runs on every view creation, unlike populateOptions below.
        viewModel.loadSelectedAffiliate();
        // Runs after loadData; the view model outlives the view, so the option lists are only
        // filled while still empty and the chosen prepaid option is kept on view re-creation.
        if(viewModel.tags.isEmpty()) {
            populateOptions();
        }
    }

    override fun navigateToAction(id: Int) {
        // The id passed in is forwarded unchanged to the user-details destination.
        NavigationHelper.findNavController(this).navigate(ActionDirections.actionToUserDetails(id))
    }

    override fun showError(error: BaseError?) {
        handleError(error);
    }

    override fun authenticateBiometric() {
        // On success the view model repeats the pending submission; otherwise the password path
        // takes over.
        biometricAuthenticator.authenticate(this) { success ->
            if(success){
                viewModel.retrySubmit();
            } else {
                // Biometric check failed: scroll down and ask for the password instead
                binding.scrollView.smoothScrollTo(0, 500);
                viewModel.requirePassword();
            }
        };
    }


}
