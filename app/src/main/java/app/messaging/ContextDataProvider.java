/*
 * Gives a string map of context data for a session: the index of the lookup, the session id and
 * the start time of the request.
 */
package app.messaging;

import java.util.Map;

public interface ContextDataProvider {
    Map getContextData(int index, String sessionId, long startTime);
}
