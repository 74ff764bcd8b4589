/*
 * Converts HatchTranscriptMessage to and from an encoded structure of five elements in the
 * model's field order: id (a string), role (a nullable string), attachments (a nullable list,
 * through the lazy serializer in slot 2 of HatchTranscriptMessage.childSerializers), content (a
 * nullable string) and createdAt (a long). All five are required on decoding, and encoding writes
 * all five, nulls included.
 */
package app.messaging;

import com.meta.hatch.model.HatchTranscriptMessage;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The class has no fields beyond its two statics, so the single INSTANCE serves every call; each
 * deserialize builds its own message and seen mask.
 */
public final class HatchTranscriptMessageSerializer implements GeneratedSerializer {
    public static final HatchTranscriptMessageSerializer INSTANCE = new HatchTranscriptMessageSerializer();
    /**
     * Assigned in the static block at the end of the class; INSTANCE's initializer runs first
     * because static initializers run in text order, so the descriptor is built with a non-null
     * serializer.
     */
    public static final SerialDescriptor DESCRIPTOR;

    /**
     * Looks up slot 2 of the model's table on each call and returns its getValue result;
     * childSerializers, deserialize and serialize all use it, so the attachments element is read
     * and written with one serializer.
     */
    private static KSerializer attachmentsSerializer() {
        return (KSerializer) HatchTranscriptMessage.childSerializers[2].getValue();
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // The attachments serializer is wrapped in getNullable to match the nullable encode and
        // decode calls for element 2.
        return new KSerializer[]{StringSerializer.INSTANCE, nullableString, BuiltinSerializersKt.getNullable(attachmentsSerializer()), nullableString, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        HatchTranscriptMessage message = new HatchTranscriptMessage();
        // Bit n is set once element n is read; indexes above 4 throw before reaching the set, so
        // seen never exceeds 31.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                message.id = input.decodeStringElement(descriptor, 0);
            } else if (index == 1) {
                message.role = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message.role);
            } else if (index == 2) {
                message.attachments = (List) input.decodeNullableSerializableElement(descriptor, 2, attachmentsSerializer(), message.attachments);
            } else if (index == 3) {
                message.content = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, message.content);
            } else if (index == 4) {
                message.createdAt = input.decodeLongElement(descriptor, 4);
            } else {
                throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // 31 is bits 0 to 4. If role never arrives, seen is 31 minus 2, which is 29, and the
        // missing-field exception is thrown with the required mask 31.
        if ((seen & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, descriptor);
        }
        return message;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    /**
     * Writes all five elements in index order without asking shouldEncodeElementDefault, so a null
     * role, attachments or content is still written as a null.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchTranscriptMessage message = (HatchTranscriptMessage) obj;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, message.id);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message.role);
        output.encodeNullableSerializableElement(descriptor, 2, attachmentsSerializer(), message.attachments);
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, message.content);
        output.encodeLongElement(descriptor, 4, message.createdAt);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Each addElement with false marks an element required, and the order of the five calls
        // fixes the indexes 0 to 4 that the decode branches and encode calls rely on.
        KeyWriter keyWriter = new KeyWriter("com.meta.hatch.model.HatchTranscriptMessage", INSTANCE, 5);
        keyWriter.addElement("id", false);
        keyWriter.addElement("role", false);
        keyWriter.addElement("attachments", false);
        keyWriter.addElement("content", false);
        keyWriter.addElement("createdAt", false);
        DESCRIPTOR = keyWriter;
    }
}
