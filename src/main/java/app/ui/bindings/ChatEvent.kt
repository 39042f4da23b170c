package app.ui.bindings

/**
 * States of the support chat, published on [EventHolder] by the chat screen and observed by the
 * dashboard's floating chat icon.
 */
enum class ChatEvent {
    CHAT_PENDING,
    CHAT_JOIN,
    CHAT_NEW_MESSAGE,
    CHAT_LOST,
    CHAT_FINISHED
}
