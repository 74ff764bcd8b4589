/*
 * Gives HatchVoyagerAsrSpeechCompleteJson its serializer: serializer() returns the single shared
 * AsrSpeechCompleteSerializer.INSTANCE on every call, building nothing new.
 */
package com.meta.hatch.ui.chat.dictation;

import app.messaging.AsrSpeechCompleteSerializer;
import app.messaging.Serializer;

public final class HatchVoyagerAsrSpeechCompleteJson$Companion {
    public HatchVoyagerAsrSpeechCompleteJson$Companion() {}

    public final Serializer serializer() {
        return AsrSpeechCompleteSerializer.INSTANCE;
    }

    public HatchVoyagerAsrSpeechCompleteJson$Companion(int i) {}
}
