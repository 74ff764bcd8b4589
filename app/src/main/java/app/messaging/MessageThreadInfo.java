package app.messaging;

import java.util.List;

/**
 * The with* methods return a MessageThreadInfo, so callers must keep that result. Whether the
 * receiver itself changes is not fixed here.
 */
public interface MessageThreadInfo {
    List getParticipants();

    long getCreatedTime();

    /**
     * These two times are boxed Long, unlike the primitive created and updated times, so null is
     * possible and unboxing must be guarded.
     */
    Long getLastActivityTime();

    Long getLastReadTime();

    ComposerMessage getMessageSource();

    String getTitle();

    ThreadPolicy getPolicy();

    int getUnreadCount();

    boolean isArchived();

    ThreadStatus getStatus();

    MessageStatus getSettings();

    List getTags();

    MessageThreadInfo withSettings(MessageStatus messageStatus);

    MessageThreadInfo withSubrange(ComposerFactory composerFactory, MessageMetadata3 messageMetadata3);

    boolean containsKey(ComposerFactory composerFactory);

    MessageMetadata3 findByKey(ComposerFactory composerFactory);

    String getId();

    boolean isMuted();

    MessageThreadInfo withPolicy(ThreadPolicy policy);

    MessageThreadInfo withSettingsAndTags(MessageStatus messageStatus, List list);

    String getSnippet();

    default long getUpdatedTime() {
        return 0;
    }
}
