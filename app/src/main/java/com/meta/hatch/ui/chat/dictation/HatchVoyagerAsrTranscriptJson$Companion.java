/*
 * Gives HatchVoyagerAsrTranscriptJson its serializer: serializer() always returns the single
 * shared AsrTranscriptSerializer.INSTANCE, building nothing new.
 */
package com.meta.hatch.ui.chat.dictation;

import app.messaging.AsrTranscriptSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchVoyagerAsrTranscriptJson$Companion {
    public HatchVoyagerAsrTranscriptJson$Companion() {}

    public final KSerializer serializer() {
        return AsrTranscriptSerializer.INSTANCE;
    }

    public HatchVoyagerAsrTranscriptJson$Companion(int i) {}
}
