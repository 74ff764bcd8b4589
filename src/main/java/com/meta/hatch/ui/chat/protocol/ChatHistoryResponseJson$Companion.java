package com.meta.hatch.ui.chat.protocol;

import app.messaging.ChatHistoryResponseJsonSerializer;
import app.messaging.Serializer;

public final class ChatHistoryResponseJson$Companion {
    public ChatHistoryResponseJson$Companion() {
    }

    public ChatHistoryResponseJson$Companion(int i) {
    }

    /**
     * Returns the shared serializer singleton, so every call yields the same instance.
     */
    public final Serializer serializer() {
        return ChatHistoryResponseJsonSerializer.INSTANCE;
    }
}
