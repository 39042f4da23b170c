package app.ui.bindings

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.elbetra.resellers.R

/**
 * Shows a biometric prompt and reduces the outcome to a single boolean.
 */
class BiometricAuthenticator(private val context: Context) {
    fun authenticate(
        fragment: Fragment,
        onBiometricResult: (success: Boolean) -> Unit
    ) {
        // The negative button offers the deposit password as the alternative to biometrics.
        val promptInfo = BiometricPrompt.d_2.a_2()
            .d(context.getString(R.string.biometric_authentication_title))
            .b(255) // weak biometric authenticators
            .c(context.getString(R.string.use_deposit_password))
            .a()

        // Callbacks run on the main thread, so onBiometricResult may touch UI directly.
        val executor = ContextCompat.getMainExecutor(context)
        val biometricPrompt = BiometricPrompt(
            fragment, executor, BiometricResultCallback(onBiometricResult)
        )

        biometricPrompt.b(promptInfo)
    }

    class BiometricResultCallback(
        private val onBiometricResult: (success: Boolean) -> Unit
    ) : BiometricPrompt.a_2() {
        /**
         * Any error, including the user cancelling or pressing the negative button, reports false.
         */
        override fun a(errorCode: Int, errString: CharSequence) {
            super.a(errorCode, errString)
            onBiometricResult(false)
        }

        /**
         * Success reports true. A single failed attempt is not overridden here, so it does not
         * report anything.
         */
        override fun c(result: BiometricPrompt.b_2) {
            super.c(result)
            onBiometricResult(true)
        }
    }
}
