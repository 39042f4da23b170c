package app.ui.base

/**
 * Marker for the click handlers that [BindingAdapter] binds to each row as the `handler`
 * variable; T is the row item type.
 */
interface ItemHandler<T>
