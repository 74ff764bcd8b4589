package app.messaging;

/**
 * One message as the thread view holds it, an item of its thread (its times and other thread
 * members come from MessageThreadInfo): its ids, its kind, its state, and the metadata that
 * is stored under keys (findByKey gives the entry for a key, or null where it has none;
 * withSubrange gives a copy with one more entry).
 */
public interface SendContext extends MessageThreadInfo {
    String getClientId();

    String getPreferredId();

    MessageType3 getType();

    boolean isActive();

    <T> T findByKey(Object key);

    SendContext withSubrange(Object key, Object value);

    default boolean matchesSubMessage(Object obj) {
        return false;
    }
}
