/*
 * Converts a PdpSellerReview to and from a six-element structure: nullable strings for reviewId,
 * reviewerName, reviewerPicUrl and text, a nullable Double rating, and a tags list at index 5
 * whose serializer comes from PdpSellerReview.lazySerializers. Unlike the other elements, tags is
 * declared optional. deserialize substitutes an empty list when tags is absent, and serialize may
 * leave tags out when it holds its default value.
 */
package app.messaging;

import com.meta.hatch.shopping.model.PdpSellerReview;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PdpSellerReviewSerializer implements GeneratedSerializer {
    public static final PdpSellerReviewSerializer INSTANCE = new PdpSellerReviewSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.shopping.model.PdpSellerReview", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.add("reviewId");
        pluginGeneratedSerialDescriptor.add("reviewerName");
        pluginGeneratedSerialDescriptor.add("reviewerPicUrl");
        pluginGeneratedSerialDescriptor.add("rating");
        pluginGeneratedSerialDescriptor.add("text");
        // addOptional marks only "tags" as optional. That matches the 0x1f required mask in
        // deserialize, which leaves bit 0x20 unchecked.
        pluginGeneratedSerialDescriptor.addOptional("tags");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public PdpSellerReviewSerializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        KSerializer<?>[] result = new KSerializer[6];
        LazyHolder[] serializers = PdpSellerReview.lazySerializers;
        result[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        result[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        result[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        result[3] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        result[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // The list serializer comes from the model's lazySerializers slot 5, the same slot used
        // when decoding and encoding tags.
        result[5] = StateUtils.serializerAt(serializers, 5);
        return result;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        LazyHolder[] serializers = PdpSellerReview.lazySerializers;
        String reviewId = null;
        String reviewerName = null;
        String reviewerPicUrl = null;
        // rating is a boxed Double, so an explicit null in the input survives as null.
        Double rating = null;
        String text = null;
        List tags = null;
        // one bit per decoded element
        int seenMask = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    {
                        compositeDecoder.endStructure(desc);
                        // the first five elements are required, "tags" is optional
                        if (31 != (seenMask & 0x1f)) {
                            // reports the missing required elements
                            MissingFieldReporter.report(desc, seenMask, 31);
                            throw ThrowHelper.createAndThrow();
                        }
                        PdpSellerReview review = new PdpSellerReview();
                        review.reviewId = reviewId;
                        review.reviewerName = reviewerName;
                        review.reviewerPicUrl = reviewerPicUrl;
                        review.rating = rating;
                        review.text = text;
                        // Bit 0x20 is set only when index 5 was read. Without it, tags falls back
                        // to EmptyLists.LIST, so an absent element never leaves the field
                        // null through this path.
                        review.tags = (seenMask & 0x20) == 0 ? EmptyLists.LIST : tags;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return review;
                    }
                case 0:
                    reviewId = Arrow_OpticsKt.readStringFromSerial(reviewId, desc, compositeDecoder, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    reviewerName = Arrow_OpticsKt.readStringFromSerial(reviewerName, desc, compositeDecoder, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    reviewerPicUrl = Arrow_OpticsKt.readStringFromSerial(reviewerPicUrl, desc, compositeDecoder, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    // The previous rating is passed into decodeNullableSerializableElement along
                    // with the Double serializer, and the result is cast back to Double.
                    rating = (Double) compositeDecoder.decodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, rating);
                    seenMask |= 8;
                    continue;
                case 4:
                    text = Arrow_OpticsKt.readStringFromSerial(text, desc, compositeDecoder, 4);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    // A separate optional-list decoder is used for index 5, with the same
                    // serializer table as childSerializers.
                    tags = HatchBridge.decodeOptionalList(tags, desc, compositeDecoder, serializers, 5);
                    seenMask |= 0x20;
                    continue;
                default:
                    throw LayoutHelpers.unknownField(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PdpSellerReview review = (PdpSellerReview) obj;
        // the check's result doubles as the index of element 1
        int i = EncoderChecks.checkArguments(encoder, review) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder it = encoder.beginStructure(desc);
        LazyHolder[] serializers = PdpSellerReview.lazySerializers;
        it.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, review.reviewId);
        it.encodeNullableSerializableElement(desc, i, StringSerializer.INSTANCE, review.reviewerName);
        it.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, review.reviewerPicUrl);
        it.encodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, review.rating);
        it.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, review.text);
        // "tags" is written only when defaults are encoded or it differs from its default
        if (it.shouldEncodeElementDefault(desc, 5) || !UiHelpers2.isDefaultValue(review.tags)) {
            // The strategy is fetched only when tags will actually be written.
            SerializationStrategy tagsStrategy = CodecHelpers.strategyAt(serializers, 5);
            it.encodeSerializableElement(desc, 5, tagsStrategy, review.tags);
        }
        it.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public PdpSellerReviewSerializer(int ignored) {
    }
}
