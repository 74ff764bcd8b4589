/*
 * Gives HatchVoyagerAsrTranscriptJson its serializer: serializer() always returns the single
 * shared AsrTranscriptSerializer.INSTANCE, building nothing new.
 */
package com.meta.hatch.ui.chat.dictation;

import app.messaging.AsrTranscriptSerializer;
import app.messaging.Serializer;

public final class HatchVoyagerAsrTranscriptJson$Companion {
    public HatchVoyagerAsrTranscriptJson$Companion() {}

    public final Serializer serializer() {
        return AsrTranscriptSerializer.INSTANCE;
    }

    public HatchVoyagerAsrTranscriptJson$Companion(int i) {}
}
