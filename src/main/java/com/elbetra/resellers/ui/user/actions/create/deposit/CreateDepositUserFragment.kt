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
import navigation.NavigationHelper
import selection.AccountFilterDialog
import app.dialogs.SelectableItem

class CreateDepositUserFragment : BaseFragment2(), CreateDepositListener {
    private val viewModel: CreateDepositViewModel by viewModels()
    private lateinit var binding : CreateUserDepositBinding;

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        initToolbar(toolbar, false);
        toolbar.setNavigationOnClickListener {
            NavigationHelper.findNavController(this).navigateUp();
        }
    }

    private fun populateOptions(){
        val cardType = resources.getStringArray(R.array.gamer_id_card_type);
        for(item in cardType) {
            viewModel.cardTypeItems.add(SelectableItem(item, false));
        }

        val gender = resources.getStringArray(R.array.gamer_gender);
        for(item in gender) {
            viewModel.genderItems.add(SelectableItem(item, false));
        }

        val typeOfUse = resources.getStringArray(R.array.gamer_type_of_use);
        for(item in typeOfUse) {
            viewModel.typeOfUseItems.add(SelectableItem(item, false));
        }

        val prepaidOptions = resources.getStringArray(R.array.create_prepaid_options_list);
        for(item in prepaidOptions) {
            viewModel.prepaidOptions.add(item);
            viewModel.paymentItems.add(SelectableItem(item, false));
        }
        // Preselects the first prepaid option; an empty create_prepaid_options_list array would
        // make this index throw.
        viewModel.selectedPrepaidOption.value = viewModel.prepaidOptions[0];

    }

    private fun loadData(){
        viewModel.loadAffiliates();
        viewModel.loadAccounts();
    }

    override fun showAffiliateSelector() {
        // Build the affiliate choices once from the loaded response
        if(viewModel.affiliateItems.isEmpty()){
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
        dialog.show(parentFragmentManager, "");
        // The listener is set after show(), so it applies to the dialog instance this call just
        // created and shown.
        dialog.setSelectListener(viewModel.affiliateSelectListener);
    }

    override fun showTypeOfUseSelector() {
        val dialog = AccountFilterDialog.newInstance(
            viewModel.typeOfUseItems,
            getString(R.string.create_type_of_use),
            false
        );
        dialog.show(parentFragmentManager, "");
        dialog.setSelectListener(viewModel.typeOfUseSelectListener);
    }

    override fun showCardTypeSelector() {
        val dialog = AccountFilterDialog.newInstance(
            viewModel.cardTypeItems,
            getString(R.string.create_user_card_type),
            false
        );
        dialog.show(parentFragmentManager, "");
        dialog.setSelectListener(viewModel.cardTypeSelectListener);
    }

    override fun showGenderSelector() {
        val dialog = AccountFilterDialog.newInstance(
            viewModel.genderItems,
            getString(R.string.create_user_gender),
            false
        );
        dialog.show(parentFragmentManager, "");
        dialog.setSelectListener(viewModel.genderSelectListener);
    }

    override fun showPaymentSelector() {
        val dialog = AccountFilterDialog.newInstance(
            viewModel.paymentItems,
            getString(R.string.create_prepaid_select_payment),
            false
        );
        dialog.show(parentFragmentManager, "");
        dialog.setSelectListener(viewModel.paymentSelectListener);
    }

    override fun showDatePicker() {
        // The dialog needs a context; when the fragment is not attached, the request is ignored.
        if(context != null){
            val datePickerDialog = DatePickerDialog(
                requireContext(),
                {
                    // DatePickerDialog reports a zero-based month, which is passed to dateHelper
                    // as received before being formatted as yyyy-MM-dd.
                    _, year, month, dayOfMonth ->
                    viewModel.dateHelper.setDate(year, month, dayOfMonth);
                    val date = viewModel.dateHelper.getDate("yyyy-MM-dd");
                    viewModel.selectedDate.value = date;
                },
                viewModel.dateHelper.year,
                viewModel.dateHelper.month,
                viewModel.dateHelper.day,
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
        dialog.setSelectListener(viewModel.accountSelectListener);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the view model keeps its own defaults for amount, customer and phone
        // number.
        arguments?.let {
            val args = CreateDepositUserFragmentArgs.fromBundle(it);
            // The deposit argument is truncated to an Int before it is stored as the total amount,
            // so any fractional part is dropped.
            viewModel.totalAmount.value = args.deposit.toInt();
            viewModel.customerId = args.customerId;
            viewModel.phoneNumber = args.phoneNumber;
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is bound to the view lifecycle owner so LiveData updates stop when the view is
        // destroyed while the fragment stays alive.
        binding = CreateUserDepositBinding.inflate(inflater, container, false);
        // Registering this fragment lets the view model call the selector, navigation, error and
        // biometric callbacks below.
        viewModel.setListener(this);
        binding.viewModel = viewModel;
        binding.lifecycleOwner = viewLifecycleOwner
        // Created with the view, so a new authenticator is built each time the view is inflated.
        biometricAuthenticator = BiometricAuthenticator(requireContext())
        return binding.root;
    }

    lateinit var biometricAuthenticator: BiometricAuthenticator;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar();
        loadData();
        viewModel.loadSelectedAffiliate();
        // Runs after loadData and on every view re-creation; the view model outlives the view, so
        // each run appends the resource arrays to the same lists again and resets the chosen
        // prepaid option to the first entry.
        populateOptions();
    }

    override fun onOptionSelected(index: Int) {
        selectOption(index);
    }

    override fun navigateToAction(id: Int) {
        // The action id from the view model is turned into a navigation direction here; an id the
        // direction factory does not know about leads to a failed navigate call.
        NavigationHelper.findNavController(this).navigate(ActionDirections.toAction(id))
    }

    override fun showError(error: BaseError) {
        handleError(error);
    }

    override fun authenticateBiometric() {
        biometricAuthenticator.authenticate(this) { success ->
            if(success){
                // A successful biometric check repeats the pending submit rather than starting a
                // new one.
                viewModel.retrySubmit();
            } else {
                // Biometric check failed: scroll down and ask for the password instead
                binding.scrollView.smoothScrollTo(0, 500);
                viewModel.requirePassword();
            }
        };
    }


}
