/*
 * Why a quick snap's creation or send ended: its media or file was lost or unreadable, encoding
 * failed, it was refused, blocked or rate limited, it needs review, or its list is gone or empty.
 */
package com.facebook.messaging.quicksnap.creation.engine.model;

public enum MsgrQuicksnapEndReason {
    MEDIA_LOST,
    FILE_UNREADABLE,
    ENCODE_FAILED,
    REFUSED,
    BLOCKED,
    RATE_LIMITED,
    NEEDS_REVIEW,
    LIST_GONE,
    LIST_EMPTY
}
