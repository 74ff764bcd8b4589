/*
 * Reads and writes HatchFlightOfferSheetKey as three elements: offerId at 0, sliceIndex at 1 and
 * extraText at 2, typed by childSerializers. Decoding collects elements in any order into a
 * bitmask and rejects the structure unless all three were seen. This means extraText must be
 * present even though its element serializer admits null. Encoding writes every field on each
 * call, and the companion shares the single INSTANCE.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.LayoutHelpers;
import app.messaging.ComposeHelpers;
import app.messaging.BooleanStateFactory;
import app.messaging.Preconditions2;
import app.messaging.ExceptionFactory;
import app.messaging.EncoderChecks;
import app.messaging.KeyWriter;
import app.messaging.MissingFieldHelper;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchFlightOfferSheetKey$$serializer implements GeneratedSerializer {
    /**
     * Static initialisers run top to bottom, so INSTANCE is set before the static block passes it
     * to createDescriptor.
     */
    public static final HatchFlightOfferSheetKey$$serializer INSTANCE = new HatchFlightOfferSheetKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    public HatchFlightOfferSheetKey$$serializer() {
    }

    /**
     * A string, an int, then a nullable string, in the same order as the element indices.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParameterNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String offerId = null;
        // Bits 1, 2 and 4 record offerId, sliceIndex and extraText. sliceIndex starts at 0 but is
        // never used undecoded, because the check below requires bit 2.
        int seen = 0;
        String extraText = null;
        boolean reading = true;
        int sliceIndex = 0;
        // Stops at -1, the kotlinx end marker; a repeated index overwrites the earlier value.
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        // Indices above 2 abort decoding.
                        throw LayoutHelpers.newSized(decodeElementIndex);
                    }
                    extraText = ComposeHelpers.readStringFromSerial(extraText, serialDescriptor, compositeDecoder, 2);
                    seen |= 4;
                } else {
                    sliceIndex = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                }
            } else {
                offerId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            }
        }
        // The structure is closed before the required-field check.
        compositeDecoder.endStructure(serialDescriptor);
        // All three elements are required.
        if (7 != (seen & 7)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 7);
            // Keeps construction unreachable if throwMissingFields returns. For example, seen = 3
            // (no extraText) gives 3 & 7 = 3, not 7, so decoding fails.
            throw ExceptionFactory.createAndThrow();
        }
        // No defaults are needed here, because the check above guarantees each local was decoded.
        HatchFlightOfferSheetKey hatchFlightOfferSheetKey = new HatchFlightOfferSheetKey();
        hatchFlightOfferSheetKey.offerId = offerId;
        hatchFlightOfferSheetKey.sliceIndex = sliceIndex;
        hatchFlightOfferSheetKey.extraText = extraText;
        // Store fence so the populated fields are published safely.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchFlightOfferSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchFlightOfferSheetKey hatchFlightOfferSheetKey = (HatchFlightOfferSheetKey) obj;
        // encodeFlag is 1 if shouldEncodeDefaults returns true and 0 otherwise, and it is passed
        // to encodeIntElement along with sliceIndex.
        int encodeFlag = EncoderChecks.checkArguments(encoder, hatchFlightOfferSheetKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // All three elements are written unconditionally, consistent with deserialize requiring
        // each one.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, hatchFlightOfferSheetKey.offerId);
        compositeEncoder.encodeIntElement(serialDescriptor, encodeFlag, hatchFlightOfferSheetKey.sliceIndex);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, hatchFlightOfferSheetKey.extraText);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchFlightOfferSheetKey$$serializer(int marker) {
    }

    static {
        // Declares 3 elements; offerId is added as the first, and sliceIndex goes through
        // putSessionIdField.
        KeyWriter keyWriter = LayoutHelpers.createDescriptor("com.meta.hatch.ui.chat.actions.HatchFlightOfferSheetKey", INSTANCE, 3);
        keyWriter.addFirstElement("offerId");
        BooleanStateFactory.putSessionIdField("sliceIndex", keyWriter);
        descriptor = keyWriter;
    }
}
