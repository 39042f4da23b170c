package app.linktest

/**
 * Handler bound to the link test history rows (row_link_test_history); the rows call nothing on
 * it, so it declares no members.
 */
interface LinkTestHandler : app.ui.base.ItemHandler<com.elbetra.resellers.domain.responses.users.UserLinkTest>
