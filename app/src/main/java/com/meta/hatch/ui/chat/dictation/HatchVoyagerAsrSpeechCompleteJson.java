/*
 * A kotlinx-serializable record of a finished dictation turn: how much audio had been processed,
 * in milliseconds, the turn and its final transcript. Companion supplies its serializer.
 */
package com.meta.hatch.ui.chat.dictation;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchVoyagerAsrSpeechCompleteJson {
    public static final HatchVoyagerAsrSpeechCompleteJson$Companion Companion = new HatchVoyagerAsrSpeechCompleteJson$Companion(0);
    public long audioProcessedMs;
    public int turnId;
    public String transcript;
}
