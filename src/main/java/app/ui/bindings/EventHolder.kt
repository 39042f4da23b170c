/*
 * Shares one process-wide BehaviorSubject of chat events; each new subscriber receives the latest
 * event first.
 */
package app.ui.bindings

class EventHolder {
    companion object {
        private val events = io.reactivex.subjects.BehaviorSubject.create<ChatEvent>()
        fun getEvents(): io.reactivex.subjects.BehaviorSubject<ChatEvent> = events
    }
}
