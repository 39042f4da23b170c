package app.util2;

import java.util.NoSuchElementException;

/**
 * Holds one non-null value or nothing; a null field always means empty.
 */
public final class OptionalValue<T> {

    /**
     * One shared empty instance serves every type parameter, since it holds no value that could
     * have the wrong type.
     */
    private static final OptionalValue<?> EMPTY = new OptionalValue<>();
    private final T value;

    /**
     * Empty Constructor. Represents the value empty.
     */
    private OptionalValue() {
        this.value = null;
    }

    private OptionalValue(T value) {
        if (value == null) {
            throw new NullPointerException("value for optional is empty.");
        }
        this.value = value;
    }

    /**
     * Optional empty value.
     *
     * @param <T> Object type.
     * @return Empty value.
     */
    public static <T> OptionalValue<T> empty() {
        // The unchecked cast is sound because EMPTY never holds a value.
        @SuppressWarnings("unchecked")
        OptionalValue<T> t = (OptionalValue<T>) EMPTY;
        return t;
    }

    /**
     * Instance with value.
     *
     * @param value Any value for container in optional.
     * @param <T>   Value type.
     * @return Value in transparent container.
     */
    public static <T> OptionalValue<T> of(T value) {
        // Throws NullPointerException for null; use ofNullable when the value may be absent.
        return new OptionalValue<T>(value);
    }

    /**
     * Possible instance with value.
     *
     * @param <T>   Value type.
     * @param value Any value for container in optional.
     * @return Empty optional or instance with value.
     */
    public static <T> OptionalValue<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    /**
     * Check on object presence in optional.
     *
     * @return <code>True</code> if instance is not null.
     * @return <code>False</code> if instance is empty.
     */
    public boolean isPresent() {
        return this.value != null;
    }

    /**
     * Returns the value if it is present, otherwise an
     * <code>NoSuchElementException</code> is thrown.
     *
     * @return Value.
     */
    public T get() {
        if (this.value == null) {
            throw new NoSuchElementException("No value present");
        }
        return this.value;
    }
}
