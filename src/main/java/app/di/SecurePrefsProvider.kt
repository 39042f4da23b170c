/*
 * Opens an encrypted SharedPreferences file named earthlink_sp, with keys and values encrypted
 * under a master key alias chosen by API level.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class SecurePrefsProvider(appContext: Context) {
    val context: Context


    fun createEncryptedPrefs(context: Context): SharedPreferences {
        val masterKeyAlias: String
        // MasterKeys needs API 23 or newer, so on API 22 and below a fixed alias string is passed
        // instead of a generated key.
        masterKeyAlias = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC) else "_androidx_security_master_key_"
        val sharedPrefs: SharedPreferences = EncryptedSharedPreferences.create("earthlink_sp"
                , masterKeyAlias
                , context
                , EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
                , EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        return sharedPrefs
    }

    init {
        this.context = appContext
    }
}

/**
 * AppModule is another name for SecurePrefsProvider, not a separate type.
 */
typealias AppModule = SecurePrefsProvider
