/*
 * Wraps a ThreadInfo2 delegate and forwards each thread accessor to it unchanged, adding value
 * equality on top. equals asks both wrappers' delegates for the same accessors and requires each
 * pair to match. Primitives are compared with ==, boxed and String values through
 * Preconditions2.areEqual, and the metadata by reference or else by the wrappers' thread keys.
 * hashCode uses only the delegate's key. The delegate must be assigned before any method is
 * called, since none of them checks it for null.
 */
package app.messaging;

import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;

public final class ThreadInfoWrapper implements ThreadInfo2 {
    /**
     * Public and mutable, and read afresh by every method, so reassigning it changes what the
     * wrapper reports and how it compares and hashes.
     */
    public ThreadInfo2 delegate;
    /**
     * Read only inside equals, and only when the two delegates return different ThreadMetadata
     * instances. In that case it must be non-null on both wrappers, or equals throws
     * NullPointerException.
     */
    public LazyValue4 threadKey;

    /**
     * Returns a boxed Long, so equals compares it through Preconditions2.areEqual. Using == on two
     * Long objects would compare references rather than values.
     */
    @Override
    public Long getArchiveTime() {
        return this.delegate.getArchiveTime();
    }

    /**
     * Primitive boolean compared with == in equals, so no null case arises.
     */
    @Override
    public final boolean isArchived() {
        return this.delegate.isArchived();
    }

    /**
     * String compared by Preconditions2.areEqual, the last field equals checks before the metadata
     * test.
     */
    @Override
    public final String getAccountId() {
        return this.delegate.getAccountId();
    }

    /**
     * Primitive long compared with == in equals, directly after the owner id.
     */
    @Override
    public long getStartTime() {
        return this.delegate.getStartTime();
    }

    @Override
    public long getSendTime() {
        return this.delegate.getSendTime();
    }

    @Override
    public long getDeliveryTime() {
        return this.delegate.getDeliveryTime();
    }

    @Override
    public long getReadTime() {
        return this.delegate.getReadTime();
    }

    @Override
    public long getSeenTime() {
        return this.delegate.getSeenTime();
    }

    /**
     * Last of six consecutive long times in equals, start through sync, all compared with ==.
     */
    @Override
    public long getSyncTime() {
        return this.delegate.getSyncTime();
    }

    /**
     * Boxed Long that can be null, so equals leaves null handling to Preconditions2.areEqual.
     */
    @Override
    public Long getBadgeTime() {
        return this.delegate.getBadgeTime();
    }

    /**
     * Boxed Integer. Java caches Integer values from -128 to 127, so == would appear to match a
     * color of 100 but fail for 1000. equals compares it through Preconditions2.areEqual instead.
     */
    @Override
    public Integer getBadgeColor() {
        return this.delegate.getBadgeColor();
    }

    @Override
    public Integer getBadgeStyle() {
        return this.delegate.getBadgeStyle();
    }

    /**
     * Boxed Long. Assigning it straight to a long unboxes it and throws NullPointerException when
     * the delegate returns null.
     */
    @Override
    public Long getBadgeId() {
        return this.delegate.getBadgeId();
    }

    @Override
    public Integer getBadgeCount() {
        return this.delegate.getBadgeCount();
    }

    @Override
    public String getBadgeText() {
        return this.delegate.getBadgeText();
    }

    @Override
    public Integer getBadgeType() {
        return this.delegate.getBadgeType();
    }

    /**
     * Primitive long, so a missing value cannot be expressed as null here; equals compares it with
     * ==.
     */
    @Override
    public long getLastActivityTime() {
        return this.delegate.getLastActivityTime();
    }

    @Override
    public String getGroupName() {
        return this.delegate.getGroupName();
    }

    @Override
    public String getGroupImageUrl() {
        return this.delegate.getGroupImageUrl();
    }

    /**
     * Boxed Long compared through Preconditions2.areEqual, checked in equals right after
     * isMarkedUnread.
     */
    @Override
    public Long getGroupId() {
        return this.delegate.getGroupId();
    }

    @Override
    public boolean isHidden() {
        return this.delegate.isHidden();
    }

    @Override
    public String getImageUri() {
        return this.delegate.getImageUri();
    }

