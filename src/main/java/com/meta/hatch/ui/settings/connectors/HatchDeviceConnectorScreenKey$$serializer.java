/*
 * Writes and reads HatchDeviceConnectorScreenKey as a one-element structure, with connectorId at
 * index 0. The static block builds a single INSTANCE and its DESCRIPTOR once, and both serialize
 * and deserialize use them. Each opens a structure described by DESCRIPTOR, handles element 0 and
 * closes it. Deserialization scans element indices until the decoder reports the end and records
 * each read in a bit mask. It builds the key only if connectorId was seen.
 */
package com.meta.hatch.ui.settings.connectors;

import app.messaging.ExceptionFactory;
import app.messaging.HatchMessageHelpers;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import app.messaging.UiHelpers2;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchDeviceConnectorScreenKey$$serializer implements GeneratedSerializer {
    public static final HatchDeviceConnectorScreenKey$$serializer INSTANCE;
    public static final SerialDescriptor DESCRIPTOR;

    static {
        HatchDeviceConnectorScreenKey$$serializer hatchDeviceConnectorScreenKey$$serializer = new HatchDeviceConnectorScreenKey$$serializer(0);
        INSTANCE = hatchDeviceConnectorScreenKey$$serializer;
        // Built with an element count of 1. deserialize rejects every index except 0, so this
        // count and that check must change together.
        DESCRIPTOR = HatchMessageHelpers.createConnectorIdDescriptor("com.meta.hatch.ui.settings.connectors.HatchDeviceConnectorScreenKey", hatchDeviceConnectorScreenKey$$serializer, 1);
    }

    public HatchDeviceConnectorScreenKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializers from UiHelpers2. The GeneratedSerializer contract expects them
        // to line up with the single descriptor element.
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArgument(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String connectorId = null;
        // bit mask of the elements read so far
        int i = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal, so the loop stops only here or by
            // throwing.
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw LayoutHelpers.newSized(index);
            }
            connectorId = compositeDecoder.decodeStringElement(descriptor, 0);
            // Bit 0 marks connectorId as read. If the input repeats the field, the last value wins
            // and the mask does not change.
            i |= 1;
        }
        compositeDecoder.endStructure(descriptor);
        // Example: input with no elements leaves i at 0, and 0 & 1 is 0, so the missing-field
        // error is raised. The throw after it makes sure the method never reaches the constructor
        // with incomplete data.
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingFields(descriptor, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        HatchDeviceConnectorScreenKey hatchDeviceConnectorScreenKey2 = new HatchDeviceConnectorScreenKey();
        hatchDeviceConnectorScreenKey2.connectorId = connectorId;
        // A volatile write placed after the field store, so the assignment is ordered before the
        // key is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchDeviceConnectorScreenKey2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Empty because the key type has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchDeviceConnectorScreenKey value = (HatchDeviceConnectorScreenKey) obj;
        Preconditions2.checkNotNull(encoder);
        Preconditions2.checkNotNullValue(value);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, value.connectorId);
        compositeEncoder.endStructure(descriptor);
    }

    public HatchDeviceConnectorScreenKey$$serializer(int i) {
    }
}
