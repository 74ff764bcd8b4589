/*
 * Declares the read surface of a thread as default methods, so an implementer overrides only the
 * values it holds and inherits neutral answers for the rest. Boxed getters default to null and
 * primitive ones to 0 or false, so a caller can tell an absent Long, Integer or Boolean apart from
 * a zero, while the primitive getters give no such signal. The only abstract declarations are
 * equals and hashCode, which every class already inherits from Object.
 */
package app.messaging;

import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;

/**
 * What the thread lists and settings read of a thread: its key, ids and type, title, names and
 * picture, its snippet, badge, theme and counts, its flags (pinned, muted, archived, hidden, ...),
 * and the times of its activity. ThreadInfoWrapper hands each read on to another ThreadInfo2.
 */
public interface ThreadInfo2 {

    /**
     * Null by default, unlike isArchived below, which answers false when the implementer gives
     * nothing; the two are separate members and nothing here ties one to the other.
     */
    default Long getArchiveTime() {
        return null;
    }

    default boolean isArchived() {
        return false;
    }

    default String getAccountId() {
        return null;
    }

    /**
     * The primitive time getters from here to getSyncTime return 0 when not overridden, so a 0
     * cannot be told apart from a time recorded as zero.
     */
    default long getStartTime() {
        return 0;
    }

    default long getSendTime() {
        return 0;
    }

    default long getDeliveryTime() {
        return 0;
    }

    default long getReadTime() {
        return 0;
    }

    default long getSeenTime() {
        return 0;
    }

    default long getSyncTime() {
        return 0;
    }

    /**
     * The badge values are boxed and default to null; auto-unboxing a null, such as assigning
     * getBadgeCount to an int, throws NullPointerException on a thread that does not override it.
     */
    default Long getBadgeTime() {
        return null;
    }

    default Integer getBadgeColor() {
        return null;
    }

    default Integer getBadgeStyle() {
        return null;
    }

    default Long getBadgeId() {
        return null;
    }

    default Integer getBadgeCount() {
        return null;
    }

    default String getBadgeText() {
        return null;
    }

    default Integer getBadgeType() {
        return null;
    }

    default long getLastActivityTime() {
        return 0;
    }

    default String getGroupName() {
        return null;
    }

    default String getGroupImageUrl() {
        return null;
    }

    default Long getGroupId() {
        return null;
    }

    default boolean isHidden() {
        return false;
    }

    default String getImageUri() {
        return null;
    }

    default Integer getInviteCount() {
        return null;
    }

    default String getLinkUrl() {
        return null;
    }

    default Integer getMemberCount() {
        return null;
    }

    default boolean isMuted() {
        return false;
    }

    default boolean isMarkedUnread() {
        return false;
    }

    /**
     * A Boolean rather than a boolean: the default null is a third answer beside true and false,
     * and testing it directly in an if unboxes it and throws when it is null.
     */
    default Boolean getPendingFlag() {
        return null;
    }

    default boolean isPinned() {
        return false;
    }

    /**
     * The thread id defaults to 0 as a long, while getKey and getAccountId are Strings that
     * default to null.
     */
    default long getThreadId() {
        return 0;
    }

    default String getPreviewText() {
        return null;
    }

    default String getPreviewSender() {
        return null;
    }

    default String getPreviewAttachment() {
        return null;
    }

    default String getPreviewSticker() {
        return null;
    }

    default Long getPinnedTime() {
        return null;
    }

    default ThreadMetadata getThreadMetadata() {
        return null;
    }

    default long getLastReadTime() {
        return 0;
    }

    default long getLastDeliveredTime() {
        return 0;
    }

    default long getLastSeenTime() {
        return 0;
    }

    default Boolean getReadOnlyFlag() {
        return null;
    }

    default String getSnippet() {
        return null;
    }

    default String getSnippetSender() {
        return null;
    }

    default String getSnippetSenderId() {
        return null;
    }

    default String getSnippetAttachment() {
        return null;
    }

    default String getSnippetType() {
        return null;
    }

    default Integer getSnippetColor() {
        return null;
    }

    default Integer getSnippetStyle() {
        return null;
    }

    default Integer getSnippetIcon() {
        return null;
    }

    default Integer getSnippetLength() {
        return null;
    }

    default Integer getSnippetFlags() {
        return null;
    }

    default Long getSnippetTime() {
        return null;
    }

    /**
     * getSortOrder is a primitive int defaulting to 0 while getSortKey is a boxed Long defaulting
     * to null, so the two answer differently on a thread that overrides neither.
     */
    default int getSortOrder() {
        return 0;
    }

    default Long getSortKey() {
        return null;
    }

    default long getSequenceId() {
        return 0;
    }

    default Long getStatusTime() {
        return null;
    }

    default long getServerTime() {
        return 0;
    }

    default Boolean getSubscribedFlag() {
        return null;
    }

    default String getThemeName() {
        return null;
    }

    default Long getThemeId() {
        return null;
    }

    default Long getThemeVersion() {
        return null;
    }

    default String getThemeEmoji() {
        return null;
    }

    default Long getThemeColor() {
        return null;
    }

    default String getThemeBackground() {
        return null;
    }

    default String getThemeImage() {
        return null;
    }

    default Long getThreadTime() {
        return null;
    }

    default Integer getTypingCount() {
        return null;
    }

    default Integer getUnreadCount() {
        return null;
    }

    default Long getUnreadTime() {
        return null;
    }

    default String getUnreadText() {
        return null;
    }

    default String getTitle() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }

    default int getThreadType() {
        return 0;
    }

    default String getKey() {
        return null;
    }

    default String getName() {
        return null;
    }

    default String getNickname() {
        return null;
    }

    default Long getOwnerId() {
        return null;
    }

    default String getOwnerName() {
        return null;
    }

    default String getPictureUrl() {
        return null;
    }

    /**
     * The folder comes as a boxed Integer, null by default, not as a ThreadFolder; this interface
     * does no mapping to that enum.
     */
    default Integer getFolder() {
        return null;
    }

    default int getState() {
        return 0;
    }

    default String getDescription() {
        return null;
    }

    default String getVanityName() {
        return null;
    }

    default Boolean getVerifiedFlag() {
        return null;
    }

    default boolean isGroup() {
        return false;
    }

    default boolean isHighlighted() {
        return false;
    }

    default boolean isLocked() {
        return false;
    }

    /**
     * Defaults to false independently of getFolder; nothing here derives it from a PENDING or
     * OTHER folder.
     */
    default boolean isMessageRequest() {
        return false;
    }

    default boolean isNew() {
        return false;
    }

    default boolean isNotified() {
        return false;
    }

    default int getNotificationLevel() {
        return 0;
    }

    default boolean isPending() {
        return false;
    }

    default int getQueueSize() {
        return 0;
    }

    default boolean isQuiet() {
        return false;
    }

    default boolean isRestricted() {
        return false;
    }

    default int getCount() {
        return 0;
    }

    default Integer getCategory() {
        return null;
    }

    /**
     * Redeclaring equals and hashCode adds no obligation: every implementing class already
     * inherits both from Object, so one that does not override them compares by identity.
     */
    boolean equals(Object o);

    int hashCode();

    default EnumKind2 getEphemeralState() {
        return null;
    }

    /**
     * getExpirationTime and hasExpirationTime default to 0 and false independently; overriding one
     * leaves the other at its default, so the pair can disagree.
     */
    default long getExpirationTime() {
        return 0;
    }

    default boolean hasExpirationTime() {
        return false;
    }

    /**
     * Defaults to false like the other flags; an implementer answers true only by overriding it.
     */
    default boolean isCurated() {
        return false;
    }
}
