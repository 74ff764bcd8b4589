package app.messaging;

/**
 * One message as the thread view holds it: its ids and times, its state, and the metadata that
 * is stored under keys (findByKey gives the entry for a key, or null where it has none;
 * withSubrange gives a copy with one more entry).
 */
public interface SendContext {
    String getId();

    String getClientId();

    String getPreferredId();

    Object getKeyPrefix();

    String getSnippet();

    long getCreatedTime();

    long getUpdatedTime();

    Long getLastReadTime();

    Long getLastActivityTime();

    boolean isArchived();

    boolean isActive();

    <T> T findByKey(Object key);

    SendContext withSubrange(Object key, Object value);

    default boolean matchesSubMessage(Object obj) {
        return false;
    }
}
