package support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.ui.bindings.Event

/**
 * Support requests tab. The "new" button is reported once through newRequestEvent so the screen
 * can open the new request form.
 */
class SupportRequestsViewModel : BaseViewModel() {

    private val newRequest = MutableLiveData<Event<Unit>>()
    val newRequestEvent: LiveData<Event<Unit>> = newRequest

    fun onNewClick() {
        newRequest.value = Event(Unit)
    }
}
