/*
 * Returns the generated serializer used to read and write FOARecentFeedItem.
 */
package com.meta.foa.signalprocessing;

import app.messaging.RecentFeedItemSerializer;
import app.messaging.SpecValue;

public final class FOARecentFeedItem$Companion {
    public FOARecentFeedItem$Companion() {
    }

    public final SpecValue serializer() {
        return RecentFeedItemSerializer.INSTANCE;
    }

    public FOARecentFeedItem$Companion(int unused) {
    }
}
