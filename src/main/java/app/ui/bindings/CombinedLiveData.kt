package app.ui.bindings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Emits combine(data1, data2) whenever either source changes. The value not yet received is passed
 * as null.
 */
class CombinedLiveData<T, K, S>(
    source1: LiveData<T>,
    source2: LiveData<K>,
    private val combine: (data1: T?, data2: K?) -> S
) : MediatorLiveData<S>() {

    private var data1: T? = null
    private var data2: K? = null

    init {
        // Observe the first source and notify this LiveData when its value changes
        super.addSource(source1) { value ->
            data1 = value
            // Both values are cached, so each emission uses the newest value from each source.
            setValue(combine(data1, data2))
        }

        // Observe the second source and notify this LiveData when its value changes
        super.addSource(source2) { value ->
            data2 = value
            setValue(combine(data1, data2))
        }
    }

    // Block adding other LiveData sources
    override fun <U : Any?> addSource(source: LiveData<U>, onChanged: Observer<in U>) {
        // The only sources are the two registered in init. Adding a third would bypass combine, so
        // this always throws.
        throw UnsupportedOperationException()
    }
}
