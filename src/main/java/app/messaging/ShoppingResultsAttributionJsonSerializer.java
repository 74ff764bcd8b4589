/*
 * Converts ShoppingResultsAttributionJson to and from a structure of three string elements:
 * provider at index 0, title at 1 and icon_url at 2. The static block builds one descriptor, and
 * deserialize, serialize and getDescriptor all use it for beginStructure and endStructure.
 * Decoding records which elements arrived in a bit mask and gives each absent one the empty
 * string. Encoding skips any element equal to the empty string unless the encoder asks for
 * defaults, so an empty string round-trips as absence.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.shopping.model.ShoppingResultsAttributionJson;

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
public final class ShoppingResultsAttributionJsonSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must be declared before the static block, which passes it to createDescriptor; Java
     * runs static initializers in textual order.
     */
    public static final ShoppingResultsAttributionJsonSerializer INSTANCE = new ShoppingResultsAttributionJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The element count 3 must match the three indexes handled in deserialize and the three
        // entries built in childSerializers.
        KeyWriter generatedDescriptor = LayoutHelpers.createDescriptor("com.meta.hatch.shopping.model.ShoppingResultsAttributionJson", INSTANCE, 3);
        SerializerHelpers.addLeadingOptionalFields("provider", generatedDescriptor);
        generatedDescriptor.addOptionalField("icon_url");
        descriptor = generatedDescriptor;
    }

    public ShoppingResultsAttributionJsonSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer per element, in descriptor index order.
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
        SerialDescriptor descriptor = ShoppingResultsAttributionJsonSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String provider = null;
        String iconUrl = null;
        String title = null;
        // Bit n of seen is set once element n has been decoded.
        int seen = 0;
        while (true) {
            // Returns the next element present in the input, or -1 once the structure is
            // exhausted; elements may arrive in any order, and a repeated element overwrites the
            // value decoded earlier.
            int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Any index outside 0 to 2 stops decoding with the exception built by
                        // LayoutHelpers.newSized.
                        throw LayoutHelpers.newSized(index);
                    }
                    iconUrl = structure.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    continue;
                }
                title = structure.decodeStringElement(descriptor, 1);
                seen |= 2;
                continue;
            }
            provider = structure.decodeStringElement(descriptor, 0);
            seen |= 1;
        }
        structure.endStructure(descriptor);
        ShoppingResultsAttributionJson json = new ShoppingResultsAttributionJson(0);
        // Example: input holding only provider and icon_url gives seen = 1 | 4 = 5, so title (bit
        // 2) becomes the empty string.
        if ((seen & 1) == 0) {
            json.provider = "";
        } else {
            json.provider = provider;
        }
        if ((seen & 2) == 0) {
            json.title = "";
        } else {
            json.title = title;
        }
        if ((seen & 4) == 0) {
            json.iconUrl = "";
        } else {
            json.iconUrl = iconUrl;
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
        ShoppingResultsAttributionJson json = (ShoppingResultsAttributionJson) value;
        // title is written at index 1 when EncoderChecks.checkArguments returns true for this encoder and
        // value, otherwise at index 0.
        int secondIndex = EncoderChecks.checkArguments(encoder, json) ? 1 : 0;
        SerialDescriptor descriptor = ShoppingResultsAttributionJsonSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
        // With defaults requested, provider and title are both written and the block is left;
        // otherwise each is written only when it is not the empty string, so provider "" with
        // title "Shop" writes title alone.
        title: {
            if (encodeDefaults || !"".equals(json.provider)) {
                output.encodeStringElement(descriptor, 0, json.provider);
                if (encodeDefaults) {
                    output.encodeStringElement(descriptor, secondIndex, json.title);
                    break title;
                }
            }
            if (!"".equals(json.title)) {
                output.encodeStringElement(descriptor, secondIndex, json.title);
            }
        }
        // icon_url follows the same rule, independent of the labelled block above.
        if (encodeDefaults || !"".equals(json.iconUrl)) {
            output.encodeStringElement(descriptor, 2, json.iconUrl);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The int argument is unused; INSTANCE is created through this overload.
     */
    public ShoppingResultsAttributionJsonSerializer(int i) {}
}
