/*
 * Encodes and decodes HatchConnectorPinHelpSheetKey as a structure with one optional string
 * element, reason, at index 0. The descriptor is built once in the static block and shared by
 * every call. deserialize reads elements until the decoder reports -1, records in a bit mask
 * whether reason was seen, and builds the key through its field-leaving constructor. serialize
 * leaves reason out when it equals the default and defaults are not requested.
 */
package com.meta.hatch.ui.settings.connectors;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlin.DeprecationLevel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchConnectorPinHelpSheetKey$$serializer implements GeneratedSerializer {
    /**
     * Shared singleton. It is declared before the static block that registers the descriptor
     * against it, so textual initialization order makes it non-null there.
     */
    public static final HatchConnectorPinHelpSheetKey$$serializer INSTANCE = new HatchConnectorPinHelpSheetKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter keyWriter = LayoutHelpers.createDescriptor("com.meta.hatch.ui.settings.connectors.HatchConnectorPinHelpSheetKey", INSTANCE, 1);
        keyWriter.addOptionalElement("reason", true);
        descriptor = keyWriter;
    }

    public HatchConnectorPinHelpSheetKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        // Bit 0 is set once element 0 has been read. Any other index throws, so unknown elements
        // are rejected rather than skipped.
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
            i = 1;
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: a key whose reason is "help", encoded with defaults off, produces no element,
        // so i stays 0 and the decoded key gets "help" back. Input holding "pin" sets i to 1 and
        // keeps "pin".
        HatchConnectorPinHelpSheetKey hatchConnectorPinHelpSheetKey = new HatchConnectorPinHelpSheetKey(0);
        // Falls back to the default reason when the element was absent
        hatchConnectorPinHelpSheetKey.reason = (i & 1) == 0 ? "help" : str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchConnectorPinHelpSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchConnectorPinHelpSheetKey hatchConnectorPinHelpSheetKey = (HatchConnectorPinHelpSheetKey) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The default reason is only written when defaults are encoded
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !"help".equals(hatchConnectorPinHelpSheetKey.reason)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, hatchConnectorPinHelpSheetKey.reason);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchConnectorPinHelpSheetKey$$serializer(int i) {
    }
}
