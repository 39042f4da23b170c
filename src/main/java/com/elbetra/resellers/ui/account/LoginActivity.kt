/*
 * Drives a login screen: credentials come either from the two text fields or from a tapped
 * saved-account row, and are passed to LoginViewModel.login. The result comes back through the
 * tokenResult observer, which toggles the progress bar, stores the token and credentials in
 * preferences, optionally remembers the account and opens the dashboard. The savedAccounts list is
 * shared by the activity and its adapter, so every change to it is followed by persisting it
 * through the view model and refreshing the adapter or the saved-accounts section. The language
 * switch and onConfigurationChanged keep texts and layout direction in step with the chosen
 * language.
 */
package com.elbetra.resellers.ui.account

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.os.ConfigurationCompat
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.SavedAccount
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.TokenResponse
import com.elbetra.resellers.ui.web.WebViewActivity
import app.databinding.AbstractLayoutBinding
import ui.login.LoginViewModel
import ui.login.SavedAccountsAdapter
import app.ui.util.AndroidUtils
import app.ui.util.addAfterTextChangedListener
import app.ui.util.putString

class LoginActivity : BaseActivity() {

    private lateinit var binding: AbstractLayoutBinding
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Set by the text listeners for each field; the login button is enabled only when both are
     * true.
     */
    private var isUsernameFilled = false
    private var isPasswordFilled = false
    /**
     * Handed directly to the adapter, so additions and removals made here show once the adapter is
     * notified.
     */
    private var savedAccounts = ArrayList<SavedAccount>()
    /**
     * Set when login starts from a saved row, so a successful login does not add that account
     * again.
     */
    private var fromSavedAccount = false
    /**
     * Makes a saved-account login count as remembered even when the checkbox is unchecked; the
     * first success that reads it clears it.
     */
    private var forceRemember = false
    /**
     * The last submitted credentials, which the success handler reads instead of the text views.
     */
    private var username = ""
    private var password = ""

    override fun getSnackbarAnchor(): View = binding.rootLayout

