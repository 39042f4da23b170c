package viewmodel

/**
 * A map of key/value pairs with which a [androidx.lifecycle.ViewModelProvider.Factory] can create
 * [androidx.lifecycle.ViewModel] instances.
 */
public abstract class CreationExtras internal constructor() {

    /**
     * Key for a value which has the specific static type [T].
     */
    public interface Key<T>

    // LinkedHashMap retains order of the elements
    internal val map = mutableMapOf<Key<*>, Any?>()

    /**
     * Retrieves the value associated with the specified [Key].
     *
     * @param key the key to retrieve data with
     * @return the value associated with `key` or null if there is no value
     *         associated with `key`.
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    /**
     * An implementation preferred when there are no [Key]/value pairs to provide
     */
    internal object EmptyExtras : CreationExtras() {
        /**
         * Holds no entries, so every lookup returns null; MutableExtras starts from this by
         * default, which gives it an empty map.
         */
        override fun <T> get(key: Key<T>): T? = null
    }
}
