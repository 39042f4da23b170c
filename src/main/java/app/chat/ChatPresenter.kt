package app.chat

/**
 * Handles the button of the incentive-program / chat note screen.
 */
interface ChatPresenter {
    fun onChatClick()
}
