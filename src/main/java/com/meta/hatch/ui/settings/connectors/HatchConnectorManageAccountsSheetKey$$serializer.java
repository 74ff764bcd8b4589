/*
 * Encodes and decodes HatchConnectorManageAccountsSheetKey for kotlinx.serialization with one
 * shared INSTANCE. Its static descriptor names a single required element, connectorId at index 0.
 * deserialize fails when that element is missing or when an unknown index appears. serialize
 * writes only connectorId.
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
public final class HatchConnectorManageAccountsSheetKey$$serializer implements GeneratedSerializer {
    public static final HatchConnectorManageAccountsSheetKey$$serializer INSTANCE = new HatchConnectorManageAccountsSheetKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    public HatchConnectorManageAccountsSheetKey$$serializer() {
    }

    static {
        // The shared helper builds a one-element descriptor, so 0 is the sole valid element index.
        SerialDescriptor serialDescriptorCreateConnectorIdDescriptor = HatchMessageHelpers.createConnectorIdDescriptor("com.meta.hatch.ui.settings.connectors.HatchConnectorManageAccountsSheetKey", INSTANCE, 1);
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
        // A single bit records whether connectorId was read.
        int seenMask = 0;
        while (true) {
            // Loops until -1; every index other than 0 throws at once.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw LayoutHelpers.newSized(index);
            }
            connectorId = compositeDecoder.decodeStringElement(descriptor2, 0);
            // Assigned rather than OR-ed, since no other bit exists. A repeated element just
            // overwrites connectorId.
            seenMask = 1;
        }
        compositeDecoder.endStructure(descriptor2);
        // Input with no elements leaves the mask at 0, and since 1 != 0 the missing-field error
        // fires.
        int i = seenMask & 1;
        if (1 != i) {
            MissingFieldHelper.throwMissingFields(descriptor2, i, 1);
            // Always throws, so an object is built only when connectorId was present.
            throw ExceptionFactory.createAndThrow();
        }
        HatchConnectorManageAccountsSheetKey hatchConnectorManageAccountsSheetKey = new HatchConnectorManageAccountsSheetKey();
        // The value is set after construction because the class offers only a no-argument
        // constructor.
        hatchConnectorManageAccountsSheetKey.connectorId = connectorId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchConnectorManageAccountsSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchConnectorManageAccountsSheetKey hatchConnectorManageAccountsSheetKey = (HatchConnectorManageAccountsSheetKey) value;
        // Encoder and value are checked before a structure is opened, so a failed check writes
        // nothing.
        Preconditions2.checkNotNullEncoder(encoder);
        Preconditions2.checkNotNullValue(hatchConnectorManageAccountsSheetKey);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // connectorId is written at index 0, matching the descriptor's single element.
        compositeEncoder.encodeStringElement(descriptor2, 0, hatchConnectorManageAccountsSheetKey.connectorId);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchConnectorManageAccountsSheetKey$$serializer(int marker) {
    }
}
