/*
 * A delta envelope whose equality and hash depend only on the contents of graphQlPayloadBytes, not
 * on payloadBytes.
 */
package com.facebook.messaging.modularsync.models.delta;

import java.util.Arrays;

import kotlinx.serialization.Serializable;

@Serializable
public final class DeltaEnvelope$GraphQlDeltaEnvelope extends DeltaEnvelope {

    public static final DeltaEnvelope$GraphQlDeltaEnvelope$Companion Companion = new DeltaEnvelope$GraphQlDeltaEnvelope$Companion(0);

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeltaEnvelope$GraphQlDeltaEnvelope) && Arrays.equals(this.graphQlPayloadBytes, ((DeltaEnvelope$GraphQlDeltaEnvelope)other).graphQlPayloadBytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.graphQlPayloadBytes);
    }

    public DeltaEnvelope$GraphQlDeltaEnvelope() {
    }

    /**
     * Sets only payloadBytes and leaves graphQlPayloadBytes null. Two envelopes built this way
     * compare equal and hash to 0, whatever their payloads.
     */
    public DeltaEnvelope$GraphQlDeltaEnvelope(byte[] payloadBytes) {
        super(payloadBytes);
    }

    public byte[] graphQlPayloadBytes;
}
