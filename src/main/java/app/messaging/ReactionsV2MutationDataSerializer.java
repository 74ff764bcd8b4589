/*
 * Converts MessagingReactionsV2MutationData to and from eleven indexed elements described by the
 * static descriptor. deserialize loops over the element indices the CompositeDecoder reports, sets one
 * bit per element read, and once the record ends rejects input missing any required element. It
 * then builds the object, giving absent optional elements their defaults. serialize writes
 * required elements unconditionally and skips optional ones that equal those defaults unless the
 * writer asks for defaults. INSTANCE and descriptor are both set in the static block, which must
 * complete before either method is used.
 */
package app.messaging;

import kotlinx.serialization.internal.BooleanSerializer;
import com.facebook.xapp.messaging.modularsync.mutation.reaction.data.MessagingReactionsV2MutationData;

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
public final class ReactionsV2MutationDataSerializer implements GeneratedSerializer {
    /**
     * Sole instance created in the static block and passed to the descriptor builder.
     */
    public static final ReactionsV2MutationDataSerializer INSTANCE;
    /**
     * Shared by reads, writes and getDescriptor. Its eleven elements line up with indices 0 to 10
     * in every method.
     */
    public static final SerialDescriptor descriptor;

    public ReactionsV2MutationDataSerializer() {}

