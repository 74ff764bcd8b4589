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
    default String getMessageId(int i) {
        // Every default in this interface, including this one, ignores i and returns a fixed
        // value. So it never throws for a negative index or for one at or beyond getCount().
        // getCount is the only abstract method, so a lambda such as () -> 3 is a complete
        // implementation that reports three rows while every getter still returns null, 0 or
        // false.
        return null;
    }

    /**
     * Defaults are per method, so an implementation that overrides getMessageId but not this one
     * yields rows with an id and a null threading id. The two values cannot be assumed to be
     * present together.
     */
    default String getOfflineThreadingId(int i) {
        return null;
    }

    /**
     * Returns Double rather than double, so a null result is possible, and unboxing it throws
     * NullPointerException.
     */
    default Double getAspectRatio(int i) {
        return null;
    }

    /**
     * Integer rather than int, so a comparison such as getAuthorityLevel(0) == 2 unboxes the
     * result and throws NullPointerException when this default null comes back.
     */
    default Integer getAuthorityLevel(int i) {
        return null;
    }

    /**
     * A null count is distinct from 0. A loop such as for (int k = 0; k < count; k++) unboxes
     * count in its condition, so null must be mapped to 0 before the loop starts.
     */
    default Integer getAttachmentCount(int i) {
        return null;
    }

    /**
     * Comparing two Integer results with == compares references, not values. Two rows that both
     * hold 200 may test unequal, because Java only guarantees shared cached boxes for -128 to 127.
     * equals or intValue gives a value comparison.
     */
    default Integer getAttachmentIndex(int i) {
        return null;
    }

    /**
     * Like every String getter here, a null result means absent. Calling a method on it, such as
     * length(), throws, so a null test has to come first.
     */
    default String getAttachmentFbid(int i) {
        return null;
    }

    /**
     * Flags and size use primitive types and can never be null, unlike the Integer attachment
     * count and index above.
     */
    default int getAttachmentFlags(int i) {
        // The default 0 has no bits set. Any mask test such as (getAttachmentFlags(i) & 4) != 0 is
        // therefore false for a row whose implementation does not override this method.
        return 0;
    }

    default String getAttachmentMimeType(int i) {
        return null;
    }

    default long getAttachmentSize(int i) {
        // The default is 0L, so an absent size and a zero-byte attachment read the same. A caller
        // cannot tell them apart from this value alone.
        return 0;
    }

    /**
     * Read as a plain int. YoutubePreviewProvider and CustomTemplateProvider both return null
     * unless the value at index 0 is 7.
     */
    default int getContentType(int i) {
        // Because the default is 0, any check for a specific nonzero content type fails for every
        // row of an implementation that does not override this method.
        return 0;
    }

    /** The number in the row's first column, that the metadata providers match (3010, 3014, 3049, ...). */
    default Number getNumber(int i) {
        // Number is not unboxed automatically, so callers must call intValue() or longValue()
        // before comparing, and doing that on this default null throws NullPointerException.
        // Number equality is also type-sensitive: Integer.valueOf(5).equals(Long.valueOf(5L)) is
        // false, so matching should go through a primitive conversion.
        return null;
    }

    default String getAttachmentUrl(int i) {
        return null;
    }

    /**
     * An arithmetic use such as start + getAudioDurationMs(i) unboxes the Long. A null duration
     * therefore throws instead of counting as zero.
     */
    default Long getAudioDurationMs(int i) {
        return null;
    }

    default String getAudioUrl(int i) {
        return null;
    }

    /**
     * Primitive int, so a missing count reads as 0 badges. Nothing in the interface separates a
     * real zero from an unset value.
     */
    default int getBadgeCount(int i) {
        return 0;
    }

    default String getBotResponseId(int i) {
        return null;
    }

    default String getBotResponseText(int i) {
        return null;
    }

    default String getBotResponseTitle(int i) {
        return null;
    }

    default String getBotResponseUrl(int i) {
        return null;
    }

    default String getBotResponseType(int i) {
        return null;
    }

    default Long getBotResponseTimestamp(int i) {
        return null;
    }

    /**
     * Expiry and timestamp are separate nullable Longs. A comparison such as expiry < now unboxes
     * the result and throws when it is null, so each value needs its own null check before any
     * ordering test.
     */
    default Long getBotResponseExpiry(int i) {
        return null;
    }

    /**
     * Call fields come from independent getters. A row can have a call id with a null type, status
     * or caller, so each field has to be checked on its own.
     */
    default String getCallId(int i) {
        return null;
    }

    default String getCallType(int i) {
        return null;
    }

    default String getCallStatus(int i) {
        return null;
    }

    default String getCallerId(int i) {
        return null;
    }

    default String getCallerName(int i) {
        return null;
    }

    default String getCallLink(int i) {
        return null;
    }

    default String getCallTitle(int i) {
        return null;
    }

    default String getCallSubtitle(int i) {
        return null;
    }

    default String getCallIconUrl(int i) {
        return null;
    }

    default String getCaption(int i) {
        return null;
    }

    default String getCollectionId(int i) {
        return null;
    }

    default String getContentId(int i) {
        return null;
    }

    /**
     * Long rather than long, so a missing content timestamp is null instead of 0. Sorting rows by
     * this value needs a comparator that places nulls explicitly, such as Comparator.nullsLast.
     */
    default Long getContentTimestamp(int i) {
        return null;
    }

    default String getCtaId(int i) {
        return null;
    }

    default String getCtaTitle(int i) {
        return null;
    }

    default Long getCtaTimestamp(int i) {
        return null;
    }

    default String getDefaultActionUrl(int i) {
        return null;
    }

    default String getDefaultActionType(int i) {
        return null;
    }

    /**
     * A null limit is not the same as a limit of 0. A caller that treats null as 0 would block
     * every action instead of applying no limit, so the mapping has to be chosen deliberately.
     */
    default Integer getDefaultActionLimit(int i) {
        return null;
    }

    /**
     * Unlike getAttachmentFlags, these flags are boxed. A mask expression such as flags & 1
     * unboxes the value and throws on this default null.
     */
    default Integer getDefaultActionFlags(int i) {
        return null;
    }

    default String getDescription(int i) {
        return null;
    }

    default String getDescriptionSecondary(int i) {
        return null;
    }

    default Long getDescriptionTimestamp(int i) {
        return null;
    }

    default String getDisplayName(int i) {
        return null;
    }

    default String getDisplayTitle(int i) {
        return null;
    }

    default String getDisplaySubtitle(int i) {
        return null;
    }

    default String getDisplayUrl(int i) {
        return null;
    }

    default Integer getDisplayWidth(int i) {
        return null;
    }

    /**
     * Deriving a ratio as width / (double) height needs both values non-null. Width 1080 and
     * height 1920 give 0.5625. A height of 0 gives Infinity in double arithmetic instead of an
     * exception, so zero needs its own check.
     */
    default Integer getDisplayHeight(int i) {
        return null;
    }

    default String getEditId(int i) {
        return null;
    }

    default String getEditText(int i) {
        return null;
    }

    default Long getEditTimestamp(int i) {
        return null;
    }

    default String getEmoji(int i) {
        return null;
    }

    default String getEmojiSize(int i) {
        return null;
    }

    default String getEntityId(int i) {
        return null;
    }

    default String getEntityType(int i) {
        return null;
    }

    default Integer getEntityOffset(int i) {
        return null;
    }

    /**
     * Offset and length are independent nullable Integers. Using them as text.substring(offset,
     * offset + length) needs both to be non-null and the sum to be no more than the text length.
     * For example, offset 4 and length 3 on an 8-character text take the characters at positions
     * 4, 5 and 6.
     */
    default Integer getEntityLength(int i) {
        return null;
    }

    default String getEventId(int i) {
        return null;
    }

    default String getEventTitle(int i) {
        return null;
    }

    /**
     * A nullable Long time. Converting it with Instant.ofEpochMilli or any primitive long
     * parameter unboxes it and throws when this default is returned.
     */
    default Long getEventTime(int i) {
        return null;
    }

    default String getEventLocation(int i) {
        return null;
    }

    default String getEventType(int i) {
        return null;
    }

    /**
     * Boxed state value; a switch on an Integer unboxes it, so switching directly on this default
     * null throws NullPointerException before any case is tested.
     */
    default Integer getExpirationState(int i) {
        return null;
    }

    default Integer getFilterType(int i) {
        return null;
    }

    default String getFooter(int i) {
        return null;
    }

    default String getForwardedFromId(int i) {
        return null;
    }

    default String getForwardedFromName(int i) {
        return null;
    }

    /**
     * Nullable Integer score. Summing scores across rows with an int accumulator throws at the
     * first null, so null rows must be skipped or mapped first.
     */
    default Integer getForwardScore(int i) {
        return null;
    }

    default String getForwardedMessageId(int i) {
        return null;
    }

    default Long getForwardedTimestamp(int i) {
        return null;
    }

    default String getForwardedText(int i) {
        return null;
    }

    default String getForwardedThreadId(int i) {
        return null;
    }

    default String getGenericAttachmentId(int i) {
        return null;
    }

    /**
     * Boolean results like this one, and those of isMentioned, isMuted, isPinned and the video
     * flags, can be null. A direct if test on them throws NullPointerException when the value is
     * null.
     */
    default Boolean isGroupInvite(int i) {
        return null;
    }

    default Integer getHeaderImageWidth(int i) {
        return null;
    }

    /**
     * Header width and height are separate getters, so one can be set while the other is null. Any
     * layout calculation needs both checked.
     */
    default Integer getHeaderImageHeight(int i) {
        return null;
    }

    default String getHeaderImageUrl(int i) {
        return null;
    }

    default Long getHeaderTimestamp(int i) {
        return null;
    }

    default String getHeaderTitle(int i) {
        return null;
    }

    default String getImageUrl(int i) {
        return null;
    }

    /**
     * Boxed Long, unlike the primitive long of getAttachmentSize, so this size can be null where
     * that one reads as 0.
     */
    default Long getImageSize(int i) {
        return null;
    }

    default String getLinkUrl(int i) {
        return null;
    }

    default String getLinkTitle(int i) {
        return null;
    }

    default Integer getLinkType(int i) {
        return null;
    }

    /**
     * A nullable position. Using it as a list index, as in list.get(pos), unboxes it, and an
     * out-of-range value throws IndexOutOfBoundsException.
     */
    default Integer getListPosition(int i) {
        return null;
    }

    default String getLocationName(int i) {
        return null;
    }

    default String getMediaId(int i) {
        return null;
    }

    /**
     * Duration arrives as a nullable Long in milliseconds by name only. Nothing here converts
     * units, so any seconds value must be derived by the caller, for example 90000 / 1000 = 90.
     */
    default Long getMediaDurationMs(int i) {
        return null;
    }

    default String getMediaUrl(int i) {
        return null;
    }

    default Integer getMediaWidth(int i) {
        return null;
    }

    default String getMediaPreviewUrl(int i) {
        return null;
    }

    default String getMediaMimeType(int i) {
        return null;
    }

    /**
     * Declared apart from getMediaWidth, but it has the same nullable Integer shape. Code that
     * reads the pair must unbox each after its own null check.
     */
    default Integer getMediaHeight(int i) {
        return null;
    }

    /**
     * Returns a primitive int, so every row yields a status value even where other columns are
     * null.
     */
    default int getMessageStatus(int i) {
        // The default returns 0 for every row. An implementation that does not override this
        // method therefore reports one identical status for all of its rows.
        return 0;
    }

    /**
     * Boolean.TRUE.equals(isMentioned(i)) treats null as false without throwing. By contrast,
     * !isMentioned(i) unboxes the result and throws on this default null.
     */
    default Boolean isMentioned(int i) {
        return null;
    }

    default Boolean isMuted(int i) {
        return null;
    }

    default Boolean isPinned(int i) {
        return null;
    }

    /**
     * Three outcomes are possible: true, false and null. Code that must treat null differently
     * from false cannot collapse the result with Boolean.TRUE.equals.
     */
    default Boolean isPreviewable(int i) {
        return null;
    }

    default String getPlayableUrl(int i) {
        return null;
    }

    default String getPlayableTitle(int i) {
        return null;
    }

    default String getPlayableSubtitle(int i) {
        return null;
    }

    default String getPlayableSource(int i) {
        return null;
    }

    default String getPortraitUrl(int i) {
        return null;
    }

    default String getPreviewText(int i) {
        return null;
    }

    default String getPreviewTitle(int i) {
        return null;
    }

    default String getPreviewUrl(int i) {
        return null;
    }

    default String getPrimaryActionId(int i) {
        return null;
    }

    default String getPrimaryActionTitle(int i) {
        return null;
    }

    default String getPrimaryActionUrl(int i) {
        return null;
    }

    default String getPrimaryActionType(int i) {
        return null;
    }

    default Long getPrimaryActionTimestamp(int i) {
        return null;
    }

    default Long getPrimaryActionStart(int i) {
        return null;
    }

    /**
     * End minus start, for example 5000 - 2000 = 3000, needs both Longs to be non-null. Nothing
     * here ensures that end is not before start, so the difference can come out negative.
     */
    default Long getPrimaryActionEnd(int i) {
        return null;
    }

    default String getSecondaryActionId(int i) {
        return null;
    }

    default String getSecondaryActionTitle(int i) {
        return null;
    }

    default String getSecondaryActionUrl(int i) {
        return null;
    }

    default String getSecondaryActionType(int i) {
        return null;
    }

    default String getTertiaryActionId(int i) {
        return null;
    }

    default String getTertiaryActionTitle(int i) {
        return null;
    }

    default String getTertiaryActionUrl(int i) {
        return null;
    }

    default String getTertiaryActionType(int i) {
        return null;
    }

    default String getProfileName(int i) {
        return null;
    }

    /**
     * Style for each action slot is a separate nullable Integer. A row can define a primary style
     * while the secondary and tertiary styles stay null.
     */
    default Integer getPrimaryActionStyle(int i) {
        return null;
    }

    default Integer getSecondaryActionStyle(int i) {
        return null;
    }

    default Integer getTertiaryActionStyle(int i) {
        return null;
    }

    default String getQuoteText(int i) {
        return null;
    }

    default String getQuoteAuthor(int i) {
        return null;
    }

    default String getQuoteId(int i) {
        return null;
    }

    default Long getQuoteTimestamp(int i) {
        return null;
    }

    default Long getReactionTimestamp(int i) {
        return null;
    }

    default Long getReadTimestamp(int i) {
        return null;
    }

    default String getReactionEmoji(int i) {
        return null;
    }

    default String getReactionSenderId(int i) {
        return null;
    }

    /**
     * A nullable reply timestamp, separate from getSendTimestamp and getReadTimestamp. Ordering
     * these values needs null handling for each one.
     */
    default Long getReplyTimestamp(int i) {
        return null;
    }

    default String getReplyMessageId(int i) {
        return null;
    }

    default String getReplySenderId(int i) {
        return null;
    }

    default String getReplyText(int i) {
        return null;
    }

    default String getReplySnippet(int i) {
        return null;
    }

    default Integer getReplyType(int i) {
        return null;
    }

    default Integer getReplyStatus(int i) {
        return null;
    }

    /**
     * An increment such as getRetryCount(i) + 1 unboxes the value first. A null therefore has to
     * be mapped to a number before use, for example null to 0, which gives 1 after one retry.
     */
    default Integer getRetryCount(int i) {
        return null;
    }

    default Long getSendTimestamp(int i) {
        return null;
    }

    default String getSenderId(int i) {
        return null;
    }

    default String getSenderName(int i) {
        return null;
    }

    default String getShareId(int i) {
        return null;
    }

    default String getShareUrl(int i) {
        return null;
    }

    default String getSnippet(int i) {
        return null;
    }

    default String getSourceId(int i) {
        return null;
    }

    default String getSourceName(int i) {
        return null;
    }

    default String getSourceUrl(int i) {
        return null;
    }

    default String getStickerId(int i) {
        return null;
    }

    /**
     * The pack id is a Long while getStickerId returns a String, so building a combined key from
     * the two needs an explicit conversion and a null check on both.
     */
    default Long getStickerPackId(int i) {
        return null;
    }

    default Long getStoryId(int i) {
        return null;
    }

    /**
     * A nullable line count; passing it to an int parameter unboxes it, so a default null throws
     * at the call site, not inside the callee.
     */
    default Integer getSubtitleLineCount(int i) {
        return null;
    }

    default String getSubtitle(int i) {
        return null;
    }

    default Long getTargetId(int i) {
        return null;
    }

    default String getTargetName(int i) {
        return null;
    }

    default Long getTargetTimestamp(int i) {
        return null;
    }

    default Integer getTargetType(int i) {
        return null;
    }

    default String getTargetUrl(int i) {
        return null;
    }

    default String getText(int i) {
        return null;
    }

    default String getTextFormat(int i) {
        return null;
    }

    default Integer getThumbnailWidth(int i) {
        return null;
    }

    /**
     * The thumbnail's width and height can each be null independently, like the header, display,
     * media and video dimension pairs.
     */
    default Integer getThumbnailHeight(int i) {
        return null;
    }

    default String getThumbnailUrl(int i) {
        return null;
    }

    default String getThumbnailMimeType(int i) {
        return null;
    }

    /**
     * A nullable Long size. Totalling sizes across rows with a long accumulator throws at the
     * first null row.
     */
    default Long getThumbnailSize(int i) {
        return null;
    }

    default String getTitle(int i) {
        return null;
    }

    default String getTitleSecondary(int i) {
        return null;
    }

    default String getTitleUrl(int i) {
        return null;
    }

    /**
     * Paired with getSubtitleLineCount; both are Integers and neither default yields a usable
     * number.
     */
    default Integer getTitleLineCount(int i) {
        return null;
    }

    /**
     * Returns a typed object rather than a column value. isAdminMessage near the end of the
     * interface is a separate primitive boolean.
     */
    default AdminMessageItem getAdminMessage(int i) {
        // Null by default, so calling any method on the result throws. isAdminMessage is a
        // separate default, and overriding one of them does not change what the other returns.
        return null;
    }

    default String getTokenId(int i) {
        return null;
    }

    /**
     * A nullable expiry. A test such as expiry < now throws on null, so an absent expiry must be
     * classified before comparison.
     */
    default Long getTokenExpiry(int i) {
        return null;
    }

    default String getTrackingCode(int i) {
        return null;
    }

    default String getTrackingId(int i) {
        return null;
    }

    default Long getUpdatedTimestamp(int i) {
        return null;
    }

    default Long getUploadTimestamp(int i) {
        return null;
    }

    /**
     * A nullable Integer state. Switching on it directly unboxes the value and throws on the
     * default null.
     */
    default Integer getUploadState(int i) {
        return null;
    }

    default Integer getVideoWidth(int i) {
        return null;
    }

    default Integer getVideoHeight(int i) {
        return null;
    }

    /**
     * The autoplay, looping and muted flags are separate nullable Booleans. Each needs its own
     * null handling, and a null in one says nothing about the others.
     */
    default Boolean isVideoAutoplay(int i) {
        return null;
    }

    default Boolean isVideoLooping(int i) {
        return null;
    }

    default Boolean isVideoMuted(int i) {
        return null;
    }

    default String getVideoUrl(int i) {
        return null;
    }

    default String getVideoPreviewUrl(int i) {
        return null;
    }

    default String getViewerId(int i) {
        return null;
    }

    /**
     * A nullable count. Displaying it through String.valueOf gives the text "null" instead of
     * throwing, which differs from arithmetic use, where unboxing throws.
     */
    default Integer getViewerCount(int i) {
        return null;
    }

    default String getViewerName(int i) {
        return null;
    }

    default Long getViewTimestamp(int i) {
        return null;
    }

    default String getWebsiteUrl(int i) {
        return null;
    }

    /**
     * A nullable Long id. Using it as a key in a map of primitive long values needs a null check
     * before unboxing.
     */
    default Long getXmaId(int i) {
        return null;
    }

    default Long getXmaTimestamp(int i) {
        return null;
    }

    /**
     * The only primitive among the XMA getters; the XMA id, timestamps, sizes and expiry are all
     * boxed and can be null.
     */
    default long getXmaVersion(int i) {
        // A version of 0 is indistinguishable from an unset version, because this default returns
        // 0 for every row.
        return 0;
    }

    default String getXmaTitle(int i) {
        return null;
    }

    default String getXmaSubtitle(int i) {
        return null;
    }

    default String getXmaUrl(int i) {
        return null;
    }

    default Integer getXmaLayout(int i) {
        return null;
    }

    default String getXmaType(int i) {
        return null;
    }

    default Integer getXmaStyle(int i) {
        return null;
    }

    /**
     * Typed XMA content object for the row; like every reference-returning getter here, it can be
     * null.
     */
    default XmaContentRef getXmaContent(int i) {
        return null;
    }

    default Integer getXmaPosition(int i) {
        return null;
    }

    /**
     * YoutubePreviewProvider calls this for index 0 and returns null when the result is null.
     * Otherwise it follows getContent() and then getGraphQlNode() to reach the youtube_preview
     * node.
     */
    default AttachmentData getAttachment(int i) {
        // With this default, a chain such as getAttachment(0).getContent() throws
        // NullPointerException at the first call. Each link must be checked in turn.
        return null;
    }

    default Integer getXmaWidth(int i) {
        return null;
    }

    default Integer getXmaHeight(int i) {
        return null;
    }

    /**
     * A nullable expiry with the same comparison caveat as the other boxed time values. The
     * default gives null for every row.
     */
    default Long getXmaExpiry(int i) {
        return null;
    }

    default Integer getXmaState(int i) {
        return null;
    }

    /**
     * These three flags are primitive booleans, so they always answer true or false for a row.
     */
    default boolean isAdminMessage(int i) {
        // Returns false for every row unless overridden. Code that branches on this reaches the
        // non-admin path for all rows of a default implementation.
        return false;
    }

    default boolean isFromViewer(int i) {
        return false;
    }

    /**
     * A primitive default of false, so every row reads as not unsent unless an implementation
     * supplies the value.
     */
    default boolean isUnsent(int i) {
        return false;
    }

    /**
     * Raw List with no element type, so callers must cast its elements themselves.
     */
    default List asList() {
        // The default is null, not an empty list, so a for-each loop over asList() throws
        // NullPointerException. A caller that wants empty iteration must substitute an empty list
        // itself.
        return null;
    }

    /**
     * Row count. A result of 0 makes both metadata providers return null before they do any
     * indexed read.
     */
    int getCount();

    /**
     * Returns null for every index unless an implementation overrides it, just like the named
     * String getters.
     */
    default String Ano(int i) {
        return null;
    }

    default String ApC(int i) {
        return null;
    }

    default Double AuK(int i) {
        return null;
    }

    default Integer Aua(int i) {
        return null;
    }

    default Integer Auc(int i) {
        return null;
    }

    default Integer Aue(int i) {
        return null;
    }

    default String Aug(int i) {
        return null;
    }

    /**
     * A primitive int with default 0. Unlike the boxed members around it, this never returns null.
     */
    default int Auk(int i) {
        return 0;
    }

    default String Auo(int i) {
        return null;
    }

    /**
     * A primitive long with default 0L, so it can always be used in arithmetic without a null
     * check.
     */
    default long Aur(int i) {
        return 0;
    }

    default int Auz(int i) {
        return 0;
    }

    default String AvB(int i) {
        return null;
    }

    default Long AvF(int i) {
        return null;
    }

    default String AvH(int i) {
        return null;
    }

    /**
     * Another primitive int default of 0, returned for every index.
     */
    default int Awj(int i) {
        return 0;
    }

    default String AxS(int i) {
        return null;
    }

    default String AxU(int i) {
        return null;
    }

    default String AxW(int i) {
        return null;
    }

    default String AxY(int i) {
        return null;
    }

    default String Axa(int i) {
        return null;
    }

    default Long Axc(int i) {
        return null;
    }

    default Long Axe(int i) {
        return null;
    }

    default String Ay7(int i) {
        return null;
    }

    default String Ay9(int i) {
        return null;
    }

    default String AyB(int i) {
        return null;
    }

    default String AyD(int i) {
        return null;
    }

    default String AyF(int i) {
        return null;
    }

    default String AyH(int i) {
        return null;
    }

    default String AyJ(int i) {
        return null;
    }

    default String AyL(int i) {
        return null;
    }

    default String AyN(int i) {
        return null;
    }

    default String Ayo(int i) {
        return null;
    }

    default String B0y(int i) {
        return null;
    }

    default String B5D(int i) {
        return null;
    }

    default Long B7x(int i) {
        return null;
    }

    default String BBd(int i) {
        return null;
    }

    default String BBj(int i) {
        return null;
    }

    default Long BCj(int i) {
        return null;
    }

    default String BDz(int i) {
        return null;
    }

    default String BE1(int i) {
        return null;
    }

    default Integer BE4(int i) {
        return null;
    }

    default Integer BE6(int i) {
        return null;
    }

    default String BE9(int i) {
        return null;
    }

    default String BEC(int i) {
        return null;
    }

    default Long BEE(int i) {
        return null;
    }

    default String BEH(int i) {
        return null;
    }

    default String BEK(int i) {
        return null;
    }

    default String BEO(int i) {
        return null;
    }

    default String BEQ(int i) {
        return null;
    }

    default Integer BET(int i) {
        return null;
    }

    default Integer BEV(int i) {
        return null;
    }

    default String BEY(int i) {
        return null;
    }

    default String BEb(int i) {
        return null;
    }

    default Long BEd(int i) {
        return null;
    }

    default String BEg(int i) {
        return null;
    }

    default String BEj(int i) {
        return null;
    }

    default String BEn(int i) {
        return null;
    }

    default String BEp(int i) {
        return null;
    }

    default Integer BEs(int i) {
        return null;
    }

    default Integer BEu(int i) {
        return null;
    }

    default String BEx(int i) {
        return null;
    }

    default String BF0(int i) {
        return null;
    }

    default Long BF2(int i) {
        return null;
    }

    default String BF5(int i) {
        return null;
    }

    default String BF8(int i) {
        return null;
    }

    default Integer BFF(int i) {
        return null;
    }

    default Integer BGj(int i) {
        return null;
    }

    default String BH1(int i) {
        return null;
    }

    default String BIL(int i) {
        return null;
    }

    default String BIN(int i) {
        return null;
    }

    default Integer BIP(int i) {
        return null;
    }

    default String BIR(int i) {
        return null;
    }

    default Long BIT(int i) {
        return null;
    }

    default String BIV(int i) {
        return null;
    }

    default String BIX(int i) {
        return null;
    }

    default String BJL(int i) {
        return null;
    }

    /**
     * A nullable Boolean. A direct if test on the default null throws, while Boolean.TRUE.equals
     * yields false.
     */
    default Boolean BJi(int i) {
        return null;
    }

    default Integer BP6(int i) {
        return null;
    }

    default Integer BP8(int i) {
        return null;
    }

    default String BRk(int i) {
        return null;
    }

    default Long BRm(int i) {
        return null;
    }

    default String BRo(int i) {
        return null;
    }

    default String BUa(int i) {
        return null;
    }

    default Long BUc(int i) {
        return null;
    }

    default String BXk(int i) {
        return null;
    }

    default String BXm(int i) {
        return null;
    }

    default Integer BXo(int i) {
        return null;
    }

    default Integer BZ7(int i) {
        return null;
    }

    default String Bag(int i) {
        return null;
    }

    default String Bao(int i) {
        return null;
    }

    default Long Baq(int i) {
        return null;
    }

    default String Bas(int i) {
        return null;
    }

    default Integer Baw(int i) {
        return null;
    }

    default String Bb1(int i) {
        return null;
    }

    default String Bb3(int i) {
        return null;
    }

    default Integer BbD(int i) {
        return null;
    }

    /**
     * A primitive int that defaults to 0 for every row.
     */
    default int Bi8(int i) {
        return 0;
    }

    /**
     * Nullable Boolean; the same three-way true, false, null handling applies as for the named
     * flag getters.
     */
    default Boolean BiT(int i) {
        return null;
    }

    default Boolean BiU(int i) {
        return null;
    }

    default Boolean BiW(int i) {
        return null;
    }

    default Boolean Bic(int i) {
        return null;
    }

    default String Blj(int i) {
        return null;
    }

    default String Bll(int i) {
        return null;
    }

    default String Bln(int i) {
        return null;
    }

    default String Blp(int i) {
        return null;
    }

    default String Blr(int i) {
        return null;
    }

    default String Blt(int i) {
        return null;
    }

    default String Blv(int i) {
        return null;
    }

    default String Blx(int i) {
        return null;
    }

    default String Blz(int i) {
        return null;
    }

    default String Bm1(int i) {
        return null;
    }

    default String Bm3(int i) {
        return null;
    }

    default String Bm5(int i) {
        return null;
    }

    default Long Bm7(int i) {
        return null;
    }

    default Long Bm9(int i) {
        return null;
    }

    default Long BmB(int i) {
        return null;
    }

    default String BmD(int i) {
        return null;
    }

    default String BmF(int i) {
        return null;
    }

    default String BmH(int i) {
        return null;
    }

    default String BmJ(int i) {
        return null;
    }

    default String BmL(int i) {
        return null;
    }

    default String BmN(int i) {
        return null;
    }

    default String BmP(int i) {
        return null;
    }

    default String BmR(int i) {
        return null;
    }

    default String BmT(int i) {
        return null;
    }

    default Integer BmV(int i) {
        return null;
    }

    default Integer BmX(int i) {
        return null;
    }

    default Integer BmZ(int i) {
        return null;
    }

    default String Bmb(int i) {
        return null;
    }

    default String Bmd(int i) {
        return null;
    }

    default String Bmf(int i) {
        return null;
    }

    default Long Bmh(int i) {
        return null;
    }

    default Long Bmj(int i) {
        return null;
    }

    default Long Bml(int i) {
        return null;
    }

    default String Bmp(int i) {
        return null;
    }

    default String Bmr(int i) {
        return null;
    }

    default Long Bmt(int i) {
        return null;
    }

    default String Bmv(int i) {
        return null;
    }

    default String Bmx(int i) {
        return null;
    }

    default String Bmz(int i) {
        return null;
    }

    default String Bne(int i) {
        return null;
    }

    default Integer BqY(int i) {
        return null;
    }

    default Integer Bqa(int i) {
        return null;
    }

    default Integer Brc(int i) {
        return null;
    }

    default Long BtN(int i) {
        return null;
    }

    default String Btu(int i) {
        return null;
    }

    default String Bx2(int i) {
        return null;
    }

    default String BxI(int i) {
        return null;
    }

    default String Bxc(int i) {
        return null;
    }

    default String BzP(int i) {
        return null;
    }

    default String BzR(int i) {
        return null;
    }

    default String BzT(int i) {
        return null;
    }

    default String BzZ(int i) {
        return null;
    }

    default String C8J(int i) {
        return null;
    }

    default Long C8L(int i) {
        return null;
    }

    default Long C8N(int i) {
        return null;
    }

    default Integer CCB(int i) {
        return null;
    }

    default String CCp(int i) {
        return null;
    }

    default Long CEe(int i) {
        return null;
    }

    default String CEh(int i) {
        return null;
    }

    default Long CEk(int i) {
        return null;
    }

    default String CEm(int i) {
        return null;
    }

    default String CEq(int i) {
        return null;
    }

    default String CGo(int i) {
        return null;
    }

    default String CH8(int i) {
        return null;
    }

    default Integer CHE(int i) {
        return null;
    }

    default Integer CHK(int i) {
        return null;
    }

    default String CHP(int i) {
        return null;
    }

    default String CHU(int i) {
        return null;
    }

    default Long CHW(int i) {
        return null;
    }

    default String CHY(int i) {
        return null;
    }

    default String CHa(int i) {
        return null;
    }

    default String CHd(int i) {
        return null;
    }

    default Integer CHi(int i) {
        return null;
    }

    /**
     * Returns an AdminMessageItem, null by default, so any method call on the result must follow a
     * null check.
     */
    default AdminMessageItem COh(int i) {
        return null;
    }

    default String COs(int i) {
        return null;
    }

    default Long COu(int i) {
        return null;
    }

    default String COw(int i) {
        return null;
    }

    default String COy(int i) {
        return null;
    }

    default Long CP0(int i) {
        return null;
    }

    default Long CQZ(int i) {
        return null;
    }

    default Integer CSG(int i) {
        return null;
    }

    default Integer CWq(int i) {
        return null;
    }

    default Integer CWs(int i) {
        return null;
    }

    default Boolean CZ0(int i) {
        return null;
    }

    default Boolean CZ3(int i) {
        return null;
    }

    default Boolean CZK(int i) {
        return null;
    }

    default String CbK(int i) {
        return null;
    }

    default String Cc3(int i) {
        return null;
    }

    default String Ce7(int i) {
        return null;
    }

    default Integer Cgr(int i) {
        return null;
    }

    default String Cgu(int i) {
        return null;
    }

    default Long Cj0(int i) {
        return null;
    }

    default String Cl3(int i) {
        return null;
    }

    default Long ClO(int i) {
        return null;
    }

    default Long ClQ(int i) {
        return null;
    }

    /**
     * A primitive long default of 0L; zero and an unset value cannot be told apart here.
     */
    default long Cmp(int i) {
        return 0;
    }

    default String CnU(int i) {
        return null;
    }

    default String Cns(int i) {
        return null;
    }

    default String Cnu(int i) {
        return null;
    }

    default Integer CuH(int i) {
        return null;
    }

    default String Czf(int i) {
        return null;
    }

    default Integer D05(int i) {
        return null;
    }

    /**
     * Returns an XmaContentRef, null by default; dereferencing it without a check throws
     * NullPointerException.
     */
    default XmaContentRef D46(int i) {
        return null;
    }

    default Integer D48(int i) {
        return null;
    }

    /**
     * Returns an AttachmentData, null by default, so a chained call on it throws at its first
     * step.
     */
    default AttachmentData D4A(int i) {
        return null;
    }

    default Integer D4E(int i) {
        return null;
    }

    default Integer D4H(int i) {
        return null;
    }

    default Long D4M(int i) {
        return null;
    }

    default Integer D4P(int i) {
        return null;
    }

    /**
     * A primitive boolean that is false for every row unless overridden.
     */
    default boolean DBE(int i) {
        return false;
    }

    default boolean DGa(int i) {
        return false;
    }

    default boolean DOl(int i) {
        return false;
    }

    /**
     * A second raw List accessor. It and asList are independent defaults that each return null, so
     * overriding one leaves the other null.
     */
    default List getItems() {
        return null;
    }

    // Columns that an attachment row also gives by name (AttachmentSnapshot); RecordList reads them from the row at i.
    default String getAccessibilitySummaryText(int i) { return null; }
    default String getAvatarViewAccessibilityLabel(int i) { return null; }
    default String getAvatarViewContextText(int i) { return null; }
    default String getAvatarViewDecorList(int i) { return null; }
    default String getAvatarViewSizeList(int i) { return null; }
    default String getAvatarViewTitleList(int i) { return null; }
    default String getAvatarViewUrlFallbackList(int i) { return null; }
    default String getAvatarViewUrlList(int i) { return null; }
    default String getBackgroundColor(int i) { return null; }
    /**
     * A nullable Long. Computing a remaining time as target minus now, for example 60000 - 15000 =
     * 45000, needs a null check first and can give a negative result once the target has passed.
     */
    default Long getCountdownTimestampMs(int i) { return null; }
    default String getCta1ActionContentBlob(int i) { return null; }
    default String getCta1ActionUrl(int i) { return null; }
    /**
     * Each call-to-action slot has its own nullable height type and icon type. Slot 1 can be set
     * while slots 2 and 3 stay null.
     */
    default Integer getCta1ExtensionHeightType(int i) { return null; }
    default Integer getCta1IconType(int i) { return null; }
    default String getCta1NativeUrl(int i) { return null; }
    default String getCta1PlatformToken(int i) { return null; }
    /**
     * A nullable Long target id. Each of the three slots carries its own value, so reading them
     * needs three separate null checks.
     */
    default Long getCta1TargetId(int i) { return null; }
    default String getCta1Title(int i) { return null; }
    default String getCta1Type(int i) { return null; }
    default String getCta2ActionContentBlob(int i) { return null; }
    default String getCta2ActionUrl(int i) { return null; }
    default Integer getCta2ExtensionHeightType(int i) { return null; }
    default Integer getCta2IconType(int i) { return null; }
    default String getCta2NativeUrl(int i) { return null; }
    default String getCta2PlatformToken(int i) { return null; }
    default Long getCta2TargetId(int i) { return null; }
    default String getCta2Title(int i) { return null; }
    default String getCta2Type(int i) { return null; }
    default String getCta3ActionContentBlob(int i) { return null; }
    default String getCta3ActionUrl(int i) { return null; }
    default Integer getCta3ExtensionHeightType(int i) { return null; }
    default Integer getCta3IconType(int i) { return null; }
    default String getCta3NativeUrl(int i) { return null; }
    default String getCta3PlatformToken(int i) { return null; }
    default Long getCta3TargetId(int i) { return null; }
    default String getCta3Title(int i) { return null; }
    default String getCta3Type(int i) { return null; }
    /**
     * A nullable layout style that covers all three action slots together, unlike the per-slot
     * fields around it.
     */
    default Integer getCtaLayoutStyle(int i) { return null; }
    default Integer getCustomPreviewType(int i) { return null; }
    default String getListItemAccessibilityText1(int i) { return null; }
    default String getListItemAccessibilityText2(int i) { return null; }
    default String getListItemAccessibilityText3(int i) { return null; }
    default String getListItemContactUrlExpirationTimestampList1(int i) { return null; }
    default String getListItemContactUrlExpirationTimestampList2(int i) { return null; }
    default String getListItemContactUrlExpirationTimestampList3(int i) { return null; }
    default String getListItemContactUrlFallbackList1(int i) { return null; }
    default String getListItemContactUrlFallbackList2(int i) { return null; }
    default String getListItemContactUrlFallbackList3(int i) { return null; }
    default String getListItemContactUrlList1(int i) { return null; }
    default String getListItemContactUrlList2(int i) { return null; }
    default String getListItemContactUrlList3(int i) { return null; }
    /**
     * The three list-item slots are separate getters numbered 1 to 3, not one indexed call.
     * Reading every slot means calling each in turn, and any slot can be null while the others are
     * set.
     */
    default Long getListItemId1(int i) { return null; }
    default Long getListItemId2(int i) { return null; }
    default Long getListItemId3(int i) { return null; }
    default String getListItemProfilePictureUrl1(int i) { return null; }
    default String getListItemProfilePictureUrl2(int i) { return null; }
    default String getListItemProfilePictureUrl3(int i) { return null; }
    default String getListItemProfilePictureUrlExpirationTimestamp1(int i) { return null; }
    default String getListItemProfilePictureUrlExpirationTimestamp2(int i) { return null; }
    default String getListItemProfilePictureUrlExpirationTimestamp3(int i) { return null; }
    default String getListItemProfilePictureUrlFallback1(int i) { return null; }
    default String getListItemProfilePictureUrlFallback2(int i) { return null; }
    default String getListItemProfilePictureUrlFallback3(int i) { return null; }
    /**
     * A nullable Integer that is used as given; nothing in this interface clamps it to a range
     * such as 0 to 100.
     */
    default Integer getListItemProgressBarFilledPercentage1(int i) { return null; }
    default Integer getListItemProgressBarFilledPercentage2(int i) { return null; }
    default Integer getListItemProgressBarFilledPercentage3(int i) { return null; }
    default String getListItemTitleText1(int i) { return null; }
    default String getListItemTitleText2(int i) { return null; }
    default String getListItemTitleText3(int i) { return null; }
    /**
     * A nullable Long total for each slot. Summing the three slots needs each one mapped from null
     * first.
     */
    default Long getListItemTotalCount1(int i) { return null; }
    default Long getListItemTotalCount2(int i) { return null; }
    default Long getListItemTotalCount3(int i) { return null; }
    default String getListItemsDescriptionSubtitleText(int i) { return null; }
    default String getListItemsDescriptionText(int i) { return null; }
    default Long getListItemsId(int i) { return null; }
    default String getListItemsPrefixList(int i) { return null; }
    default String getListItemsSecondaryDescriptionText(int i) { return null; }
    default String getListItemsSuffixList(int i) { return null; }
    /**
     * A nullable Integer, separate from getAttachmentCount, so the two counts can disagree or one
     * can be null.
     */
    default Integer getMediaAttachmentCount(int i) { return null; }
    default String getMimeType(int i) { return null; }
    default Integer getPreviewHeight(int i) { return null; }
    default String getPreviewUrlFallback(int i) { return null; }
    default Integer getSegmentedProgressBarNumOfFilledSegments(int i) { return null; }
    /**
     * Nothing here ties the filled count to the segment count. A ratio such as 3 / 4 = 0.75 needs
     * both values non-null, and integer division by a segment count of 0 throws
     * ArithmeticException.
     */
    default Integer getSegmentedProgressBarNumOfSegments(int i) { return null; }
    default String getSocialProofData(int i) { return null; }
    /**
     * The subscription id and the source id are separate nullable Longs, and either one can be
     * absent without the other.
     */
    default Long getThreadSubscriptionId(int i) { return null; }
    default Long getThreadSubscriptionSourceId(int i) { return null; }
    /**
     * A primitive default of false, so every row reads as not subscribed unless the implementation
     * overrides this method.
     */
    default boolean isContentSubscribed(int i) { return false; }
}
