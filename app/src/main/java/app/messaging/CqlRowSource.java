/*
 * Read access to a set of message rows, in which every getter takes a row index i and returns one
 * column of that row. The columns run from ids and text through attachment, call, bot, action,
 * reply, thumbnail, video and XMA fields. getCount gives the number of rows, and the metadata
 * providers in this document check that it is not 0 before they read index 0. Getters with boxed
 * return types (String, Integer, Long, Double, Boolean) can return null, getters with primitive
 * types always return a value, and asList exposes the rows as a raw List.
 */
package app.messaging;

import java.util.List;

/**
 * The callers shown here read only index 0, and only after confirming that getCount() is not 0.
 */
public interface CqlRowSource {
    /**
     * Identifiers, text and timestamps are returned as reference types, so callers cannot rely on
     * any of them being present.
     */
    String getMessageId(int i);

    String getOfflineThreadingId(int i);

    /**
     * Returns Double rather than double, so a null result is possible, and unboxing it throws
     * NullPointerException.
     */
    Double getAspectRatio(int i);

    Integer getAuthorityLevel(int i);

    Integer getAttachmentCount(int i);

    Integer getAttachmentIndex(int i);

    String getAttachmentFbid(int i);

    /**
     * Flags and size use primitive types and can never be null, unlike the Integer attachment
     * count and index above.
     */
    int getAttachmentFlags(int i);

    String getAttachmentMimeType(int i);

    long getAttachmentSize(int i);

    /**
     * Read as a plain int. YoutubePreviewProvider and CustomTemplateProvider both return null
     * unless the value at index 0 is 7.
     */
    int getContentType(int i);

    String getAttachmentUrl(int i);

    Long getAudioDurationMs(int i);

    String getAudioUrl(int i);

    int getBadgeCount(int i);

    String getBotResponseId(int i);

    String getBotResponseText(int i);

    String getBotResponseTitle(int i);

    String getBotResponseUrl(int i);

    String getBotResponseType(int i);

    Long getBotResponseTimestamp(int i);

    Long getBotResponseExpiry(int i);

    String getCallId(int i);

    String getCallType(int i);

    String getCallStatus(int i);

    String getCallerId(int i);

    String getCallerName(int i);

    String getCallLink(int i);

    String getCallTitle(int i);

    String getCallSubtitle(int i);

    String getCallIconUrl(int i);

    String getCaption(int i);

    String getCollectionId(int i);

    String getContentId(int i);

    Long getContentTimestamp(int i);

    String getCtaId(int i);

    String getCtaTitle(int i);

    Long getCtaTimestamp(int i);

    String getDefaultActionUrl(int i);

    String getDefaultActionType(int i);

    Integer getDefaultActionLimit(int i);

    Integer getDefaultActionFlags(int i);

    String getDescription(int i);

    String getDescriptionSecondary(int i);

    Long getDescriptionTimestamp(int i);

    String getDisplayName(int i);

    String getDisplayTitle(int i);

    String getDisplaySubtitle(int i);

    String getDisplayUrl(int i);

    Integer getDisplayWidth(int i);

    Integer getDisplayHeight(int i);

    String getEditId(int i);

    String getEditText(int i);

    Long getEditTimestamp(int i);

    String getEmoji(int i);

    String getEmojiSize(int i);

    String getEntityId(int i);

    String getEntityType(int i);

    Integer getEntityOffset(int i);

    Integer getEntityLength(int i);

    String getEventId(int i);

    String getEventTitle(int i);

    Long getEventTime(int i);

    String getEventLocation(int i);

    String getEventType(int i);

    Integer getExpirationState(int i);

    Integer getFilterType(int i);

    String getFooter(int i);

    String getForwardedFromId(int i);

    String getForwardedFromName(int i);

    Integer getForwardScore(int i);

    String getForwardedMessageId(int i);

    Long getForwardedTimestamp(int i);

    String getForwardedText(int i);

    String getForwardedThreadId(int i);

    String getGenericAttachmentId(int i);

    /**
     * Boolean results like this one, and those of isMentioned, isMuted, isPinned and the video
     * flags, can be null. A direct if test on them throws NullPointerException when the value is
     * null.
     */
    Boolean isGroupInvite(int i);

    Integer getHeaderImageWidth(int i);

    Integer getHeaderImageHeight(int i);

    String getHeaderImageUrl(int i);

    Long getHeaderTimestamp(int i);

    String getHeaderTitle(int i);

    String getImageUrl(int i);

    Long getImageSize(int i);

    String getLinkUrl(int i);

    String getLinkTitle(int i);

    Integer getLinkType(int i);

    Integer getListPosition(int i);

    String getLocationName(int i);

    String getMediaId(int i);

    Long getMediaDurationMs(int i);

    String getMediaUrl(int i);

    Integer getMediaWidth(int i);

    String getMediaPreviewUrl(int i);

    String getMediaMimeType(int i);

    Integer getMediaHeight(int i);

    /**
     * Returns a primitive int, so every row yields a status value even where other columns are
     * null.
     */
    int getMessageStatus(int i);

    Boolean isMentioned(int i);

    Boolean isMuted(int i);

    Boolean isPinned(int i);

    Boolean isPreviewable(int i);

