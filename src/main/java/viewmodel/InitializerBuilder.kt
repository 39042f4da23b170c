package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Builder class for [ViewModelProvider.Factory].
 */
class InitializerBuilder {
    /**
     * Keeps registration order, which decides the result: when a class is registered twice, the
     * factory uses the later initializer.
     */
    private val initializers: MutableList<Initializer<*>> = mutableListOf()

    /**
     * Adds the [Initializer] for given [ViewModel] class.
     * @param clazz The class for which this factory will be constructed.
     * @param initializer The [Initializer] for given [ViewModel] class. This will be called every time a [ViewModelProvider.Factory.create] for given class is called.
     * @param T The type of the [ViewModel] to create.
     */
    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        // Always appends and never replaces, so duplicates for one class are all kept and passed
        // to the factory.
        initializers.add(
            Initializer(
                clazz = clazz.java,
                initializer = initializer
            )
        )
    }

    /**
     * Builds a new InitializerFactory with the [Initializer] added so far.
     * @return A [ViewModelProvider.Factory] that creates instances of the given [ViewModel] classes.
     */
    fun build(): ViewModelProvider.Factory = InitializerFactory(
        *initializers.toTypedArray()
    )
}
