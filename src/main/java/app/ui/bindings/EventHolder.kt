package app.ui.bindings

class EventHolder {
    companion object {
        /**
         * A single stream shared process-wide, since it lives in the companion object. Every
         * caller gets the same instance.
         */
        private val events = pg.a_2.e<AppEvent>()
        fun getEvents(): pg.a_2<AppEvent> = events
    }
}
