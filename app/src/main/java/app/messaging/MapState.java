/*
 * Exposes a raw Map of entries plus isEmpty, copy, reset and a long timestamp.
 */
package app.messaging;

import java.util.Map;

public interface MapState {
    Map getEntries();

    boolean isEmpty();

    MapState copy();

    void reset();

    long getTimestamp();
}
