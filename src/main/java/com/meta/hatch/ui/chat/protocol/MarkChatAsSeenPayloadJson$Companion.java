package com.meta.hatch.ui.chat.protocol;

import app.messaging.MarkChatAsSeenPayloadJsonSerializer;
import app.messaging.Serializer;

public final class MarkChatAsSeenPayloadJson$Companion {
    public MarkChatAsSeenPayloadJson$Companion() {
    }

    public MarkChatAsSeenPayloadJson$Companion(int i) {
    }

    /**
     * Returns the shared serializer singleton, so every call yields the same instance.
     */
    public final Serializer serializer() {
        return MarkChatAsSeenPayloadJsonSerializer.INSTANCE;
    }
}
