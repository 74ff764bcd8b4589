/*
 * Converts MessagingMarkReadMutationData to and from six elements: a required string threadId, a
 * required long watermarkTimestamp, a required string sourceId, a required boolean isRead, the
 * required params map (through the data class's own lazily created serializer, slot 4) and an
 * optional nullable string (clientMutationId). deserialize throws when one of the required
 * elements is absent; an absent clientMutationId stays null, and serialize writes it only when it
 * is set or the encoder asks for defaults.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.markread.data.MessagingMarkReadMutationData;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A single shared instance, INSTANCE, serves every call. The class keeps no per-call state, so
 * each method works only from its arguments and DESCRIPTOR.
 */
public final class MarkReadSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the block passes it to
     * KeyWriter; moving the block above this line would hand KeyWriter a null.
     */
    public static final MarkReadSerializer INSTANCE = new MarkReadSerializer();
    public static final SerialDescriptor DESCRIPTOR;

    @Override
    public KSerializer[] childSerializers() {
        // The entries below must follow the descriptor's element order, so each serializer lines
        // up with the index it is decoded and encoded at; only element 5's string serializer is
        // wrapped to accept null.
        KSerializer params = StateUtils.childSerializerAt(MessagingMarkReadMutationData.fieldSerializers, 4);
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, params, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        MessagingMarkReadMutationData data = new MessagingMarkReadMutationData();
        // Bit i is set once element i has been read; with indices 0 to 5 every bit fits easily in
        // an int.
        int seen = 0;
        while (true) {
            // The decoder picks the order and returns -1 when no elements are left, so fields may
            // arrive in any order and each branch is chosen by index, not by position.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                data.threadId = input.decodeStringElement(descriptor, 0);
            } else if (index == 1) {
                data.watermarkTimestamp = input.decodeLongElement(descriptor, 1);
            } else if (index == 2) {
                data.sourceId = input.decodeStringElement(descriptor, 2);
            } else if (index == 3) {
                data.isRead = input.decodeBooleanElement(descriptor, 3);
            } else if (index == 4) {
                // The current params value goes in with the serializer table and slot 4, and the
                // returned map replaces the field.
                data.params = (Map) StateUtils.decodeMapField(data.params, descriptor, input, MessagingMarkReadMutationData.fieldSerializers, 4);
            } else if (index == 5) {
                // The last argument is the field's present value, null unless element 5 came
                // earlier; an element written as null leaves the field null.
                data.clientMutationId = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, data.clientMutationId);
            } else {
                // Any index above 5 is not declared by this descriptor, so decoding stops with an
                // exception.
                throw new UnknownFieldException(index);
            }
            // A repeated index just sets its bit again; the later value has already replaced the
            // field.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // Elements 0 to 4 are required; element 5 has the default null.
        if ((seen & 31) != 31) {
            // Example: threadId, watermarkTimestamp, sourceId and isRead present but no params
            // gives seen = 15; 15 & 31 = 15, not 31, so this throws with the seen and expected
            // masks. A present clientMutationId adds bit 32, which the mask ignores.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, descriptor);
        }
        return data;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingMarkReadMutationData data = (MessagingMarkReadMutationData) obj;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Elements go out in index order, 0 to 5, matching the names the static block adds.
        output.encodeStringElement(descriptor, 0, data.threadId);
        output.encodeLongElement(descriptor, 1, data.watermarkTimestamp);
        output.encodeStringElement(descriptor, 2, data.sourceId);
        output.encodeBooleanElement(descriptor, 3, data.isRead);
        output.encodeSerializableElement(descriptor, 4, StateUtils.childSerializerAt(MessagingMarkReadMutationData.fieldSerializers, 4), data.params);
        // Leaving element 5 out reads back to the same object, since deserialize keeps
        // clientMutationId null when it is absent.
        if (output.shouldEncodeElementDefault(descriptor, 5) || data.clientMutationId != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, data.clientMutationId);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The data class takes no type parameters, so there are no serializers to give here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The size 6 matches the six addElement calls below, which are added in the same order as
        // the indices deserialize and serialize use; only clientMutationId is added with true, the
        // one element the required mask 31 leaves out.
        KeyWriter keyWriter = new KeyWriter("com.facebook.xapp.messaging.modularsync.mutation.markread.data.MessagingMarkReadMutationData", INSTANCE, 6);
        keyWriter.addElement("threadId", false);
        keyWriter.addElement("watermarkTimestamp", false);
        keyWriter.addElement("sourceId", false);
        keyWriter.addElement("isRead", false);
        keyWriter.addElement("params", false);
        keyWriter.addElement("clientMutationId", true);
        // DESCRIPTOR is final and set only here, so it stays fixed once the class is loaded.
        DESCRIPTOR = keyWriter;
    }
}
