/*
 * Logs an event by name, with a map of parameter values of any type.
 */
package com.elbetra.resellers.domain.interfaces;

import java.util.Map;

public interface IAnalytics {
    void logEvent(String event, Map<String, ?> params);
}
