/*
 * The end of one spoken turn in a voice dictation stream: the milliseconds of audio processed, the
 * turn id and the turn's final transcript. AsrSpeechCompleteSerializer reads and writes it;
 * Companion supplies that serializer.
 */
package com.meta.hatch.ui.chat.dictation;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchVoyagerAsrSpeechCompleteJson extends DataClassSuper {
    public static final HatchVoyagerAsrSpeechCompleteJson$Companion Companion = new HatchVoyagerAsrSpeechCompleteJson$Companion(0);
    public long audioProcessedMs;
    public int turnId;
    public String transcript;

    public HatchVoyagerAsrSpeechCompleteJson() {
        super(0);
    }
}
