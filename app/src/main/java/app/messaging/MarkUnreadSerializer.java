/*
 * Converts MessagingMarkUnreadMutationData to and from three elements: a required string
 * (threadId), the required params map (through the data class's own lazily created serializer,
 * slot 1) and an optional nullable string (clientMutationId). deserialize throws when one of the
 * required elements is absent; an absent clientMutationId stays null, and serialize writes it only
 * when it is set or the encoder asks for defaults.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.markunread.data.MessagingMarkUnreadMutationData;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One shared instance handles every call; no state is kept between calls, so the methods depend
 * only on their arguments and DESCRIPTOR.
 */
public final class MarkUnreadSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block runs, so the block can already pass it to KeyWriter.
     */
    public static final MarkUnreadSerializer INSTANCE = new MarkUnreadSerializer();
    public static final SerialDescriptor DESCRIPTOR;

    @Override
    public KSerializer[] childSerializers() {
        // Slot 1 of the data class's serializer table. The entries below follow element indices 0,
        // 1 and 2, and only element 2's string serializer is wrapped to accept null.
        KSerializer params = StateUtils.childSerializerAt(MessagingMarkUnreadMutationData.fieldSerializers, 1);
        return new KSerializer[]{StringSerializer.INSTANCE, params, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        MessagingMarkUnreadMutationData data = new MessagingMarkUnreadMutationData();
        int seen = 0;
        while (true) {
            // Returns -1 when no elements remain; elements can come in any order, so each is
            // matched by its index.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                data.threadId = input.decodeStringElement(descriptor, 0);
            } else if (index == 1) {
                // The present params value goes in with slot 1, and the returned map replaces the
                // field.
                data.params = (Map) StateUtils.decodeMapField(data.params, descriptor, input, MessagingMarkUnreadMutationData.fieldSerializers, 1);
            } else if (index == 2) {
                // The field's previous value is passed as the starting value; an explicit null in
                // the input leaves the field null.
                data.clientMutationId = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, data.clientMutationId);
            } else {
                // An index above 2 is not declared by the descriptor and ends decoding with an
                // exception.
                throw new UnknownFieldException(index);
            }
            // Bit i marks element i as read; a repeated element overwrites the field and sets the
            // same bit again.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // Elements 0 and 1 are required; element 2 has the default null.
        if ((seen & 3) != 3) {
            // Example: an input with only threadId and clientMutationId gives seen = 1 | 4 = 5; 5
            // & 3 = 1, not 3, so the missing params is reported. Bit 4, for element 2, lies
            // outside the mask.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
        }
        return data;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingMarkUnreadMutationData data = (MessagingMarkUnreadMutationData) obj;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Written in index order 0, 1, 2, matching the names added in the static block.
        output.encodeStringElement(descriptor, 0, data.threadId);
        output.encodeSerializableElement(descriptor, 1, StateUtils.childSerializerAt(MessagingMarkUnreadMutationData.fieldSerializers, 1), data.params);
        // An absent element 2 decodes back to null, so leaving it out when it is null and defaults
        // aren't wanted gives the same object on reading.
        if (output.shouldEncodeElementDefault(descriptor, 2) || data.clientMutationId != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, data.clientMutationId);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The size 3 matches the three addElement calls below; only clientMutationId is added with
        // true, the element the required mask 3 leaves out.
        KeyWriter keyWriter = new KeyWriter("com.facebook.xapp.messaging.modularsync.mutation.markunread.data.MessagingMarkUnreadMutationData", INSTANCE, 3);
        keyWriter.addElement("threadId", false);
        keyWriter.addElement("params", false);
        keyWriter.addElement("clientMutationId", true);
        DESCRIPTOR = keyWriter;
    }
}
