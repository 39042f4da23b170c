/*
 * Exposes the canonical class names of both route classes as strings.
 */
package routes

import routing.PrimaryRoute
import routing.SecondaryRoute

object RouteNames {
    val firstClassName = PrimaryRoute::class.java.canonicalName as String
    val secondClassName = SecondaryRoute::class.java.canonicalName as String
}
