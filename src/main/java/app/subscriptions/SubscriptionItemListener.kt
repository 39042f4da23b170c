package app.subscriptions

import app.ui.base.ItemHandler
import com.elbetra.resellers.domain.responses.AccountType

/**
 * Listener bound to the account type rows as their view model; the rows call nothing on it, so it
 * declares no members.
 */
interface SubscriptionItemListener : ItemHandler<AccountType>
