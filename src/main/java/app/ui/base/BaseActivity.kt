/*
 * Gives each screen built on it shared snackbar messages, error display, theme, status-bar and
 * language handling, all backed by encrypted preferences. onCreate injects the preferences and
 * service fields through the component builder. applySavedTheme and applyTheme read the
 * preferences field directly, so they must run only after this class's onCreate.
 * getEncryptedPreferences returns the injected instance when present, otherwise opens the
 * encrypted store itself and returns null if that throws. handleError picks one message per error
 * code, and showErrorMessage shows it after hiding the keyboard.
 */
package app.ui.base

import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.elbetra.resellers.EarthlinkApplication
import com.elbetra.resellers.R
import com.elbetra.resellers.communication.interfaces.EarthlinkService
import com.elbetra.resellers.domain.responses.BaseError
import com.google.android.material.snackbar.Snackbar
import app.component.AppComponentBuilder
import app.di.NetworkModule
import app.di.SecurePrefsProvider
import app.ui.util.AndroidUtils
import app.ui.util.PreferenceHelper
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Set by injection in onCreate; reading it earlier throws, which getEncryptedPreferences
     * avoids by checking isInitialized first.
     */
    lateinit var preferences: SharedPreferences
    lateinit var earthlinkService: EarthlinkService

    private var enabled = true

    /**
     * Subclasses return the view that every snackbar shown by this class is attached to.
     */
    abstract fun getSnackbarAnchor(): View

    /**
     * Hides the keyboard and shows an error message in the snack bar.
     *
     * @param message the error message to show
     */
    private fun showErrorMessage(message: String?) {
        AndroidUtils.hideKeyboard(this)
        // A null or empty message falls back to the general error text, so an empty error bar is
        // never shown.
        if (message.isNullOrEmpty()) {
            Snackbar.make(getSnackbarAnchor(), R.string.error_general, Snackbar.LENGTH_LONG).show()
        } else if (message != null) {
            Snackbar.make(getSnackbarAnchor(), message, Snackbar.LENGTH_LONG).show()
        }
    }

    protected fun setStatusBarStyle(lightStatusBar: Boolean) {
        var flags: Int

        // We're on M or above, so we can change the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            // Assigning 0 clears every system UI visibility flag on the decor view, not only the
            // light status bar flag.
            flags = if (lightStatusBar) {
                // Light status bar
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Dark status bar
                0
            }
            decorView.systemUiVisibility = flags
        }
        // Drawing the system bar background is needed for statusBarColor to take effect, and
        // clearing translucency keeps the window from overriding that colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorAppBar)
    }

    fun getEncryptedPreferences(): SharedPreferences? {
            // Returns the injected instance when there is one; otherwise a new encrypted store is
            // opened on each call and not kept in the field.
            if (::preferences.isInitialized) {
                return preferences
            }
            // Above API 22 a master key with the AES-256 GCM spec is fetched or created; on older
            // versions a fixed alias string is passed instead.
            val backend = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            } else {
                "_androidx_security_master_key_"
            }
            // Any failure while creating the store is swallowed and reported as null, so callers
            // must handle a missing store.
            try {
                val sharedPrefs = EncryptedSharedPreferences.create(
                        "earthlink_sp",
                        backend, EarthlinkApplication.appContext(),
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
                return sharedPrefs
            } catch (ignore: Exception) {
                return null
            }
        }

    /**
     * Throws IllegalStateException when the encrypted store cannot be opened, for callers that
     * cannot go on without preferences.
     */
    fun requirePreferences(): SharedPreferences = checkNotNull(getEncryptedPreferences())

    /**
     * A null error shows nothing, and a null code shows the general text. For example, code 0 with
     * an empty message and the detail "timeout" shows "timeout", code 0 with both empty shows
     * nothing, and code 500 shows the general text.
     */
    fun handleError(error: BaseError?) {
        if (error != null) {
            if (error.errorCode != null) {
                when (error.errorCode) {
                    401 -> {
                        // No message is shown for this code
                    }
                    400 -> {
                        // Codes 400 and 1 show the error's own message, or the general text if
                        // that message is empty.
                        showErrorMessage(error.message)
                    }
                    2 -> {
                        showErrorMessage(getString(R.string.error_no_network))
                    }
                    1 -> {
                        showErrorMessage(error.message)
                    }
                    0 -> {
                        // Show message from error (the message takes precedence over the detail message)
                        if (error.message.isNullOrEmpty()) {
                            if (!error.detailMessage.isNullOrEmpty()) {
                                showErrorMessage(error.detailMessage)
                            }
                        } else {
                            showErrorMessage(error.message)
                        }
                    }
                    else -> showErrorMessage(getString(R.string.error_general))
                }
            } else {
                //Show general error message as the fallback is we receive a no error code.
                showErrorMessage(getString(R.string.error_general))
            }
        }
    }

    protected fun applySavedTheme() {
        // Falls back to the light theme when nothing is saved.
        val savedTheme = preferences.getString("pref_theme", "themeLight")
        if (savedTheme != null) {
            applyTheme(savedTheme)
        }
    }

    protected fun setLanguage(language: String) {
        // The language is saved only if the encrypted store opens, but the locale is applied
        // either way.
        val sp = getEncryptedPreferences()
        if (sp != null) {
            PreferenceHelper.setString(sp, "pref_language", language)
        }
        val myLocale = Locale(language)
        val config = Configuration(resources.configuration)
        val resources = resources
        // Changing the default locale also affects formatting across the process, and
        // updateConfiguration reloads resources so getString returns the new language.
        Locale.setDefault(myLocale)
        config.setLocale(myLocale)
        config.setLayoutDirection(myLocale)
        resources.updateConfiguration(config, resources.displayMetrics)
        // Passes the new configuration to this activity's own onConfigurationChanged so overriding
        // subclasses can refresh their views.
        onConfigurationChanged(config)
    }

    /**
     * Show a snackbar with an arbitrary message
     * @param message to show
     */
    fun showMessage(message: String?) {
        // A null message shows nothing, but an empty string still shows an empty snackbar, unlike
        // showErrorMessage.
        message?.let {
            AndroidUtils.hideKeyboard(this)
            Snackbar.make(getSnackbarAnchor(), it, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Show a snackbar with an arbitrary message
     * @param messageId The message to show.
     */
    fun showMessageById(@StringRes messageId: Int) {
        this.showMessage(getString(messageId))
    }

    protected fun applyTheme(newTheme: String) {
        PreferenceHelper.setString(preferences, "pref_theme", newTheme)
        // Only "themeDark" turns night mode on and only "themeLight" gets a light status bar, so
        // any other value gives night mode off with a dark status bar.
        AppCompatDelegate.setDefaultNightMode(if (newTheme == "themeDark") AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        setStatusBarStyle(newTheme == "themeLight")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs after super.onCreate, so the injected fields are not yet set while
        // super.onCreate runs.
        super.onCreate(savedInstanceState)
        AppComponentBuilder.builder()
                .networkModule(NetworkModule)
                .securePrefsProvider(SecurePrefsProvider(this))
                .build()
                .inject(this)
    }
}
