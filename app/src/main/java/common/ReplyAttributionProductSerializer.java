/*
 * Encodes and decodes the product reply attribution (ProductReplyAttribution) as name (0),
 * brand (1), category (2), url (3) and price (4). Every element is nullable and defaults to null,
 * so decoding leaves a missing one null, and encoding leaves out a null one unless the format
 * asks for defaults.
 */
package common;

import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import app.messaging.ProductReplyAttribution;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ReplyAttributionProductSerializer implements GeneratedSerializer {
    public static final ReplyAttributionProductSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned first so the descriptor built next receives this serializer.
        ReplyAttributionProductSerializer instance = new ReplyAttributionProductSerializer();
        INSTANCE = instance;
        // The count 5 must match the five addElement calls and the indices 0 to 4 used in
        // serialize and deserialize.
        KeyWriter elements = new KeyWriter("com.meta.hatch.model.ReplyAttribution.Product", instance, 5);
        // Every element is added as optional, which is why deserialize has no required-field
        // check.
        elements.addElement("name", true);
        elements.addElement("brand", true);
        elements.addElement("category", true);
        elements.addElement("url", true);
        elements.addElement("price", true);
        descriptor = elements;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // The four text elements share one nullable String serializer; price, element 4, uses a
        // nullable Int serializer to match its Integer field.
        return new KSerializer[]{text, text, text, text, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ProductReplyAttribution value = (ProductReplyAttribution) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The order name, brand, category, url must match indices 0 to 3, since the loop index is
        // passed on as the element index.
        String[] texts = {value.name, value.brand, value.category, value.url};
        // The loop covers only the four strings; price needs a different serializer and is written
        // after it.
        for (int i = 0; i < texts.length; i++) {
            // For example, with only brand set and a format that skips defaults, element 1 is the
            // only string element written.
            if (output.shouldEncodeElementDefault(desc, i) || texts[i] != null) {
                output.encodeNullableSerializableElement(desc, i, StringSerializer.INSTANCE, texts[i]);
            }
        }
        // price follows the same rule: a null price is left out unless the format asks for
        // defaults.
        if (output.shouldEncodeElementDefault(desc, 4) || value.price != null) {
            output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, value.price);
        }
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Fields start from the object's own defaults and are overwritten only for elements
        // present in the input.
        ProductReplyAttribution value = new ProductReplyAttribution();
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    value.name = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.name);
                    break;
                case 1:
                    value.brand = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.brand);
                    break;
                case 2:
                    value.category = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.category);
                    break;
                case 3:
                    value.url = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.url);
                    break;
                case 4:
                    // The nullable Int serializer yields a boxed Integer, or null when the input
                    // holds an explicit null.
                    value.price = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, value.price);
                    break;
                default:
                    // An index outside 0 to 4 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // No element is required, so once the structure is closed the object is returned as
        // filled, with absent fields left at their defaults.
        input.endStructure(desc);
        return value;
    }
}
