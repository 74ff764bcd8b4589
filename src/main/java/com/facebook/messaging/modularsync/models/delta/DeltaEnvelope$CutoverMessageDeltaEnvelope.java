/*
 * A delta envelope whose equality and hash depend only on the contents of
 * cutoverMessagePayloadBytes, not on payloadBytes.
 */
package com.facebook.messaging.modularsync.models.delta;

import java.util.Arrays;

import kotlinx.serialization.Serializable;

@Serializable
public final class DeltaEnvelope$CutoverMessageDeltaEnvelope extends DeltaEnvelope {

    public static final DeltaEnvelope$CutoverMessageDeltaEnvelope$Companion Companion = new DeltaEnvelope$CutoverMessageDeltaEnvelope$Companion(0);

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeltaEnvelope$CutoverMessageDeltaEnvelope) && Arrays.equals(this.cutoverMessagePayloadBytes, ((DeltaEnvelope$CutoverMessageDeltaEnvelope)other).cutoverMessagePayloadBytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.cutoverMessagePayloadBytes);
    }

    public DeltaEnvelope$CutoverMessageDeltaEnvelope() {
    }

    /**
     * Only payloadBytes is set here and cutoverMessagePayloadBytes stays null. Two envelopes built
     * this way therefore compare equal and hash to 0, whatever bytes they carry.
     */
    public DeltaEnvelope$CutoverMessageDeltaEnvelope(byte[] payloadBytes) {
        super(payloadBytes);
    }

    public byte[] cutoverMessagePayloadBytes;
}
