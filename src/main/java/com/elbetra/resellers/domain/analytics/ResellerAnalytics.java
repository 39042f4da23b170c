/*
 * Groups analytics names as constants, with parameter keys in Params and event names in
 * Event.FAQEvents. Each nested class keeps its constructor private and creates its single INSTANCE
 * in a static initializer.
 */
package com.elbetra.resellers.domain.analytics;

public final class ResellerAnalytics {
    public static final int $stable = 0;

    public static final class Params {
        public static final ResellerAnalytics.Params INSTANCE;
        /**
         * SECTION_ID and QUESTION_ID share the key "id". An event params map holding both would
         * therefore keep only one of the two values.
         */
        public static final String SECTION_ID = "id";
        public static final String QUESTION_ID = "id";
        public static final int $stable = 0;

        private Params() {
        }

        static {
            ResellerAnalytics.Params instance = new ResellerAnalytics.Params();
            INSTANCE = instance;
        }
    }

    public static final class Event {
        public static final int $stable = 0;
        public static final ResellerAnalytics.Event INSTANCE;

        private Event() {
        }

        static {
            ResellerAnalytics.Event instance = new ResellerAnalytics.Event();
            INSTANCE = instance;
        }

        /**
         * Each event name string equals the name of its constant.
         */
        public static final class FAQEvents {
            public static final String FAQ_ARTICLE = "FAQ_ARTICLE";
            public static final String FAQ_QUESTION = "FAQ_QUESTION";
            public static final int $stable = 0;
            public static final ResellerAnalytics.Event.FAQEvents INSTANCE;

            private FAQEvents() {
            }

            static {
                ResellerAnalytics.Event.FAQEvents instance = new ResellerAnalytics.Event.FAQEvents();
                INSTANCE = instance;
            }
        }
    }
}