    /**
     * Boxed Integer, compared in equals right after the unread count and unread time.
     */
    @Override
    public Integer getInviteCount() {
        return this.delegate.getInviteCount();
    }

    @Override
    public String getLinkUrl() {
        return this.delegate.getLinkUrl();
    }

    @Override
    public Integer getMemberCount() {
        return this.delegate.getMemberCount();
    }

    @Override
    public boolean isMuted() {
        return this.delegate.isMuted();
    }

    @Override
    public final boolean isMarkedUnread() {
        return this.delegate.isMarkedUnread();
    }

    /**
     * Boxed Boolean with three possible values: TRUE, FALSE and null. It is separate from the
     * primitive isPending, and equals checks both.
     */
    @Override
    public Boolean getPendingFlag() {
        return this.delegate.getPendingFlag();
    }

    /**
     * Primitive flag, separate from the boxed getPinnedTime; equals compares the two
     * independently.
     */
    @Override
    public boolean isPinned() {
        return this.delegate.isPinned();
    }

    /**
     * Second comparison in equals, right after isQuiet, done with == on the primitive long.
     */
    @Override
    public long getThreadId() {
        return this.delegate.getThreadId();
    }

    /**
     * One of four preview strings, text, sticker, attachment and sender, which equals compares
     * consecutively through Preconditions2.areEqual.
     */
    @Override
    public String getPreviewText() {
        return this.delegate.getPreviewText();
    }

    @Override
    public String getPreviewSender() {
        return this.delegate.getPreviewSender();
    }

    @Override
    public String getPreviewAttachment() {
        return this.delegate.getPreviewAttachment();
    }

    @Override
    public String getPreviewSticker() {
        return this.delegate.getPreviewSticker();
    }

    @Override
    public Long getPinnedTime() {
        return this.delegate.getPinnedTime();
    }

    /**
     * equals compares this value by reference only. When the two delegates return different
     * instances, the wrappers' threadKey values decide instead, and the metadata's contents are
     * never compared.
     */
    @Override
    public ThreadMetadata getThreadMetadata() {
        return this.delegate.getThreadMetadata();
    }

    /**
     * One of three primitive last times, seen, read and delivered, which equals compares in that
     * order with ==.
     */
    @Override
    public long getLastReadTime() {
        return this.delegate.getLastReadTime();
    }

    @Override
    public long getLastDeliveredTime() {
        return this.delegate.getLastDeliveredTime();
    }

    @Override
    public long getLastSeenTime() {
        return this.delegate.getLastSeenTime();
    }

    /**
     * Boxed Boolean. A caller writing if (getReadOnlyFlag()) throws NullPointerException when it
     * is null.
     */
    @Override
    public Boolean getReadOnlyFlag() {
        return this.delegate.getReadOnlyFlag();
    }

    /**
     * The snippet strings come near the end of equals, after the theme, picture and badge text.
     * They are read only when all earlier fields match.
     */
    @Override
    public String getSnippet() {
        return this.delegate.getSnippet();
    }

    @Override
    public String getSnippetSender() {
        return this.delegate.getSnippetSender();
    }

    /**
     * A String, unlike numeric ids such as getOwnerId and getGroupId, which are boxed Longs.
     */
    @Override
    public String getSnippetSenderId() {
        return this.delegate.getSnippetSenderId();
    }

    @Override
    public String getSnippetAttachment() {
        return this.delegate.getSnippetAttachment();
    }

    @Override
    public String getSnippetType() {
        return this.delegate.getSnippetType();
    }

    /**
     * First of five boxed Integer snippet attributes, color, style, icon, length and flags, which
     * equals compares consecutively.
     */
    @Override
    public Integer getSnippetColor() {
        return this.delegate.getSnippetColor();
    }

    @Override
    public Integer getSnippetStyle() {
        return this.delegate.getSnippetStyle();
    }

    @Override
    public Integer getSnippetIcon() {
        return this.delegate.getSnippetIcon();
    }

    @Override
    public Integer getSnippetLength() {
        return this.delegate.getSnippetLength();
    }

    @Override
    public Integer getSnippetFlags() {
        return this.delegate.getSnippetFlags();
    }

