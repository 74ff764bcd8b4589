/*
 * Enabled flag, a raw Map getter and a boolean map-emptiness query.
 */
package app.messaging;

import java.util.Map;

public interface AttentionFrameworkConfig {
    boolean checkMapEmpty();

    Map getMap();

    boolean isEnabled();
}
