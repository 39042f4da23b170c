/*
 * Shows and changes the password of a user or of one of its accounts, with the kind picked by a
 * string type in the launching intent. onCreate inflates the layout, subscribes to the view model,
 * reads the extras and then titles the toolbar. The binding has to exist before the observers
 * touch it, and the title depends on the type that readExtras sets. The view model puts the
 * current password into the binding's title and reports save results through a separate status
 * stream. A text view in the menu's action view acts as a two-step button: the first tap unlocks
 * the inputs, and once both entries match, a second tap sends the new password.
 */
package com.elbetra.resellers.ui.user.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.enums.Status
import app.databinding.PasswordChangeBinding
import app.ui.util.AndroidUtils
import app.ui.util.addAfterTextChangedListener
import viewmodel.UserPasswordViewModel

class UserPasswordActivity : BaseActivity() {

    private val viewModel by viewModels<UserPasswordViewModel>()

    private lateinit var binding: PasswordChangeBinding

    /**
     * Filled by readExtras; these stay null when the intent has no extras, and userIndex reads 0
     * when only its key is missing.
     */
    private var userId: String? = null
    private var userIndex: Int? = null
    private var passwordType: String? = null

    /**
     * Assigned in onPrepareOptionsMenu from the menu item's action view; its text also records
     * which step the change button is on.
     */
    private lateinit var textMenuChange:TextView

    override fun getSnackbarAnchor(): View = binding.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindInputs()
        observeViewModel()
        readExtras()
        setupToolbar()
    }


    private fun setupToolbar(){
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            if(passwordType == PASSWORD_TYPE_USER){
                title = getString(R.string.change_password_user_title)
            }else if (passwordType == PASSWORD_TYPE_ACCOUNT){
                title = getString(R.string.change_account_password_user_title)
            }
        }
    }

    private fun bindInputs(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_password)
        // Inputs start locked until the first menu tap calls setEnabled(true).
        binding.setEnabled(false)

        // Each field compares its new text with the other field's text, so the menu is on only
        // while both are identical, for example "abc" and "abc"; no other password rule is checked
        // here.
        binding.editNew.addAfterTextChangedListener {
            updateMenuEnabled(binding.editRepeat.text.toString() == it)
        }
        binding.editRepeat.addAfterTextChangedListener{
            updateMenuEnabled(binding.editNew.text.toString() == it)
        }
    }

    private fun updateMenuEnabled(enabled:Boolean){
        // the menu view only exists once the options menu has been prepared
        if(::textMenuChange.isInitialized){
            textMenuChange.isEnabled = enabled
            if(enabled){
                textMenuChange.alpha = 1f
            }else{
                // The disabled state is shown by dimming the label to a quarter opacity.
                textMenuChange.alpha = 0.25f
            }
        }
    }

    private fun readExtras(){
        intent.extras?.also {
            userIndex = it.getInt(KEY_USER_INDEX)
            userId = it.getString(KEY_USER_ID)
            passwordType = it.getString(KEY_PASSWORD_TYPE)
        }
        when(passwordType){
            PASSWORD_TYPE_ACCOUNT -> {
                viewModel.loadAccountPassword(userId, userIndex)
            }
            PASSWORD_TYPE_USER -> {
                viewModel.loadUserPassword(userId, userIndex)
            }
        }
    }

    private fun observeViewModel(){
        viewModel.passwordData.observe(this){
            // A null or empty loaded value shows as an empty string; an error status still updates
            // the title before the error is handled.
            binding.setTitle(if(it.data != null && it.data!!.isNotEmpty()) it.data else "")
            if(it.status == Status.ERROR){
                handleError(it.error)
            }
        }
        viewModel.statusData.observe(this){
            when(it.status){
                Status.LOADING -> binding.progress.visibility = View.VISIBLE
                Status.ERROR -> {
                    handleError(it.error)
                    binding.progress.visibility = View.GONE
                }
                // Only a true result counts as success; false and a missing result both show the
                // general error.
                Status.SUCCESS -> {
                    binding.progress.visibility = View.GONE
                    val status = it.data
                    if(status != null){
                        if(status){
                            showMessageById(R.string.change_password_success)
                        }else{
                            showMessageById(R.string.error_general)
                        }
                    }else{
                        showMessageById(R.string.error_general)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_user_password_activity, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            val changeMenuItem = menu.findItem(R.id.menu_change)
            val rootView = changeMenuItem.actionView
            if(rootView != null){
                textMenuChange = rootView.findViewById(R.id.text_menu_title)
                textMenuChange.text = getString(R.string.change_password_menu_change)
                // An item with a custom action view does not reach onOptionsItemSelected on its
                // own, so clicks on the view are forwarded by hand.
                rootView.setOnClickListener{
                    onOptionsItemSelected(changeMenuItem)
                }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_change -> {
                // first tap unlocks the inputs, the next one saves the password
                if(textMenuChange.text == getString(R.string.change_password_menu_change)){
                    binding.setEnabled(true)
                    // Save stays disabled until the text listeners see two matching entries.
                    updateMenuEnabled(false)
                    textMenuChange.text = getString(R.string.change_password_menu_save)
                }else{
                    AndroidUtils.hideKeyboard(this)
                    // Only userIndex and the new text are sent; the outcome comes back through
                    // statusData.
                    if(passwordType == PASSWORD_TYPE_ACCOUNT){
                        viewModel.changeAccountPassword(userIndex, binding.editNew.text.toString())
                    }else if(passwordType == PASSWORD_TYPE_USER){
                        viewModel.changeUserPassword(userIndex, binding.editNew.text.toString())
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object{
        private const val KEY_USER_ID = "key_user_id"
        private const val KEY_USER_INDEX = "key_user_index"
        private const val KEY_PASSWORD_TYPE = "key_password_type"
        private const val PASSWORD_TYPE_USER = "passwordTypeUser"
        private const val PASSWORD_TYPE_ACCOUNT = "passwordTypeAccount"

        /**
         * passwordType must equal PASSWORD_TYPE_USER or PASSWORD_TYPE_ACCOUNT; any other value
         * leaves the screen with no load, no title and a save tap that does nothing.
         */
        fun createIntent(context: Context?, userIndex: Int, userId: String?, passwordType: String): Intent {
            return Intent(context, UserPasswordActivity::class.java).apply {
                putExtra(KEY_USER_INDEX, userIndex)
                putExtra(KEY_USER_ID, userId)
                putExtra(KEY_PASSWORD_TYPE, passwordType)
            }
        }
    }
}
