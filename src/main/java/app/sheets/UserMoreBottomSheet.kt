/*
 * Shows actions for one user in a sheet that opens fully expanded, with the user and a details
 * flag passed through arguments and bound into the layout. The listener is optional and reaches
 * the binding only if set before the view is created.
 */
package app.sheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.interfaces.users.OnUserMoreListener
import com.elbetra.resellers.domain.responses.users.User
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.UserMoreSheetBinding

class UserMoreBottomSheet : BottomSheetDialogFragment() {

    private lateinit var listener: OnUserMoreListener

    fun setUserMoreListener(listener: OnUserMoreListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Make it transparent
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme is the style set in onCreate, which runs before the dialog is created; the
        // behavior starts expanded so the whole sheet shows at once.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = UserMoreSheetBinding.inflate(inflater, container, false)
        view.setUser(arguments?.getParcelable(KEY_USER))
        // Skipped when no listener was set, leaving the binding's listener unset.
        if (this::listener.isInitialized) {
            view.setListener(listener)
        }
        view.textName.setOnClickListener {
            dismiss()
        }
        // Defaults to true when the key is missing; with no arguments at all the binding receives
        // null.
        view.setSelected(arguments?.getBoolean(KEY_DETAILS, true))
        return view.root
    }

    companion object {

        private const val KEY_USER = "KEY_USER"
        private const val KEY_DETAILS = "KEY_DETAILS"

        fun newInstance(user: User, details: Boolean): UserMoreBottomSheet {
            return UserMoreBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_USER, user)
                    putBoolean(KEY_DETAILS, details)
                }
            }
        }
    }
}
