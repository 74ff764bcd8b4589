/*
 * Converts MessagingRemoveReactionMutationData to and from eight indexed elements described by the
 * static descriptor. deserialize reads elements as the CompositeDecoder reports them, marks each in a bit
 * mask, and fails unless messageId, secondaryId and senderId all arrived. serialize always writes
 * those three and writes the optional ones only when they differ from their defaults or the writer
 * asks for defaults. Both methods rely on the static block having created INSTANCE and descriptor.
 */
package app.messaging;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import com.facebook.xapp.messaging.modularsync.mutation.removereaction.data.MessagingRemoveReactionMutationData;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class RemoveReactionMutationDataSerializer implements GeneratedSerializer {
    /**
     * Single instance built in the static block and handed to the descriptor builder.
     */
    public static final RemoveReactionMutationDataSerializer INSTANCE;
    /**
     * Shared descriptor whose eight elements correspond to indices 0 to 7 in both methods.
     */
    public static final SerialDescriptor descriptor;

    public RemoveReactionMutationDataSerializer() {}

    /**
     * The int argument is ignored; the static block calls this constructor.
     */
    public RemoveReactionMutationDataSerializer(int i) {}

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        // Reads go through this CompositeDecoder, and endStructure closes it before the check below.
        CompositeDecoder serialMessage = decoder.beginStructure(serialDescriptor);
        String mutationType = null;
        String groupingKey = null;
        String threadKey = null;
        String messageId = null;
        String secondaryId = null;
        String senderId = null;
        int reactionStyle = 0;
        boolean messageFromMe = false;
        // Bit i is set once element i is read; mutationType at index 7 sets 0x80.
        int seen = 0;
        while (true) {
            int index = serialMessage.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    {
                        serialMessage.endStructure(serialDescriptor);
                        // each bit of seen marks a decoded element; elements 0, 1 and 3 are required
                        if (11 != (seen & 0xb)) {
                            // 0xb is 1 + 2 + 8 = 11. With senderId absent, seen & 0xb is 3, so
                            // reportMissing receives the mask and decoding fails.
                            MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 11);
                            throw ThrowHelper.createAndThrow();
                        }
                        // Optional fields are assigned only when their bit is set; otherwise they
                        // keep what the no-argument constructor set. The omissions in serialize
                        // (false, null, 0) therefore round-trip only while those remain the
                        // constructor's values.
                        MessagingRemoveReactionMutationData messagingRemoveReactionMutationData = new MessagingRemoveReactionMutationData();
                        messagingRemoveReactionMutationData.messageId = messageId;
                        messagingRemoveReactionMutationData.secondaryId = secondaryId;
                        if ((seen & 4) != 0) {
                            messagingRemoveReactionMutationData.messageFromMe = messageFromMe;
                        }
                        messagingRemoveReactionMutationData.senderId = senderId;
                        if ((seen & 0x10) != 0) {
                            messagingRemoveReactionMutationData.threadKey = threadKey;
                        }
                        if ((seen & 0x20) != 0) {
                            messagingRemoveReactionMutationData.groupingKey = groupingKey;
                        }
                        if ((seen & 0x40) != 0) {
                            messagingRemoveReactionMutationData.reactionStyle = reactionStyle;
                        }
                        // Unlike the other optional fields, mutationType gets an explicit literal
                        // when absent, and that literal must match the one serialize compares
                        // against.
                        messagingRemoveReactionMutationData.mutationType = (seen & 0x80) == 0 ? "remove_reaction_from_message" : mutationType;
                        // Runs after all fields of the new object are assigned and just before it
                        // is returned.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return messagingRemoveReactionMutationData;
                    }
                case 0:
                    messageId = serialMessage.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    secondaryId = UiHelpers2.decodeStringElementOne(serialDescriptor, serialMessage);
                    seen |= 2;
                    continue;
                case 2:
                    messageFromMe = serialMessage.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    // senderId sits at index 3 here, which is why bit 8 is part of the required
                    // mask.
                    senderId = serialMessage.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    // Nullable strings at 4 and 5 are read with their current value and index
                    // passed to MessagingHelpers2.serializeToString.
                    threadKey = MessagingHelpers2.serializeToString(threadKey, serialDescriptor, serialMessage, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    groupingKey = MessagingHelpers2.serializeToString(groupingKey, serialDescriptor, serialMessage, 5);
                    seen |= 0x20;
                    continue;
                case 6:
                    reactionStyle = serialMessage.decodeIntElement(serialDescriptor, 6);
                    seen |= 0x40;
                    continue;
                case 7:
                    mutationType = serialMessage.decodeStringElement(serialDescriptor, 7);
                    seen |= 0x80;
                    continue;
                default:
                    // Any index outside -1 and 0 to 7 ends decoding with the exception built from
                    // that index.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow index order: boolean at 2, nullable strings at 4 and 5, int at 6, plain
        // strings elsewhere. The length of 8 equals the descriptor's element count.
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingRemoveReactionMutationData messagingRemoveReactionMutationData = (MessagingRemoveReactionMutationData) obj;
        // secondaryId is written at this index, which is 1 when EncoderChecks.checkArguments
        // returns true and 0 otherwise.
        int index = EncoderChecks.checkArguments(encoder, messagingRemoveReactionMutationData) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder serialMessage = encoder.beginStructure(serialDescriptor);
        serialMessage.encodeStringElement(serialDescriptor, 0, messagingRemoveReactionMutationData.messageId);
        serialMessage.encodeStringElement(serialDescriptor, index, messagingRemoveReactionMutationData.secondaryId);
        // When false, optional elements at their default are skipped. For example, reactionStyle 0
        // writes nothing at index 6.
        boolean encodeDefaults = serialMessage.shouldEncodeElementDefault(serialDescriptor, 2);
        if (encodeDefaults || messagingRemoveReactionMutationData.messageFromMe) {
            serialMessage.encodeBooleanElement(serialDescriptor, 2, messagingRemoveReactionMutationData.messageFromMe);
        }
        // senderId is written unconditionally because decoding requires it.
        serialMessage.encodeStringElement(serialDescriptor, 3, messagingRemoveReactionMutationData.senderId);
        if (encodeDefaults || messagingRemoveReactionMutationData.threadKey != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serialMessage.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, messagingRemoveReactionMutationData.threadKey);
        }
        if (encodeDefaults || messagingRemoveReactionMutationData.groupingKey != null) {
            StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
            serialMessage.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer2, messagingRemoveReactionMutationData.groupingKey);
        }
        if (encodeDefaults || messagingRemoveReactionMutationData.reactionStyle != 0) {
            serialMessage.encodeIntElement(serialDescriptor, 6, messagingRemoveReactionMutationData.reactionStyle);
        }
        // A null mutationType differs from the literal and is written.
        if (encodeDefaults || !"remove_reaction_from_message".equals(messagingRemoveReactionMutationData.mutationType)) {
            serialMessage.encodeStringElement(serialDescriptor, 7, messagingRemoveReactionMutationData.mutationType);
        }
        // Closes the writer once all elements have been emitted.
        serialMessage.endStructure(serialDescriptor);
    }

    static {
        RemoveReactionMutationDataSerializer removeReactionMutationDataSerializer = new RemoveReactionMutationDataSerializer(0);
        INSTANCE = removeReactionMutationDataSerializer;
        // 8 is the element count and matches indices 0 to 7.
        KeyWriter builder = AppHelpers2.createThreadKey("com.facebook.xapp.messaging.modularsync.mutation.removereaction.data.MessagingRemoveReactionMutationData", removeReactionMutationDataSerializer, 8);
        builder.addElement("messageId");
        // Each pushAnnotation call gets a newly created RemoveReactionElementAnnotation.
        builder.pushAnnotation(new RemoveReactionElementAnnotation());
        builder.putElement("messageFromMe");
        builder.pushAnnotation(new RemoveReactionElementAnnotation());
        builder.addElement("senderId");
        builder.pushAnnotation(new RemoveReactionElementAnnotation());
        builder.putElement("threadKey");
        builder.putElement("groupingKey");
        builder.pushAnnotation(new RemoveReactionElementAnnotation());
        builder.putElement("reactionStyle");
        // The last annotation is added through LayoutUtils.addLastAnnotation after all element
        // calls.
        LayoutUtils.addLastAnnotation(new RemoveReactionElementAnnotation(), builder);
        // The finished KeyWriter is used directly as the shared descriptor.
        descriptor = builder;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Returns the shared PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY array, so no type-argument serializers are
        // supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
