/*
 * Converts CheckoutScreenshotJson to and from a five-element structure: contentType, widthPx,
 * heightPx, url and updatedAtMs, at indexes 0 to 4. deserialize sets one mask bit per arrived
 * index and gives absent fields null or zero. serialize leaves out fields at those defaults unless
 * defaults are forced. The element order in childSerializers, deserialize and serialize must stay
 * in step.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.CheckoutScreenshotJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level=kotlin.DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
public final class CheckoutScreenshotJsonSerializer implements GeneratedSerializer {
    public static final SerialDescriptor descriptor;
    /**
     * Created in the field declaration so that it is non-null when the static block hands it to
     * the descriptor factory.
     */
    public static final CheckoutScreenshotJsonSerializer INSTANCE = new CheckoutScreenshotJsonSerializer(0);

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Slots follow element order: nullable string, int, int, nullable string, long. The two
        // ints and the long are not nullable, so those fields are never carried as null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public CheckoutScreenshotJsonSerializer() {
    }

    public CheckoutScreenshotJsonSerializer(int marker) {
    }

    static {
        // Declared with 5 elements to match the five serializer slots and the five indexes that
        // deserialize accepts.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.CheckoutScreenshotJson", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("content_type");
        pluginGeneratedSerialDescriptor.addElement("updated_at_ms");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder input) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = input.beginStructure(serialDescriptor);
        String contentType = null;
        String url = null;
        // Primitive fields start at zero, which is also the value they keep when their element is
        // absent.
        long updatedAtMs = 0L;
        // one bit per element index that was present in the input
        int presentMask = 0;
        int heightPx = 0;
        int widthPx = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                // Indexes 0 and 3 are both read through the same helper, each given its value read
                // so far; 0 goes to contentType and 3 to url.
                contentType = MessagingHelpers2.serializeToString(contentType, serialDescriptor, compositeDecoder, 0);
                presentMask |= 1;
            } else if (index == 1) {
                widthPx = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                presentMask |= 2;
            } else if (index == 2) {
                heightPx = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                presentMask |= 4;
            } else if (index == 3) {
                url = MessagingHelpers2.serializeToString(url, serialDescriptor, compositeDecoder, 3);
                presentMask |= 8;
            } else {
                if (index != 4) {
                    // Any index above 4 throws instead of being ignored.
                    throw LayoutHelpers.newSized(index);
                }
                updatedAtMs = compositeDecoder.decodeLongElement(serialDescriptor, 4);
                presentMask |= 16;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        CheckoutScreenshotJson checkoutScreenshotJson = new CheckoutScreenshotJson(0);
        // For example, an input with only indexes 1 and 4 gives presentMask 18 (2 + 16), so
        // widthPx and updatedAtMs are decoded, heightPx stays 0 and both strings stay null.
        checkoutScreenshotJson.contentType = (presentMask & 1) == 0 ? null : contentType;
        checkoutScreenshotJson.widthPx = (presentMask & 2) == 0 ? 0 : widthPx;
        checkoutScreenshotJson.heightPx = (presentMask & 4) == 0 ? 0 : heightPx;
        checkoutScreenshotJson.url = (presentMask & 8) == 0 ? null : url;
        checkoutScreenshotJson.updatedAtMs = (presentMask & 16) == 0 ? 0L : updatedAtMs;
        return checkoutScreenshotJson;
    }

    /**
     * A width, height or timestamp of 0 is omitted and decodes back as 0, and a null string is
     * omitted and decodes back as null, unless defaults are forced.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        CheckoutScreenshotJson checkoutScreenshotJson = (CheckoutScreenshotJson) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // when set, elements are written even if they hold their default value
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeDefaults || checkoutScreenshotJson.contentType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, checkoutScreenshotJson.contentType);
        }
        if (encodeDefaults || checkoutScreenshotJson.widthPx != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 1, checkoutScreenshotJson.widthPx);
        }
        if (encodeDefaults || checkoutScreenshotJson.heightPx != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 2, checkoutScreenshotJson.heightPx);
        }
        if (encodeDefaults || checkoutScreenshotJson.url != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, checkoutScreenshotJson.url);
        }
        if (encodeDefaults || checkoutScreenshotJson.updatedAtMs != 0L) {
            compositeEncoder.encodeLongElement(serialDescriptor, 4, checkoutScreenshotJson.updatedAtMs);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Supplies no type-parameter serializers and returns the shared empty array.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