    /**
     * The int argument is ignored; this constructor is the one the static block calls.
     */
    public ReactionsV2MutationDataSerializer(int i) {}

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        // Reads go through this CompositeDecoder until it reports -1, then endStructure closes it.
        CompositeDecoder serialMessage = decoder.beginStructure(serialDescriptor);
        // Bit i marks element i as read across bits 0 to 10; for example, reading mutationType
        // sets 0x400.
        int seen = 0;
        String reactionFbid = null;
        String reactedToSenderId = null;
        String threadKey = null;
        String messageId = null;
        String secondaryId = null;
        String reaction = null;
        String senderId = null;
        String mutationType = null;
        boolean isMultiReact = false;
        boolean isRemove = false;
        boolean messageFromMe = false;
        while (true) {
            // Indices arrive in input order, not necessarily ascending, and a repeated plain read
            // overwrites the earlier value.
            int index = serialMessage.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    {
                        serialMessage.endStructure(serialDescriptor);
                        // each bit of seen marks a decoded element; elements 0, 1, 3, 4, 7 and 8 are required
                        if (411 != (seen & 0x19b)) {
                            // 0x19b is 1 + 2 + 8 + 0x10 + 0x80 + 0x100 = 411. If isRemove is
                            // absent, seen & 0x19b is 155, not 411, so reportMissing gets the mask
                            // and decoding fails.
                            MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 411);
                            throw ThrowHelper.createAndThrow();
                        }
                        // reaction, isMultiReact and isRemove are required here, so they are
                        // copied without a bit test. The optional messageFromMe, threadKey,
                        // reactedToSenderId, reactionFbid and mutationType take the defaults
                        // serialize omits when their bit is clear.
                        MessagingReactionsV2MutationData messagingReactionsV2MutationData = new MessagingReactionsV2MutationData();
                        messagingReactionsV2MutationData.messageId = messageId;
                        messagingReactionsV2MutationData.secondaryId = secondaryId;
                        messagingReactionsV2MutationData.messageFromMe = (seen & 4) == 0 ? false : messageFromMe;
                        messagingReactionsV2MutationData.reaction = reaction;
                        messagingReactionsV2MutationData.senderId = senderId;
                        if ((seen & 0x20) == 0) {
                            messagingReactionsV2MutationData.threadKey = null;
                        } else {
                            messagingReactionsV2MutationData.threadKey = threadKey;
                        }
                        if ((seen & 0x40) == 0) {
                            messagingReactionsV2MutationData.reactedToSenderId = null;
                        } else {
                            messagingReactionsV2MutationData.reactedToSenderId = reactedToSenderId;
                        }
                        messagingReactionsV2MutationData.isMultiReact = isMultiReact;
                        messagingReactionsV2MutationData.isRemove = isRemove;
                        if ((seen & 0x200) == 0) {
                            messagingReactionsV2MutationData.reactionFbid = null;
                        } else {
                            messagingReactionsV2MutationData.reactionFbid = reactionFbid;
                        }
                        // Must match the literal serialize compares against, or an omitted element
                        // 10 would decode to a different type string.
                        messagingReactionsV2MutationData.mutationType = (seen & 0x400) == 0 ? "react_to_message_v2" : mutationType;
                        // Runs after all fields of the new object are assigned and right before
                        // the return.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return messagingReactionsV2MutationData;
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
                    // reaction is a plain string read at index 3 and has no nullable wrapper in
                    // childSerializers.
                    reaction = serialMessage.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    senderId = serialMessage.decodeStringElement(serialDescriptor, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    // Nullable strings at indices 5 and 6 are read with their index and current
                    // value passed to MessagingHelpers2.serializeToString.
                    threadKey = MessagingHelpers2.serializeToString(threadKey, serialDescriptor, serialMessage, 5);
                    seen |= 0x20;
                    continue;
                case 6:
                    reactedToSenderId = MessagingHelpers2.serializeToString(reactedToSenderId, serialDescriptor, serialMessage, 6);
                    seen |= 0x40;
                    continue;
                case 7:
                    isMultiReact = serialMessage.decodeBooleanElement(serialDescriptor, 7);
                    seen |= 0x80;
                    continue;
                case 8:
                    isRemove = serialMessage.decodeBooleanElement(serialDescriptor, 8);
                    seen |= 0x100;
                    continue;
                case 9:
                    // reactionFbid, index 9, goes through ComposeHelpers.readStringFromSerial with
                    // its current value and index.
                    reactionFbid = ComposeHelpers.readStringFromSerial(reactionFbid, serialDescriptor, serialMessage, 9);
                    seen |= 0x200;
                    continue;
                case 10:
                    mutationType = serialMessage.decodeStringElement(serialDescriptor, 10);
                    seen |= 0x400;
                    continue;
                default:
                    // Any index outside -1 and 0 to 10 ends decoding with the exception built from
                    // that index.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Entry order follows the element indices: booleans at 2, 7 and 8; nullable strings at 5,
        // 6 and 9; plain strings elsewhere. The length of 11 matches the descriptor's element
        // count.
        return new KSerializer[]{stringSerializer, stringSerializer, booleanSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingReactionsV2MutationData messagingReactionsV2MutationData = (MessagingReactionsV2MutationData) obj;
        // secondaryId is written at this index, which is 1 when EncoderChecks.checkArguments
        // returns true and 0 otherwise.
        int index = EncoderChecks.checkArguments(encoder, messagingReactionsV2MutationData) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder serialMessage = encoder.beginStructure(serialDescriptor);
        serialMessage.encodeStringElement(serialDescriptor, 0, messagingReactionsV2MutationData.messageId);
        serialMessage.encodeStringElement(serialDescriptor, index, messagingReactionsV2MutationData.secondaryId);
        // When false, optional elements equal to their decode default are left out. For example, a
        // null reactionFbid then writes nothing at index 9.
        boolean encodeDefaults = serialMessage.shouldEncodeElementDefault(serialDescriptor, 2);
        if (encodeDefaults || messagingReactionsV2MutationData.messageFromMe) {
            serialMessage.encodeBooleanElement(serialDescriptor, 2, messagingReactionsV2MutationData.messageFromMe);
        }
        // reaction and senderId are written unconditionally since deserialize requires them.
        serialMessage.encodeStringElement(serialDescriptor, 3, messagingReactionsV2MutationData.reaction);
        serialMessage.encodeStringElement(serialDescriptor, 4, messagingReactionsV2MutationData.senderId);
        if (encodeDefaults || messagingReactionsV2MutationData.threadKey != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serialMessage.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, messagingReactionsV2MutationData.threadKey);
        }
        if (encodeDefaults || messagingReactionsV2MutationData.reactedToSenderId != null) {
            StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
            serialMessage.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer2, messagingReactionsV2MutationData.reactedToSenderId);
        }
        // isMultiReact and isRemove are required, so they are written even when false, unlike the
        // optional messageFromMe.
        serialMessage.encodeBooleanElement(serialDescriptor, 7, messagingReactionsV2MutationData.isMultiReact);
        serialMessage.encodeBooleanElement(serialDescriptor, 8, messagingReactionsV2MutationData.isRemove);
        if (encodeDefaults || messagingReactionsV2MutationData.reactionFbid != null) {
            StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
            serialMessage.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer3, messagingReactionsV2MutationData.reactionFbid);
        }
        // A null mutationType differs from the literal and is therefore written.
        if (encodeDefaults || !"react_to_message_v2".equals(messagingReactionsV2MutationData.mutationType)) {
            serialMessage.encodeStringElement(serialDescriptor, 10, messagingReactionsV2MutationData.mutationType);
        }
        serialMessage.endStructure(serialDescriptor);
    }

    static {
        ReactionsV2MutationDataSerializer reactionsV2MutationDataSerializer = new ReactionsV2MutationDataSerializer(0);
        INSTANCE = reactionsV2MutationDataSerializer;
        // 11 is the element count and matches indices 0 to 10 used by both methods.
        KeyWriter builder = AppHelpers2.createThreadKey("com.facebook.xapp.messaging.modularsync.mutation.reaction.data.MessagingReactionsV2MutationData", reactionsV2MutationDataSerializer, 11);
        builder.addElement("messageId");
        // A new ReactionsV2ElementAnnotation is created for every pushAnnotation call.
        builder.pushAnnotation(new ReactionsV2ElementAnnotation());
        builder.putElement("messageFromMe");
        builder.pushAnnotation(new ReactionsV2ElementAnnotation());
        builder.addElement("reaction");
        builder.addElement("senderId");
        builder.pushAnnotation(new ReactionsV2ElementAnnotation());
        builder.putElement("threadKey");
        builder.putElement("reactedToSenderId");
        builder.pushAnnotation(new ReactionsV2ElementAnnotation());
        builder.addElement("isMultiReact");
        builder.pushAnnotation(new ReactionsV2ElementAnnotation());
        builder.addElement("isRemove");
        builder.pushAnnotation(new ReactionsV2ElementAnnotation());
        builder.putElement("reactionFbid");
        // The final annotation goes through LayoutUtils.addLastAnnotation with the builder, after
        // all element calls.
        LayoutUtils.addLastAnnotation(new ReactionsV2ElementAnnotation(), builder);
        // The built KeyWriter serves directly as the shared descriptor, assigned last in the
        // static block.
        descriptor = builder;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Returns the shared PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY array, so no type-argument serializers are
        // supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
