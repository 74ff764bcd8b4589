/*
 * Converts MsgrQuicksnapOwedDiscard to and from an encoded structure: threadId, label and
 * memberIds, at indices 0 to 2 in that order. memberIds goes through the serializer in slot 2 of
 * MsgrQuicksnapOwedDiscard.childSerializers. Every element is required: decoding fails if one
 * never arrives, and encoding writes all three.
 */
package X;

import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import app.messaging.LazyValue4;
import app.messaging.MissingFieldThrower;
import app.messaging.Preconditions2;
import app.messaging.StateUtils;

import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapOwedDiscard;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-call state: INSTANCE and DESCRIPTOR are its only fields.
 */
public final class OwedDiscardSerializer implements GeneratedSerializer {
    public static final OwedDiscardSerializer INSTANCE = new OwedDiscardSerializer();
    /**
     * Assigned in the static block, which runs after INSTANCE is set, so the KeyWriter built there
     * gets a non-null INSTANCE.
     */
    public static final SerialDescriptor DESCRIPTOR;

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] serializers = MsgrQuicksnapOwedDiscard.childSerializers;
        // Slots 0 and 1 use the built-in long and string serializers, and slot 2 comes from the
        // shared table.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StateUtils.serializerAt(serializers, 2)};
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        final SerialDescriptor descriptor = DESCRIPTOR;
        final CompositeDecoder inputDecoder = decoder.beginStructure(descriptor);
        LazyValue4[] serializers = MsgrQuicksnapOwedDiscard.childSerializers;
        long threadId = 0L;
        String label = null;
        List memberIds = null;
        // bitMask records which indices arrived: 1 for threadId, 2 for label and 4 for memberIds.
        int bitMask = 0;
        while (true) {
            final int elementIndex = inputDecoder.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (elementIndex == -1) break;
            switch (elementIndex) {
                case 0:
                    threadId = inputDecoder.decodeLongElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    label = inputDecoder.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    // The previous memberIds is passed as the old value, so the serializer sees it
                    // if index 2 repeats.
                    memberIds = (List) inputDecoder.decodeSerializableElement(descriptor, 2, StateUtils.serializerAt(serializers, 2), memberIds);
                    bitMask |= 4;
                    break;
                default:
                    // Any index other than 0 to 2, or -1, is rejected.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        inputDecoder.endStructure(descriptor);
        // For example, if only threadId and memberIds arrived, bitMask is 1 | 4 = 5. Since 5 & 7
        // is not 7, the missing-fields report runs with mask 5 against 7.
        if (7 != (bitMask & 7)) {
            MissingFieldThrower.throwMissingFields(descriptor, bitMask, 7);
            // This throw keeps control from reaching construction if throwMissingFields returns.
            throw ExceptionFactory.createAndThrow();
        }
        // The object is built with no arguments and its fields are set directly, only once all
        // three are known present.
        final MsgrQuicksnapOwedDiscard result = new MsgrQuicksnapOwedDiscard();
        result.threadId = threadId;
        result.label = label;
        result.memberIds = memberIds;
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(final Encoder encoder, final Object obj) {
        // Any other type fails this cast before the checks run.
        final MsgrQuicksnapOwedDiscard value = (MsgrQuicksnapOwedDiscard) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkNotNull(value);
        final SerialDescriptor descriptor = DESCRIPTOR;
        final CompositeEncoder outputEncoder = encoder.beginStructure(descriptor);
        outputEncoder.encodeLongElement(descriptor, 0, value.threadId);
        outputEncoder.encodeStringElement(descriptor, 1, value.label);
        // Uses the same slot-2 serializer as deserialize.
        outputEncoder.encodeSerializableElement(descriptor, 2, StateUtils.serializerAt(MsgrQuicksnapOwedDiscard.childSerializers, 2), value.memberIds);
        outputEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The count 3 must match the addRequired calls that follow, whose order fixes the indices
        // 0, 1 and 2 used above.
        final KeyWriter keyWriter = new KeyWriter("com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapOwedDiscard", INSTANCE, 3);
        keyWriter.addRequired("threadId");
        keyWriter.addRequired("label");
        keyWriter.addRequired("memberIds");
        DESCRIPTOR = keyWriter;
    }
}
