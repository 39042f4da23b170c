/*
 * Pairs an influence id with its channel; subclasses may override both.
 */
package app.influence

import com.onesignal.influence.domain.OSInfluenceChannel as Channel

open class Influence(
        open val influenceId: String,
        open val channel: Channel)
