/*
 * Reports an error as three strings, a Throwable and a raw Map.
 */
package app.messaging;

import java.util.Map;

public interface ErrorReporter12 {
    void onError(String desc, String fallback, String eventName, Throwable error, Map map);
}
