package com.facebook.messaging.model.share;

import android.os.Bundle;

/**
 * What a sent message shares: a link (Share), or the params of an XMA card, with any extras the
 * sender adds.
 */
public final class SentShareAttachment {
    public final Bundle extras;
    public final Share share;
    public final Object xmaParams;

    private SentShareAttachment(Bundle extras, Share share, Object xmaParams) {
        this.extras = extras;
        this.share = share;
        this.xmaParams = xmaParams;
    }

    public static SentShareAttachment create(Bundle extras, Share share, Object xmaParams) {
        return new SentShareAttachment(extras, share, xmaParams);
    }

    /** The attachment of a shared link alone. */
    public static SentShareAttachment fromShare(Share share) {
        return new SentShareAttachment(null, share, null);
    }
}
