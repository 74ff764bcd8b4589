/*
 * Gives HatchVoyagerAsrSpeechBoundaryJson its serializer: serializer() returns the single shared
 * AsrSpeechBoundarySerializer.INSTANCE on every call, building nothing new.
 */
package com.meta.hatch.ui.chat.dictation;

import app.messaging.AsrSpeechBoundarySerializer;
import app.messaging.Serializer;

public final class HatchVoyagerAsrSpeechBoundaryJson$Companion {
    public HatchVoyagerAsrSpeechBoundaryJson$Companion() {}

    public final Serializer serializer() {
        return AsrSpeechBoundarySerializer.INSTANCE;
    }

    public HatchVoyagerAsrSpeechBoundaryJson$Companion(int i) {}
}
