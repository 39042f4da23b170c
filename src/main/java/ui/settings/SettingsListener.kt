package ui.settings

/**
 * The settings screen as seen by [SettingsViewModel].
 */
interface SettingsListener {
    fun onLogout()
    fun onLanguageSelected(isEnglish: Boolean)
    fun showThemeDialog()
    fun onThemeSelected(newTheme: String)
    fun showLanguageDialog()
    fun onClose()
}
