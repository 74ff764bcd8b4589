/*
 * Encodes ThreadTimestampDeltaEnvelope as two byte-array elements and decodes it back: the
 * inherited payloadBytes sits at index 0 and threadTimestampPayloadBytes at index 1. Encoding
 * calls DeltaEnvelope.write$Self for index 0 and then writes the subclass array. Decoding loops
 * until the decoder signals the end, marking each index in a bitmask, and requires both. A single
 * static INSTANCE with a static descriptor is shared and returned by the Companion.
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
public final class DeltaEnvelope$ThreadTimestampDeltaEnvelope$$serializer implements GeneratedSerializer {
    /**
     * Constructed before the static block, which passes it to the descriptor factory. Static
     * initializers run in textual order, so it is set in time.
     */
    public static final DeltaEnvelope$ThreadTimestampDeltaEnvelope$$serializer INSTANCE = new DeltaEnvelope$ThreadTimestampDeltaEnvelope$$serializer(0);
    public static final SerialDescriptor threadTimestampDeltaEnvelopeDescriptor;

    static {
        KeyWriter writer = LayoutUtils.createDeltaTracker("com.facebook.messaging.modularsync.models.delta.DeltaEnvelope.ThreadTimestampDeltaEnvelope", INSTANCE);
        writer.addElement("threadTimestampPayloadBytes");
        threadTimestampDeltaEnvelopeDescriptor = writer;
    }

    public DeltaEnvelope$ThreadTimestampDeltaEnvelope$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One ByteArraySerializer for each of the two elements, in index order.
        KSerializer[] serializers = new KSerializer[2];
        serializers[1] = serializers[0] = ByteArraySerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DeltaEnvelope$ThreadTimestampDeltaEnvelope$$serializer.threadTimestampDeltaEnvelopeDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullParameter(decoder, 0);
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        byte[] payloadBytes = null;
        byte[] threadTimestampPayloadBytes = null;
        // seen collects 1 for index 0 and 2 for index 1. An input with no elements leaves it at 0,
        // and 0 & 3 is not 3, so no envelope results.
        int seen = 0;
        while(true) {
            int index = beginStructure.decodeElementIndex(descriptor);
            // The decoder returns -1 when no elements remain. A repeated index replaces the
            // earlier value.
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
                    threadTimestampPayloadBytes = SerializerHelper.decodeElement(threadTimestampPayloadBytes, descriptor, beginStructure, 1);
                    seen |= 2;
                    break;
                }
                default: {
                    // Indices other than 0 and 1 throw the exception that LayoutHelpers.newSized
                    // makes from the index.
                    throw LayoutHelpers.newSized(index);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        DeltaEnvelope$ThreadTimestampDeltaEnvelope$Companion companion = DeltaEnvelope$ThreadTimestampDeltaEnvelope.Companion;
        if(3 == (seen & 3)) {
            // Fields go straight from the decoded locals onto an empty instance.
            // threadTimestampPayloadBytes therefore holds the decoded array, which the byte-array
            // constructor would leave null.
            DeltaEnvelope$ThreadTimestampDeltaEnvelope envelope = new DeltaEnvelope$ThreadTimestampDeltaEnvelope();
            envelope.payloadBytes = payloadBytes;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            envelope.threadTimestampPayloadBytes = threadTimestampPayloadBytes;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return envelope;
        }
        // The helper compares seen with the mask 3 to name the absent element. The throw after it
        // ends the method, which must return or throw.
        MissingFieldHelper.throwMissingFields(descriptor, seen, 3);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DeltaEnvelope$ThreadTimestampDeltaEnvelope self = (DeltaEnvelope$ThreadTimestampDeltaEnvelope)value;
        int elementIndex = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        DeltaEnvelope$ThreadTimestampDeltaEnvelope$Companion companion = DeltaEnvelope$ThreadTimestampDeltaEnvelope.Companion;
        // The base element is written first, which matches the childSerializers order.
        DeltaEnvelope.write$Self(self, descriptor, output);
        output.encodeSerializableElement(descriptor, elementIndex, ByteArraySerializer.INSTANCE, self.threadTimestampPayloadBytes);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The int argument is ignored; INSTANCE is built through this constructor.
     */
    public DeltaEnvelope$ThreadTimestampDeltaEnvelope$$serializer(int marker) {
    }
}
