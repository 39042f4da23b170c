/*
 * Adds one throwable to another as suppressed by calling Throwable methods that are found through
 * reflection. When no such method is found, the call does nothing.
 */
package suppression

import java.lang.reflect.Method
import sg.k_2

open class SuppressedExceptions {
    open fun addSuppressed(cause: Throwable, exception: Throwable) { SuppressedMethods.addSuppressedMethod?.invoke(cause, exception) }

    open fun createStrategy(): fh.c_2 = fh.b_2()

    // Throwable's suppression methods, looked up reflectively
    private object SuppressedMethods {
        // Looked up once, when the object is first used, and left null if no method passes the
        // filter.
        val addSuppressedMethod: Method? = Throwable::class.java
            .methods.find {
                it.name == "addSuppressed"
                        && k_2.G(it.parameterTypes) == Throwable::class.java
            }

        val getSuppressedMethod: Method? = Throwable::class.java
            .methods.find { it.name == "getSuppressed" }
    }
}
