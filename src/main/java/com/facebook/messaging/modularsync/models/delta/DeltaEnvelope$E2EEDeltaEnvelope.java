/*
 * A delta envelope that stores a JSON-encoded E2EEDelta in both payloadBytes and e2eePayloadBytes.
 * Equality and hashing use only e2eePayloadBytes.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.JsonCodec;

import java.util.Arrays;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class DeltaEnvelope$E2EEDeltaEnvelope extends DeltaEnvelope {

    public static final DeltaEnvelope$E2EEDeltaEnvelope$Companion Companion = new DeltaEnvelope$E2EEDeltaEnvelope$Companion(0);

    public DeltaEnvelope$E2EEDeltaEnvelope(E2EEDelta delta) {
        super(JsonCodec.Default.encode(delta, E2EEDelta$$serializer.INSTANCE));
        // Only the reference is copied, so both fields share one array.
        this.e2eePayloadBytes = this.payloadBytes;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeltaEnvelope$E2EEDeltaEnvelope) && Arrays.equals(this.e2eePayloadBytes, ((DeltaEnvelope$E2EEDeltaEnvelope)other).e2eePayloadBytes);
    }

    @Override
    public int hashCode() {
        // This is consistent with equals. A null field hashes to 0, and two null fields compare
        // equal.
        return Arrays.hashCode(this.e2eePayloadBytes);
    }

    public DeltaEnvelope$E2EEDeltaEnvelope() {
    }

    public byte[] e2eePayloadBytes;
}
