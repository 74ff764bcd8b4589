/*
 * Turns HatchSpacesModalScreenKey to and from a structured encoding through one shared instance
 * whose descriptor lists two elements, slug as required and tabId as optional. Decoding reads
 * element indices until the decoder reports the end and records which fields arrived as bits in a
 * mask. It then checks that slug was present before it builds the key. Every structure opened on
 * the decoder or encoder is closed before the method builds or finishes its result.
 */
package com.meta.hatch.ui.library.spaces;

import app.messaging.ComposeHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.HatchChatUtils;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import app.messaging.EncoderChecks;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlin.DeprecationLevel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchSpacesModalScreenKey$$serializer implements GeneratedSerializer {
    public static final HatchSpacesModalScreenKey$$serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        // The instance is created first so the descriptor built next can refer back to it.
        HatchSpacesModalScreenKey$$serializer hatchSpacesModalScreenKey$$serializer = new HatchSpacesModalScreenKey$$serializer(0);
        INSTANCE = hatchSpacesModalScreenKey$$serializer;
        // The final argument 2 is the element count and matches the two keys added below, whose
        // order sets their indices: slug is 0 and tabId is 1.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.spaces.HatchSpacesModalScreenKey", hatchSpacesModalScreenKey$$serializer, 2);
        keyWriter.addKey("slug");
        keyWriter.addOptionalElement("tabId");
        descriptor = keyWriter;
    }

    public HatchSpacesModalScreenKey$$serializer() {
    }

    public HatchSpacesModalScreenKey$$serializer(int i) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.createDefaultSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireNonNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // Holds the last tabId read; it is passed back into each read as the previous value.
        String strReadStringFromSerial = null;
        boolean reading = true;
        // Bit mask of fields seen: 1 for slug, 2 for tabId.
        int i = 0;
        String strDecodeStringElement = null;
        while (reading) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // -1 means there are no more elements in the structure.
            if (iDecodeElementIndex == -1) {
                reading = false;
            } else if (iDecodeElementIndex == 0) {
                strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else {
                if (iDecodeElementIndex != 1) {
                    // Any index other than 0 or 1 is not in the descriptor, so decoding fails.
                    throw LayoutHelpers.newSized(iDecodeElementIndex);
                }
                strReadStringFromSerial = ComposeHelpers.readStringFromSerial(strReadStringFromSerial, serialDescriptor, compositeDecoderBeginStructure, 1);
                i |= 2;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Example: input with only tabId leaves the mask at 2, and 2 & 1 is 0, so the missing slug
        // is reported and an exception is thrown; input with only slug gives mask 1 and passes.
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        HatchSpacesModalScreenKey hatchSpacesModalScreenKey = new HatchSpacesModalScreenKey();
        hatchSpacesModalScreenKey.slug = strDecodeStringElement;
        // tabId is null unless its element was read.
        hatchSpacesModalScreenKey.tabId = (i & 2) == 0 ? null : strReadStringFromSerial;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchSpacesModalScreenKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchSpacesModalScreenKey hatchSpacesModalScreenKey = (HatchSpacesModalScreenKey) obj;
        boolean shouldEncodeSelf = EncoderChecks.checkArguments(encoder, hatchSpacesModalScreenKey);
        SerialDescriptor serialDescriptor = descriptor;
        // The structure opened here is closed by endStructure after the element is written.
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        int i = shouldEncodeSelf ? 1 : 0;
        if (UiHelpers2.encodeBooleanDefault(hatchSpacesModalScreenKey.slug, serialDescriptor, compositeEncoderBeginStructure) || hatchSpacesModalScreenKey.tabId != null) {
            StringSerializer serialDescriptors = StringSerializer.INSTANCE;
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, i, serialDescriptors, hatchSpacesModalScreenKey.tabId);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    /**
     * The key has no type parameters, so no serializers are needed for them.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
