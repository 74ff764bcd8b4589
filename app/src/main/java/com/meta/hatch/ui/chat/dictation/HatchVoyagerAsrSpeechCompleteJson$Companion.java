/*
 * Gives HatchVoyagerAsrSpeechCompleteJson its serializer: serializer() returns the single shared
 * AsrSpeechCompleteSerializer.INSTANCE on every call, building nothing new.
 */
package com.meta.hatch.ui.chat.dictation;

import app.messaging.AsrSpeechCompleteSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchVoyagerAsrSpeechCompleteJson$Companion {
    public HatchVoyagerAsrSpeechCompleteJson$Companion() {}

    public final KSerializer serializer() {
        return AsrSpeechCompleteSerializer.INSTANCE;
    }

    public HatchVoyagerAsrSpeechCompleteJson$Companion(int i) {}
}
