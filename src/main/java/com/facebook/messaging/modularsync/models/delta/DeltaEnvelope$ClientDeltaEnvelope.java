/*
 * A delta envelope holding a JSON-encoded ClientDelta in both payloadBytes and clientPayloadBytes.
 * Its equality and hashing look only at the contents of clientPayloadBytes.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

import app.messaging.JsonCodec;

import java.util.Arrays;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class DeltaEnvelope$ClientDeltaEnvelope extends DeltaEnvelope {

    public static final DeltaEnvelope$ClientDeltaEnvelope$Companion Companion = new DeltaEnvelope$ClientDeltaEnvelope$Companion(0);

    public DeltaEnvelope$ClientDeltaEnvelope(ClientDelta delta) {
        super(JsonCodec.Default.encode(delta, (KSerializer) ClientDelta.serializerDelegate.getValue()));
        // Copies the reference, so both fields point at the same array and a change made through
        // one is seen through the other.
        this.clientPayloadBytes = this.payloadBytes;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeltaEnvelope$ClientDeltaEnvelope) && Arrays.equals(this.clientPayloadBytes, ((DeltaEnvelope$ClientDeltaEnvelope)other).clientPayloadBytes);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode gives 0 for null, which agrees with equals treating two null arrays as
        // equal.
        return Arrays.hashCode(this.clientPayloadBytes);
    }

    public DeltaEnvelope$ClientDeltaEnvelope() {
    }

    public byte[] clientPayloadBytes;
}