    /**
     * Boxed Long compared just after isPending in equals, apart from the other snippet fields.
     */
    @Override
    public Long getSnippetTime() {
        return this.delegate.getSnippetTime();
    }

    /**
     * Primitive int compared with ==, unlike getSortKey, which is a boxed Long.
     */
    @Override
    public int getSortOrder() {
        return this.delegate.getSortOrder();
    }

    @Override
    public Long getSortKey() {
        return this.delegate.getSortKey();
    }

    /**
     * Primitive long compared with == in equals, between the pending flag and the badge id.
     */
    @Override
    public long getSequenceId() {
        return this.delegate.getSequenceId();
    }

    @Override
    public Long getStatusTime() {
        return this.delegate.getStatusTime();
    }

    @Override
    public long getServerTime() {
        return this.delegate.getServerTime();
    }

    /**
     * Boxed Boolean; a caller that unboxes it must handle null separately from TRUE and FALSE.
     */
    @Override
    public Boolean getSubscribedFlag() {
        return this.delegate.getSubscribedFlag();
    }

    /**
     * The theme spans seven accessors. equals compares the numeric ones, id, color and version,
     * mid-chain and the string ones near the end.
     */
    @Override
    public String getThemeName() {
        return this.delegate.getThemeName();
    }

    @Override
    public Long getThemeId() {
        return this.delegate.getThemeId();
    }

    @Override
    public Long getThemeVersion() {
        return this.delegate.getThemeVersion();
    }

    @Override
    public String getThemeEmoji() {
        return this.delegate.getThemeEmoji();
    }

    /**
     * A boxed Long, unlike the Integer getBadgeColor and getSnippetColor; equals compares all
     * three through Preconditions2.areEqual.
     */
    @Override
    public Long getThemeColor() {
        return this.delegate.getThemeColor();
    }

    @Override
    public String getThemeBackground() {
        return this.delegate.getThemeBackground();
    }

    @Override
    public String getThemeImage() {
        return this.delegate.getThemeImage();
    }

    @Override
    public Long getThreadTime() {
        return this.delegate.getThreadTime();
    }

    @Override
    public Integer getTypingCount() {
        return this.delegate.getTypingCount();
    }

    @Override
    public Integer getUnreadCount() {
        return this.delegate.getUnreadCount();
    }

    @Override
    public Long getUnreadTime() {
        return this.delegate.getUnreadTime();
    }

    @Override
    public String getUnreadText() {
        return this.delegate.getUnreadText();
    }

    @Override
    public String getTitle() {
        return this.delegate.getTitle();
    }

    @Override
    public String getSubtitle() {
        return this.delegate.getSubtitle();
    }

    /**
     * Primitive int compared with == in equals; this wrapper does not interpret the values it
     * returns.
     */
    @Override
    public int getThreadType() {
        return this.delegate.getThreadType();
    }

    /**
     * Also the sole input to hashCode, so a null key makes hashCode throw even though equals
     * passes the key to Preconditions2.areEqual.
     */
    @Override
    public String getKey() {
        return this.delegate.getKey();
    }

    @Override
    public String getName() {
        return this.delegate.getName();
    }

    @Override
    public String getNickname() {
        return this.delegate.getNickname();
    }

    /**
     * Boxed Long compared in equals right after the folder and before the long time values.
     */
    @Override
    public Long getOwnerId() {
        return this.delegate.getOwnerId();
    }

    @Override
    public String getOwnerName() {
        return this.delegate.getOwnerName();
    }

    @Override
    public String getPictureUrl() {
        return this.delegate.getPictureUrl();
    }

    /**
     * Boxed Integer, compared through Preconditions2.areEqual directly after getCategory.
     */
    @Override
    public Integer getFolder() {
        return this.delegate.getFolder();
    }

    /**
     * Third comparison in equals, after isQuiet and getThreadId, using == on the primitive int.
     */
    @Override
    public int getState() {
        return this.delegate.getState();
    }

    @Override
    public String getDescription() {
        return this.delegate.getDescription();
    }

    @Override
    public String getVanityName() {
        return this.delegate.getVanityName();
    }

    @Override
    public Boolean getVerifiedFlag() {
        return this.delegate.getVerifiedFlag();
    }

