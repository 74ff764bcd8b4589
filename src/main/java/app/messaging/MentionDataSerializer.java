package app.messaging;

import com.facebook.presence.note.models.shared.MentionData;

import X._9xX;
import X._9xY;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes MentionData as three fields: two strings at indices 0 and 1 and an int offset
 * at index 2.
 */
public final class MentionDataSerializer implements Serializer {
    /**
     * The class keeps no state, so one shared object serves all callers; the int argument is
     * ignored.
     */
    public static final MentionDataSerializer instance = new MentionDataSerializer(0);
    public static final SerialDescriptor descriptor = SerialDescriptors2.build("MentionData", new ClearAction(102));

    public MentionDataSerializer() {}

    public MentionDataSerializer(int i) {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The decoder must be non-null.
        Preconditions2.checkNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        _9xY compositeDecoder = decoder.AMp(serialDescriptor);
        String str = null;
        String str2 = null;
        int i = 0;
        // Fields may come in any order; the loop stops only on index -1.
        while (true) {
            int index = compositeDecoder.AaA(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                str = compositeDecoder.AaW(serialDescriptor, 0);
            } else if (index == 1) {
                str2 = compositeDecoder.AaW(serialDescriptor, 1);
            } else {
                if (index != 2) {
                    // Any index past 2 fails the decode, not just that field.
                    throw new ArgumentValidationException(Strings2.concat("Unexpected index ", index));
                }
                i = compositeDecoder.AaK(serialDescriptor, 2);
            }
        }
        // Both strings are required, but the offset defaults to 0. A stream with only indices 0
        // and 2 throws here.
        if (str == null || str2 == null) {
            throw new ArgumentValidationException("Missing field");
        }
        Object mentionData = new MentionData(str, str2, i);
        compositeDecoder.Agq(serialDescriptor);
        return mentionData;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MentionData value = (MentionData) obj;
        boolean flag = RuntimeHelpers.checkEncoder(encoder, value);
        SerialDescriptor serialDescriptor = descriptor;
        _9xX compositeEncoder = encoder.AMq(serialDescriptor);
        // The user id is written under index 0, which deserialize reads into the first constructor
        // argument.
        compositeEncoder.AgU(value.userIdString, serialDescriptor, 0);
        compositeEncoder.AgU(value.mentionedText, serialDescriptor, flag ? 1 : 0);
        compositeEncoder.AgK(serialDescriptor, 2, value.offset);
        compositeEncoder.Agq(serialDescriptor);
    }
}
