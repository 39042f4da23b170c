/*
 * Runs the settings screen: it binds SettingsViewModel into the layout and acts as the
 * SettingsListener the view model calls back. Each completed choice ends the activity with
 * RESULT_OK. Logout puts "logout" true in the result, a language choice puts the
 * "selectedLanguage" code, and a theme change puts no extras. Theme and language changes are first
 * confirmed through a MessageDialog that cannot be cancelled. onCreate must set viewModel.view for
 * these callbacks to reach the activity.
 */
package com.elbetra.resellers.ui.dashboard.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarLayoutBinding
import app.ui.base.BaseActivity
import com.elbetra.resellers.R
import app.dialogs.MessageDialog
import ui.settings.SettingsListener
import ui.settings.SettingsViewModel

class SettingsActivity : BaseActivity(), SettingsListener {

    /**
     * Set in onCreate. getSnackbarAnchor reads it, so it must not run earlier.
     */
    lateinit var binding: ToolbarLayoutBinding
    private val viewModel: SettingsViewModel by viewModels()

    override fun onLogout() {
        val resultIntent = Intent().apply {
            putExtra("logout", true)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onLanguageSelected(isEnglish: Boolean) {
        // Any value other than true maps to "ar". Example: false gives "ar".
        val language = if (isEnglish) "en" else "ar"
        val resultIntent = Intent().apply {
            putExtra("selectedLanguage", language)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun showThemeDialog() {
        val messageDialog = MessageDialog.newInstance(
            getString(R.string.theme_settings),
            getString(R.string.theme_change_confirmation_message),
            getString(R.string.restart_now)
        )
        // The theme dialog reports to themeListener, while the language dialog reports to the view
        // model itself, so the two confirmations reach different handlers.
        messageDialog.setListener(viewModel.themeListener)
        // Back presses and outside taps do not close the dialog.
        messageDialog.isCancelable = false
        // Both dialogs use this same tag.
        messageDialog.show(supportFragmentManager, "BaseMessageDialog")
    }

    override fun onThemeSelected(newTheme: String) {
        // applyTheme runs before finishing, and the result intent carries no extras.
        applyTheme(newTheme)

        val resultIntent = Intent()
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun showLanguageDialog() {
        val messageDialog = MessageDialog.newInstance(
            getString(R.string.langugae_settings),
            getString(R.string.language_change_confirmation_message),
            getString(R.string.restart_now)
        )
        messageDialog.setListener(viewModel)
        messageDialog.isCancelable = false
        messageDialog.show(supportFragmentManager, "BaseMessageDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        // With a lifecycle owner set, LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        viewModel.view = this
    }

    override fun getSnackbarAnchor(): View {
        return binding.root
    }

    /**
     * No result is set here, so the caller gets the default RESULT_CANCELED with no extras.
     */
    override fun onClose() {
        finish()
    }
}
