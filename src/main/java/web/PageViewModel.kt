package web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the web page screen: whether the page is still loading.
 */
class PageViewModel : ViewModel() {
    val isLoading = MutableLiveData(true)
}
