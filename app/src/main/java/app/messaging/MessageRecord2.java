/*
 * Holds one message's values as public final fields and serves them to readers through the
 * MediaItemInfo2 getters. Fields are set only in the constructor and are final, so a built record
 * cannot be reassigned. Every getter is a single field read or a constant, with no conversion,
 * copying or checks. Several getters return null, 0 or false whatever the constructor was given,
 * and any boxed Integer, Long or String result is null exactly when null was passed for the field
 * behind it.
 */
package app.messaging;

public final class MessageRecord2 implements MediaItemInfo2 {
    /**
     * Boxed Integer, Long and String fields may hold null because the constructor stores its
     * arguments unchecked; the int, long and boolean fields always hold a value, defaulting to
     * nothing but what the caller passed.
     */
    public final String threadKey;
    public final String senderKey;
    public final Integer sortOrder;
    public final String contentType;
    public final String contentUrl;
    public final Long timestamp;
    public final int flags;
    public final Integer status;
    public final boolean pinned;
    public final Integer viewType;
    public final boolean edited;
    public final boolean archived;
    public final String titleA;
    public final String titleB;
    public final String titleC;
    public final String subtitle;
    public final String footer;
    public final String label;
    public final Integer reactionCount;
    public final String stickerId;
    public final String stickerUrl;
    public final boolean placeholder;
    public final boolean muted;
    public final boolean hidden;
    public final Integer rank;
    public final Long deletedAt;
    public final Integer layoutCode;
    public final Integer colorIndex;
    public final int lineCount;
    public final int columnCount;
    public final String attachmentName;
    public final Long editTime;
    public final int depth;
    public final Long readAt;
    public final Integer sendState;
    public final Long deliveredAt;
    public final Integer ackCount;
    public final Integer retryCount;
    public final String payloadA;
    public final String payloadB;
    public final String payloadC;
    public final String payloadD;
    public final int priority;
    public final String sourceName;
    public final Long expiresAt;
    public final int level;
    public final String tagText;
    public final Integer groupIndex;
    public final Integer groupSize;
    public final Integer groupCount;
    public final Long syncTime;
    public final Integer orderKey;
    public final Integer mediaType;
    public final boolean forwardable;
    public final boolean sensitive;
    public final int sortLevel;
    public final Integer replyCount;
    public final Long lastSeen;
    public final String caption;
    public final String summary;
    public final int typeCode;
    public final int subtypeCode;
    public final long sizeBytes;
    public final Long cacheKey;
    public final String localPath;
    public final long durationMs;
    public final long offsetMs;
    public final Long seqA;
    public final Long seqB;
    public final int indexA;
    public final int indexB;
    public final int counter;
    public final String hint;
    public final int rowCount;
    public final Integer extraA;
    public final Integer extraB;
    public final boolean archivedFlag;
    public final int kind;
    public final Long modifiedAt;
    public final String text;
    public final boolean flagged;
    /**
     * Kept as the exact reference passed in and handed back unchanged by getBadgeInfo; the record
     * does not copy it.
     */
    public final AdminMessageItem owner;
    public final String hintText;
    public final String bodyText;

