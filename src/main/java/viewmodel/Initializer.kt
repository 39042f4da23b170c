package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Describes how to create a [ViewModel] for a given [modelClass] using an [initializer].
 *
 * @see InitializerFactory
 */
class Initializer<T : ViewModel> @PublishedApi internal constructor(
    clazz: Class<T>,
    initializer: (CreationExtras) -> T
) {
    internal val modelClass: Class<T> = clazz

    /**
     * Only restates the declared type; the function itself is kept as given.
     */
    @Suppress("UNCHECKED_CAST")
    internal val initializer = initializer as (CreationExtras) -> T
}
