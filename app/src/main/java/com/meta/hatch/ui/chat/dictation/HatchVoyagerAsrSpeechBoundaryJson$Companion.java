/*
 * Gives HatchVoyagerAsrSpeechBoundaryJson its serializer: serializer() returns the single shared
 * AsrSpeechBoundarySerializer.INSTANCE on every call, building nothing new.
 */
package com.meta.hatch.ui.chat.dictation;

import app.messaging.AsrSpeechBoundarySerializer;
import kotlinx.serialization.KSerializer;

public final class HatchVoyagerAsrSpeechBoundaryJson$Companion {
    public HatchVoyagerAsrSpeechBoundaryJson$Companion() {}

    public final KSerializer serializer() {
        return AsrSpeechBoundarySerializer.INSTANCE;
    }

    public HatchVoyagerAsrSpeechBoundaryJson$Companion(int i) {}
}
