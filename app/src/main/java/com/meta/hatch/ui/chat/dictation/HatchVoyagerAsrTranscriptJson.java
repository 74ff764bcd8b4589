/*
 * A transcript update of a voice dictation stream: the text so far and whether it is final. Both
 * are optional on the wire, with "" and false as defaults. AsrTranscriptSerializer reads and
 * writes it; Companion supplies that serializer.
 */
package com.meta.hatch.ui.chat.dictation;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchVoyagerAsrTranscriptJson extends DataClassSuper {
    public static final HatchVoyagerAsrTranscriptJson$Companion Companion = new HatchVoyagerAsrTranscriptJson$Companion(0);
    public String transcript;
    public boolean isFinal;

    public HatchVoyagerAsrTranscriptJson() {
        super(0);
        this.transcript = "";
        this.isFinal = false;
    }

    /** Sets no fields; the serializer fills them in. */
    public HatchVoyagerAsrTranscriptJson(int i) {
        super(0);
    }
}
