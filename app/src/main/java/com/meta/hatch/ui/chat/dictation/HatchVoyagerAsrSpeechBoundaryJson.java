/*
 * A kotlinx-serializable record of a speech boundary (speech start or end) in a dictation turn: how
 * much audio had been processed, in milliseconds, and the turn it belongs to. Companion supplies
 * its serializer.
 */
package com.meta.hatch.ui.chat.dictation;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchVoyagerAsrSpeechBoundaryJson {
    public static final HatchVoyagerAsrSpeechBoundaryJson$Companion Companion = new HatchVoyagerAsrSpeechBoundaryJson$Companion(0);
    public long audioProcessedMs;
    public int turnId;
}
