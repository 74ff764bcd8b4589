/*
 * The speech-start or speech-end event of a voice dictation stream: how many milliseconds of audio
 * the recognizer had processed and the turn it belongs to. AsrSpeechBoundarySerializer reads and
 * writes it; Companion supplies that serializer.
 */
package com.meta.hatch.ui.chat.dictation;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchVoyagerAsrSpeechBoundaryJson extends DataClassSuper {
    public static final HatchVoyagerAsrSpeechBoundaryJson$Companion Companion = new HatchVoyagerAsrSpeechBoundaryJson$Companion(0);
    public long audioProcessedMs;
    public int turnId;

    public HatchVoyagerAsrSpeechBoundaryJson() {
        super(0);
    }
}
