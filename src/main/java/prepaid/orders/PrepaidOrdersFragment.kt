/*
 * Shows the reseller's prepaid card orders from PrepaidOrdersViewModel. The fragment registers
 * itself as the view model's view, so the view model can call back into it for CSV sharing, date
 * picking and refresh changes. On each resume, while the view model holds no deposit password, the
 * fragment either asks for biometric authentication or shows a password dialog. It asks for
 * biometrics when a stored password exists, and shows the dialog otherwise or after biometrics
 * fail. A password typed into the dialog is stored on the view model and then triggers loadOrders.
 */
package prepaid.orders

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import app.databinding.FragmentBusinessPrepaidOrdersBinding
import app.deposit2.DepositDialog
import app.ui.base.BaseFragment
import app.ui.bindings.BiometricAuthenticator
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.interfaces.OnValueListener
import com.google.android.material.datepicker.MaterialDatePicker
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PrepaidOrdersFragment : BaseFragment(), PrepaidOrdersCallbacks {
    private lateinit var binding: FragmentBusinessPrepaidOrdersBinding
    private val viewModel: PrepaidOrdersViewModel by viewModels()
    private lateinit var adapter: PrepaidOrderAdapter
    lateinit var depositDialog: DepositDialog
    lateinit var biometricAuthenticator: BiometricAuthenticator
    private fun setupList() {
        // The list starts with whatever orders the view model holds at this moment, or with an
        // empty list when any level of that chain is null. The view model is passed in as the
        // adapter's CardsCallback.
        val adapter = PrepaidOrderAdapter(viewModel.orders.value?.data?.data?.items.orEmpty(), viewModel)
        this.adapter = adapter
        binding.recyclerView.adapter = adapter

        binding.swipeRefresh.setOnRefreshListener { viewModel.loadOrders() }
    }

    private fun showDepositDialog() {
        // The dialog is built only once, and later resumes or failed authentications reuse that
        // same instance.
        if (::depositDialog.isInitialized.not())
            depositDialog = DepositDialog(
                null,
                object : OnValueListener<String> {
                    override fun onValueChanged(value: String) {
                        // The password is stored before loadOrders runs, so that load can use it.
                        viewModel.depositPassword = value
                        viewModel.loadOrders()
                    }
                },
                R.string.show_order_confirm,
                R.string.show_transaction_confirm_message,
            ) {
                viewModel.loadOrders()
            }
        try {
            // The isAdded check stops a dialog that is already showing from being added a second
            // time.
            if (depositDialog.isAdded.not())
                depositDialog.show(childFragmentManager, "")
        } catch (e: Exception) {
        }
    }

    override fun shareCsv(csv: String) {
        // The file has a fixed name in the app's external files directory, so each share
        // overwrites the previous export.
        val file = File(context?.getExternalFilesDir(null), "orders.csv")
        file.writeText(csv)
        // FileProvider gives out a content URI only when this authority matches a provider
        // declared by the app.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "com.elbetra.resellers.filesprovider",
            file
        )
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.type = "text/csv"
        // These grant flags let the receiving app open the content URI without any storage
        // permission of its own.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        intent.data = uri
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // When no installed app handles text/csv, startActivity throws and the user sees a
            // message instead.
            showMessageRes(R.string.csv_app_not_found)
        }
    }

    override fun showDatePicker() {
        val picker = MaterialDatePicker.Builder.dateRangePicker().build()
        picker.addOnPositiveButtonClickListener {
            // The English locale keeps the formatted digits ASCII whatever the device locale is.
            val locale = Locale.ENGLISH
            val format = SimpleDateFormat("yyyy/MM/dd", locale)
            // The range picker returns each day as midnight UTC in milliseconds. Formatting in UTC
            // keeps the chosen day, whereas formatting in a zone west of UTC would show the
            // previous day.
            format.timeZone = TimeZone.getTimeZone("UTC")
            val from = format.format(Date(it.first))
            val to = format.format(Date(it.second))
            viewModel.loadOrders(from, to)
        }
        picker.show(parentFragmentManager, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = FragmentBusinessPrepaidOrdersBinding.inflate(inflater, group, false)

        binding.viewModel = viewModel

        // A lifecycle owner is needed so that observable data used in the layout updates the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.view = this@PrepaidOrdersFragment

        // This is created here so that it exists before onResume can call authenticateBiometric.
        biometricAuthenticator = BiometricAuthenticator(requireContext())

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The check avoids touching a lateinit dialog that was never created.
        if (::depositDialog.isInitialized) {
            depositDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume until a non-blank password is held, so leaving and returning
        // without one asks again.
        if (viewModel.depositPassword.isBlank()) {
            if (viewModel.hasDepositPassword())
                authenticateBiometric()
            else
                showDepositDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()
    }

    private fun authenticateBiometric() {
        biometricAuthenticator.authenticate(this) {
            // Success refreshes the orders, and failure or cancellation falls back to the password
            // dialog.
            if (it) {
                viewModel.refreshOrders()
            } else {
                showDepositDialog()
            }
        }
    }

    override fun onRefreshChanged(refreshing: Boolean) {
        // Orders reload whatever the refreshing value is.
        viewModel.loadOrders()
    }
}
