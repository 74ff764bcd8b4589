package com.meta.hatch.model;

import app.messaging.Serializer;
import app.messaging.VoiceOptionsWidgetDataSerializer;

public final class VoiceOptionsWidgetData$Companion {
    public VoiceOptionsWidgetData$Companion() {
    }

    
    /**
     * Returns the single serializer instance used for every VoiceOptionsWidgetData.
     */
    public final Serializer serializer() {
        return VoiceOptionsWidgetDataSerializer.INSTANCE;
    }

    public VoiceOptionsWidgetData$Companion(int ignored) {
        this();
    }
}
