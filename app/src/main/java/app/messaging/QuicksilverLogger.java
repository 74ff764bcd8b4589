/*
 * The games logger: the extras it holds go with the events it logs for the running game.
 */
package app.messaging;

import java.util.HashMap;
import java.util.Map;

public class QuicksilverLogger {
    public final Map<String, String> extras = new HashMap<>();

    /** Sets the extra under key, replacing an earlier value. */
    public synchronized void addExtra(String key, String value) {
        extras.put(key, value);
    }
}
