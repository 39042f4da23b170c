package app.subscriptions

/**
 * The subscriptions screen held by SubscriptionViewModel; the view model calls nothing on it, so
 * it declares no members.
 */
interface SubscriptionView
