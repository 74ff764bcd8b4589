/*
 * Declares read access to the properties of a media or list item: caption and titles, sizes and
 * dimensions, author and user, timestamps, URL parts, locale, tokens, counts, ranking and display
 * state. Most getters return plain values. getBadgeInfo returns an AdminMessageItem instead.
 */
package app.messaging;

public interface MediaItemInfo2
{
    String getCaption();

    /**
     * Boxed getters such as Integer and Long can return null to mark a missing value, so callers
     * must check before unboxing.
     */
    Integer getThumbWidth();

    Integer getThumbHeight();

    Long getCreatedAt();

    String getAuthorName();

    String getAuthorId();

    String getMimeType();

    String getFileUrl();

    /**
     * Primitive getters such as this one always yield a value, so a missing value cannot be
     * signalled with null.
     */
    int getFileSize();

    Integer getDuration();

    String getPreviewUrl();

    Integer getRotationDegrees();

    int getPriority();

    Integer getSortIndex();

    String getTitle();

    String getSubtitle();

    String getDescription();

    Integer getLevel();

    boolean isSelected();

    Integer getCount();

    Long getUpdatedAt();

    Long getExpiresAt();

    String getLocale();

    String getRegion();

    String getToken();

    String getKey();

    String getSalt();

    String getVersion();

    int getOrder();

    int getStatus();

    Integer getColor();

    int getWeight();

    int getOffset();

    Long getStartTime();

    String getReason();

    int getIndex();

    int getMaxItems();

    int getMinItems();

    int getLimit();

    Integer getTimeout();

    String getTag();

    Long getSeenAt();

    String getOrigin();

    int getPage();

    long getByteOffset();

    int getFlags();

    /**
     * The only getter that returns a domain object, an AdminMessageItem, rather than a plain
     * value.
     */
    AdminMessageItem getBadgeInfo();

    String getName();

    Long getStartedAt();

    Integer getMaxWidth();

    String getDisplayLabel();

    Long getEndedAt();

    Integer getMaxHeight();

    Integer getQuality();

    String getHost();

    String getPath();

    String getQuery();

    String getScheme();

    int getRetryCount();

    String getEmail();

    Long getUserId();

    String getPhone();

    Integer getScore();

    Integer getRank();

    Integer getBonus();

    Long getPrice();

    Integer getTotal();

    int getMode();

    Long getDeadline();

    String getCountry();

    int getDepth();

    int getTileHeight();

    long getBytesSent();

    Long getDelay();

    String getEncoding();

    Integer getSpeed();

    String getNote();

    Integer getVolume();

    Integer getOpacity();

    /**
     * Returns a primitive long, so it always yields a value, unlike the boxed Long timestamps
     * declared beside it.
     */
    long getNanoTime();

    String getHeader();

    String getFooter();

    Long getLastSeen();

    String getUrl();

    String getIconUrl();

    /**
     * The boolean getters from here on report display and moderation state and always return a
     * value.
     */
    boolean isSticky();

    Integer getAlpha();

    boolean isPinned();

    boolean isMuted();

    boolean isArchived();

    boolean isBlocked();

    boolean isVerified();

    boolean isEditable();

    boolean isDeleted();

    boolean isHidden();

    boolean isPlaceholder();
}