    // Lifecycle events
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        // Accounts must be loaded before setupViews, which gives the same list to the adapter and
        // sets the section's visibility from it.
        loadSavedAccounts()
        setupViews()
        observeLoginState()
    }

    override fun onResume() {
        super.onResume()
        applySavedTheme()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only English is laid out left-to-right; any other language, Arabic included, turns the
        // form widgets right-to-left.
        val isEnglish = newConfig.locale.language == "en"
        binding.run {
            if (isEnglish) {
                this.labelUsername.layoutDirection = View.LAYOUT_DIRECTION_LTR
                this.labelPassword.layoutDirection = View.LAYOUT_DIRECTION_LTR
                this.editUsername.layoutDirection = View.LAYOUT_DIRECTION_LTR
                this.editPassword.layoutDirection = View.LAYOUT_DIRECTION_LTR
                this.checkRemember.layoutDirection = View.LAYOUT_DIRECTION_LTR
                this.recyclerSavedAccounts.layoutDirection = View.LAYOUT_DIRECTION_LTR
                this.labelSavedAccounts.layoutDirection = View.LAYOUT_DIRECTION_LTR
                this.buttonLogin.layoutDirection = View.LAYOUT_DIRECTION_LTR

            } else {
                this.labelUsername.layoutDirection = View.LAYOUT_DIRECTION_RTL
                this.labelPassword.layoutDirection = View.LAYOUT_DIRECTION_RTL
                this.editUsername.layoutDirection = View.LAYOUT_DIRECTION_RTL
                this.editPassword.layoutDirection = View.LAYOUT_DIRECTION_RTL
                this.checkRemember.layoutDirection = View.LAYOUT_DIRECTION_RTL
                this.recyclerSavedAccounts.layoutDirection = View.LAYOUT_DIRECTION_RTL
                this.labelSavedAccounts.layoutDirection = View.LAYOUT_DIRECTION_RTL
                this.buttonLogin.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }

            // Texts are reloaded from resources so they follow the new locale without recreating
            // the activity.
            binding.labelUsername.setText(R.string.login_label_username)
            binding.labelPassword.setText(R.string.login_label_password)
            binding.editUsername.setHint(R.string.login_hint_username)
            binding.editPassword.setHint(R.string.login_hint_password)
            binding.checkRemember.setText(R.string.login_check_remember)
            binding.buttonLogin.setText(R.string.login_button_login)
            binding.labelSavedAccounts.setText(R.string.login_label_saved_account)
        }

        super.onConfigurationChanged(newConfig)
    }

    private fun loadSavedAccounts() {
        // Only the map's values are kept; its keys are dropped.
        savedAccounts.addAll(viewModel.getSavedAccounts().values)
    }

    private fun setupViews() {
        updateSavedAccountsVisibility()
        binding.recyclerSavedAccounts.adapter = SavedAccountsAdapter(savedAccounts, this, object : SavedAccountsAdapter.ItemActionListener {
            override fun onDeleteClick(view: View, position: Int) {
                // The row is removed, the shortened list is persisted, then the adapter is
                // refreshed; removing the last account hides the section.
                savedAccounts.removeAt(position)
                viewModel.saveAccounts(savedAccounts)
                binding.recyclerSavedAccounts.adapter?.notifyDataSetChanged()
                updateSavedAccountsVisibility()
            }

            override fun onItemClick(view: View, position: Int) {
                fromSavedAccount = true
                forceRemember = true

                // Copying the row's credentials into the fields makes the success handler store
                // and name this account; the text views stay unchanged.
                val account = savedAccounts[position]
                username = account.username
                password = account.password
                viewModel.login(account.username, account.password)
            }
        })

        binding.textForgotPassword.setOnClickListener { onLoginClicked(it) }
        binding.textPrivacyPolicy.setOnClickListener { onPrivacyClicked(it) }
        binding.buttonLogin.setOnClickListener { onLoginButtonClicked(it) }

        binding.editUsername.addAfterTextChangedListener {
            isUsernameFilled = it.isNotEmpty()
            updateLoginButtonState()
        }

        binding.editPassword.addAfterTextChangedListener {
            isPasswordFilled = it.isNotEmpty()
            updateLoginButtonState()
        }

        // With no saved language this falls back to the first system locale, so a French device
        // gives "fr", which is not "en", and the switch starts checked.
        val defaultLang = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)?.language
        val savedLang = requirePreferences().getString("pref_language", defaultLang)
        // The switch is checked for Arabic
        binding.switchLanguage.isChecked = savedLang != "en"
        // The listener is attached after isChecked is set, so the initial assignment does not call
        // setLanguage.
        binding.switchLanguage.setOnCheckedChangeListener { buttonView, isArabic ->
            onLanguageToggled(buttonView, isArabic)
        }
    }

    /**
     * Hides the whole saved-accounts layout, not just the list, when no accounts remain.
     */
    fun updateSavedAccountsVisibility() {
        if (savedAccounts.isEmpty()) binding.layoutSavedAccounts.visibility = View.GONE
        else binding.layoutSavedAccounts.visibility = View.VISIBLE
    }

    // UI click handlers
    private fun onLoginClicked(view: View) {
        viewModel.openForgotPassword(this)
    }

    private fun onPrivacyClicked(view: View) {
        startActivity(WebViewActivity.newIntent(
            this,
            "https://company.example/privacy-policy",
            R.string.privacy_and_policy
        ))
    }

    private fun onLoginButtonClicked(view: View) {
        // The button stays disabled while the request runs; only the ERROR branch turns it back
        // on, and only if both fields hold text.
        view.isEnabled = false
        username = binding.editUsername.text.toString()
        password = binding.editPassword.text.toString()
        viewModel.login(username, password)
        AndroidUtils.hideKeyboard(this)
    }

    private fun onLanguageToggled(buttonView: CompoundButton, isArabic: Boolean) {
        if (isArabic) {
            setLanguage("ar")
        } else {
            setLanguage("en")
        }
    }

    // Observers
    private fun observeLoginState() {
        // The observer is tied to this activity's lifecycle, so responses are delivered only while
        // it is at least started.
        viewModel.tokenResult.observe(this) { response ->
            handleLoginResponse(response)
        }
    }

    // Event handlers
    private fun handleLoginResponse(response: BaseResponse<TokenResponse>) {
        when (response.status) {
            Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
            Status.COMPLETE -> binding.progressBar.visibility = View.GONE
            Status.SUCCESS -> {
                // A SUCCESS with null data does nothing: no preferences are written and the
                // dashboard is not opened.
                val tokenResponse = response.data
                tokenResponse?.let {
                    requirePreferences().putString("tokenByBearer", it.token)
                    // The user name is the part after '@'
                    requirePreferences().putString("userName", username.substring(username.indexOf('@') + 1))
                    requirePreferences().putString("els_curr_user", username)
                    requirePreferences().putString("els_curr_pass", password)

                    // A saved-account login is always remembered through forceRemember, but
                    // fromSavedAccount skips the add; for typed logins, contains relies on
                    // SavedAccount equality to avoid duplicates.
                    if ((binding.checkRemember.isChecked) || forceRemember) {
                        forceRemember = false
                        if (!fromSavedAccount) {
                            val newAccount = SavedAccount(username, password)
                            if (!savedAccounts.contains(newAccount)) {
                                savedAccounts.add(newAccount)
                                viewModel.saveAccounts(savedAccounts)
                            }
                        }
                    }

                    // Navigation happens only after the token and credentials are written, so the
                    // next screen can read them from preferences.
                    viewModel.openDashboard(this)
                }
            }
            Status.ERROR -> {
                binding.progressBar.visibility = View.GONE
                handleError(response.error)
                // This follows the same rule as updateLoginButtonState, because the fields may
                // have changed while the request ran.
                binding.buttonLogin.isEnabled = isPasswordFilled && isUsernameFilled
                // Refreshes the saved rows after a failed login so the list is redrawn.
                binding.recyclerSavedAccounts.adapter?.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    private fun updateLoginButtonState() {
        // Called from both text listeners, so an edit to either field re-evaluates the pair.
        binding.buttonLogin.isEnabled = isUsernameFilled && isPasswordFilled
    }
}
