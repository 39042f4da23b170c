/*
 * Hands out one of two outcome senders, depending on OutcomeConfig.usesPrepaidOrders(). When that
 * is true, the sender is a PrepaidOrdersViewModel wrapping HttpStack. Otherwise it is a
 * StandardOutcomeSender wrapping MeasureOutcomeSender. Both share the same logger and config.
 * getSender() goes through the cache check only when a cached sender exists, and otherwise builds
 * a new one.
 */
package outcomes

import app.influence.RouteState
import com.onesignal.c3_2
import com.onesignal.e2_2
import com.onesignal.i1_2
import com.onesignal.x2_2

internal class OutcomeSenderProvider(
    private val logger: i1_2,
    private val apiClient: x2_2,
    settings: c3_2?,
    store: e2_2?
) {
    /**
     * The !! casts mean a null settings or store throws NullPointerException while the provider is
     * being constructed.
     */
    private val config = OutcomeConfig(logger, settings!!, store!!)
    private var cachedSender: RouteState? = null

    private fun createSender(): AuditView {
        return if (config.usesPrepaidOrders()) {
            PrepaidOrdersViewModel(logger, config, HttpStack(apiClient))
        } else {
            StandardOutcomeSender(logger, config, MeasureOutcomeSender(apiClient))
        }
    }

    // Reuses the cached sender only when it matches the currently enabled sender kind
    private fun resolveSender(): RouteState {
        if (!config.usesPrepaidOrders() && cachedSender is StandardOutcomeSender) {
            return cachedSender!!
        }
        if (config.usesPrepaidOrders() && cachedSender is PrepaidOrdersViewModel) {
            return cachedSender!!
        }
        return createSender()
    }

    fun getSender(): RouteState {
        // With nothing cached, both type checks in resolveSender would fail, so this branch goes
        // straight to building a new sender.
        return if (cachedSender !== null) {
            resolveSender()
        } else {
            createSender()
        }
    }
}