    /**
     * Parameters are grouped by type (owner, then 18 Integers, 12 Longs, 26 Strings, 14 ints, 3
     * longs and 10 booleans), not in field declaration order. Because long runs of parameters
     * share a type, two swapped arguments still compile and run, silently storing each value under
     * its neighbour's field, so callers must match arguments by name. No argument is validated, so
     * nulls pass straight into the fields.
     */
    public MessageRecord2(AdminMessageItem owner, Integer sortOrder, Integer status, Integer viewType, Integer reactionCount, Integer rank, Integer layoutCode, Integer colorIndex, Integer sendState, Integer ackCount, Integer retryCount, Integer groupIndex, Integer groupSize, Integer groupCount, Integer orderKey, Integer mediaType, Integer replyCount, Integer extraA, Integer extraB, Long timestamp, Long deletedAt, Long editTime, Long readAt, Long deliveredAt, Long expiresAt, Long syncTime, Long lastSeen, Long cacheKey, Long seqA, Long seqB, Long modifiedAt, String threadKey, String senderKey, String contentType, String contentUrl, String titleA, String titleB, String titleC, String subtitle, String footer, String label, String stickerId, String stickerUrl, String attachmentName, String payloadA, String payloadB, String payloadC, String payloadD, String sourceName, String tagText, String caption, String summary, String localPath, String hint, String text, String hintText, String bodyText, int flags, int lineCount, int columnCount, int depth, int priority, int level, int sortLevel, int typeCode, int subtypeCode, int indexA, int indexB, int counter, int rowCount, int kind, long sizeBytes, long durationMs, long offsetMs, boolean pinned, boolean edited, boolean archived, boolean placeholder, boolean muted, boolean hidden, boolean forwardable, boolean sensitive, boolean archivedFlag, boolean flagged) {
        // Assignments follow the field declaration order rather than the parameter order, so when
        // adding a field, check it by name in both lists instead of by position.
        this.threadKey = threadKey;
        this.senderKey = senderKey;
        this.sortOrder = sortOrder;
        this.contentType = contentType;
        this.contentUrl = contentUrl;
        this.timestamp = timestamp;
        this.flags = flags;
        this.status = status;
        this.pinned = pinned;
        this.viewType = viewType;
        this.edited = edited;
        this.archived = archived;
        this.titleA = titleA;
        this.titleB = titleB;
        this.titleC = titleC;
        this.subtitle = subtitle;
        this.footer = footer;
        this.label = label;
        this.reactionCount = reactionCount;
        this.stickerId = stickerId;
        this.stickerUrl = stickerUrl;
        this.placeholder = placeholder;
        this.muted = muted;
        this.hidden = hidden;
        this.rank = rank;
        this.deletedAt = deletedAt;
        this.layoutCode = layoutCode;
        this.colorIndex = colorIndex;
        this.lineCount = lineCount;
        this.columnCount = columnCount;
        this.attachmentName = attachmentName;
        this.editTime = editTime;
        this.depth = depth;
        this.readAt = readAt;
        this.sendState = sendState;
        this.deliveredAt = deliveredAt;
        this.ackCount = ackCount;
        this.retryCount = retryCount;
        this.payloadA = payloadA;
        this.payloadB = payloadB;
        this.payloadC = payloadC;
        this.payloadD = payloadD;
        this.priority = priority;
        this.sourceName = sourceName;
        this.expiresAt = expiresAt;
        this.level = level;
        this.tagText = tagText;
        this.groupIndex = groupIndex;
        this.groupSize = groupSize;
        this.groupCount = groupCount;
        this.syncTime = syncTime;
        this.orderKey = orderKey;
        this.mediaType = mediaType;
        this.forwardable = forwardable;
        this.sensitive = sensitive;
        this.sortLevel = sortLevel;
        this.replyCount = replyCount;
        this.lastSeen = lastSeen;
        this.caption = caption;
        this.summary = summary;
        this.typeCode = typeCode;
        this.subtypeCode = subtypeCode;
        this.sizeBytes = sizeBytes;
        this.cacheKey = cacheKey;
        this.localPath = localPath;
        this.durationMs = durationMs;
        this.offsetMs = offsetMs;
        this.seqA = seqA;
        this.seqB = seqB;
        this.indexA = indexA;
        this.indexB = indexB;
        this.counter = counter;
        this.hint = hint;
        this.rowCount = rowCount;
        this.extraA = extraA;
        this.extraB = extraB;
        this.archivedFlag = archivedFlag;
        this.kind = kind;
        this.modifiedAt = modifiedAt;
        this.text = text;
        this.flagged = flagged;
        this.owner = owner;
        this.hintText = hintText;
        this.bodyText = bodyText;
    }

    /**
     * None of the getters below compute anything. A null stored by the constructor reaches the
     * caller unchanged, and the primitive-returning getters can never return null.
     */
    @Override
    public final String getCaption() {
        return this.text;
    }

