package app.subscriptions

/**
 * Listener bound to the account type rows as their view model; the rows call nothing on it, so it
 * declares no members.
 */
interface SubscriptionItemListener
