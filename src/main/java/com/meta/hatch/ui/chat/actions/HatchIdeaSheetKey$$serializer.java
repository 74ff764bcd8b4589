/*
 * Reads and writes HatchIdeaSheetKey as two elements, ideaId at index 0 and detailText at 1.
 * Decoding gathers elements in any order into a bitmask and fails unless both are present;
 * encoding writes both every time. The element serializers come from
 * HatchChatUtils.createDefaultSerializers and the descriptor from the static block. The companion
 * hands out the single INSTANCE.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.LayoutHelpers;
import app.messaging.ComposeHelpers;
import app.messaging.BooleanStateFactory;
import app.messaging.HatchChatUtils;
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
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchIdeaSheetKey$$serializer implements GeneratedSerializer {
    /**
     * INSTANCE is created before the static block uses it, since static initialisers run in
     * textual order.
     */
    public static final HatchIdeaSheetKey$$serializer INSTANCE = new HatchIdeaSheetKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    public HatchIdeaSheetKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.createDefaultSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParameterNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String ideaId = null;
        // Bit 1 marks ideaId and bit 2 marks detailText; reading only ideaId leaves seen = 1.
        int seen = 0;
        String detailText = null;
        boolean reading = true;
        // Stops at -1, the kotlinx end marker; a repeated index overwrites the earlier value.
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    // Only indices 0 and 1 are accepted.
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                detailText = ComposeHelpers.readStringFromSerial(detailText, serialDescriptor, compositeDecoder, 1);
                seen |= 2;
            } else {
                ideaId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            }
        }
        // The structure is closed before the required-field check.
        compositeDecoder.endStructure(serialDescriptor);
        // Both elements are required.
        if (3 != (seen & 3)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 3);
            // With seen = 1, 1 & 3 = 1, which is not 3, so a missing detailText fails here. The
            // extra throw keeps construction unreachable if throwMissingFields returns.
            throw ExceptionFactory.createAndThrow();
        }
        HatchIdeaSheetKey hatchIdeaSheetKey = new HatchIdeaSheetKey();
        hatchIdeaSheetKey.ideaId = ideaId;
        hatchIdeaSheetKey.detailText = detailText;
        // Store fence so the populated fields are published safely.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchIdeaSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchIdeaSheetKey hatchIdeaSheetKey = (HatchIdeaSheetKey) obj;
        // encodeFlag is 1 or 0 from shouldEncodeDefaults and is passed to AgO with detailText.
        int encodeFlag = EncoderChecks.checkArguments(encoder, hatchIdeaSheetKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are written on every call, matching deserialize's requirement for both.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, hatchIdeaSheetKey.ideaId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, encodeFlag, stringSerializer, hatchIdeaSheetKey.detailText);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchIdeaSheetKey$$serializer(int marker) {
    }

    static {
        // Declares two elements and registers ideaId through putSessionIdField.
        KeyWriter keyWriter = LayoutHelpers.createDescriptor("com.meta.hatch.ui.chat.actions.HatchIdeaSheetKey", INSTANCE, 2);
        BooleanStateFactory.putSessionIdField("ideaId", keyWriter);
        descriptor = keyWriter;
    }
}
