/*
 * Encodes and decodes HatchConnectorRemoveAccountSheetKey as a structure with two required string
 * elements: index 0 holds accountLabel and index 1 holds accountId. deserialize accepts the
 * elements in whatever order the decoder returns them and records each in its own bit. It checks
 * that both arrived and only then builds the key. The descriptor is built once in the static block
 * and shared by every call.
 */
package com.meta.hatch.ui.settings.connectors;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.HatchMessageHelpers;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.RuntimeHelpers;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlin.DeprecationLevel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchConnectorRemoveAccountSheetKey$$serializer implements GeneratedSerializer {
    /**
     * Shared singleton. It is declared before the static block so that it exists when the
     * descriptor is registered against it.
     */
    public static final HatchConnectorRemoveAccountSheetKey$$serializer INSTANCE = new HatchConnectorRemoveAccountSheetKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter newConnectorAccountDescriptor = HatchMessageHelpers.createConnectorAccountDescriptor("com.meta.hatch.ui.settings.connectors.HatchConnectorRemoveAccountSheetKey", INSTANCE, 2);
        newConnectorAccountDescriptor.addElement("accountId");
        descriptor = newConnectorAccountDescriptor;
    }

    public HatchConnectorRemoveAccountSheetKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createDefaultSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        // Bit 0 (value 1) marks element 0 and bit 1 (value 2) marks element 1. ORing the bits lets
        // the elements arrive in either order, and a repeated element simply overwrites the
        // earlier value.
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    // Any index other than 0 or 1 throws, so unknown elements stop decoding.
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
                continue;
            }
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
            i |= 1;
        }
        beginStructure.endStructure(serialDescriptor);
        // Both elements are required
        if (3 != (i & 3)) {
            // Example: input holding only accountLabel leaves i at 1. Since 1 & 3 is 1, not 3, the
            // missing-field report receives mask 1 against the required mask 3, and decoding
            // throws without building a key.
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
            throw ExceptionFactory.createAndThrow();
        }
        // The key is built only once both strings are known, so no half-filled key leaves this
        // method.
        HatchConnectorRemoveAccountSheetKey hatchConnectorRemoveAccountSheetKey = new HatchConnectorRemoveAccountSheetKey();
        hatchConnectorRemoveAccountSheetKey.accountLabel = str;
        hatchConnectorRemoveAccountSheetKey.accountId = str2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchConnectorRemoveAccountSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchConnectorRemoveAccountSheetKey hatchConnectorRemoveAccountSheetKey = (HatchConnectorRemoveAccountSheetKey) obj;
        int index = RuntimeHelpers.checkBoth(encoder, hatchConnectorRemoveAccountSheetKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, hatchConnectorRemoveAccountSheetKey.accountLabel);
        compositeEncoder.encodeStringElement(serialDescriptor, index, hatchConnectorRemoveAccountSheetKey.accountId);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchConnectorRemoveAccountSheetKey$$serializer(int i) {
    }
}
