/*
 * Hosts one of two refill screens in a toolbar layout, chosen by an integer type stored in the
 * launching intent. Callers build that intent with createUserIntent or createAccountIntent, which
 * write the type alongside the fields its fragment needs. onCreate reads the type back and places
 * either CreatePrepaidCardFragment or RefillDepositFragment into the R.id.fragment container. The
 * stored language is applied before the base class's onCreate runs, and the toolbar is set up
 * after the fragment transaction is queued.
 */
package com.elbetra.resellers.ui.user.actions.refill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import com.elbetra.resellers.R
import app.databinding.ToolbarScreenBinding
import app.deposit2.RefillDepositFragment
import app.prepaid.ui.CreatePrepaidCardFragment

class RefillActivity : BaseActivity() {

    private lateinit var binding: ToolbarScreenBinding



    override fun getSnackbarAnchor() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called ahead of super.onCreate, so the language setup happens before the base activity's
        // own creation.
        applyLanguage()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_toolbar_fragment)
        intent.extras?.also {
            // Bundle.getInt yields 0 when the type key is absent, so extras without it fall to
            // REFILL_FOR_USER; a value other than 0 or 1, or no extras at all, leaves the
            // container empty.
            when(it.getInt(KEY_REFILL_TYPE)){
                REFILL_FOR_USER -> showUserRefill(it)
                REFILL_FOR_ACCOUNT -> showAccountRefill(it)
            }
        }
        setupToolbar()
    }

    private fun setupToolbar(){
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            title = getString(R.string.user_refill_sheet_title)
        }
    }

    private fun applyLanguage() {
        // A null preferences object or a null stored value skips setLanguage; a missing key yields
        // "en".
        val lang = getEncryptedPreferences()?.getString("pref_language", "en")
        lang?.also { setLanguage(it) }
    }

    private fun showUserRefill(extras:Bundle){
        // Missing or null values become "-1"; for example, a null onlineStatus passed to
        // createUserIntent arrives here as "-1".
        val userId = extras.getString(KEY_USER_ID, "-1")
        val onlineStatus = extras.getString(KEY_ONLINE_STATUS, "-1")
        supportFragmentManager.beginTransaction().replace(R.id.fragment, CreatePrepaidCardFragment.newInstance(userId, onlineStatus)).commit()
    }

    private fun showAccountRefill(extras:Bundle){
        // Missing numeric extras read as 0 and 0f.
        val userIndex = extras.getInt(KEY_USER_INDEX)
        val accIndex = extras.getInt(KEY_ACCOUNT_INDEX)
        val balance = extras.getFloat(KEY_BALANCE)
        supportFragmentManager.beginTransaction().replace(R.id.fragment, RefillDepositFragment.newInstance(userIndex, accIndex, balance)).commit()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Treats the toolbar up arrow as a back press.
        onBackPressed()
        return true
    }

    companion object{

        private const val KEY_REFILL_TYPE = "key_refill_type"
        private const val REFILL_FOR_USER = 0
        private const val REFILL_FOR_ACCOUNT = 1

        private const val KEY_USER_ID = "key_user_id"
        private const val KEY_ONLINE_STATUS = "key_online_status"

        private const val KEY_USER_INDEX = "key_user_index"
        private const val KEY_ACCOUNT_INDEX = "key_account_index"
        private const val KEY_BALANCE = "key_balance"

        fun createUserIntent(context: Context?, userId: String, onlineStatus: String?): Intent {
            return Intent(context, RefillActivity::class.java).apply {
                putExtra(KEY_USER_ID, userId)
                putExtra(KEY_ONLINE_STATUS, onlineStatus)
                putExtra(KEY_REFILL_TYPE, REFILL_FOR_USER)
            }
        }

        fun createAccountIntent(context: Context?, userIndex:Int, accountIndex:Int, balance:Float): Intent {
            return Intent(context, RefillActivity::class.java).apply {
                putExtra(KEY_USER_INDEX, userIndex)
                putExtra(KEY_ACCOUNT_INDEX, accountIndex)
                putExtra(KEY_BALANCE, balance)
                putExtra(KEY_REFILL_TYPE, REFILL_FOR_ACCOUNT)
            }
        }

    }
}
