package com.facebook.xapp.messaging.feature.tee.data;

import app.messaging.Serializer;
import app.AiClientActionSerializer;

public final class AiClientAction$AiAskMetaAiAction$Companion {
    /**
     * Returns the shared serializer instance instead of building one per call.
     */
    public final Serializer serializer() {
        return AiClientActionSerializer.INSTANCE;
    }

    public AiClientAction$AiAskMetaAiAction$Companion() {
    }

    /**
     * The int argument is ignored.
     */
    public AiClientAction$AiAskMetaAiAction$Companion(int i) {
    }
}