    String getPlayableUrl(int i);

    String getPlayableTitle(int i);

    String getPlayableSubtitle(int i);

    String getPlayableSource(int i);

    String getPortraitUrl(int i);

    String getPreviewText(int i);

    String getPreviewTitle(int i);

    String getPreviewUrl(int i);

    String getPrimaryActionId(int i);

    String getPrimaryActionTitle(int i);

    String getPrimaryActionUrl(int i);

    String getPrimaryActionType(int i);

    Long getPrimaryActionTimestamp(int i);

    Long getPrimaryActionStart(int i);

    Long getPrimaryActionEnd(int i);

    String getSecondaryActionId(int i);

    String getSecondaryActionTitle(int i);

    String getSecondaryActionUrl(int i);

    String getSecondaryActionType(int i);

    String getTertiaryActionId(int i);

    String getTertiaryActionTitle(int i);

    String getTertiaryActionUrl(int i);

    String getTertiaryActionType(int i);

    String getProfileName(int i);

    Integer getPrimaryActionStyle(int i);

    Integer getSecondaryActionStyle(int i);

    Integer getTertiaryActionStyle(int i);

    String getQuoteText(int i);

    String getQuoteAuthor(int i);

    String getQuoteId(int i);

    Long getQuoteTimestamp(int i);

    Long getReactionTimestamp(int i);

    Long getReadTimestamp(int i);

    String getReactionEmoji(int i);

    String getReactionSenderId(int i);

    Long getReplyTimestamp(int i);

    String getReplyMessageId(int i);

    String getReplySenderId(int i);

    String getReplyText(int i);

    String getReplySnippet(int i);

    Integer getReplyType(int i);

    Integer getReplyStatus(int i);

    Integer getRetryCount(int i);

    Long getSendTimestamp(int i);

    String getSenderId(int i);

    String getSenderName(int i);

    String getShareId(int i);

    String getShareUrl(int i);

    String getSnippet(int i);

    String getSourceId(int i);

    String getSourceName(int i);

    String getSourceUrl(int i);

    String getStickerId(int i);

    Long getStickerPackId(int i);

    Long getStoryId(int i);

    Integer getSubtitleLineCount(int i);

    String getSubtitle(int i);

    Long getTargetId(int i);

    String getTargetName(int i);

    Long getTargetTimestamp(int i);

    String getTargetType(int i);

    String getTargetUrl(int i);

    String getText(int i);

    String getTextFormat(int i);

    Integer getThumbnailWidth(int i);

    Integer getThumbnailHeight(int i);

    String getThumbnailUrl(int i);

    String getThumbnailMimeType(int i);

    Long getThumbnailSize(int i);

    String getTitle(int i);

    String getTitleSecondary(int i);

    String getTitleUrl(int i);

    Integer getTitleLineCount(int i);

    /**
     * Returns a typed object rather than a column value. isAdminMessage near the end of the
     * interface is a separate primitive boolean.
     */
    AdminMessageItem getAdminMessage(int i);

    String getTokenId(int i);

    Long getTokenExpiry(int i);

    String getTrackingCode(int i);

    String getTrackingId(int i);

    Long getUpdatedTimestamp(int i);

    Long getUploadTimestamp(int i);

    Integer getUploadState(int i);

    Integer getVideoWidth(int i);

    Integer getVideoHeight(int i);

    Boolean isVideoAutoplay(int i);

    Boolean isVideoLooping(int i);

    Boolean isVideoMuted(int i);

    String getVideoUrl(int i);

    String getVideoPreviewUrl(int i);

    String getViewerId(int i);

    Integer getViewerCount(int i);

    String getViewerName(int i);

    Long getViewTimestamp(int i);

    String getWebsiteUrl(int i);

    Long getXmaId(int i);

    Long getXmaTimestamp(int i);

    /**
     * The only primitive among the XMA getters; the XMA id, timestamps, sizes and expiry are all
     * boxed and can be null.
     */
    long getXmaVersion(int i);

    String getXmaTitle(int i);

    String getXmaSubtitle(int i);

    String getXmaUrl(int i);

    Integer getXmaLayout(int i);

    String getXmaType(int i);

    Integer getXmaStyle(int i);

    /**
     * Typed XMA content object for the row; like every reference-returning getter here, it can be
     * null.
     */
    XmaContentRef getXmaContent(int i);

    Integer getXmaPosition(int i);

    /**
     * YoutubePreviewProvider calls this for index 0 and returns null when the result is null.
     * Otherwise it follows getContent() and then getGraphQlNode() to reach the youtube_preview
     * node.
     */
    AttachmentData getAttachment(int i);

    Integer getXmaWidth(int i);

    Integer getXmaHeight(int i);

    Long getXmaExpiry(int i);

    Integer getXmaState(int i);

    /**
     * These three flags are primitive booleans, so they always answer true or false for a row.
     */
    boolean isAdminMessage(int i);

    boolean isFromViewer(int i);

    boolean isUnsent(int i);

    /**
     * Raw List with no element type, so callers must cast its elements themselves.
     */
    default List asList() {
        return null;
    }

    /**
     * Row count. A result of 0 makes both metadata providers return null before they do any
     * indexed read.
     */
    int getCount();
}
