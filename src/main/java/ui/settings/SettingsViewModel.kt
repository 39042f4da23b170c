/*
 * Holds the settings screen's language and theme switches as LiveData, seeded in init from stored
 * preferences. User actions are forwarded to the attached SettingsListener view. Language and
 * theme follow one pattern: a true callback asks the view to apply the current state, and a false
 * one inverts the state. view must be set for calls to reach the screen; while it is null they are
 * dropped.
 */
package ui.settings

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.interfaces.OnValueListener

class SettingsViewModel : BaseViewModel(), OnValueListener<Any?> {

    var view : SettingsListener? = null

    private val isEnglish: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    private val isDarkTheme: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    val themeListener: OnValueListener<Boolean> = object : OnValueListener<Boolean> {
        override fun onValueChanged(value: Boolean) {
            if(value) {
                view?.apply {
                    // Light is chosen unless the dark flag is true, so false or null gives
                    // themeLight.
                    onThemeSelected(if(getDarkThemeState().value != true) "themeLight" else "themeDark")
                }
            } else {
                getDarkThemeState().value?.let {
                    getDarkThemeState().postValue(!it)
                }
            }
        }

    }

    init {
        initThemeState()
    }

    private fun initThemeState() {
        // postValue applies later on the main thread. Right after construction, language is still
        // null and theme still false.
        isEnglish.postValue(getLanguage() == "en")
        isDarkTheme.postValue(getTheme() == "themeDark")
    }

    fun getLanguageState(): MutableLiveData<Boolean?>{
        return isEnglish
    }

    fun getDarkThemeState(): MutableLiveData<Boolean>{
        return isDarkTheme
    }

    fun onEnabledChanged(isEnabled: Boolean){
        if(isEnabled) {
            isEnglish.value?.let {
                view?.onLanguageSelected(it)
            }
        } else {
            isEnglish.value?.let {
                isEnglish.postValue(!it)
            }
        }
    }

    fun getLanguage(): String?{
        // Returns "en" when no language is stored, so English then shows as selected.
        return preference.getString("pref_language", "en")
    }

    fun getTheme(): String?{
        return preference.getString("pref_theme", "themeLight")
    }

    fun openLanguageDialog() {
        view?.showLanguageDialog()
    }

    fun openThemeDialog(){
        view?.showThemeDialog()
    }

    fun closeScreen(){
        view?.onClose()
    }

    fun logout(){
        view?.onLogout()
    }

    override fun onValueChanged(value: Any?) {
        // Callers must pass a Boolean. Any other value, including null, fails the cast.
        onEnabledChanged(value as Boolean)
    }
}
