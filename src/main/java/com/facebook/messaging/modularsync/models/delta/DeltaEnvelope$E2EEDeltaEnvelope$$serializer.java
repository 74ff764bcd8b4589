/*
 * Serializes E2EEDeltaEnvelope as two byte-array elements: payloadBytes from the base class at
 * index 0 and e2eePayloadBytes at index 1. Output starts with DeltaEnvelope.write$Self for index 0
 * and then adds the subclass array. Input is read element by element until the decoder is done,
 * with a bitmask noting which indices arrived. Both elements are required. A single INSTANCE with
 * a static descriptor is shared and is reached through the Companion.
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
public final class DeltaEnvelope$E2EEDeltaEnvelope$$serializer implements GeneratedSerializer {
    /**
     * Created first with the unused int argument. The static block that follows passes INSTANCE to
     * the descriptor factory, and static initializers run in textual order.
     */
    public static final DeltaEnvelope$E2EEDeltaEnvelope$$serializer INSTANCE = new DeltaEnvelope$E2EEDeltaEnvelope$$serializer(0);
    public static final SerialDescriptor e2eeDeltaEnvelopeDescriptor;

    static {
        KeyWriter writer = LayoutUtils.createDeltaTracker("com.facebook.messaging.modularsync.models.delta.DeltaEnvelope.E2EEDeltaEnvelope", INSTANCE);
        writer.addElement("e2eePayloadBytes");
        e2eeDeltaEnvelopeDescriptor = writer;
    }

    public DeltaEnvelope$E2EEDeltaEnvelope$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order: slot 0 for payloadBytes and slot 1 for e2eePayloadBytes.
        KSerializer[] serializers = new KSerializer[2];
        serializers[1] = serializers[0] = ByteArraySerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DeltaEnvelope$E2EEDeltaEnvelope$$serializer.e2eeDeltaEnvelopeDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullParameter(decoder, 0);
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        byte[] payloadBytes = null;
        byte[] e2eePayloadBytes = null;
        // seen gains 1 for index 0 and 2 for index 1. An input with neither element leaves it at
        // 0, and 0 & 3 is not 3, so no envelope is built.
        int seen = 0;
        while(true) {
            int index = beginStructure.decodeElementIndex(descriptor);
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
                    e2eePayloadBytes = SerializerHelper.decodeElement(e2eePayloadBytes, descriptor, beginStructure, 1);
                    seen |= 2;
                    break;
                }
                default: {
                    // Indices other than 0 and 1 raise the exception that LayoutHelpers.newSized
                    // creates from the index.
                    throw LayoutHelpers.newSized(index);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        DeltaEnvelope$E2EEDeltaEnvelope$Companion companion = DeltaEnvelope$E2EEDeltaEnvelope.Companion;
        if(3 == (seen & 3)) {
            // The instance starts empty and both arrays come straight from the input, so
            // e2eePayloadBytes need not be the same array as payloadBytes.
            DeltaEnvelope$E2EEDeltaEnvelope envelope = new DeltaEnvelope$E2EEDeltaEnvelope();
            envelope.payloadBytes = payloadBytes;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            envelope.e2eePayloadBytes = e2eePayloadBytes;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return envelope;
        }
        // seen and the mask 3 tell the helper which element is missing. The throw that follows
        // ends the method, which must return or throw.
        MissingFieldHelper.throwMissingFields(descriptor, seen, 3);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DeltaEnvelope$E2EEDeltaEnvelope self = (DeltaEnvelope$E2EEDeltaEnvelope)value;
        int elementIndex = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        DeltaEnvelope$E2EEDeltaEnvelope$Companion companion = DeltaEnvelope$E2EEDeltaEnvelope.Companion;
        DeltaEnvelope.write$Self(self, descriptor, output);
        output.encodeSerializableElement(descriptor, elementIndex, ByteArraySerializer.INSTANCE, self.e2eePayloadBytes);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The int is ignored; INSTANCE is built through this constructor.
     */
    public DeltaEnvelope$E2EEDeltaEnvelope$$serializer(int marker) {
    }
}
