/*
 * Converts MessagingReactionMutationData to and from a kotlinx.serialization stream of twelve
 * indexed elements, all described by the shared static descriptor. deserialize reads elements in
 * whatever order the CompositeDecoder reports them and records each one in a bit mask. At the end it
 * checks that the required elements arrived and fills defaults for the absent optional ones.
 * serialize always writes the required elements, and writes an optional one only when it differs
 * from that same default or when the writer asks for defaults. The static initializer runs first,
 * creating INSTANCE and building descriptor, which every read and write then passes along.
 */
package app.messaging;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import com.facebook.xapp.messaging.modularsync.mutation.reaction.data.MessagingReactionMutationData;

import java.util.Map;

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
public final class ReactionMutationDataSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block before the descriptor and handed to the
     * descriptor builder.
     */
    public static final ReactionMutationDataSerializer INSTANCE;
    /**
     * Built once in the static block; deserialize, serialize and getDescriptor all pass this same
     * object, so the element indices 0 to 11 used in those methods must agree with the order it
     * was built in.
     */
    public static final SerialDescriptor descriptor;

    public ReactionMutationDataSerializer() {}

    /**
     * The int argument is ignored; the static block uses this constructor for INSTANCE. The class
     * keeps no instance state, so every instance behaves alike.
     */
    public ReactionMutationDataSerializer(int i) {}

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        // Every read below goes through this CompositeDecoder, and endStructure closes it before the
        // result object is built.
        CompositeDecoder serialMessage = decoder.beginStructure(serialDescriptor);
        // Element serializer table of the data class; only slot 10, the metadata map, is used
        // here.
        LazyValue4[] serializers = MessagingReactionMutationData.CHILD_SERIALIZERS;
        String messageId = null;
        Map map = null;
        String groupingKey = null;
        String oneTraceId = null;
        String reactedToSenderId = null;
        String threadKey = null;
        String reaction = null;
        String secondaryId = null;
        String senderId = null;
        String mutationType = null;
        // Bit i is set once element i has been read. For example, reading only messageId,
        // secondaryId and senderId gives 1 | 2 | 0x10 = 0x13.
        int seen = 0;
        int reactionStyle = 0;
        boolean messageFromMe = false;
        while (true) {
            // Returns the next element index present in the input, in any order, or -1 when none
            // remain. A repeated index is read again, and the plain reads simply overwrite the
            // earlier value.
            int index = serialMessage.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    {
                        serialMessage.endStructure(serialDescriptor);
                        // each bit of seen marks a decoded element; elements 0, 1 and 4 are required
                        if (19 != (seen & 0x13)) {
                            // Example: with messageId and senderId but no secondaryId, seen & 0x13
                            // is 0x11 = 17, not 19, so reportMissing receives the full mask and
                            // decoding fails. Optional bits such as 0x800 are masked away and
                            // never affect this check.
                            MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 19);
                            // No partially filled object is ever returned when a required element
                            // is absent.
                            throw ThrowHelper.createAndThrow();
                        }
                        // Required elements are copied directly. Each optional element takes its
                        // decoded value only when its bit is set; otherwise it gets the default
                        // that serialize skips writing (false, null, 0, an empty map or the
                        // literal type), so an omitted element decodes back to the value it had.
                        MessagingReactionMutationData messagingReactionMutationData = new MessagingReactionMutationData();
                        messagingReactionMutationData.messageId = messageId;
                        messagingReactionMutationData.secondaryId = secondaryId;
                        if ((seen & 4) == 0) {
                            messagingReactionMutationData.messageFromMe = false;
                        } else {
                            messagingReactionMutationData.messageFromMe = messageFromMe;
                        }
                        if ((seen & 8) == 0) {
                            messagingReactionMutationData.reaction = null;
                        } else {
                            messagingReactionMutationData.reaction = reaction;
                        }
                        messagingReactionMutationData.senderId = senderId;
                        if ((seen & 0x20) == 0) {
                            messagingReactionMutationData.threadKey = null;
                        } else {
                            messagingReactionMutationData.threadKey = threadKey;
                        }
                        if ((seen & 0x40) == 0) {
                            messagingReactionMutationData.reactedToSenderId = null;
                        } else {
                            messagingReactionMutationData.reactedToSenderId = reactedToSenderId;
                        }
                        if ((seen & 0x80) == 0) {
                            messagingReactionMutationData.groupingKey = null;
                        } else {
                            messagingReactionMutationData.groupingKey = groupingKey;
                        }
                        if ((seen & 0x100) == 0) {
                            messagingReactionMutationData.reactionStyle = 0;
                        } else {
                            messagingReactionMutationData.reactionStyle = reactionStyle;
                        }
                        if ((seen & 0x200) == 0) {
                            messagingReactionMutationData.oneTraceId = null;
                        } else {
                            messagingReactionMutationData.oneTraceId = oneTraceId;
                        }
                        if ((seen & 0x400) == 0) {
                            // serialize omits metadata exactly when Preconditions2.isEmpty reports
                            // it empty, so an absent element 10 must map back to an empty map
                            // here.
                            messagingReactionMutationData.metadata = CollectionHelpers.emptyMap();
                        } else {
                            messagingReactionMutationData.metadata = map;
                        }
                        // Element 11 is omitted on write only when the field equals this literal,
                        // so the literal here and the one in serialize must stay identical.
                        messagingReactionMutationData.mutationType = (seen & 0x800) == 0 ? "react_to_message" : mutationType;
                        // Runs only after every field of the new object has been assigned and just
                        // before the object is returned, so new field assignments belong above it.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return messagingReactionMutationData;
                    }
                case 0:
                    messageId = serialMessage.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    // Element 1 is read through UiHelpers2.readSecondString, which receives only
                    // the descriptor and the record, not an index.
                    secondaryId = UiHelpers2.decodeStringElementOne(serialDescriptor, serialMessage);
                    seen |= 2;
                    continue;
                case 2:
                    messageFromMe = serialMessage.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    // Nullable string elements are read through helpers that are also given the
                    // current value, so a second occurrence of the index receives the first one's
                    // result.
                    reaction = HatchMessageHelpers.readStringField3(reaction, serialDescriptor, serialMessage);
                    seen |= 8;
                    continue;
                case 4:
                    senderId = serialMessage.decodeStringElement(serialDescriptor, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    threadKey = HatchMessageHelpers.readStringField5(threadKey, serialDescriptor, serialMessage);
                    seen |= 0x20;
                    continue;
                case 6:
                    reactedToSenderId = HatchMessageHelpers.readStringField6(reactedToSenderId, serialDescriptor, serialMessage);
                    seen |= 0x40;
                    continue;
                case 7:
                    groupingKey = HatchMessageHelpers.readStringField7(groupingKey, serialDescriptor, serialMessage);
                    seen |= 0x80;
                    continue;
                case 8:
                    reactionStyle = serialMessage.decodeIntElement(serialDescriptor, 8);
                    seen |= 0x100;
                    continue;
                case 9:
                    // oneTraceId, element 9, is read with its index passed explicitly.
                    oneTraceId = MessagingHelpers2.serializeToString(oneTraceId, serialDescriptor, serialMessage, 9);
                    seen |= 0x200;
                    continue;
                case 10:
                    // Decoded with the serializer in slot 10 of CHILD_SERIALIZERS, the same slot
                    // serialize writes with. The cast relies on that serializer producing a Map.
                    map = (Map) StateUtils.decodeField(map, serialDescriptor, serialMessage, serializers, 10);
                    seen |= 0x400;
                    continue;
                case 11:
                    mutationType = serialMessage.decodeStringElement(serialDescriptor, 11);
                    seen |= 0x800;
                    continue;
                default:
                    // Any index other than -1 or 0 to 11 ends decoding with the exception built
                    // from that index.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One entry per element index, in order. Indices 3, 5, 6, 7 and 9 are wrapped with
        // BuiltinSerializersKt.getNullable to match the nullable reads, 2 and 8 are the boolean and
        // int serializers, and 10 comes from CHILD_SERIALIZERS. The array length of 12 equals the
        // element count given to the descriptor.
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), StateUtils.serializerAt(MessagingReactionMutationData.CHILD_SERIALIZERS, 10), stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingReactionMutationData messagingReactionMutationData = (MessagingReactionMutationData) obj;
        // index is 1 when EncoderChecks.checkArguments returns true and 0 otherwise, and
        // secondaryId is written at that index.
        int index = EncoderChecks.checkArguments(encoder, messagingReactionMutationData) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        // All writes go through this CompositeEncoder, and finishWriting closes it after the last
        // element.
        CompositeEncoder serialMessage = encoder.beginStructure(serialDescriptor);
        LazyValue4[] serializers = MessagingReactionMutationData.CHILD_SERIALIZERS;
        // messageId, secondaryId and senderId are written unconditionally because deserialize
        // rejects input that lacks them.
        serialMessage.encodeStringElement(serialDescriptor, 0, messagingReactionMutationData.messageId);
        serialMessage.encodeStringElement(serialDescriptor, index, messagingReactionMutationData.secondaryId);
        // Read once. When true, every optional element is written even at its default; otherwise
        // an element equal to the default that deserialize restores is left out. For example,
        // reactionStyle 0 with encodeDefaults false writes nothing at index 8, and decoding sets
        // it back to 0.
        boolean encodeDefaults = serialMessage.shouldEncodeElementDefault(serialDescriptor, 2);
        if (encodeDefaults || messagingReactionMutationData.messageFromMe) {
            serialMessage.encodeBooleanElement(serialDescriptor, 2, messagingReactionMutationData.messageFromMe);
        }
        if (encodeDefaults || messagingReactionMutationData.reaction != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Nullable strings go through setSerialMessage with the string serializer, so a null
            // can be written when encodeDefaults forces the element.
            serialMessage.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, messagingReactionMutationData.reaction);
        }
        serialMessage.encodeStringElement(serialDescriptor, 4, messagingReactionMutationData.senderId);
        if (encodeDefaults || messagingReactionMutationData.threadKey != null) {
            StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
            serialMessage.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer2, messagingReactionMutationData.threadKey);
        }
        if (encodeDefaults || messagingReactionMutationData.reactedToSenderId != null) {
            StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
            serialMessage.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer3, messagingReactionMutationData.reactedToSenderId);
        }
        if (encodeDefaults || messagingReactionMutationData.groupingKey != null) {
            StringSerializer stringSerializer4 = StringSerializer.INSTANCE;
            serialMessage.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer4, messagingReactionMutationData.groupingKey);
        }
        if (encodeDefaults || messagingReactionMutationData.reactionStyle != 0) {
            serialMessage.encodeIntElement(serialDescriptor, 8, messagingReactionMutationData.reactionStyle);
        }
        if (encodeDefaults || messagingReactionMutationData.oneTraceId != null) {
            StringSerializer stringSerializer5 = StringSerializer.INSTANCE;
            serialMessage.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer5, messagingReactionMutationData.oneTraceId);
        }
        if (encodeDefaults || !Preconditions2.isEmpty(messagingReactionMutationData.metadata)) {
            // Taken from the same CHILD_SERIALIZERS slot that deserialize reads the map with.
            KSerializer metadataSerializer = MessagingHelpers2.valueAt(serializers, 10);
            serialMessage.encodeSerializableElement(serialDescriptor, 10, metadataSerializer, messagingReactionMutationData.metadata);
        }
        // A null mutationType does not equal the literal, so it is written.
        if (encodeDefaults || !"react_to_message".equals(messagingReactionMutationData.mutationType)) {
            serialMessage.encodeStringElement(serialDescriptor, 11, messagingReactionMutationData.mutationType);
        }
        serialMessage.endStructure(serialDescriptor);
    }

    static {
        // INSTANCE must exist before the builder is created because the builder receives it. The
        // 12 is the element count and matches indices 0 to 11.
        ReactionMutationDataSerializer reactionMutationDataSerializer = new ReactionMutationDataSerializer(0);
        INSTANCE = reactionMutationDataSerializer;
        KeyWriter builder = AppHelpers2.createThreadKey("com.facebook.xapp.messaging.modularsync.mutation.reaction.data.MessagingReactionMutationData", reactionMutationDataSerializer, 12);
        builder.addElement("messageId");
        // Each pushAnnotation call gets a freshly created ReactionElementAnnotation; no annotation
        // object is shared between calls.
        builder.pushAnnotation(new ReactionElementAnnotation());
        builder.putElement("messageFromMe");
        builder.pushAnnotation(new ReactionElementAnnotation());
        builder.putElement("reaction");
        builder.addElement("senderId");
        builder.pushAnnotation(new ReactionElementAnnotation());
        builder.putElement("threadKey");
        builder.putElement("reactedToSenderId");
        builder.pushAnnotation(new ReactionElementAnnotation());
        builder.putElement("groupingKey");
        builder.pushAnnotation(new ReactionElementAnnotation());
        builder.putElement("reactionStyle");
        builder.pushAnnotation(new ReactionElementAnnotation());
        builder.putElement("oneTraceId");
        AppHelpers2.addAnnotationKeys(new ReactionElementAnnotation(), builder);
        // The finished KeyWriter itself becomes the shared descriptor, assigned only after every
        // element and annotation call has run.
        descriptor = builder;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Returns the shared PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY array, so no type-argument serializers are
        // supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
