/*
 * Encodes and decodes HatchConnectorSearchScreenKey as a structure with one optional, nullable
 * string element, categoryId, at index 0. deserialize reads elements until the decoder reports -1
 * and marks element 0 in a bit. It builds the key through the field-leaving constructor and puts
 * null in categoryId when the element never arrived. serialize writes the element through the
 * nullable path with the STRING serializer, and skips it when categoryId is null unless defaults
 * are requested.
 */
package com.meta.hatch.ui.settings.connectors;

import app.messaging.ComposeHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.messaging.GeneratedSerializer;
import app.messaging.HatchMessageHelpers;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

import kotlin.DeprecationLevel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchConnectorSearchScreenKey$$serializer implements GeneratedSerializer {
    /**
     * Shared singleton, declared before the static block that registers the descriptor against it.
     */
    public static final HatchConnectorSearchScreenKey$$serializer INSTANCE = new HatchConnectorSearchScreenKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter keyWriter = LayoutHelpers.createDescriptor("com.meta.hatch.ui.settings.connectors.HatchConnectorSearchScreenKey", INSTANCE, 1);
        keyWriter.addOptionalElement("categoryId", true);
        descriptor = keyWriter;
    }

    public HatchConnectorSearchScreenKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchMessageHelpers.defaultSerializerArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        // Bit 0 tracks whether element 0 was read; any other index throws.
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
            // The helper receives the previous str along with the decoder and the index, and its
            // result becomes the new str.
            str = ComposeHelpers.readStringFromSerial(str, serialDescriptor, beginStructure, 0);
            i = 1;
        }
        beginStructure.endStructure(serialDescriptor);
        HatchConnectorSearchScreenKey hatchConnectorSearchScreenKey = new HatchConnectorSearchScreenKey(0);
        // Example: a key with null categoryId, encoded with defaults off, yields an empty
        // structure, so i stays 0 and the decoded key gets null again. The round trip therefore
        // keeps the value.
        if ((i & 1) == 0) {
            hatchConnectorSearchScreenKey.categoryId = null;
        } else {
            hatchConnectorSearchScreenKey.categoryId = str;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchConnectorSearchScreenKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchConnectorSearchScreenKey hatchConnectorSearchScreenKey = (HatchConnectorSearchScreenKey) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null category is only written when defaults are encoded
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || hatchConnectorSearchScreenKey.categoryId != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The nullable element path is needed because categoryId can still be null here when
            // defaults are being encoded.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, hatchConnectorSearchScreenKey.categoryId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchConnectorSearchScreenKey$$serializer(int i) {
    }
}
