/*
 * Encodes and decodes HatchConnectorCountrySheetKey for kotlinx.serialization through one shared
 * INSTANCE. A static descriptor lists resultKey at index 0 and selectedIso at index 1. serialize
 * writes the fields by those indexes. deserialize accepts the elements in any order, records each
 * arrival in a bit mask, and rejects input that lacks either field.
 */
package com.meta.hatch.ui.settings.connectors;

import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import app.messaging.ArgChecks;
import app.messaging.ComposeHelpers;
import app.messaging.ExceptionFactory;
import app.messaging.HatchChatUtils;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchConnectorCountrySheetKey$$serializer implements GeneratedSerializer {
    public static final HatchConnectorCountrySheetKey$$serializer INSTANCE = new HatchConnectorCountrySheetKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    public HatchConnectorCountrySheetKey$$serializer() {
    }

    static {
        // The count of 2 must agree with the two element names added below. Their order fixes the
        // indexes that serialize and deserialize use.
        KeyWriter keyWriterNewNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.connectors.HatchConnectorCountrySheetKey", INSTANCE, 2);
        keyWriterNewNamedEntry.element("resultKey");
        keyWriterNewNamedEntry.element("selectedIso");
        descriptor = keyWriterNewNamedEntry;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.createDefaultSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String resultKey = null;
        String selectedIso = null;
        Preconditions2.checkNotNullDecoder(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // Bit 0 marks that resultKey was read and bit 1 marks selectedIso, so a complete input
        // ends with mask 3.
        int seenMask = 0;
        while (true) {
            // Reads element indexes until -1 ends the loop. Any index other than 0 or 1 throws
            // instead of being skipped.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    throw LayoutHelpers.newSized(index);
                }
                // Receives the value read so far along with index 1. A repeated element therefore
                // overwrites the earlier value.
                selectedIso = ComposeHelpers.readStringFromSerial(selectedIso, descriptor2, compositeDecoder, 1);
                seenMask |= 2;
            } else {
                seenMask |= 1;
                resultKey = compositeDecoder.decodeStringElement(descriptor2, 0);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // Both bits are required. Input carrying only resultKey leaves mask 1, and since 1 != 3
        // the missing-field error is thrown.
        int i = seenMask & 3;
        if (3 != i) {
            MissingFieldHelper.throwMissingFields(descriptor2, i, 3);
            // The line after the missing-field call also throws, so construction can only be
            // reached with both fields present.
            throw ExceptionFactory.createAndThrow();
        }
        // The object is created empty and filled afterwards because the class has only a
        // no-argument constructor.
        HatchConnectorCountrySheetKey hatchConnectorCountrySheetKey = new HatchConnectorCountrySheetKey();
        hatchConnectorCountrySheetKey.resultKey = resultKey;
        hatchConnectorCountrySheetKey.selectedIso = selectedIso;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchConnectorCountrySheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchConnectorCountrySheetKey hatchConnectorCountrySheetKey = (HatchConnectorCountrySheetKey) value;
        // The check's result doubles as the index of the second element
        int index = ArgChecks.checkNotNullArgs(encoder, hatchConnectorCountrySheetKey) ? 1 : 0;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // resultKey goes first at index 0, matching the descriptor order that the decoder's
        // indexes depend on.
        compositeEncoder.encodeStringElement(descriptor2, 0, hatchConnectorCountrySheetKey.resultKey);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // selectedIso is written through the DEFAULT serializer at the index the argument check
        // produced.
        compositeEncoder.encodeNullableSerializableElement(descriptor2, index, stringSerializer, hatchConnectorCountrySheetKey.selectedIso);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchConnectorCountrySheetKey$$serializer(int marker) {
    }
}