    @Override
    public final Integer getThumbWidth() {
        // Always null, whatever the constructor was given, so callers must handle a missing width.
        return null;
    }

    @Override
    public final Integer getThumbHeight() {
        return this.sortOrder;
    }

    @Override
    public final Long getCreatedAt() {
        // May be null, since the boxed timestamp is stored exactly as passed.
        return this.timestamp;
    }

    @Override
    public final String getAuthorName() {
        return this.contentType;
    }

    @Override
    public final String getAuthorId() {
        return this.contentUrl;
    }

    @Override
    public final String getMimeType() {
        return this.senderKey;
    }

    @Override
    public final String getFileUrl() {
        return this.threadKey;
    }

    @Override
    public final int getFileSize() {
        return this.flags;
    }

    @Override
    public final Integer getDuration() {
        return this.mediaType;
    }

    @Override
    public final String getPreviewUrl() {
        return this.hint;
    }

    @Override
    public final Integer getRotationDegrees() {
        return this.status;
    }

    @Override
    public final int getPriority() {
        return this.kind;
    }

    @Override
    public final Integer getSortIndex() {
        return this.replyCount;
    }

    @Override
    public final String getTitle() {
        return this.caption;
    }

    @Override
    public final String getSubtitle() {
        return this.summary;
    }

    @Override
    public final String getDescription() {
        return this.label;
    }

    @Override
    public final Integer getLevel() {
        return this.reactionCount;
    }

    @Override
    public final boolean isSelected() {
        return this.pinned;
    }

    @Override
    public final Integer getCount() {
        return this.viewType;
    }

    @Override
    public final Long getUpdatedAt() {
        return this.editTime;
    }

    @Override
    public final Long getExpiresAt() {
        return this.modifiedAt;
    }

    @Override
    public final String getLocale() {
        return this.stickerUrl;
    }

    @Override
    public final String getRegion() {
        return this.stickerId;
    }

    @Override
    public final String getToken() {
        return this.titleA;
    }

    @Override
    public final String getKey() {
        return this.titleB;
    }

    @Override
    public final String getSalt() {
        return this.titleC;
    }

    @Override
    public final String getVersion() {
        return this.subtitle;
    }

    @Override
    public final int getOrder() {
        return this.indexB;
    }

    @Override
    public final int getStatus() {
        return this.indexA;
    }

    @Override
    public final Integer getColor() {
        // Null when the colorIndex argument was null. There is no fallback colour.
        return this.colorIndex;
    }

    @Override
    public final int getWeight() {
        return this.lineCount;
    }

    @Override
    public final int getOffset() {
        return this.columnCount;
    }

    @Override
    public final Long getStartTime() {
        return this.deletedAt;
    }

    @Override
    public final String getReason() {
        return this.footer;
    }

    @Override
    public final int getIndex() {
        return this.rowCount;
    }

    @Override
    public final int getMaxItems() {
        // Constant 0. No constructor argument affects it, and the same holds for getLimit below.
        return 0;
    }

    @Override
    public final int getMinItems() {
        return this.counter;
    }

    @Override
    public final int getLimit() {
        return 0;
    }

    @Override
    public final Integer getTimeout() {
        return this.layoutCode;
    }

    @Override
    public final String getTag() {
        return this.attachmentName;
    }

    @Override
    public final Long getSeenAt() {
        // Returns the lastSeen field as stored. It is null when the caller passed null.
        return this.lastSeen;
    }

    @Override
    public final String getOrigin() {
        return this.hintText;
    }

    @Override
    public final int getPage() {
        return this.sortLevel;
    }

    @Override
    public final long getByteOffset() {
        return this.offsetMs;
    }

    @Override
    public final int getFlags() {
        return this.depth;
    }

    @Override
    public final AdminMessageItem getBadgeInfo() {
        // Hands out the shared owner reference, so every caller sees the same object the record
        // was built with.
        return this.owner;
    }

