/*
 * Converts TextEntitySegmentOneofJson, which carries a nullable text string at index 0 and a
 * nullable ShoppingProductEntityJson at index 1, to and from the kotlinx.serialization element
 * stream. Both elements are optional, and the product element is delegated to
 * ShoppingProductEntityJsonSerializer. Nothing here requires exactly one of the two: both, one or
 * neither decode and encode without error. An absent or null member is treated as null.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.chat.protocol.ShoppingProductEntityJson;
import com.meta.hatch.ui.chat.protocol.TextEntitySegmentOneofJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class TextEntitySegmentOneofJsonSerializer implements GeneratedSerializer {
    public static final TextEntitySegmentOneofJsonSerializer INSTANCE = new TextEntitySegmentOneofJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter generated = LayoutHelpers.createDescriptor("com.meta.hatch.ui.chat.protocol.TextEntitySegmentOneofJson", INSTANCE, 2);
        generated.addOptionalElement("text");
        generated.addOptionalElement("product");
        descriptor = generated;
    }

    public TextEntitySegmentOneofJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer text = ElementDecoders.nullableString();
        // The helper is given the product serializer and the nullable string serializer. The
        // descriptor order it must serve is text at 0 and product at 1.
        return HatchChatUtils.pairOf(ShoppingProductEntityJsonSerializer.INSTANCE, text);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor d = descriptor;
        CompositeDecoder composite = decoder.beginStructure(d);
        String text = null;
        ShoppingProductEntityJson product = null;
        int seen = 0;
        // Index 1 is tested inside the index != 0 branch. So index 0 falls through to the text
        // read at the bottom, and any other index throws.
        while (true) {
            int index = composite.decodeElementIndex(d);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    throw LayoutHelpers.newSized(index);
                }
                // The product decoded so far is handed back as the previous value, so a repeated
                // product element is decoded against it.
                product = (ShoppingProductEntityJson) composite.decodeNullableSerializableElement(d, 1, ShoppingProductEntityJsonSerializer.INSTANCE, product);
                seen |= 2;
                continue;
            }
            // Text is read through a nullable decoder, so an explicit null is accepted and still
            // sets bit 1.
            text = NullableDecoders.decodeNullableString(text, d, composite, 0);
            seen |= 1;
        }
        composite.endStructure(d);
        TextEntitySegmentOneofJson result = new TextEntitySegmentOneofJson(0);
        // Missing elements stay null, the same value their locals started with.
        if ((seen & 1) == 0) {
            result.text = null;
        } else {
            result.text = text;
        }
        if ((seen & 2) == 0) {
            result.product = null;
        } else {
            result.product = product;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TextEntitySegmentOneofJson entity = (TextEntitySegmentOneofJson) value;
        // the check returns true, so this is 1: the index of product
        int one = EncoderChecks.checkArguments(encoder, entity) ? 1 : 0;
        SerialDescriptor d = descriptor;
        CompositeEncoder composite = encoder.beginStructure(d);
        boolean encodeDefaults = composite.shouldEncodeElementDefault(d, 0);
        // With defaults off, only non-null members are written. For example, a segment with text
        // "hi" and no product produces just the text element.
        if (encodeDefaults || entity.text != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(d, 0, stringSerializer, entity.text);
        }
        if (encodeDefaults || entity.product != null) {
            ShoppingProductEntityJsonSerializer productSerializer = ShoppingProductEntityJsonSerializer.INSTANCE;
            // The product is encoded by the shopping serializer, which applies its own
            // default-skipping to each product field.
            composite.encodeNullableSerializableElement(d, one, productSerializer, entity.product);
        }
        composite.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public TextEntitySegmentOneofJsonSerializer(int unused) {
    }
}
