/*
 * Shows a biometric prompt over a fragment and reports its outcome through one boolean callback.
 */
package app.ui.bindings

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.elbetra.resellers.R

class BiometricAuthenticator(private val context: Context) {
    fun authenticate(
        fragment: Fragment,
        onBiometricResult: (success: Boolean) -> Unit
    ) {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.biometric_authentication_title))
            .setAllowedAuthenticators(255) // weak biometric authenticators
            .setNegativeButtonText(context.getString(R.string.use_deposit_password))
            .build()

        // The main executor runs the result callback on the main thread, so the caller may update
        // views inside it.
        val executor = ContextCompat.getMainExecutor(context)
        val biometricPrompt = BiometricPrompt(
            fragment, executor, BiometricResultCallback(onBiometricResult)
        )

        biometricPrompt.authenticate(promptInfo)
    }

    class BiometricResultCallback(
        private val onBiometricResult: (success: Boolean) -> Unit
    ) : BiometricPrompt.AuthenticationCallback() {
        /**
         * Any error reports false, including the user tapping the negative button to use the
         * deposit password instead. A single failed attempt is not overridden, so the prompt stays
         * open and nothing is reported until success or an error.
         */
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            onBiometricResult(false)
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            onBiometricResult(true)
        }
    }
}
