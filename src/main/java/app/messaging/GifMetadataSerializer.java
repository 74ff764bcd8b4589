/*
 * Converts GIFMetadata to and from a kotlinx.serialization structure: a string uri at index 0 and
 * ints at indexes 1 and 2. Decoding loops over the element indexes the decoder reports until it
 * signals the end, parsing the string into a Uri and collecting the two ints. It then builds the
 * object only if a uri was read. Encoding writes the uri as text and the two ints inside one
 * structure on the same shared descriptor.
 */
package app.messaging;

import android.net.Uri;
import android.util.LruCache;

import com.facebook.presence.api.model.GIFMetadata;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

public final class GifMetadataSerializer implements KSerializer {
    /**
     * Shared instance, built through the int-taking constructor, which ignores its argument.
     */
    public static final GifMetadataSerializer instance = new GifMetadataSerializer(0);
    /**
     * Descriptor built once under the name GIFMetadata; both directions use it, so the element
     * indexes must match it.
     */
    public static final SerialDescriptor descriptor = SerialDescriptors2.build("GIFMetadata", new ClearAction(101));

    public GifMetadataSerializer() {}

    public GifMetadataSerializer(int i) {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Only the uri can be detected as missing, because it starts null. Both ints start at 0
        // and keep that value if their elements never appear.
        Uri uri = null;
        int i = 0;
        int i2 = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder's end-of-structure signal.
            if (index == -1) {
                break;
            }
            if (index == 0) {
                String text = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                LruCache cache = UriParser.cache;
                // Uri.parse builds a Uri without validating the text, so malformed input still
                // produces a Uri instead of failing here.
                uri = Uri.parse(text);
            } else if (index == 1) {
                i = compositeDecoder.decodeIntElement(serialDescriptor, 1);
            } else {
                // Any index outside 0 to 2 aborts decoding with ArgumentValidationException
                // instead of being skipped.
                if (index != 2) {
                    throw new ArgumentValidationException(Strings2.concat("Unexpected index ", index));
                }
                i2 = compositeDecoder.decodeIntElement(serialDescriptor, 2);
            }
        }
        // The uri is the only required element. For example, input with only indexes 1 and 2 fails
        // here, while input with only index 0 succeeds with both ints at 0.
        if (uri == null) {
            throw new ArgumentValidationException("Missing field");
        }
        Object gIFMetadata = new GIFMetadata(uri, i, i2);
        // Reached only after every check passes, so the structure is ended only on success.
        compositeDecoder.endStructure(serialDescriptor);
        return gIFMetadata;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GIFMetadata value = (GIFMetadata) obj;
        boolean flag = BooleanUtils2.checkBoth(encoder, value);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The uri is stored as its string form, which is what the decode path parses back into a
        // Uri.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.uri.toString());
        compositeEncoder.encodeIntElement(serialDescriptor, flag ? 1 : 0, value.width);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, value.height);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
