/*
 * Why a quicksnap creation or send ended without being shared: the audience list is gone or
 * empty, the media was lost or its file can't be read, the send was refused, blocked, rate
 * limited or held for review, or encoding failed. Callers log the name in lower case and key
 * failure codes by ordinal.
 */
package com.facebook.messaging.quicksnap.creation.engine.model;

public enum MsgrQuicksnapEndReason {
    LIST_GONE,
    LIST_EMPTY,
    MEDIA_LOST,
    REFUSED,
    NEEDS_REVIEW,
    BLOCKED,
    ENCODE_FAILED,
    RATE_LIMITED,
    FILE_UNREADABLE
}
