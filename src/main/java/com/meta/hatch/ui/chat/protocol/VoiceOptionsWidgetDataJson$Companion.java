/*
 * Companion whose serializer() returns the single VoiceOptionsWidgetDataJsonSerializer instance;
 * the int constructor does nothing beyond the no-argument one.
 */
package com.meta.hatch.ui.chat.protocol;

import kotlinx.serialization.KSerializer;
import app.messaging.VoiceOptionsWidgetDataJsonSerializer;

public final class VoiceOptionsWidgetDataJson$Companion {
    public VoiceOptionsWidgetDataJson$Companion() {
    }

    public VoiceOptionsWidgetDataJson$Companion(int i) {
    }

    public final KSerializer serializer() {
        return VoiceOptionsWidgetDataJsonSerializer.INSTANCE;
    }
}
