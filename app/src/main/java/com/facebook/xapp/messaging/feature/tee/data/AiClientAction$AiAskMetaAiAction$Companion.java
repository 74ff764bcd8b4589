/*
 * Companion that hands out the serializer for this action type, returning the shared
 * AiAskMetaAiActionSerializer.INSTANCE on every call.
 */
package com.facebook.xapp.messaging.feature.tee.data;

import kotlinx.serialization.KSerializer;
import app.messaging.AiAskMetaAiActionSerializer;

public final class AiClientAction$AiAskMetaAiAction$Companion {
    public final KSerializer serializer() {
        return AiAskMetaAiActionSerializer.INSTANCE;
    }

    public AiClientAction$AiAskMetaAiAction$Companion() {
    }

    public AiClientAction$AiAskMetaAiAction$Companion(int i) {
    }
}
