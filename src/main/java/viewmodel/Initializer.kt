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

    internal val initializer = initializer
}