    /**
     * Primitive flag compared with ==. getGroupId and getGroupName are compared separately, so all
     * three must agree.
     */
    @Override
    public boolean isGroup() {
        return this.delegate.isGroup();
    }

    @Override
    public boolean isHighlighted() {
        return this.delegate.isHighlighted();
    }

    @Override
    public boolean isLocked() {
        return this.delegate.isLocked();
    }

    @Override
    public boolean isMessageRequest() {
        return this.delegate.isMessageRequest();
    }

    @Override
    public boolean isNew() {
        return this.delegate.isNew();
    }

    @Override
    public boolean isNotified() {
        return this.delegate.isNotified();
    }

    /**
     * Primitive int compared with == in equals, together with the queue size that follows it.
     */
    @Override
    public int getNotificationLevel() {
        return this.delegate.getNotificationLevel();
    }

    @Override
    public boolean isPending() {
        return this.delegate.isPending();
    }

    @Override
    public int getQueueSize() {
        return this.delegate.getQueueSize();
    }

    /**
     * The first value equals reads, taken from this delegate before the argument is cast.
     */
    @Override
    public boolean isQuiet() {
        return this.delegate.isQuiet();
    }

    @Override
    public boolean isRestricted() {
        return this.delegate.isRestricted();
    }

    /**
     * Primitive int, unlike boxed counts such as getUnreadCount and getMemberCount.
     */
    @Override
    public int getCount() {
        return this.delegate.getCount();
    }

    /**
     * Boxed Integer, the first boxed value equals compares, right after the state.
     */
    @Override
    public Integer getCategory() {
        return this.delegate.getCategory();
    }

