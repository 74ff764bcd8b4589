/*
 * Converts ImportFileUploadResponseJson to and from a two-element structure: a boolean ok at index
 * 0 and a nullable string path at index 1. The static block registers both names in that order,
 * and the indices used by serialize and deserialize depend on that order. On output, ok is written
 * only when true and path only when non-null, unless the encoder encodes defaults. On input,
 * missing elements fall back to false and null, so values that were left out come back unchanged
 * after a round trip.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.settings.privacy.data.ImportFileUploadResponseJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ImportFileUploadResponseJsonSerializer implements GeneratedSerializer {
    public static final ImportFileUploadResponseJsonSerializer INSTANCE = new ImportFileUploadResponseJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public ImportFileUploadResponseJsonSerializer() {
    }

    public ImportFileUploadResponseJsonSerializer(int marker) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.pairWithSerializer(BooleanSerializer.INSTANCE, StringSerializer.INSTANCE);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ImportFileUploadResponseJson json = (ImportFileUploadResponseJson) value;
        int checked = EncoderChecks.checkArguments(encoder, json) ? 1 : 0;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor2, 0);
        // false is the default, so it is dropped unless defaults are encoded. deserialize restores
        // false when index 0 is absent.
        if (encodeDefaults || json.ok) {
            output.encodeBooleanElement(descriptor2, 0, json.ok);
        }
        if (encodeDefaults || json.path != null) {
            output.encodeNullableSerializableElement(descriptor2, checked, StringSerializer.INSTANCE, json.path);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        String path = null;
        boolean ok = false;
        // Bit 0 marks ok and bit 1 marks path. Input that holds only path leaves seen1 at 2.
        int seen1 = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    // Only indices 0 and 1 are valid; any other index ends decoding with an error.
                    throw LayoutHelpers.newSized(index);
                }
                path = ComposeHelpers.readStringFromSerial(path, descriptor2, input, 1);
                seen1 |= 2;
            } else {
                ok = input.decodeBooleanElement(descriptor2, 0);
                seen1 |= 1;
            }
        }
        input.endStructure(descriptor2);
        ImportFileUploadResponseJson json = new ImportFileUploadResponseJson(0);
        // With bit 0 clear, ok becomes false. The local also starts as false, so both branches
        // agree when ok was never read.
        json.ok = (seen1 & 1) == 0 ? false : ok;
        if ((seen1 & 2) == 0) {
            json.path = null;
        } else {
            json.path = path;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return json;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter generatedDescriptor = LayoutHelpers.createDescriptor("com.meta.hatch.ui.settings.privacy.data.ImportFileUploadResponseJson", INSTANCE, 2);
        // The order of these calls puts ok at index 0 and path at index 1.
        generatedDescriptor.addElement("ok");
        generatedDescriptor.addElement("path");
        descriptor = generatedDescriptor;
    }
}
