/*
 * Companion whose serializer() returns the single MarkChatAsSeenPayloadJsonSerializer instance;
 * the int constructor does nothing beyond the no-argument one.
 */
package com.meta.hatch.ui.chat.protocol;

import app.messaging.MarkChatAsSeenPayloadJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class MarkChatAsSeenPayloadJson$Companion {
    public MarkChatAsSeenPayloadJson$Companion() {
    }

    public MarkChatAsSeenPayloadJson$Companion(int i) {
    }

    public final KSerializer serializer() {
        return MarkChatAsSeenPayloadJsonSerializer.INSTANCE;
    }
}
