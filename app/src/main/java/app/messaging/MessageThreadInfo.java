package app.messaging;

import java.util.List;
import com.google.common.collect.ImmutableList;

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

    default MessageThreadInfo withSettingsAndTags(MessageStatus messageStatus, List list) {
        return null;
    }

    default String getSnippet() {
        return null;
    }

    default long getUpdatedTime() {
        return 0;
    }

    default MessageThreadInfo withUpdate(ComposerFactory key, MessageMetadata3 value) {
        return null;
    }

    default List getItems() {
        return null;
    }

    default boolean isLoaded() {
        return false;
    }

    default Long getCursorValue() {
        return null;
    }

    default String getSourceName() {
        return null;
    }

    default int getCount() {
        return 0;
    }

    default MessageMetadata3 getValue(ComposerFactory key) {
        return null;
    }

    default long getLastUpdateTime() {
        return 0;
    }

    default Long getMaxCount() {
        return null;
    }

    default List getSections() {
        return null;
    }

    default MessageStatus getSourceKey() {
        return null;
    }

    default long getTimestamp() {
        return 0;
    }

    default boolean hasValue(ComposerFactory key) {
        return false;
    }

    default boolean isEnabled() {
        return false;
    }

    default MessageThreadInfo withSourceKey(MessageStatus messageStatus) {
        return null;
    }

    default MessageThreadInfo withSourceKeyAndItems(MessageStatus messageStatus, List list) {
        return null;
    }

    default ImmutableList getMessages() {
        return null;
    }

    default long getLastActivity() {
        return 0;
    }

    default boolean hasLastActivity() {
        return false;
    }
}
