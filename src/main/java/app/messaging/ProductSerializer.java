/*
 * Converts a ProductReplyAttribution to and from a five-element structure in which every element
 * is optional: four strings at indices 0 to 3 and an Int at index 4. The static block assembles
 * the descriptor once, partly through helpers, and both directions address elements by those fixed
 * indices. deserialize starts from a fresh attribution and sets name, brand, category, url and
 * price from elements 0 to 4, using null for any element not present. serialize writes each field
 * only if it is non-null or the encoder asks for every element.
 */
package app.messaging;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level=DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
public final class ProductSerializer implements GeneratedSerializer {
    public static final ProductSerializer INSTANCE = new ProductSerializer(0);
    public static final SerialDescriptor descriptor;

    public ProductSerializer() {
    }

    public ProductSerializer(int i) {
    }

    static {
        // The decoder reads index 4 as an Int, so whatever the two helper calls add must leave
        // index as the fifth and last of the five declared elements.
        PluginGeneratedSerialDescriptor classDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ReplyAttribution.Product", INSTANCE, 5);
        classDescriptor.addElement("presentationEventId", true);
        HatchChatUtils.putUrlField$default("productId", classDescriptor);
        UiHelpers2.addNamedField(classDescriptor);
        classDescriptor.addElement("index", true);
        descriptor = classDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Four nullable string serializers and one Int serializer are combined by the helper, and
        // the resulting array must line up with the descriptor's five element kinds.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer first = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer second = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer third = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer fourth = BuiltinSerializersKt.getNullable(stringSerializer);
        return HatchChatUtils.quintWithSerializer(IntSerializer.INSTANCE, first, second, third, fourth);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ArgChecks.checkArgument(decoder, 0);
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder source = decoder.beginStructure(serialDesc);
        String presentationEventId = null;
        String productId = null;
        String field2 = null;
        String field3 = null;
        Integer index = null;
        // Bits 1, 2, 4, 8 and 16 mark elements 0 to 4. No bit is required, so no missing-field
        // check follows the loop.
        int seen = 0;
        while (true) {
            int elementIndex = source.decodeElementIndex(serialDesc);
            if (elementIndex == -1) {
                break;
            }
            switch (elementIndex) {
                case 0:
                    presentationEventId = ComposeHelpers.readStringFromSerial(presentationEventId, serialDesc, source, 0);
                    seen |= 1;
                    break;
                case 1:
                    productId = ComposeHelpers.readStringFromSerial(productId, serialDesc, source, 1);
                    seen |= 2;
                    break;
                case 2:
                    field2 = ComposeHelpers.readStringFromSerial(field2, serialDesc, source, 2);
                    seen |= 4;
                    break;
                case 3:
                    field3 = ComposeHelpers.readStringFromSerial(field3, serialDesc, source, 3);
                    seen |= 8;
                    break;
                case 4:
                    // Element 4 is read as a nullable Int, passing in any earlier value in the
                    // same way as the string reads.
                    index = ComposeHelpers.readIntFromSerial(index, serialDesc, source, 4);
                    seen |= 16;
                    break;
                default:
                    throw LayoutHelpers.newSized(elementIndex);
            }
        }
        source.endStructure(serialDesc);
        // An empty structure leaves seen at 0, so every field of this attribution ends up null.
        ProductReplyAttribution attribution = new ProductReplyAttribution(0);
        if ((seen & 1) == 0) {
            attribution.name = null;
        } else {
            attribution.name = presentationEventId;
        }
        if ((seen & 2) == 0) {
            attribution.brand = null;
        } else {
            attribution.brand = productId;
        }
        if ((seen & 4) == 0) {
            attribution.category = null;
        } else {
            attribution.category = field2;
        }
        if ((seen & 8) == 0) {
            attribution.url = null;
        } else {
            attribution.url = field3;
        }
        // Example: an input holding only index with value 7 gives seen 16, so price is 7 and the
        // four string fields are null.
        if ((seen & 16) == 0) {
            attribution.price = null;
        } else {
            attribution.price = index;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return attribution;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ProductReplyAttribution attribution = (ProductReplyAttribution) value;
        // the result of the defaults check doubles as the index of element 1
        int productIdIndex = EncoderChecks.checkArguments(encoder, attribution) ? 1 : 0;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder target = encoder.beginStructure(serialDesc);
        // Here the decision to write every element comes from the composite encoder itself. When
        // it is false, each null field is skipped, and deserialize turns the missing element back
        // into null.
        boolean encodeAll = target.shouldEncodeElementDefault(serialDesc, 0);
        if (encodeAll || attribution.name != null) {
            target.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, attribution.name);
        }
        if (encodeAll || attribution.brand != null) {
            target.encodeNullableSerializableElement(serialDesc, productIdIndex, StringSerializer.INSTANCE, attribution.brand);
        }
        if (encodeAll || attribution.category != null) {
            target.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, attribution.category);
        }
        if (encodeAll || attribution.url != null) {
            target.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, attribution.url);
        }
        if (encodeAll || attribution.price != null) {
            // price goes through the Int serializer instead of the string one, matching the Int
            // read at index 4.
            target.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, attribution.price);
        }
        target.endStructure(serialDesc);
    }
}
