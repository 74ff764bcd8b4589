/*
 * Converts MentionData to and from a kotlinx.serialization structure of three elements: strings at
 * indexes 0 and 1 and an int at index 2. Decoding reads elements in whatever order the decoder
 * reports them until it signals the end, checks that both strings arrived, and then builds the
 * object. Encoding opens one structure and writes each field as its own element. A single shared
 * instance and descriptor serve both directions.
 */
package app.messaging;

import com.facebook.presence.note.models.shared.MentionData;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

public final class MentionDataSerializer implements KSerializer {
    /**
     * Shared instance, built through the int-taking constructor, which ignores its argument.
     */
    public static final MentionDataSerializer instance = new MentionDataSerializer(0);
    /**
     * Built once under the name MentionData. Every begin, decode, encode and end call passes this
     * same descriptor, so the element indexes used below must match it.
     */
    public static final SerialDescriptor descriptor = SerialDescriptors2.build("MentionData", new ClearAction(102));

    public MentionDataSerializer() {}

    public MentionDataSerializer(int i) {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The strings start as null so that a missing element can be detected after the loop. The
        // int stays 0 if its element is never read.
        String str = null;
        String str2 = null;
        int i = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder's signal that no elements remain, so the loop ends here.
            if (index == -1) {
                break;
            }
            if (index == 0) {
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            } else if (index == 1) {
                str2 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            } else {
                // An index other than 0, 1 or 2 is rejected rather than skipped, so an unknown
                // element aborts decoding with ArgumentValidationException.
                if (index != 2) {
                    throw new ArgumentValidationException(Strings2.concat("Unexpected index ", index));
                }
                i = compositeDecoder.decodeIntElement(serialDescriptor, 2);
            }
        }
        // Both strings are required; the int is optional. For example, input carrying only indexes
        // 0 and 2 fails here because the second string is still null.
        if (str == null || str2 == null) {
            throw new ArgumentValidationException("Missing field");
        }
        Object mentionData = new MentionData(str, str2, i);
        // The structure is ended only after the object has been built, so this runs only when
        // every check has passed.
        compositeDecoder.endStructure(serialDescriptor);
        return mentionData;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MentionData value = (MentionData) obj;
        boolean flag = BooleanUtils2.checkBoth(encoder, value);
        SerialDescriptor serialDescriptor = descriptor;
        // Opens one structure on the shared descriptor, writes the three fields as separate
        // elements, and closes it with endStructure.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.userIdString);
        compositeEncoder.encodeStringElement(serialDescriptor, flag ? 1 : 0, value.mentionedText);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, value.offset);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
