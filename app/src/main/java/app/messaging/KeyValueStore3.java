/*
 * Contract for a string-keyed store with integer writes, removal, lookup, full clearing and a
 * pending-work check.
 */
package app.messaging;

public interface KeyValueStore3 {
    void putInt(String key, int value);
    void remove(String key);
    TraceEvent2 getEntry(String key);
    void storeInt(String key, int value);
    void clearAll();
    boolean hasPending();
}
