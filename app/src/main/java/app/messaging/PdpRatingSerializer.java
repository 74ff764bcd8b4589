/*
 * Converts a PdpRating to and from a two-element structure: a double value at index 0 and an int
 * reviewCount at index 1. deserialize collects elements in any order into primitive locals, tracks
 * which ones appeared in a bit mask, and rejects input lacking either element. serialize writes
 * the double first and then the int inside one structure.
 */
package app.messaging;

import com.meta.hatch.shopping.model.PdpRating;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PdpRatingSerializer implements GeneratedSerializer {
    public static final PdpRatingSerializer INSTANCE = new PdpRatingSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The add order assigns "value" to index 0 and "reviewCount" to index 1.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.shopping.model.PdpRating", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.add("value");
        pluginGeneratedSerialDescriptor.add("reviewCount");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public PdpRatingSerializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Non-nullable primitive serializers, in index order, matching the double and int reads in
        // deserialize.
        return new KSerializer[]{DoubleSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        // The 0.0 and 0 starting values never reach the result, because the mask check below
        // throws unless both elements were actually decoded.
        double value = 0.0;
        int reviewCount = 0;
        // one bit per decoded element
        int seenMask = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                // Only 0 and 1 are valid indices here. Anything else throws from unknownField.
                if (index != 1) {
                    throw LayoutHelpers.unknownField(index);
                }
                reviewCount = compositeDecoder.decodeIntElement(desc, 1);
                seenMask |= 2;
                continue;
            }
            value = compositeDecoder.decodeDoubleElement(desc, 0);
            seenMask |= 1;
        }
        compositeDecoder.endStructure(desc);
        // Example: input with only value gives seenMask 1, 1 & 3 = 1 ≠ 3, so missing reviewCount
        // is reported and decoding fails.
        if (3 != (seenMask & 3)) {
            // reports the missing required elements
            MissingFieldReporter.report(desc, seenMask, 3);
            throw ThrowHelper.createAndThrow();
        }
        // Fields are assigned directly after the checks, so a PdpRating built here always carries
        // decoded values.
        PdpRating rating = new PdpRating();
        rating.value = value;
        rating.reviewCount = reviewCount;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return rating;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PdpRating rating = (PdpRating) obj;
        // the check's result doubles as the index of element 1
        int i = EncoderChecks.checkArguments(encoder, rating) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder it = encoder.beginStructure(desc);
        it.encodeDoubleElement(desc, 0, rating.value);
        it.encodeIntElement(desc, i, rating.reviewCount);
        it.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public PdpRatingSerializer(int ignored) {
    }
}
