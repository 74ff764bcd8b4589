/*
 * Rebuilds an FOAFeedItem from the pipe-separated key produced by toKey, and returns the generated
 * serializer.
 */
package com.meta.foa.signalprocessing;

import app.messaging.CoroutineErrors;
import app.messaging.FeedItemSerializer;
import app.messaging.Logger4;
import app.messaging.Preconditions2;
import app.messaging.StringUtils;

import java.util.List;
import kotlinx.serialization.KSerializer;

public final class FOAFeedItem$Companion {
    public FOAFeedItem$Companion() {
    }

    public static final FOAFeedItem parse(String str) {
        // Null or empty input returns null without logging anything.
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            // Any failure below is caught, logged and turned into null. Examples are fewer than
            // three parts, where parts.get(2) throws, or a media type name that valueOf does not
            // know.
            List parts = StringUtils.split(str, new String[]{"|"}, 0);
            // The literal "null" that toKey writes for a null field is read back as null.
            String mediaId = Preconditions2.areEqual(parts.get(0), "null") ? null : CoroutineErrors.listElementAt(parts, 0);
            String adId = Preconditions2.areEqual(parts.get(1), "null") ? null : CoroutineErrors.listElementAt(parts, 1);
            FOAFeedMediaType mediaType = Preconditions2.areEqual(parts.get(2), "null") ? null : FOAFeedMediaType.valueOf(CoroutineErrors.listElementAt(parts, 2));
            return new FOAFeedItem(mediaType, mediaId, adId);
        } catch (Exception e) {
            Logger4.logError("FOAFeedItem", "Error parsing FOAFeedItem", e);
            return null;
        }
    }

    public final KSerializer serializer() {
        return FeedItemSerializer.INSTANCE;
    }

    public FOAFeedItem$Companion(int unused) {
    }
}
