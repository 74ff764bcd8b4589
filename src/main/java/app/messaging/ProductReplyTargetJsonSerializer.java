/*
 * Converts a ProductReplyTargetJson to and from a nine-element structure in which every element is
 * nullable: strings at indices 0 and 2 to 7, a nested ProductReplyTargetJson at index 1 and a
 * free-form JsonElement at 8. Index 1 is handled by this same INSTANCE, so a target can carry a
 * chain of parent targets, each processed recursively until one is null or absent. deserialize
 * records found indices in a nine-bit mask and builds the object in the -1 case. serialize writes
 * elements in index order, skipping nulls unless the writer asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.protocol.ProductReplyTargetJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ProductReplyTargetJsonSerializer implements GeneratedSerializer {
    public static final  ProductReplyTargetJsonSerializer INSTANCE = new ProductReplyTargetJsonSerializer(0);
    public static final  SerialDescriptor descriptor;

    static {
        // The size 9 matches the nine-entry childSerializers array and the nine mask bits in
        // deserialize. Adding an element needs a new slot, a new switch case and a new bit, the
        // next one being 512.
        KeyWriter builder = HatchMessageHelpers.createTypeDescriptorAlt("com.meta.hatch.ui.chat.protocol.ProductReplyTargetJson", INSTANCE, 9);
        builder.addElement("product");
        builder.addElement("presentation_event_id");
        builder.addElement("presentationEventId");
        builder.addElement("product_id");
        // These two helpers add to the same builder between "product_id" and "index". Any change
        // in what they add shifts the index of "index" and of everything the class expects after
        // them.
        BooleanStateFactory.putUrlField("productId", builder);
        UiHelpers2.putExtrasField(builder);
        builder.addElement("index");
        descriptor = builder;
    }

    public ProductReplyTargetJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one serializer per element in index order. Every one is nullable, matching the
        // null skipping in serialize and the null defaults in deserialize.
        KSerializer[] serializers = new KSerializer[9];
        StringSerializer l = StringSerializer.INSTANCE;
        serializers[0] = BuiltinSerializersKt.getNullable(l);
        // Slot 1 is this serializer itself, for the recursive parent target.
        serializers[1] = BuiltinSerializersKt.getNullable(INSTANCE);
        serializers[2] = BuiltinSerializersKt.getNullable(l);
        serializers[3] = BuiltinSerializersKt.getNullable(l);
        serializers[4] = BuiltinSerializersKt.getNullable(l);
        serializers[5] = BuiltinSerializersKt.getNullable(l);
        serializers[6] = BuiltinSerializersKt.getNullable(l);
        serializers[7] = BuiltinSerializersKt.getNullable(l);
        serializers[8] = BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor descriptor = ProductReplyTargetJsonSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);

        // The locals hold one value per element until the structure ends. They are copied into the
        // object only in case -1, and only where the matching mask bit is set.
        String productIdStr = null;
        ProductReplyTargetJson targetJson = null;
        String nameStr = null;
        String imageUrlStr = null;
        String descriptionStr = null;
        String brandStr = null;
        String skuStr = null;
        String urlStr = null;
        JsonElement extras = null;
        int index = 0;
        // one bit per element found in the input
        int index2 = 0;

        while(true) {
            index = reader.decodeElementIndex(descriptor);
            // Cases 0 to 8 match descriptor indices, and the bit for index n is 1 << n; for
            // example, case 5 sets 32.
            switch (index) {
                // endStructure runs before the object is built, so the whole input structure is
                // consumed first. Returning from inside this case is the loop's only normal exit.
                case -1:
                    reader.endStructure(descriptor);
                    ProductReplyTargetJson replyJson = new ProductReplyTargetJson(0);
                    // For example, input holding only elements 0, 3 and 8 gives mask 1 | 8 | 256 =
                    // 265. productId, imageUrl and extras then take their decoded values, and the
                    // other six fields are null.
                    if ((index2 & 1) == 0) {
                        replyJson.productId = null;
                    } else {
                        replyJson.productId = productIdStr;
                    }
                    if ((index2 & 2) == 0) {
                        replyJson.parent = null;
                    } else {
                        replyJson.parent = targetJson;
                    }
                    if ((index2 & 4) == 0) {
                        replyJson.name = null;
                    } else {
                        replyJson.name = nameStr;
                    }
                    if ((index2 & 8) == 0) {
                        replyJson.imageUrl = null;
                    } else {
                        replyJson.imageUrl = imageUrlStr;
                    }
                    if ((index2 & 16) == 0) {
                        replyJson.description = null;
                    } else {
                        replyJson.description = descriptionStr;
                    }
                    if ((index2 & 32) == 0) {
                        replyJson.brand = null;
                    } else {
                        replyJson.brand = brandStr;
                    }
                    if ((index2 & 64) == 0) {
                        replyJson.sku = null;
                    } else {
                        replyJson.sku = skuStr;
                    }
                    if ((index2 & 128) == 0) {
                        replyJson.url = null;
                    } else {
                        replyJson.url = urlStr;
                    }
                    if ((index2 & 256) == 0) {
                        replyJson.extras = null;
                    } else {
                        replyJson.extras = extras;
                    }
                    // The volatile write orders all nine field stores above it before the object
                    // is returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return replyJson;
                case 0:
                    // Indices 0, 6 and 7 go through MessagingHelpers2.serializeToString with the
                    // index passed explicitly. Indices 2 to 5 use HatchMessageHelpers readers that
                    // take no index argument.
                    productIdStr = MessagingHelpers2.serializeToString(productIdStr, descriptor, reader, 0);
                    index2 |= 1;
                    break;
                case 1:
                    // This case recurses through INSTANCE, so a parent's own parent is decoded the
                    // same way. The depth is limited only by the input.
                    targetJson = (ProductReplyTargetJson) reader.decodeNullableSerializableElement(descriptor, 1, INSTANCE, targetJson);
                    index2 |= 2;
                    break;
                case 2:
                    nameStr = HatchMessageHelpers.readStringField2Alt(nameStr, descriptor, reader);
                    index2 |= 4;
                    break;
                case 3:
                    imageUrlStr = HatchMessageHelpers.readStringField3(imageUrlStr, descriptor, reader);
                    index2 |= 8;
                    break;
                case 4:
                    descriptionStr = HatchMessageHelpers.readStringField4(descriptionStr, descriptor, reader);
                    index2 |= 16;
                    break;
                case 5:
                    brandStr = HatchMessageHelpers.readStringField5(brandStr, descriptor, reader);
                    index2 |= 32;
                    break;
                case 6:
                    skuStr = MessagingHelpers2.serializeToString(skuStr, descriptor, reader, 6);
                    index2 |= 64;
                    break;
                case 7:
                    urlStr = MessagingHelpers2.serializeToString(urlStr, descriptor, reader, 7);
                    index2 |= 128;
                    break;
                case 8:
                    // extras accepts any JSON value and keeps it as an untyped JsonElement.
                    extras = (JsonElement) reader.decodeNullableSerializableElement(descriptor, 8, JsonElementSerializer.INSTANCE, extras);
                    index2 |= 256;
                    break;
                default:
                    // Any index above 8 throws the exception built by LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ProductReplyTargetJson targetJson = (ProductReplyTargetJson) obj;
        // the check's result gives the index of element 1
        int i = EncoderChecks.checkArguments(encoder, targetJson) ? 1 : 0;

        SerialDescriptor descriptor = ProductReplyTargetJsonSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        boolean shouldEncodeDefaults = writer.shouldEncodeElementDefault(descriptor, 0);

        // With defaults off, each null field is skipped, so an all-null target is written as an
        // empty structure. Only the non-null fields appear, still in index order.
        if(!shouldEncodeDefaults) {
            String productId = targetJson.productId;
            if (productId != null) {
                StringSerializer l = StringSerializer.INSTANCE;
                writer.encodeNullableSerializableElement(descriptor, 0, l, productId);
            }
            ProductReplyTargetJson parent = targetJson.parent;
            if (parent != null) {
                ProductReplyTargetJsonSerializer serializer6 = ProductReplyTargetJsonSerializer.INSTANCE;
                // The parent is written by this same serializer, which runs the whole of serialize
                // for it and then for its own parent, until a null parent ends the chain.
                writer.encodeNullableSerializableElement(descriptor, i, serializer6, parent);
            }
            String name = targetJson.name;
            if (name != null) {
                StringSerializer l = StringSerializer.INSTANCE;
                writer.encodeNullableSerializableElement(descriptor, 2, l, name);
            }
            String imageUrl = targetJson.imageUrl;
            if (imageUrl != null) {
                StringSerializer l = StringSerializer.INSTANCE;
                writer.encodeNullableSerializableElement(descriptor, 3, l, imageUrl);
            }
            String description = targetJson.description;
            if (description != null) {
                StringSerializer l = StringSerializer.INSTANCE;
                writer.encodeNullableSerializableElement(descriptor, 4, l, description);
            }
            String brand = targetJson.brand;
            if (brand != null) {
                StringSerializer l = StringSerializer.INSTANCE;
                writer.encodeNullableSerializableElement(descriptor, 5, l, brand);
            }
            String sku = targetJson.sku;
            if (sku != null) {
                StringSerializer l = StringSerializer.INSTANCE;
                writer.encodeNullableSerializableElement(descriptor, 6, l, sku);
            }
            String url = targetJson.url;
            if (url != null) {
                StringSerializer l = StringSerializer.INSTANCE;
                writer.encodeNullableSerializableElement(descriptor, 7, l, url);
            }
            JsonElement extras = targetJson.extras;
            if (extras != null) {
                JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
                writer.encodeNullableSerializableElement(descriptor, 8, elementSerializer, extras);
            }
        } else {
            // With defaults on, all nine elements are written in index order, nulls included, so
            // the output always contains every element.
            String productId = targetJson.productId;
            StringSerializer l = StringSerializer.INSTANCE;
            writer.encodeNullableSerializableElement(descriptor, 0, l, productId);
            ProductReplyTargetJson parent = targetJson.parent;
            ProductReplyTargetJsonSerializer serializer7 = ProductReplyTargetJsonSerializer.INSTANCE;
            writer.encodeNullableSerializableElement(descriptor, i, serializer7, parent);
            String name = targetJson.name;
            StringSerializer l2 = StringSerializer.INSTANCE;
            writer.encodeNullableSerializableElement(descriptor, 2, l2, name);
            String imageUrl = targetJson.imageUrl;
            StringSerializer l3 = StringSerializer.INSTANCE;
            writer.encodeNullableSerializableElement(descriptor, 3, l3, imageUrl);
            String description = targetJson.description;
            StringSerializer l4 = StringSerializer.INSTANCE;
            writer.encodeNullableSerializableElement(descriptor, 4, l4, description);
            String brand = targetJson.brand;
            StringSerializer l5 = StringSerializer.INSTANCE;
            writer.encodeNullableSerializableElement(descriptor, 5, l5, brand);
            String sku = targetJson.sku;
            StringSerializer l6 = StringSerializer.INSTANCE;
            writer.encodeNullableSerializableElement(descriptor, 6, l6, sku);
            String url = targetJson.url;
            StringSerializer l7 = StringSerializer.INSTANCE;
            writer.encodeNullableSerializableElement(descriptor, 7, l7, url);
            JsonElement extras = targetJson.extras;
            JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
            writer.encodeNullableSerializableElement(descriptor, 8, elementSerializer, extras);

        }
        // endStructure closes the structure after either branch has written its elements.
        writer.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * INSTANCE is created through this constructor, and its argument is ignored.
     */
    public ProductReplyTargetJsonSerializer(int i) {
    }
}