    /**
     * Always null, like getDisplayLabel, getEncoding, getOpacity, getHeader, getFooter, getUrl and
     * getIconUrl below; callers must not rely on these for display text or links.
     */
    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final Long getStartedAt() {
        return this.readAt;
    }

    @Override
    public final Integer getMaxWidth() {
        return this.sendState;
    }

    @Override
    public final String getDisplayLabel() {
        return null;
    }

    @Override
    public final Long getEndedAt() {
        return this.deliveredAt;
    }

    @Override
    public final Integer getMaxHeight() {
        return this.ackCount;
    }

    @Override
    public final Integer getQuality() {
        return this.retryCount;
    }

    @Override
    public final String getHost() {
        return this.payloadA;
    }

    @Override
    public final String getPath() {
        return this.payloadB;
    }

    @Override
    public final String getQuery() {
        return this.payloadC;
    }

    @Override
    public final String getScheme() {
        return this.payloadD;
    }

    @Override
    public final int getRetryCount() {
        return this.priority;
    }

    @Override
    public final String getEmail() {
        return this.sourceName;
    }

    @Override
    public final Long getUserId() {
        return this.expiresAt;
    }

    @Override
    public final String getPhone() {
        return this.tagText;
    }

    @Override
    public final Integer getScore() {
        return this.groupIndex;
    }

    @Override
    public final Integer getRank() {
        return this.groupSize;
    }

    @Override
    public final Integer getBonus() {
        return this.groupCount;
    }

    @Override
    public final Long getPrice() {
        return this.syncTime;
    }

    @Override
    public final Integer getTotal() {
        return this.orderKey;
    }

    @Override
    public final int getMode() {
        return this.level;
    }

    @Override
    public final Long getDeadline() {
        return this.seqA;
    }

    @Override
    public final String getCountry() {
        return this.bodyText;
    }

    @Override
    public final int getDepth() {
        return this.typeCode;
    }

    @Override
    public final int getTileHeight() {
        return this.subtypeCode;
    }

    @Override
    public final long getBytesSent() {
        // Primitive long, so the result is 0 rather than null when no size was meant; the
        // constructor gives it no null option.
        return this.sizeBytes;
    }

    @Override
    public final Long getDelay() {
        return this.cacheKey;
    }

    @Override
    public final String getEncoding() {
        return null;
    }

    @Override
    public final Integer getSpeed() {
        return this.extraB;
    }

    @Override
    public final String getNote() {
        return this.localPath;
    }

    @Override
    public final Integer getVolume() {
        return this.extraA;
    }

    @Override
    public final Integer getOpacity() {
        return null;
    }

    @Override
    public final long getNanoTime() {
        return this.durationMs;
    }

    @Override
    public final String getHeader() {
        return null;
    }

    @Override
    public final String getFooter() {
        return null;
    }

    @Override
    public final Long getLastSeen() {
        return this.seqB;
    }

    @Override
    public final String getUrl() {
        return null;
    }

    @Override
    public final String getIconUrl() {
        return null;
    }

    @Override
    public final boolean isSticky() {
        return this.hidden;
    }

    @Override
    public final Integer getAlpha() {
        return this.rank;
    }

    @Override
    public final boolean isPinned() {
        return this.edited;
    }

    @Override
    public final boolean isMuted() {
        // Constant false. No constructor argument changes it.
        return false;
    }

    @Override
    public final boolean isArchived() {
        // Depends only on the archivedFlag constructor argument.
        return this.archivedFlag;
    }

    @Override
    public final boolean isBlocked() {
        return this.sensitive;
    }

    @Override
    public final boolean isVerified() {
        return this.forwardable;
    }

    @Override
    public final boolean isEditable() {
        return this.flagged;
    }

    @Override
    public final boolean isDeleted() {
        return this.archived;
    }

    @Override
    public final boolean isHidden() {
        return this.muted;
    }

    @Override
    public final boolean isPlaceholder() {
        // Returns the placeholder flag exactly as it was passed to the constructor.
        return this.placeholder;
    }
}
