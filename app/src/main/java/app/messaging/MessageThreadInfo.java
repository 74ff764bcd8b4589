package app.messaging;

import java.util.List;
import com.google.common.collect.ImmutableList;

/**
 * Exposes the state of a thread-like record: an id, times, counts, flags, lists, a policy and
 * settings. It also offers lookups keyed by ComposerFactory and with-methods that return a
 * MessageThreadInfo. Only getCreatedTime, withSubrange, containsKey, findByKey and getId are
 * abstract. Every other member has a default of null, 0 or false, so an implementer overrides only
 * what it holds.
 */
public interface MessageThreadInfo {
    default List getParticipants() {
        return null;
    }

    /**
     * Primitive long, so unlike getLastActivityTime it is always present.
     */
    long getCreatedTime();

    /**
     * Boxed and null by default, so an absent time stays distinct from a zero time.
     */
    default Long getLastActivityTime() {
        return null;
    }

    default Long getLastReadTime() {
        return null;
    }

    default ComposerMessage getMessageSource() {
        return null;
    }

    /** Only a thread has a title; an item of it, such as a message, has none. */
    default String getTitle() {
        return null;
    }

    default ThreadPolicy getPolicy() {
        return null;
    }

    default int getUnreadCount() {
        return 0;
    }

    default boolean isArchived() {
        return false;
    }

    default ThreadStatus getStatus() {
        return null;
    }

    default MessageStatus getSettings() {
        return null;
    }

    default List getTags() {
        return null;
    }

    /**
     * Defaults to null rather than returning this, so chaining with-methods on an implementer that
     * lacks the override yields null; the other default with-methods behave the same way.
     */
    default MessageThreadInfo withSettings(MessageStatus messageStatus) {
        return null;
    }

    /**
     * Abstract, unlike the other with-methods, so every implementer must supply it.
     */
    MessageThreadInfo withSubrange(Object key, Object value);

    /**
     * containsKey checks a ComposerFactory key, while findByKey below takes any Object, and its
     * caller chooses T by the type it assigns the result to.
     */
    boolean containsKey(ComposerFactory composerFactory);

    <T> T findByKey(Object key);

    String getId();

    default boolean isMuted() {
        return false;
    }

    default MessageThreadInfo withPolicy(ThreadPolicy policy) {
        return null;
    }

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

    /**
     * getValue returns null and hasValue returns false by default, so a missing key and an
     * unsupported lookup look the same.
     */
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

    /**
     * Primitive long default of 0; hasLastActivity, false by default, is the member that can
     * report presence.
     */
    default long getLastActivity() {
        return 0;
    }

    default boolean hasLastActivity() {
        return false;
    }

    /**
     * 0L and the plain 0 used by the other long defaults give the same value.
     */
    default long getSequenceId() {
        return 0L;
    }
}
