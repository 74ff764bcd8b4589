/*
 * Converts SellerReviewJson objects to and from a six-element kotlinx.serialization structure.
 * Indices 0, 1, 2 and 4 are nullable strings, index 3 is a nullable Double, and index 5 is a
 * non-nullable tags list whose serializer comes from SellerReviewJson.lazySerializers. A single
 * INSTANCE and descriptor are built at class load and shared. deserialize collects elements in
 * input order, records each arrival in a bit mask, and builds the object after the structure
 * closes. Missing tags become an empty list rather than null. serialize omits null fields and
 * default tags unless the encoder asks it to write everything.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.SellerReviewJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.DeprecationLevel;
import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SellerReviewJsonSerializer implements GeneratedSerializer {
    public static final SellerReviewJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        SellerReviewJsonSerializer sellerReviewJsonSerializer = new SellerReviewJsonSerializer(0);
        INSTANCE = sellerReviewJsonSerializer;
        // The names are added in the same order as the indices that deserialize and serialize use,
        // so review_id sits at 0, rating at 3 and tags at 5.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.SellerReviewJson", sellerReviewJsonSerializer, 6);
        keyWriter.addElement("review_id");
        keyWriter.addElement("reviewer_name");
        keyWriter.addElement("reviewer_pic_url");
        keyWriter.addElement("rating");
        keyWriter.addElement("text");
        keyWriter.addElement("tags");
        descriptor = keyWriter;
    }

    public SellerReviewJsonSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 5 of this array supplies the serializer for tags; deserialize and serialize read
        // the same slot, so all three agree on the list type.
        LazyValue4[] lazySerializers = SellerReviewJson.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // tags is the only element not wrapped in a nullable serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), StateUtils.serializerAt(lazySerializers, 5)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = SellerReviewJson.lazySerializers;
        String reviewId = null;
        String reviewerName = null;
        String reviewerPicUrl = null;
        Double rating = null;
        String text = null;
        // Stays null until element 5 is read; if tags never arrives, it is replaced by an empty
        // list when the object is built.
        List tags = null;
        // Bit n is set once element n has been read.
        int readMask = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1: {
                    beginStructure.endStructure(serialDescriptor);
                    SellerReviewJson sellerReviewJson = new SellerReviewJson(0);
                    if ((readMask & 1) == 0) {
                        sellerReviewJson.reviewId = null;
                    } else {
                        sellerReviewJson.reviewId = reviewId;
                    }
                    if ((readMask & 2) == 0) {
                        sellerReviewJson.reviewerName = null;
                    } else {
                        sellerReviewJson.reviewerName = reviewerName;
                    }
                    if ((readMask & 4) == 0) {
                        sellerReviewJson.reviewerPicUrl = null;
                    } else {
                        sellerReviewJson.reviewerPicUrl = reviewerPicUrl;
                    }
                    if ((readMask & 8) == 0) {
                        sellerReviewJson.rating = null;
                    } else {
                        sellerReviewJson.rating = rating;
                    }
                    if ((readMask & 16) == 0) {
                        sellerReviewJson.text = null;
                    } else {
                        sellerReviewJson.text = text;
                    }
                    // Missing tags become the shared empty list instead of null. Example: input
                    // with only review_id and text gives readMask 1 | 16 = 17, and 17 & 32 is 0,
                    // so tags is the empty list while reviewerName, reviewerPicUrl and rating are
                    // null.
                    if ((readMask & 32) == 0) {
                        sellerReviewJson.tags = EmptyList.INSTANCE;
                    } else {
                        sellerReviewJson.tags = tags;
                    }
                    // Store fence before the object is handed out.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return sellerReviewJson;
                }
                case 0:
                    reviewId = MessagingHelpers2.serializeToString(reviewId, serialDescriptor, beginStructure, 0);
                    readMask |= 1;
                    continue;
                case 1:
                    reviewerName = MessagingHelpers2.serializeToString(reviewerName, serialDescriptor, beginStructure, 1);
                    readMask |= 2;
                    continue;
                case 2:
                    reviewerPicUrl = MessagingHelpers2.serializeToString(reviewerPicUrl, serialDescriptor, beginStructure, 2);
                    readMask |= 4;
                    continue;
                case 3:
                    // The Double rating is decoded through the nullable-element call with
                    // DoubleSerializer; the earlier value is passed along and the result is cast.
                    rating = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, rating);
                    readMask |= 8;
                    continue;
                case 4:
                    text = MessagingHelpers2.serializeToString(text, serialDescriptor, beginStructure, 4);
                    readMask |= 16;
                    continue;
                case 5:
                    // The list is decoded with the serializer resolved from slot 5 of
                    // lazySerializers, the same slot used in childSerializers.
                    tags = HatchBridge.decodeListField(tags, serialDescriptor, beginStructure, lazySerializers, 5);
                    readMask |= 32;
                    continue;
                default:
                    // Any other index ends decoding with the exception this helper builds.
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
        SellerReviewJson sellerReviewJson = (SellerReviewJson) obj;
        int secondIndex = EncoderChecks.checkArguments(encoder, sellerReviewJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = SellerReviewJson.lazySerializers;
        // When set, every element is written, including those holding defaults.
        boolean encodeAll = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeAll || sellerReviewJson.reviewId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, sellerReviewJson.reviewId);
        }
        if (encodeAll || sellerReviewJson.reviewerName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, secondIndex, StringSerializer.INSTANCE, sellerReviewJson.reviewerName);
        }
        if (encodeAll || sellerReviewJson.reviewerPicUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, sellerReviewJson.reviewerPicUrl);
        }
        if (encodeAll || sellerReviewJson.rating != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, sellerReviewJson.rating);
        }
        if (encodeAll || sellerReviewJson.text != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, sellerReviewJson.text);
        }
        // tags uses a default-value check instead of a null check, so whether it is omitted
        // depends on that helper's notion of a default.
        if (encodeAll || !UiHelpers2.isDefaultValue(sellerReviewJson.tags)) {
            // The list serializer is resolved from slot 5 at write time and passed to the
            // non-nullable encode call, because tags is not a nullable element.
            SerializationStrategy tagsSerializer = MessagingHelpers2.serializerAt(lazySerializers, 5);
            beginStructure.encodeSerializableElement(serialDescriptor, 5, tagsSerializer, sellerReviewJson.tags);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Creates the instance held in INSTANCE; the int parameter is not used.
     */
    public SellerReviewJsonSerializer(int i) {}
}
