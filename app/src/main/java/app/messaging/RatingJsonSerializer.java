/*
 * Converts RatingJson, a double value and an int count, to and from a structured format through
 * kotlinx.serialization. deserialize reads the two elements in any order, marks each one in a
 * two-bit mask, and uses 0.0 or 0 for whichever is missing. serialize leaves out either element
 * when it equals that zero default, unless the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.RatingJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class RatingJsonSerializer implements GeneratedSerializer {

    public static final RatingJsonSerializer INSTANCE = new RatingJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public RatingJsonSerializer() {
    }

    public RatingJsonSerializer(int unused) {
    }

    static {
        final KeyWriter writer;
        // Two elements: value at index 0 and count at index 1, the same indices the switch in
        // deserialize handles.
        writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.RatingJson", INSTANCE, 2);
        writer.writeKey("value");
        writer.writeKey("count");
        descriptor = writer;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{DoubleSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParameter(decoder, 0);
        SerialDescriptor desc;
        desc = getDescriptor();
        CompositeDecoder composite;
        composite = decoder.beginStructure(desc);
        // Each bit marks an element read from the input; missing ones take their defaults.
        int flags;
        int count;
        double value;
        // Primitives cannot be null, so these zeros are only placeholders; the mask decides
        // whether the decoded value or the default is used.
        count = 0;
        flags = 0;
        value = 0.0;
        do {
            int index;
            index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    composite.endStructure(desc);
                    RatingJson rating;
                    rating = new RatingJson(0);
                    // For example, input holding only a count of 12 sets flags to 2, so the rating
                    // gets value 0.0 and count 12.
                    if ((flags & 1) == 0) {
                        rating.value = 0.0;
                    } else {
                        rating.value = value;
                    }
                    if ((flags & 2) == 0) {
                        rating.count = 0;
                    } else {
                        rating.count = count;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return rating;
                case 0:
                    value = composite.decodeDoubleElement(desc, 0);
                    flags |= 1;
                    break;
                case 1:
                    count = composite.decodeIntElement(desc, 1);
                    flags |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 stops decoding with the exception from
                    // LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(index);
            }
        } while (true);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RatingJson rating = (RatingJson) value;
        int countIndex;
        countIndex = EncoderChecks.checkArguments(encoder, rating) ? 1 : 0;
        SerialDescriptor desc;
        desc = getDescriptor();
        CompositeEncoder composite;
        composite = encoder.beginStructure(desc);
        boolean encodeDefaults;
        encodeDefaults = composite.shouldEncodeElementDefault(desc, 0);
        // Double.compare is used instead of ==, so -0.0 and NaN both count as different from 0.0
        // and are written, while only an exact 0.0 is skipped.
        if (encodeDefaults || Double.compare(rating.value, 0.0) != 0) {
            composite.encodeDoubleElement(desc, 0, rating.value);
        }
        // A zero count is left out when defaults are not requested. Both branches close the
        // structure, so it is ended exactly once either way.
        if (!encodeDefaults && rating.count == 0) {
            composite.endStructure(desc);
        } else {
            composite.encodeIntElement(desc, countIndex, rating.count);
            composite.endStructure(desc);
        }
    }
}
