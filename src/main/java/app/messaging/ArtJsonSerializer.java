/*
 * Converts ArtJson to and from a structure with a single element, text, at index 0.
 * UiHelpers2.defaultEmptyString resolves the text from the seen flag and the decoded string.
 * Encoding omits text when LayoutHelpers.isEmptyString holds, unless the encoder asks for
 * defaults.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.chat.actions.ArtJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ArtJsonSerializer implements GeneratedSerializer {
    /**
     * Must precede the static block, which passes INSTANCE to createDescriptor.
     */
    public static final ArtJsonSerializer INSTANCE = new ArtJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter generatedDescriptor = LayoutHelpers.createDescriptor("com.meta.hatch.ui.chat.actions.ArtJson", INSTANCE, 1);
        generatedDescriptor.addField("text", true);
        descriptor = generatedDescriptor;
    }

    public ArtJsonSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = ArtJsonSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String text = null;
        // With a single element, seen is only ever 0 or 1, not a multi-bit mask.
        int seen = 0;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                // Any index other than 0 stops decoding with LayoutHelpers.newSized.
                throw LayoutHelpers.newSized(index);
            }
            // A repeated text element overwrites the earlier one, so the last occurrence wins.
            text = structure.decodeStringElement(descriptor, 0);
            seen = 1;
        }
        structure.endStructure(descriptor);
        ArtJson json = new ArtJson(0);
        json.text = UiHelpers2.defaultEmptyString(seen, text);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return json;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ArtJson json = (ArtJson) value;
        // Unlike the other serializers here, encoding first runs Preconditions2 checks on both the
        // encoder and the value.
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(json);
        SerialDescriptor descriptor = ArtJsonSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || !LayoutHelpers.isEmptyString(json.text)) {
            output.encodeStringElement(descriptor, 0, json.text);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ArtJsonSerializer(int i) {}
}
