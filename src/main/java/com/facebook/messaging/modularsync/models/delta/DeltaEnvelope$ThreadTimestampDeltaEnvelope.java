/*
 * A delta envelope whose equality and hash depend only on the contents of
 * threadTimestampPayloadBytes, not on payloadBytes.
 */
package com.facebook.messaging.modularsync.models.delta;

import java.util.Arrays;

import kotlinx.serialization.Serializable;

@Serializable
public final class DeltaEnvelope$ThreadTimestampDeltaEnvelope extends DeltaEnvelope {

    public static final DeltaEnvelope$ThreadTimestampDeltaEnvelope$Companion Companion = new DeltaEnvelope$ThreadTimestampDeltaEnvelope$Companion(0);

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeltaEnvelope$ThreadTimestampDeltaEnvelope) && Arrays.equals(this.threadTimestampPayloadBytes, ((DeltaEnvelope$ThreadTimestampDeltaEnvelope)other).threadTimestampPayloadBytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.threadTimestampPayloadBytes);
    }

    public DeltaEnvelope$ThreadTimestampDeltaEnvelope() {
    }

    /**
     * Only payloadBytes is stored and threadTimestampPayloadBytes stays null. Two such envelopes
     * compare equal and hash to 0 whatever their bytes.
     */
    public DeltaEnvelope$ThreadTimestampDeltaEnvelope(byte[] payloadBytes) {
        super(payloadBytes);
    }

    public byte[] threadTimestampPayloadBytes;
}
