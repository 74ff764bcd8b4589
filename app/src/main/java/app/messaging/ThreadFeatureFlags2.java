/*
 * A read-only view of per-thread boolean state, an unread count and long settings looked up by
 * name, plus one mutator, clearFlags.
 */
package app.messaging;

public interface ThreadFeatureFlags2 extends ThreadFeatureBase {
    boolean isArchived();

    boolean isCached();

    boolean isDirty();

    boolean isEnabled();

    long getLongSetting(String str);

    boolean isLoaded();

    int getUnreadCount();

    boolean isMuted();

    boolean isPinned();

    boolean isRanked();

    boolean isSyncing();

    void clearFlags();
}
