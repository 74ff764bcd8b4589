/*
 * Static helpers that convert any DeltaEnvelope to and from bytes with JsonCodec.Default and the
 * lazily built shared serializer, so bytes produced by toBytes are what fromBytes reads back.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.DecodeInput;
import app.messaging.JsonCodec;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

public final class DeltaEnvelope$Companion {
    public DeltaEnvelope$Companion() {
    }

    public static final DeltaEnvelope fromBytes(byte[] bytes) {
        // A null array is rejected here, before any decoding starts.
        Preconditions2.checkNotNull(bytes);
        return (DeltaEnvelope)JsonCodec.Default.decode((DecodeInput) DeltaEnvelope.serializerLazy.getValue(), bytes);
    }

    public static final byte[] toBytes(DeltaEnvelope envelope) {
        return JsonCodec.Default.encode(envelope, (KSerializer) DeltaEnvelope.serializerLazy.getValue());
    }

    public final KSerializer serializer() {
        // Resolves the same lazy holder that fromBytes and toBytes use, so all three work with one
        // serializer.
        return UiHelpers2.getSerializer(DeltaEnvelope.serializerLazy);
    }

    public DeltaEnvelope$Companion(int marker) {
    }
}
