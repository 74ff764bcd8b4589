/*
 * Keeps values under a string key; an implementation decides which of the given values it keeps.
 */
package app.messaging;

import java.util.List;

public interface ValueStore {
    void put(String key, List values);
}
