/*
 * Turns a ClientDeltaEnvelope into a structure of two byte-array elements and back: index 0 is the
 * inherited payloadBytes and index 1 is clientPayloadBytes. Encoding hands index 0 to
 * DeltaEnvelope.write$Self and then writes the subclass array. Decoding accepts elements in
 * whatever order the decoder reports them and records each arrival in a bitmask. It builds the
 * envelope only when both elements were seen. One shared INSTANCE and its static descriptor serve
 * every call, and the Companion hands out that INSTANCE.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.EncoderChecks;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.LayoutUtils;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;
import app.messaging.SerializerHelper;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class DeltaEnvelope$ClientDeltaEnvelope$$serializer implements GeneratedSerializer {
    /**
     * Built with the ignored int argument. It must exist before the static block, which passes it
     * to the descriptor factory, and Java runs static initializers in textual order, which
     * guarantees that.
     */
    public static final DeltaEnvelope$ClientDeltaEnvelope$$serializer INSTANCE = new DeltaEnvelope$ClientDeltaEnvelope$$serializer(0);
    public static final SerialDescriptor clientDeltaEnvelopeDescriptor;

    static {
        KeyWriter writer = LayoutUtils.createDeltaTracker("com.facebook.messaging.modularsync.models.delta.DeltaEnvelope.ClientDeltaEnvelope", INSTANCE);
        writer.addElement("clientPayloadBytes");
        clientDeltaEnvelopeDescriptor = writer;
    }

    public DeltaEnvelope$ClientDeltaEnvelope$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One ByteArraySerializer per element, in index order, so slot 0 serves payloadBytes and
        // slot 1 serves clientPayloadBytes.
        KSerializer[] serializers = new KSerializer[2];
        serializers[1] = serializers[0] = ByteArraySerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DeltaEnvelope$ClientDeltaEnvelope$$serializer.clientDeltaEnvelopeDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullParameter(decoder, 0);
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        byte[] payloadBytes = null;
        byte[] clientPayloadBytes = null;
        // Bit 1 records index 0 and bit 2 records index 1. Input carrying only payloadBytes leaves
        // seen at 1, and 1 & 3 is not 3, so the missing-field path below runs.
        int seen = 0;
        while(true) {
            int index = beginStructure.decodeElementIndex(descriptor);
            // -1 means the decoder has no more elements. A repeated index is decoded again and
            // overwrites the earlier value.
            if(index == -1) {
                break;
            }
            switch(index) {
                case 0: {
                    payloadBytes = SerializerHelper.decodeElement(payloadBytes, descriptor, beginStructure, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    clientPayloadBytes = SerializerHelper.decodeElement(clientPayloadBytes, descriptor, beginStructure, 1);
                    seen |= 2;
                    break;
                }
                default: {
                    throw LayoutHelpers.newSized(index);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        DeltaEnvelope$ClientDeltaEnvelope$Companion companion = DeltaEnvelope$ClientDeltaEnvelope.Companion;
        if(3 == (seen & 3)) {
            // Fields are set directly on an empty instance, so clientPayloadBytes keeps the
            // decoded array instead of sharing payloadBytes the way the delta constructor does.
            DeltaEnvelope$ClientDeltaEnvelope envelope = new DeltaEnvelope$ClientDeltaEnvelope();
            envelope.payloadBytes = payloadBytes;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            envelope.clientPayloadBytes = clientPayloadBytes;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return envelope;
        }
        // Given seen and the required mask 3, the helper can tell which element was absent. The
        // throw after it ends the path, as Java requires of a method that returns Object.
        MissingFieldHelper.throwMissingFields(descriptor, seen, 3);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DeltaEnvelope$ClientDeltaEnvelope self = (DeltaEnvelope$ClientDeltaEnvelope)value;
        int elementIndex = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        DeltaEnvelope$ClientDeltaEnvelope$Companion companion = DeltaEnvelope$ClientDeltaEnvelope.Companion;
        DeltaEnvelope.write$Self(self, descriptor, output);
        output.encodeSerializableElement(descriptor, elementIndex, ByteArraySerializer.INSTANCE, self.clientPayloadBytes);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public DeltaEnvelope$ClientDeltaEnvelope$$serializer(int marker) {
    }
}
