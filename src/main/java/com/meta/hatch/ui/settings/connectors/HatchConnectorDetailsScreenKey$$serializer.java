/*
 * Encodes and decodes HatchConnectorDetailsScreenKey for kotlinx.serialization with one shared
 * INSTANCE. Its static descriptor holds a single element, connectorId at index 0. serialize writes
 * just that element. deserialize requires it and throws when it is absent.
 */
package com.meta.hatch.ui.settings.connectors;

import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import app.messaging.ExceptionFactory;
import app.messaging.HatchMessageHelpers;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchConnectorDetailsScreenKey$$serializer implements GeneratedSerializer {
    public static final HatchConnectorDetailsScreenKey$$serializer INSTANCE = new HatchConnectorDetailsScreenKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    public HatchConnectorDetailsScreenKey$$serializer() {
    }

    static {
        // Builds the descriptor through a shared helper with an element count of 1. Index 0 is the
        // only valid element index.
        SerialDescriptor serialDescriptorCreateConnectorIdDescriptor = HatchMessageHelpers.createConnectorIdDescriptor("com.meta.hatch.ui.settings.connectors.HatchConnectorDetailsScreenKey", INSTANCE, 1);
        descriptor = serialDescriptorCreateConnectorIdDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullDecoder(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        String connectorId = null;
        // With just one element, a single bit tracks whether connectorId arrived.
        int seenMask = 0;
        while (true) {
            // Loops until -1. Any index except 0 throws rather than being ignored.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw LayoutHelpers.newSized(index);
            }
            connectorId = compositeDecoder.decodeStringElement(descriptor2, 0);
            // The mask is assigned rather than OR-ed, because bit 0 is the only bit in use.
            seenMask = 1;
        }
        compositeDecoder.endStructure(descriptor2);
        // An empty structure leaves the mask at 0, so 1 != 0 and the missing-field error is raised
        // before any object is built.
        int i = seenMask & 1;
        if (1 != i) {
            MissingFieldHelper.throwMissingFields(descriptor2, i, 1);
            // Always throws here as well, so execution never reaches construction without
            // connectorId.
            throw ExceptionFactory.createAndThrow();
        }
        // Fields are set after the no-argument constructor, because no constructor takes them.
        HatchConnectorDetailsScreenKey hatchConnectorDetailsScreenKey = new HatchConnectorDetailsScreenKey();
        hatchConnectorDetailsScreenKey.connectorId = connectorId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchConnectorDetailsScreenKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchConnectorDetailsScreenKey hatchConnectorDetailsScreenKey = (HatchConnectorDetailsScreenKey) value;
        // Encoder and value are checked before any structure is opened, so a failure leaves
        // nothing half-written.
        Preconditions2.checkNotNullEncoder(encoder);
        Preconditions2.checkNotNullValue(hatchConnectorDetailsScreenKey);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Writes connectorId at index 0, the only index the descriptor defines.
        compositeEncoder.encodeStringElement(descriptor2, 0, hatchConnectorDetailsScreenKey.connectorId);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchConnectorDetailsScreenKey$$serializer(int marker) {
    }
}
