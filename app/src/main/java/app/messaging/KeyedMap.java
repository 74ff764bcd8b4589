/*
 * Holds a nullable Long key, a FlowLogState and a raw Map of extras.
 */
package app.messaging;

import java.util.Map;

public final class KeyedMap {
    public Long key;
    public FlowLogState flow;
    public Map extras;
}
