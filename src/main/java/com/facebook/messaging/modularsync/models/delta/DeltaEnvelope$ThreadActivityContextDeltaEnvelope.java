/*
 * A delta envelope whose equality and hash depend only on the contents of
 * threadActivityContextPayloadBytes, not on payloadBytes.
 */
package com.facebook.messaging.modularsync.models.delta;

import java.util.Arrays;

import kotlinx.serialization.Serializable;

@Serializable
public final class DeltaEnvelope$ThreadActivityContextDeltaEnvelope extends DeltaEnvelope {

    public static final DeltaEnvelope$ThreadActivityContextDeltaEnvelope$Companion Companion = new DeltaEnvelope$ThreadActivityContextDeltaEnvelope$Companion(0);

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeltaEnvelope$ThreadActivityContextDeltaEnvelope) && Arrays.equals(this.threadActivityContextPayloadBytes, ((DeltaEnvelope$ThreadActivityContextDeltaEnvelope)other).threadActivityContextPayloadBytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.threadActivityContextPayloadBytes);
    }

    public DeltaEnvelope$ThreadActivityContextDeltaEnvelope() {
    }

    /**
     * Sets only payloadBytes, so threadActivityContextPayloadBytes stays null. Two envelopes built
     * this way are equal and hash to 0 regardless of payload.
     */
    public DeltaEnvelope$ThreadActivityContextDeltaEnvelope(byte[] payloadBytes) {
        super(payloadBytes);
    }

    public byte[] threadActivityContextPayloadBytes;
}
