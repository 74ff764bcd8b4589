/*
 * Converts MessagingSendNoteReplyMutationData to and from four string elements at indexes 0 to 3:
 * id, threadKey, senderId and mutationName. The static block builds one descriptor that every
 * method uses. deserialize reads elements in any order through an if chain, sets a bit in seen for
 * each one, and requires only id. A missing threadKey or senderId becomes "", and a missing
 * mutationName becomes "send_note_reply". serialize leaves out exactly those values unless the
 * StringElementWriter.writeAndCheckDefault result forces them, so omitted fields read back unchanged.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.sendnotereply.data.MessagingSendNoteReplyMutationData;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SendNoteReplyMutationDataSerializer implements GeneratedSerializer {
    /**
     * This must precede the static block so that INSTANCE is non-null when it is passed to
     * AppHelpers2.createThreadKey.
     */
    public static final SendNoteReplyMutationDataSerializer INSTANCE = new SendNoteReplyMutationDataSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count 4 matches the childSerializers array length and the indexes 0 to 3 handled by
        // deserialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = AppHelpers2.createThreadKey("com.facebook.xapp.messaging.modularsync.mutation.sendnotereply.data.MessagingSendNoteReplyMutationData", INSTANCE, 4);
        generatedDescriptor.addElement("threadKey", true);
        generatedDescriptor.A03(new NoteReplyFieldAnnotation());
        generatedDescriptor.addElement("senderId", true);
        DescriptorHelpers.addClosingElement(new NoteReplyFieldAnnotation(), generatedDescriptor);
        descriptor = generatedDescriptor;
    }

    public SendNoteReplyMutationDataSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All four elements are non-null strings, so every slot holds the same StringSerializer.
        KSerializer[] serializerArr = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializerArr[0] = stringSerializer;
        serializerArr[1] = stringSerializer;
        serializerArr[2] = stringSerializer;
        serializerArr[3] = stringSerializer;
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoderFlag(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String id = null;
        String threadKey = null;
        String senderId = null;
        String mutationName = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            // A result of -1 ends the loop, and any index above 3 throws through
            // LayoutHelpers.unknownElementIndex.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                threadKey = beginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                senderId = beginStructure.decodeStringElement(serialDescriptor, 2);
                seen |= 4;
            } else if (decodeElementIndex == 3) {
                mutationName = beginStructure.decodeStringElement(serialDescriptor, 3);
                seen |= 8;
            } else {
                throw LayoutHelpers.unknownElementIndex(decodeElementIndex);
            }
        }
        // The structure is closed before the required check, so it is ended on both the success
        // and the throwing path.
        beginStructure.endStructure(serialDescriptor);
        // element 0 is required
        if (1 == (seen & 1)) {
            // For example, seen = 1 (only id) passes 1 & 1 == 1 and yields threadKey "", senderId
            // "" and mutationName "send_note_reply". By contrast, seen = 14 gives 14 & 1 = 0 and
            // throws below.
            MessagingSendNoteReplyMutationData messagingSendNoteReplyMutationData = new MessagingSendNoteReplyMutationData();
            messagingSendNoteReplyMutationData.id = id;
            if ((seen & 2) == 0) {
                messagingSendNoteReplyMutationData.threadKey = "";
            } else {
                messagingSendNoteReplyMutationData.threadKey = threadKey;
            }
            if ((seen & 4) == 0) {
                messagingSendNoteReplyMutationData.senderId = "";
            } else {
                messagingSendNoteReplyMutationData.senderId = senderId;
            }
            // This default must stay equal to the string serialize compares against before
            // omitting element 3.
            if ((seen & 8) == 0) {
                mutationName = "send_note_reply";
            }
            messagingSendNoteReplyMutationData.mutationName = mutationName;
            // This volatile store follows all field assignments and precedes the return, so keep
            // any new assignments above it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return messagingSendNoteReplyMutationData;
        }
        // This is reached only when id was never decoded, and 1 is the required mask tested above.
        MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 1);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingSendNoteReplyMutationData messagingSendNoteReplyMutationData = (MessagingSendNoteReplyMutationData) obj;
        boolean shouldEncodeDefault = EncoderChecks.checkArguments(encoder, messagingSendNoteReplyMutationData);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // id goes to StringElementWriter.writeAndCheckDefault, and the returned flag forces the three
        // later elements to be written even when they hold their defaults.
        boolean checkSerializeDefault = StringElementWriter.writeAndCheckDefault(messagingSendNoteReplyMutationData.id, serialDescriptor, beginStructure);
        if (checkSerializeDefault || !"".equals(messagingSendNoteReplyMutationData.threadKey)) {
            beginStructure.encodeStringElement(serialDescriptor, shouldEncodeDefault ? 1 : 0, messagingSendNoteReplyMutationData.threadKey);
        }
        if (checkSerializeDefault || !"".equals(messagingSendNoteReplyMutationData.senderId)) {
            beginStructure.encodeStringElement(serialDescriptor, 2, messagingSendNoteReplyMutationData.senderId);
        }
        // For example, a mutationName of "send_note_reply" is omitted unless forced, and
        // deserialize restores that same string.
        if (checkSerializeDefault || !"send_note_reply".equals(messagingSendNoteReplyMutationData.mutationName)) {
            beginStructure.encodeStringElement(serialDescriptor, 3, messagingSendNoteReplyMutationData.mutationName);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The INSTANCE initializer calls this constructor, and the int argument is never read.
     */
    public SendNoteReplyMutationDataSerializer(int i) {
    }
}
