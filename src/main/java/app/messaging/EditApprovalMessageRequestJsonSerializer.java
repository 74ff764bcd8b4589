/*
 * Converts EditApprovalMessageRequestJson to and from a structure of four required elements:
 * strings at indexes 0 and 1, a list at 2, and a long at 3. The list's serializer comes from the
 * childSerializers table on EditApprovalMessageRequestJson. Decoding collects elements in the
 * order the decoder reports them, then builds the object only when all four bits of the mask are
 * set. Encoding writes all four every time. Index positions must agree across the descriptor's
 * element order, childSerializers, deserialize and serialize, since each refers to elements by
 * number alone.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.EditApprovalMessageRequestJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class EditApprovalMessageRequestJsonSerializer implements GeneratedSerializer {
    /**
     * This must stay above the static block, which hands INSTANCE to the descriptor builder;
     * statics initialize top to bottom.
     */
    public static final EditApprovalMessageRequestJsonSerializer INSTANCE = new EditApprovalMessageRequestJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter builder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.EditApprovalMessageRequestJson", INSTANCE, 4);
        builder.element("subject");
        builder.element("body");
        builder.element("attachment_ids");
        builder.element("expected_message_revision");
        descriptor = builder;
    }

    public EditApprovalMessageRequestJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots follow element indexes: 0 and 1 share the string serializer, 2 is looked up in the
        // class table at the same index, and 3 is the long serializer.
        KSerializer[] serializers = new KSerializer[4];
        LazyValue4[] fieldSerializers = EditApprovalMessageRequestJson.childSerializers;
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        serializers[2] = StateUtils.serializerAt(fieldSerializers, 2);
        serializers[3] = LongSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        LazyValue4[] fieldSerializers = EditApprovalMessageRequestJson.childSerializers;
        String approvalId = null;
        // The primitive long starts at 0, but that default never reaches the object, because the
        // mask check below requires element 3.
        long messageId = 0L;
        String threadId = null;
        List attachments = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                approvalId = reader.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                threadId = reader.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                // The list serializer is taken from slot 2 of the class table. If the element
                // repeats, the earlier list is passed back in and the returned one replaces it.
                attachments = HatchBridge.decodeList(attachments, serialDescriptor, reader, fieldSerializers, 2);
                seenMask |= 4;
            } else {
                if (index != 3) {
                    throw LayoutHelpers.newSized(index);
                }
                messageId = reader.decodeLongElement(serialDescriptor, 3);
                seenMask |= 8;
            }
        }
        reader.endStructure(serialDescriptor);
        // All four bits must be set. For example, input lacking index 2 gives seenMask 1|2|8 = 11,
        // and 11 & 15 is not 15, so decoding throws before the object exists.
        if (15 != (seenMask & 15)) {
            MissingFieldThrower.throwMissingFields(serialDescriptor, seenMask, 15);
            throw ExceptionFactory.createAndThrow();
        }
        EditApprovalMessageRequestJson editApprovalMessageRequestJson = new EditApprovalMessageRequestJson();
        editApprovalMessageRequestJson.approvalId = approvalId;
        editApprovalMessageRequestJson.threadId = threadId;
        editApprovalMessageRequestJson.attachments = attachments;
        editApprovalMessageRequestJson.messageId = messageId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return editApprovalMessageRequestJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        EditApprovalMessageRequestJson editApprovalMessageRequestJson = (EditApprovalMessageRequestJson) obj;
        // the check's result also serves as the second element's index
        int secondIndex = EncoderChecks.checkArguments(encoder, editApprovalMessageRequestJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
        LazyValue4[] fieldSerializers = EditApprovalMessageRequestJson.childSerializers;
        writer.encodeStringElement(serialDescriptor, 0, editApprovalMessageRequestJson.approvalId);
        writer.encodeStringElement(serialDescriptor, secondIndex, editApprovalMessageRequestJson.threadId);
        // Encoding reads the same slot 2 of the table as decoding, so both directions use one list
        // serializer.
        writer.encodeSerializableElement(serialDescriptor, 2, MessagingHelpers2.valueAt(fieldSerializers, 2), editApprovalMessageRequestJson.attachments);
        writer.encodeLongElement(serialDescriptor, 3, editApprovalMessageRequestJson.messageId);
        writer.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public EditApprovalMessageRequestJsonSerializer(int unused) {
    }
}
