/*
 * One message of the speech recognition stream: the session's id ("" when the server sends none),
 * and the error, speech start, speech end, speech complete or transcript it carries, each null when
 * absent. HatchVoyagerAsrMessageJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.dictation;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

@Serializable
public final class HatchVoyagerAsrMessageJson extends DataClassSuper {
    public String sessionId;
    public JsonElement error;
    public HatchVoyagerAsrSpeechBoundaryJson speechStart;
    public HatchVoyagerAsrSpeechBoundaryJson speechEnd;
    public HatchVoyagerAsrSpeechCompleteJson speechComplete;
    public HatchVoyagerAsrTranscriptJson transcript;

    /** Sets no fields; the serializer fills them in. */
    public HatchVoyagerAsrMessageJson(int i) {
        super(0);
    }
}
