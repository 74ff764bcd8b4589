/*
 * Converts RelatedProductJson objects to and from a kotlinx.serialization structure of seven
 * string elements. Element 0 is non-nullable and the other six are nullable. One shared INSTANCE
 * and one descriptor are built during static initialization and reused by every call. deserialize
 * takes elements in whatever order the decoder yields them, records each one in a bit mask, and
 * builds the object only after the structure ends, leaving unread elements null. serialize writes
 * an element only when it differs from its default or when the encoder asks for everything.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.RelatedProductJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.DeprecationLevel;
import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class RelatedProductJsonSerializer implements GeneratedSerializer {
    /**
     * The only instance the static block creates, and the descriptor is built with it, so callers
     * should use this rather than construct their own.
     */
    public static final RelatedProductJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        RelatedProductJsonSerializer relatedProductJsonSerializer = new RelatedProductJsonSerializer(0);
        INSTANCE = relatedProductJsonSerializer;
        // Declares 7 elements, the count that childSerializers and the switch in deserialize both
        // rely on; the names added below and through the helpers fix which key maps to which
        // index.
        KeyWriter keyWriter = HatchMessageHelpers.createIdDescriptorAlt("com.meta.hatch.ui.chat.actions.RelatedProductJson", relatedProductJsonSerializer, 7);
        UiHelpers2.configureDescriptor(keyWriter);
        keyWriter.addElement("brand");
        keyWriter.addElement("price");
        BooleanStateFactory.putUrlField("sale_price", keyWriter);
        keyWriter.addElement("image_url");
        descriptor = keyWriter;
    }

    public RelatedProductJsonSerializer() {}

    /**
     * Returns one serializer per element in index order: a plain string serializer for element 0,
     * which is never written as null, then nullable string serializers for indices 1 through 6,
     * matching the cases in deserialize.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        // Every read between beginStructure and endStructure belongs to this one object, and
        // endStructure is called before the object is built so the whole structure has been
        // consumed first.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String brand = null;
        String productId = null;
        String price = null;
        String salePrice = null;
        String imageUrl = null;
        String name = null;
        String url = null;
        // Bit n is set once element n has been read.
        int readMask = 0;
        while (true) {
            // Yields the index of the next element present in the input, or -1 once the structure
            // is finished, so absent keys never reach the switch.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1: {
                    beginStructure.endStructure(serialDescriptor);
                    RelatedProductJson relatedProductJson = new RelatedProductJson(0);
                    // brand is not chosen by a bit test like the other fields; the helper receives
                    // the whole mask together with the read value and decides the result.
                    relatedProductJson.brand = UiHelpers2.defaultEmptyString(readMask, brand);
                    // Each bit test tells an absent element from a present one, and absent ones
                    // become null. Example: if only price and image_url arrived, readMask is 2 | 8
                    // = 10, so 10 & 4 is 0 and salePrice becomes null while price and imageUrl
                    // keep their read values.
                    if ((readMask & 2) == 0) {
                        relatedProductJson.price = null;
                    } else {
                        relatedProductJson.price = price;
                    }
                    if ((readMask & 4) == 0) {
                        relatedProductJson.salePrice = null;
                    } else {
                        relatedProductJson.salePrice = salePrice;
                    }
                    if ((readMask & 8) == 0) {
                        relatedProductJson.imageUrl = null;
                    } else {
                        relatedProductJson.imageUrl = imageUrl;
                    }
                    if ((readMask & 16) == 0) {
                        relatedProductJson.name = null;
                    } else {
                        relatedProductJson.name = name;
                    }
                    if ((readMask & 32) == 0) {
                        relatedProductJson.url = null;
                    } else {
                        relatedProductJson.url = url;
                    }
                    if ((readMask & 64) == 0) {
                        relatedProductJson.productId = null;
                    } else {
                        relatedProductJson.productId = productId;
                    }
                    // Store fence before the object is handed out.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return relatedProductJson;
                }
                case 0:
                    // Element 0 uses the non-nullable string read, matching the plain serializer
                    // listed first in childSerializers.
                    brand = beginStructure.decodeStringElement(serialDescriptor, 0);
                    readMask |= 1;
                    continue;
                case 1:
                    price = HatchMessageHelpers.readStringField1(price, serialDescriptor, beginStructure);
                    readMask |= 2;
                    continue;
                case 2:
                    salePrice = MessagingHelpers2.serializeToString(salePrice, serialDescriptor, beginStructure, 2);
                    readMask |= 4;
                    continue;
                case 3:
                    imageUrl = MessagingHelpers2.serializeToString(imageUrl, serialDescriptor, beginStructure, 3);
                    readMask |= 8;
                    continue;
                case 4:
                    name = MessagingHelpers2.serializeToString(name, serialDescriptor, beginStructure, 4);
                    readMask |= 16;
                    continue;
                case 5:
                    url = MessagingHelpers2.serializeToString(url, serialDescriptor, beginStructure, 5);
                    readMask |= 32;
                    continue;
                case 6:
                    productId = MessagingHelpers2.serializeToString(productId, serialDescriptor, beginStructure, 6);
                    readMask |= 64;
                    continue;
                // Any index outside 0 to 6 aborts decoding with the exception that helper builds,
                // so an unexpected element is never silently skipped.
                default:
                    throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RelatedProductJson relatedProductJson = (RelatedProductJson) obj;
        int secondIndex = EncoderChecks.checkArguments(encoder, relatedProductJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // When set, every element is written, including those holding defaults.
        boolean encodeAll = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // brand is checked with a default-string test rather than a null test because element 0 is
        // non-nullable; any non-default value is always written.
        if (encodeAll || !LayoutHelpers.isDefaultString(relatedProductJson.brand)) {
            beginStructure.encodeStringElement(serialDescriptor, 0, relatedProductJson.brand);
        }
        // Nullable elements are left out when null unless encodeAll is set. Example: with
        // encodeAll false and price null, no price entry is written, and a later deserialize
        // restores price as null because bit 2 stays clear.
        if (encodeAll || relatedProductJson.price != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, secondIndex, StringSerializer.INSTANCE, relatedProductJson.price);
        }
        if (encodeAll || relatedProductJson.salePrice != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, relatedProductJson.salePrice);
        }
        if (encodeAll || relatedProductJson.imageUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, relatedProductJson.imageUrl);
        }
        if (encodeAll || relatedProductJson.name != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, relatedProductJson.name);
        }
        if (encodeAll || relatedProductJson.url != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, relatedProductJson.url);
        }
        if (encodeAll || relatedProductJson.productId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, relatedProductJson.productId);
        }
        // Closes the structure opened above, so every element write has to happen before this
        // call.
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * Returns the shared empty array, so no type-argument serializers are reported.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Used by the static block to create INSTANCE; the int argument is not used.
     */
    public RelatedProductJsonSerializer(int i) {}
}