    /**
     * Only another ThreadInfoWrapper can be equal, so a ThreadInfo2 that is not a wrapper compares
     * unequal even when it is this wrapper's own delegate. Because && short-circuits, the first
     * mismatch stops the chain, and later getters and the thread keys are not called.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference: all delegate calls are skipped and the method returns true at its end.
        if (this != o) {
            if (o instanceof ThreadInfoWrapper) {
                // A null delegate on this wrapper throws here; a null delegate on the other
                // wrapper throws at the first comparison below.
                boolean quiet = this.delegate.isQuiet();
                ThreadInfoWrapper other = (ThreadInfoWrapper) o;
                // Example: two delegates agree on everything except getUnreadCount, 3 versus 4.
                // The chain fails at that operand and returns false without querying the remaining
                // getters.
                if (quiet == other.delegate.isQuiet() && this.delegate.getThreadId() == other.delegate.getThreadId()
                        && this.delegate.getState() == other.delegate.getState()
                        && Preconditions2.areEqual(this.delegate.getCategory(), other.delegate.getCategory())
                        && Preconditions2.areEqual(this.delegate.getFolder(), other.delegate.getFolder())
                        && Preconditions2.areEqual(this.delegate.getOwnerId(), other.delegate.getOwnerId())
                        && this.delegate.getStartTime() == other.delegate.getStartTime()
                        && this.delegate.getSendTime() == other.delegate.getSendTime()
                        && this.delegate.getDeliveryTime() == other.delegate.getDeliveryTime()
                        && this.delegate.getReadTime() == other.delegate.getReadTime()
                        && this.delegate.getSeenTime() == other.delegate.getSeenTime()
                        && this.delegate.getSyncTime() == other.delegate.getSyncTime()
                        && Preconditions2.areEqual(this.delegate.getUnreadCount(), other.delegate.getUnreadCount())
                        && Preconditions2.areEqual(this.delegate.getUnreadTime(), other.delegate.getUnreadTime())
                        && Preconditions2.areEqual(this.delegate.getInviteCount(), other.delegate.getInviteCount())
                        && this.delegate.isGroup() == other.delegate.isGroup()
                        && this.delegate.isMarkedUnread() == other.delegate.isMarkedUnread()
                        && Preconditions2.areEqual(this.delegate.getGroupId(), other.delegate.getGroupId())
                        && this.delegate.isHighlighted() == other.delegate.isHighlighted()
                        && this.delegate.getLastActivityTime() == other.delegate.getLastActivityTime()
                        && Preconditions2.areEqual(this.delegate.getVerifiedFlag(), other.delegate.getVerifiedFlag())
                        && this.delegate.isHidden() == other.delegate.isHidden()
                        && this.delegate.getServerTime() == other.delegate.getServerTime()
                        && this.delegate.getSortOrder() == other.delegate.getSortOrder()
                        && Preconditions2.areEqual(this.delegate.getSortKey(), other.delegate.getSortKey())
                        && Preconditions2.areEqual(this.delegate.getArchiveTime(), other.delegate.getArchiveTime())
                        && this.delegate.getNotificationLevel() == other.delegate.getNotificationLevel()
                        && this.delegate.getQueueSize() == other.delegate.getQueueSize()
                        && this.delegate.isRestricted() == other.delegate.isRestricted()
                        && this.delegate.isArchived() == other.delegate.isArchived()
                        && this.delegate.isMuted() == other.delegate.isMuted()
                        && Preconditions2.areEqual(this.delegate.getThreadTime(), other.delegate.getThreadTime())
                        && Preconditions2.areEqual(this.delegate.getStatusTime(), other.delegate.getStatusTime())
                        && this.delegate.getThreadType() == other.delegate.getThreadType()
                        && Preconditions2.areEqual(this.delegate.getReadOnlyFlag(), other.delegate.getReadOnlyFlag())
                        && this.delegate.isMessageRequest() == other.delegate.isMessageRequest()
                        && this.delegate.isNew() == other.delegate.isNew()
                        && this.delegate.isNotified() == other.delegate.isNotified()
                        && this.delegate.isLocked() == other.delegate.isLocked()
                        && this.delegate.getLastSeenTime() == other.delegate.getLastSeenTime()
                        && this.delegate.getLastReadTime() == other.delegate.getLastReadTime()
                        && this.delegate.getLastDeliveredTime() == other.delegate.getLastDeliveredTime()
                        && Preconditions2.areEqual(this.delegate.getThemeId(), other.delegate.getThemeId())
                        && Preconditions2.areEqual(this.delegate.getThemeColor(), other.delegate.getThemeColor())
                        && Preconditions2.areEqual(this.delegate.getThemeVersion(), other.delegate.getThemeVersion())
                        && Preconditions2.areEqual(this.delegate.getMemberCount(), other.delegate.getMemberCount())
                        && Preconditions2.areEqual(this.delegate.getPinnedTime(), other.delegate.getPinnedTime())
                        && Preconditions2.areEqual(this.delegate.getPendingFlag(), other.delegate.getPendingFlag())
                        && this.delegate.getSequenceId() == other.delegate.getSequenceId()
                        && Preconditions2.areEqual(this.delegate.getBadgeId(), other.delegate.getBadgeId())
                        && Preconditions2.areEqual(this.delegate.getBadgeType(), other.delegate.getBadgeType())
                        && Preconditions2.areEqual(this.delegate.getBadgeColor(), other.delegate.getBadgeColor())
                        && Preconditions2.areEqual(this.delegate.getSnippetColor(), other.delegate.getSnippetColor())
                        && Preconditions2.areEqual(this.delegate.getSnippetStyle(), other.delegate.getSnippetStyle())
                        && Preconditions2.areEqual(this.delegate.getSnippetIcon(), other.delegate.getSnippetIcon())
                        && Preconditions2.areEqual(this.delegate.getSnippetLength(), other.delegate.getSnippetLength())
                        && Preconditions2.areEqual(this.delegate.getSnippetFlags(), other.delegate.getSnippetFlags())
                        && Preconditions2.areEqual(this.delegate.getBadgeStyle(), other.delegate.getBadgeStyle())
                        && Preconditions2.areEqual(this.delegate.getTypingCount(), other.delegate.getTypingCount())
                        && Preconditions2.areEqual(this.delegate.getBadgeCount(), other.delegate.getBadgeCount())
                        && Preconditions2.areEqual(this.delegate.getBadgeTime(), other.delegate.getBadgeTime())
                        && this.delegate.isPending() == other.delegate.isPending()
                        && Preconditions2.areEqual(this.delegate.getSnippetTime(), other.delegate.getSnippetTime())
                        && this.delegate.isPinned() == other.delegate.isPinned()
                        && Preconditions2.areEqual(this.delegate.getSubscribedFlag(), other.delegate.getSubscribedFlag())
                        && this.delegate.getCount() == other.delegate.getCount()
                        && Preconditions2.areEqual(this.delegate.getKey(), other.delegate.getKey())
                        && Preconditions2.areEqual(this.delegate.getVanityName(), other.delegate.getVanityName())
                        && Preconditions2.areEqual(this.delegate.getName(), other.delegate.getName())
                        && Preconditions2.areEqual(this.delegate.getGroupImageUrl(), other.delegate.getGroupImageUrl())
                        && Preconditions2.areEqual(this.delegate.getTitle(), other.delegate.getTitle())
                        && Preconditions2.areEqual(this.delegate.getNickname(), other.delegate.getNickname())
                        && Preconditions2.areEqual(this.delegate.getOwnerName(), other.delegate.getOwnerName())
                        && Preconditions2.areEqual(this.delegate.getUnreadText(), other.delegate.getUnreadText())
                        && Preconditions2.areEqual(this.delegate.getGroupName(), other.delegate.getGroupName())
                        && Preconditions2.areEqual(this.delegate.getPreviewText(), other.delegate.getPreviewText())
                        && Preconditions2.areEqual(this.delegate.getPreviewSticker(), other.delegate.getPreviewSticker())
                        && Preconditions2.areEqual(this.delegate.getPreviewAttachment(), other.delegate.getPreviewAttachment())
                        && Preconditions2.areEqual(this.delegate.getPreviewSender(), other.delegate.getPreviewSender())
                        && Preconditions2.areEqual(this.delegate.getDescription(), other.delegate.getDescription())
                        && Preconditions2.areEqual(this.delegate.getSubtitle(), other.delegate.getSubtitle())
                        && Preconditions2.areEqual(this.delegate.getLinkUrl(), other.delegate.getLinkUrl())
                        && Preconditions2.areEqual(this.delegate.getImageUri(), other.delegate.getImageUri())
                        && Preconditions2.areEqual(this.delegate.getThemeBackground(), other.delegate.getThemeBackground())
                        && Preconditions2.areEqual(this.delegate.getThemeImage(), other.delegate.getThemeImage())
                        && Preconditions2.areEqual(this.delegate.getThemeEmoji(), other.delegate.getThemeEmoji())
                        && Preconditions2.areEqual(this.delegate.getThemeName(), other.delegate.getThemeName())
                        && Preconditions2.areEqual(this.delegate.getPictureUrl(), other.delegate.getPictureUrl())
                        && Preconditions2.areEqual(this.delegate.getBadgeText(), other.delegate.getBadgeText())
                        && Preconditions2.areEqual(this.delegate.getSnippet(), other.delegate.getSnippet())
                        && Preconditions2.areEqual(this.delegate.getSnippetSender(), other.delegate.getSnippetSender())
                        && Preconditions2.areEqual(this.delegate.getSnippetSenderId(), other.delegate.getSnippetSenderId())
                        && Preconditions2.areEqual(this.delegate.getSnippetAttachment(), other.delegate.getSnippetAttachment())
                        && Preconditions2.areEqual(this.delegate.getSnippetType(), other.delegate.getSnippetType())
                        && Preconditions2.areEqual(this.delegate.getAccountId(), other.delegate.getAccountId())
                        // Same metadata instance, or else the lazily resolved thread keys must match.
                        && (this.delegate.getThreadMetadata() == other.delegate.getThreadMetadata()
                                || Preconditions2.areEqual(this.threadKey.getValue(), other.threadKey.getValue()))) {
                    // Reached only when every compared accessor matched.
                    return true;
                }
            }
            // Reached when the argument is not a wrapper, including null, or at the first mismatch
            // in the chain.
            return false;
        }
        return true;
    }

    /**
     * Hashes only the delegate's key, which equals also compares, so wrappers that differ
     * elsewhere can share a hash yet still compare unequal. A null key throws
     * NullPointerException. Since delegate is mutable, reassigning it after the wrapper is stored
     * in a HashSet or HashMap can leave the entry in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return this.delegate.getKey().hashCode();
    }
}
