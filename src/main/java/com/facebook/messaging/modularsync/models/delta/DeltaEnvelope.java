/*
 * Abstract base of the delta envelopes. It holds the raw payloadBytes that the envelope
 * serializers write as element 0, while each subclass adds its own byte-array field at index 1.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.internal.ByteArraySerializer;
import app.messaging.LazyFactory2;
import app.messaging.SwitchSupplier;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

import redex.$StoreFenceHelper;

@Serializable
public abstract class DeltaEnvelope {
    public static final DeltaEnvelope$Companion Companion = new DeltaEnvelope$Companion(0);
    // Lazily created serializer shared by all envelope kinds.
    public static final LazyValue4 serializerLazy = LazyFactory2.of(LazyMode.SERIALIZER, SwitchSupplier.of(83));
    public byte[] payloadBytes;

    public DeltaEnvelope(byte[] payloadBytes) {
        this.payloadBytes = payloadBytes;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Writes only element 0. Each envelope serializer calls this first and then writes its own
     * element.
     */
    public static final void write$Self(DeltaEnvelope envelope, SerialDescriptor descriptor, CompositeEncoder output) {
        output.encodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, envelope.payloadBytes);
    }

    /**
     * Leaves payloadBytes null. The serializers build instances through this constructor and
     * assign the fields afterwards.
     */
    public DeltaEnvelope() {
    }
}
