package app.messaging;

import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;

/**
 * What the thread lists and settings read of a thread: its key, ids and type, title, names and
 * picture, its snippet, badge, theme and counts, its flags (pinned, muted, archived, hidden, ...),
 * and the times of its activity. ThreadInfoWrapper hands each read on to another ThreadInfo2.
 */
public interface ThreadInfo2 {

    Long getArchiveTime();

    boolean isArchived();

    String getAccountId();

    long getStartTime();

    long getSendTime();

    long getDeliveryTime();

    long getReadTime();

    long getSeenTime();

    long getSyncTime();

    Long getBadgeTime();

    Integer getBadgeColor();

    Integer getBadgeStyle();

    Long getBadgeId();

    Integer getBadgeCount();

    String getBadgeText();

    Integer getBadgeType();

    long getLastActivityTime();

    String getGroupName();

    String getGroupImageUrl();

    Long getGroupId();

    boolean isHidden();

    String getImageUri();

    Integer getInviteCount();

    String getLinkUrl();

    Integer getMemberCount();

    boolean isMuted();

    boolean isMarkedUnread();

    Boolean getPendingFlag();

    boolean isPinned();

    long getThreadId();

    String getPreviewText();

    String getPreviewSender();

    String getPreviewAttachment();

    String getPreviewSticker();

    Long getPinnedTime();

    ThreadMetadata getThreadMetadata();

    long getLastReadTime();

    long getLastDeliveredTime();

    long getLastSeenTime();

    Boolean getReadOnlyFlag();

    String getSnippet();

    String getSnippetSender();

    String getSnippetSenderId();

    String getSnippetAttachment();

    String getSnippetType();

    Integer getSnippetColor();

    Integer getSnippetStyle();

    Integer getSnippetIcon();

    Integer getSnippetLength();

    Integer getSnippetFlags();

    Long getSnippetTime();

    int getSortOrder();

    Long getSortKey();

    long getSequenceId();

    Long getStatusTime();

    long getServerTime();

    Boolean getSubscribedFlag();

    String getThemeName();

    Long getThemeId();

    Long getThemeVersion();

    String getThemeEmoji();

    Long getThemeColor();

    String getThemeBackground();

    String getThemeImage();

    Long getThreadTime();

    Integer getTypingCount();

    Integer getUnreadCount();

    Long getUnreadTime();

    String getUnreadText();

    String getTitle();

    String getSubtitle();

    int getThreadType();

    String getKey();

    String getName();

    String getNickname();

    Long getOwnerId();

    String getOwnerName();

    String getPictureUrl();

    Integer getFolder();

    int getState();

    String getDescription();

    String getVanityName();

    Boolean getVerifiedFlag();

    boolean isGroup();

    boolean isHighlighted();

    boolean isLocked();

    boolean isMessageRequest();

    boolean isNew();

    boolean isNotified();

    int getNotificationLevel();

    boolean isPending();

    int getQueueSize();

    boolean isQuiet();

    boolean isRestricted();

    default int getCount() {
        return 0;
    }

    default Integer getCategory() {
        return null;
    }

    boolean equals(Object o);

    int hashCode();

    default EnumKind2 getEphemeralState() {
        return null;
    }

    default long getExpirationTime() {
        return 0;
    }

    default boolean hasExpirationTime() {
        return false;
    }

    default boolean isCurated() {
        return false;
    }
}
