/*
 * Declares a coroutine context element type with its own companion Key, so an instance can be
 * found with context[ContextElement].
 */
package app.util

import kotlin.coroutines.CoroutineContext

interface ContextElement : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ContextElement>
}
