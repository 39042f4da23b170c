package viewmodel

/**
 * A mutable map of key/value pairs implementation of [CreationExtras].
 *
 * @param initialExtras The initial data for this set of [CreationExtras]
 */
public class MutableExtras(
    initialExtras: CreationExtras = CreationExtras.EmptyExtras
) : CreationExtras() {

    init {
        // Copies the entries, so later set calls on this instance never change initialExtras.
        map.putAll(initialExtras.map)
    }

    /**
     * The cast is unchecked; it holds because set only stores a value of the key's type.
     */
    override fun <T> get(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return map[key] as T?
    }

    /**
     * Sets key/value pair for given extra.
     */
    public operator fun <T> set(key: Key<T>, value: T) {
        // Setting a key that is already present replaces its value.
        map[key] = value
    }
}
