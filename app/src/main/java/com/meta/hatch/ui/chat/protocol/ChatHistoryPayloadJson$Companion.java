/*
 * Companion whose serializer() hands back the shared ChatHistoryPayloadJsonSerializer instance;
 * both constructors leave it with no state.
 */
package com.meta.hatch.ui.chat.protocol;

import app.messaging.ChatHistoryPayloadJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ChatHistoryPayloadJson$Companion {
    public ChatHistoryPayloadJson$Companion() {
    }

    public ChatHistoryPayloadJson$Companion(int i) {
    }

    public final KSerializer serializer() {
        return ChatHistoryPayloadJsonSerializer.INSTANCE;
    }
}
