/*
 * Its serializer() always returns the same HatchConversationCacheJsonSerializer instance, the one
 * used to encode and decode whole snapshots.
 */
package com.meta.hatch.ui.chat.client;

import app.messaging.HatchConversationCacheJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchConversationCacheJson$Companion {
    public HatchConversationCacheJson$Companion() {}

    public final KSerializer serializer() {
        return HatchConversationCacheJsonSerializer.INSTANCE;
    }

    public HatchConversationCacheJson$Companion(int i) {}
}
