package app.transactions

import app.ui.base.BaseViewModel

/**
 * View model of the account statement (transactions) screen, bound as the viewModel variable of
 * fragment_account_statement. The layout binds no expression to it; its members belong to
 * TransactionsFragment, which is not in the build yet.
 */
class AffiliateViewModel : BaseViewModel()
