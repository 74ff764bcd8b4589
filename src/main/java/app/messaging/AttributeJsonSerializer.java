/*
 * Converts AttributeJson to and from two optional string elements, name at index 0 and value at
 * index 1. Absent elements decode as the empty string. Encoding skips any element equal to the
 * empty string unless the encoder asks for defaults.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.chat.actions.AttributeJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class AttributeJsonSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, which uses INSTANCE to create the descriptor.
     */
    public static final AttributeJsonSerializer INSTANCE = new AttributeJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The descriptor is created for two elements, and value is added as the element that
        // deserialize reads at index 1.
        KeyWriter generatedDescriptor = Values.createDescriptorWithOptionalFields("com.meta.hatch.ui.chat.actions.AttributeJson", INSTANCE, 2);
        generatedDescriptor.addOptionalField("value");
        descriptor = generatedDescriptor;
    }

    public AttributeJsonSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createDefaultSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = AttributeJsonSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String name = null;
        String value = null;
        // Bit n of seen is set once element n has been decoded.
        int seen = 0;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    // Only indexes 0 and 1 exist; any other stops decoding with
                    // LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(index);
                }
                value = structure.decodeStringElement(descriptor, 1);
                seen |= 2;
                continue;
            }
            name = structure.decodeStringElement(descriptor, 0);
            seen |= 1;
        }
        structure.endStructure(descriptor);
        AttributeJson json = new AttributeJson(0);
        // Example: input with only value gives seen = 2, so name becomes "" and value keeps its
        // decoded string.
        if ((seen & 1) == 0) {
            json.name = "";
        } else {
            json.name = name;
        }
        if ((seen & 2) == 0) {
            json.value = "";
        } else {
            json.value = value;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return json;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AttributeJson json = (AttributeJson) value;
        // value is written at index 1 when EncoderChecks.checkArguments returns true, otherwise at index 0.
        int valueIndex = EncoderChecks.checkArguments(encoder, json) ? 1 : 0;
        SerialDescriptor descriptor = AttributeJsonSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
        // With defaults requested, both fields are written and the method returns; otherwise name
        // is written only when it is not "".
        if (encodeDefaults || !"".equals(json.name)) {
            output.encodeStringElement(descriptor, 0, json.name);
            if (encodeDefaults) {
                output.encodeStringElement(descriptor, valueIndex, json.value);
                // This early return ends the structure itself, so a new element must be added on
                // both exit paths.
                output.endStructure(descriptor);
                return;
            }
        }
        // Without defaults, a name of "" with value "red" writes value alone, and that input
        // decodes back to the same pair.
        if (!"".equals(json.value)) {
            output.encodeStringElement(descriptor, valueIndex, json.value);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public AttributeJsonSerializer(int i) {}
}
