/*
 * Companion whose serializer() returns the shared ChatHistoryResponseJsonSerializer instance;
 * neither constructor stores anything, so every instance behaves alike.
 */
package com.meta.hatch.ui.chat.protocol;

import app.messaging.ChatHistoryResponseJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ChatHistoryResponseJson$Companion {
    public ChatHistoryResponseJson$Companion() {
    }

    public ChatHistoryResponseJson$Companion(int i) {
    }

    public final KSerializer serializer() {
        return ChatHistoryResponseJsonSerializer.INSTANCE;
    }
}
