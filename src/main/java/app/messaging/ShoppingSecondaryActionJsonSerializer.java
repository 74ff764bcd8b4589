/*
 * Converts ShoppingSecondaryActionJson to and from three optional string elements: type at index
 * 0, label at 1 and url at 2. Decoding collects the present elements in a bit mask and substitutes
 * the empty string for each absent one. Encoding leaves out any element equal to the empty string
 * unless the encoder asks for defaults, so an empty string round-trips as absence. The descriptor
 * built once in the static block is passed to every beginStructure and endStructure call.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.shopping.model.ShoppingSecondaryActionJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShoppingSecondaryActionJsonSerializer implements GeneratedSerializer {
    /**
     * Declared ahead of the static block, which hands INSTANCE to createOptionalDescriptor.
     */
    public static final ShoppingSecondaryActionJsonSerializer INSTANCE = new ShoppingSecondaryActionJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count 3 must match the three indexes handled in deserialize and the three
        // serializers in childSerializers.
        KeyWriter generatedDescriptor = Values.createOptionalDescriptor("com.meta.hatch.shopping.model.ShoppingSecondaryActionJson", INSTANCE, 3);
        SerializerHelpers.addTrailingOptionalFields("label", generatedDescriptor);
        descriptor = generatedDescriptor;
    }

    public ShoppingSecondaryActionJsonSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer per element, in index order.
        KSerializer[] serializers = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = ShoppingSecondaryActionJsonSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String type = null;
        String url = null;
        String label = null;
        // Bit n of seen is set once element n has been decoded.
        int seen = 0;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Indexes beyond 2 stop decoding with LayoutHelpers.newSized.
                        throw LayoutHelpers.newSized(index);
                    }
                    url = structure.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    continue;
                }
                label = structure.decodeStringElement(descriptor, 1);
                seen |= 2;
                continue;
            }
            type = structure.decodeStringElement(descriptor, 0);
            seen |= 1;
        }
        structure.endStructure(descriptor);
        ShoppingSecondaryActionJson json = new ShoppingSecondaryActionJson(0);
        // Example: input with only url gives seen = 4, so type and label both become "" and url
        // keeps its decoded value.
        if ((seen & 1) == 0) {
            json.type = "";
        } else {
            json.type = type;
        }
        if ((seen & 2) == 0) {
            json.label = "";
        } else {
            json.label = label;
        }
        if ((seen & 4) == 0) {
            json.url = "";
        } else {
            json.url = url;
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
        ShoppingSecondaryActionJson json = (ShoppingSecondaryActionJson) value;
        // label is written at index 1 when EncoderChecks.checkArguments returns true, otherwise at index 0.
        int labelIndex = EncoderChecks.checkArguments(encoder, json) ? 1 : 0;
        SerialDescriptor descriptor = ShoppingSecondaryActionJsonSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
        // With defaults requested, type and label are written and the block exits; otherwise each
        // is written only if it is not "", so type "" with label "Buy" writes label alone.
        label: {
            if (encodeDefaults || !"".equals(json.type)) {
                output.encodeStringElement(descriptor, 0, json.type);
                if (encodeDefaults) {
                    output.encodeStringElement(descriptor, labelIndex, json.label);
                    break label;
                }
            }
            if (!"".equals(json.label)) {
                output.encodeStringElement(descriptor, labelIndex, json.label);
            }
        }
        // url is checked on its own, after the labelled block.
        if (encodeDefaults || !"".equals(json.url)) {
            output.encodeStringElement(descriptor, 2, json.url);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ShoppingSecondaryActionJsonSerializer(int i) {}
}
