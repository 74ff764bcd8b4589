/*
 * Supplies the kotlinx.serialization serializer for VoiceOptionsWidgetData: serializer() returns
 * VoiceOptionsWidgetDataSerializer.INSTANCE each time it is called.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.VoiceOptionsWidgetDataSerializer;

public final class VoiceOptionsWidgetData$Companion {
    public VoiceOptionsWidgetData$Companion() {
    }

    
    public final KSerializer serializer() {
        return VoiceOptionsWidgetDataSerializer.INSTANCE;
    }

    /**
     * The int argument is unused; VoiceOptionsWidgetData builds its static Companion field through
     * this constructor.
     */
    public VoiceOptionsWidgetData$Companion(int ignored) {
        this();
    }
}
