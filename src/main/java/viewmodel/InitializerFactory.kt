package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A [ViewModelProvider.Factory] which allows initializing custom [ViewModel] instances.
 */
class InitializerFactory
/**
 * Creates a new instance of this [ViewModelProvider.Factory].
 * @param initializers The array of [Initializer] for this factory to apply.
 */
    (
    private vararg val initializers: Initializer<*>
) : ViewModelProvider.Factory {

    // Only an exact class match counts, so an initializer registered for a superclass or subclass
    // of modelClass is never used.
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // the last initializer registered for the class wins
        val initializer = initializers.fold<Initializer<*>, ViewModel?>(null) { toFindInitializer, initializer ->
            if (initializer.modelClass == modelClass) {
                // Every matching initializer is invoked, not just the final one, so earlier
                // matches for the same class still run before their result is replaced.
                initializer.initializer(extras)
            } else toFindInitializer
        }
        // The unchecked cast relies on the match being on modelClass equality, so the result is an
        // instance of T.
        @Suppress("UNCHECKED_CAST")
        return (initializer
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")) as T
    }
}
