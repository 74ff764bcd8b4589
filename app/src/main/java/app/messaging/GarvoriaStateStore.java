/*
 * The state values of a Garvoria screen by key. The map is synchronized: readers that copy it whole
 * hold its lock while they do (see ComponentTreeHelper.mergeState).
 */
package app.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class GarvoriaStateStore {
    public final Map<String, Object> values = Collections.synchronizedMap(new HashMap<String, Object>());

    /** Takes in every value of the other store; a key that both hold gets the other's value. */
    public void mergeFrom(GarvoriaStateStore other) {
        if (other == this) {
            return;
        }
        synchronized (other.values) {
            this.values.putAll(other.values);
        }
    }
}
