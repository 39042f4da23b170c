/*
 * Gives fragments shared error display, toolbar setup and a dashboard menu that opens the
 * navigation drawer. handleError turns a BaseError code into an action. A 401 sends the user to a
 * fresh login task, 5000 shows validation messages, and the other known codes show a Snackbar
 * through showError. The menuEnabled flag gates both menu inflation and the drawer opening. Every
 * Snackbar helper needs the fragment's view, because requireView throws without it.
 */
package app.ui.base

import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.domain.responses.ValidationError
import com.elbetra.resellers.ui.account.LoginActivity
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import com.google.android.material.snackbar.Snackbar
import androidx.navigation.fragment.NavHostFragment
import app.ui.util.AndroidUtils
import java.util.ArrayList

abstract class BaseFragment2 : Fragment() {

    private var menuEnabled = true

    /**
     * A null error or an unlisted code does nothing. For code 0, the message is preferred and the
     * detail message is the fallback. For example, an empty message with the detail "Timeout"
     * shows "Timeout", and if both are empty nothing is shown.
     */
    open fun handleError(e: BaseError?) {
        if (e == null) return
        when (e.errorCode) {
            401 -> {
                val intent = Intent(activity, LoginActivity::class.java)
                // Starts login in a new task and clears the current one, so Back cannot return to
                // these screens.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
            5000 -> showValidationErrors(e.validationErrors)
            400 -> showError(e.message)
            2 -> showError(getString(R.string.error_no_network))
            1 -> showError(e.message)
            0 -> {
                if (!e.message.isNullOrEmpty()) showError(e.message)
                else if (!e.detailMessage.isNullOrEmpty()) showError(e.detailMessage)
            }
        }
    }


    fun setupToolbar(toolbar: Toolbar, isRoot: Boolean) {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(toolbar)
            supportActionBar?.run {
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                // Root screens show the menu icon. Non-root screens keep the up arrow and get a
                // navigateUp click listener below.
                if (isRoot) setHomeAsUpIndicator(R.drawable.ic_nav_menu)
                title = ""
            }
        }
        if (!isRoot)
            toolbar.setNavigationOnClickListener {
                NavHostFragment.findNavController(this).navigateUp()
            }
    }

    protected open fun showError(error: String?) {
        activity?.let { AndroidUtils.hideKeyboard(it) }
        // A null or empty text falls back to the generic error string.
        if (error.isNullOrEmpty())
            Snackbar.make(requireView(), R.string.error_general, Snackbar.LENGTH_LONG)
                .show()
        else
            Snackbar.make(requireView(), error, Snackbar.LENGTH_LONG).show()
    }

    protected fun showValidationErrors(errors: ArrayList<ValidationError>?) {
        activity?.let { AndroidUtils.hideKeyboard(it) }
        // Each validation error gets its own Snackbar. A missing validationMessage is shown as
        // empty text.
        if (errors.isNullOrEmpty())
            Snackbar.make(requireView(), R.string.error_general, Snackbar.LENGTH_LONG).show()
        else
            for (error in errors)
                Snackbar.make(
                    requireView(),
                    error.validationMessage ?: "",
                    Snackbar.LENGTH_LONG
                )
                    .show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated only inside DashboardActivity and only while menuEnabled is still
        // true.
        if (activity is DashboardActivity && menuEnabled)
            inflater.inflate(R.menu.menu_single_fragment, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menu_navigation) {
            if (activity is DashboardActivity && menuEnabled)
                (activity as DashboardActivity).binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        // The result of super is returned even after the drawer opens.
        return super.onOptionsItemSelected(menuItem)
    }

    fun showMessage(message: String?) {
        // A null message shows nothing and leaves the keyboard open.
        if (message != null) {
            activity?.let { AndroidUtils.hideKeyboard(it) }
            Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
        }
    }

    fun disableMenu() {
        // Must run before the options menu is created to stop it from being inflated. Calling it
        // later still stops the drawer from opening.
        menuEnabled = false
    }

    fun showMessageResource(stringResourceId: Int) {
        showMessage(getString(stringResourceId))
    }

}
