/*
 * Shows the user detail layout bound to a view model shared with the host activity, and writes the
 * active switch's state back through that view model. The switch listener reads the current user
 * and calls saveUserDetails only when a user is loaded and the new checked state differs from its
 * userActiveManage flag.
 */
package app.userstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.UserDetailBindingBase
import app.ui.userdetails.UserDetailsViewModel

class UserActiveFragment : Fragment() {

    private val userViewModel: UserDetailsViewModel by activityViewModels()

    companion object {
        fun newInstance(): UserActiveFragment {
            return UserActiveFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = UserDetailBindingBase.inflate(inflater, container, false)
        binding.setViewModel(userViewModel)
        // Using the view's lifecycle rather than the fragment's stops LiveData-driven bindings
        // from updating the view once it has been destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.activeSwitch.setOnCheckedChangeListener { compoundButton, b -> onActiveChanged(compoundButton, b) }

        return binding.root

    }

    private fun onActiveChanged(compoundButton: CompoundButton, b: Boolean) {
        val user = userViewModel.user.value
        if (user != null && b != user.userActiveManage) {
            user.userActiveManage = b
                userViewModel.saveUserDetails(user)
        }
    }

    }
