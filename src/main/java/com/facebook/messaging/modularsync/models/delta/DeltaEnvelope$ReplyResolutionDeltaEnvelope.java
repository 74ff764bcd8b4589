/*
 * A delta envelope whose equality and hash depend only on the contents of
 * replyResolutionPayloadBytes, not on payloadBytes.
 */
package com.facebook.messaging.modularsync.models.delta;

import java.util.Arrays;

import kotlinx.serialization.Serializable;

@Serializable
public final class DeltaEnvelope$ReplyResolutionDeltaEnvelope extends DeltaEnvelope {

    public static final DeltaEnvelope$ReplyResolutionDeltaEnvelope$Companion Companion = new DeltaEnvelope$ReplyResolutionDeltaEnvelope$Companion(0);

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeltaEnvelope$ReplyResolutionDeltaEnvelope) && Arrays.equals(this.replyResolutionPayloadBytes, ((DeltaEnvelope$ReplyResolutionDeltaEnvelope)other).replyResolutionPayloadBytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.replyResolutionPayloadBytes);
    }

    public DeltaEnvelope$ReplyResolutionDeltaEnvelope() {
    }

    /**
     * Stores only payloadBytes, so replyResolutionPayloadBytes stays null. Two such envelopes
     * compare equal and hash to 0 even when their payloads differ.
     */
    public DeltaEnvelope$ReplyResolutionDeltaEnvelope(byte[] payloadBytes) {
        super(payloadBytes);
    }

    public byte[] replyResolutionPayloadBytes;
}
