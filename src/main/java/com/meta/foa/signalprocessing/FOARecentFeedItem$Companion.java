/*
 * Returns the generated serializer used to read and write FOARecentFeedItem.
 */
package com.meta.foa.signalprocessing;

import app.messaging.RecentFeedItemSerializer;
import kotlinx.serialization.KSerializer;

public final class FOARecentFeedItem$Companion {
    public FOARecentFeedItem$Companion() {
    }

    public final KSerializer serializer() {
        return RecentFeedItemSerializer.INSTANCE;
    }

    public FOARecentFeedItem$Companion(int unused) {
    }
}
