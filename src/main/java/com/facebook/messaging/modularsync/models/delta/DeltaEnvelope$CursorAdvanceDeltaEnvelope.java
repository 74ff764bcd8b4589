/*
 * A delta envelope whose CursorAdvanceDelta is encoded with JsonCodec.Default and
 * CursorAdvanceDelta$$serializer. Its equality and hash depend only on the contents of
 * cursorAdvancePayloadBytes.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.JsonCodec;

import java.util.Arrays;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class DeltaEnvelope$CursorAdvanceDeltaEnvelope extends DeltaEnvelope {

    public static final DeltaEnvelope$CursorAdvanceDeltaEnvelope$Companion Companion = new DeltaEnvelope$CursorAdvanceDeltaEnvelope$Companion(0);

    public DeltaEnvelope$CursorAdvanceDeltaEnvelope(CursorAdvanceDelta delta) {
        super(JsonCodec.Default.encode(delta, CursorAdvanceDelta$$serializer.INSTANCE));
        // Shares the array reference with payloadBytes, so both fields see the same bytes.
        this.cursorAdvancePayloadBytes = this.payloadBytes;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        // payloadBytes is ignored, so two envelopes are equal whenever their
        // cursorAdvancePayloadBytes contents match, even if payloadBytes differ.
        return this == other || (other instanceof DeltaEnvelope$CursorAdvanceDeltaEnvelope) && Arrays.equals(this.cursorAdvancePayloadBytes, ((DeltaEnvelope$CursorAdvanceDeltaEnvelope)other).cursorAdvancePayloadBytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.cursorAdvancePayloadBytes);
    }

    public DeltaEnvelope$CursorAdvanceDeltaEnvelope() {
    }

    public byte[] cursorAdvancePayloadBytes;
}
