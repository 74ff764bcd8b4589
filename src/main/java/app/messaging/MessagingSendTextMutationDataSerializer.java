/*
 * Converts MessagingSendTextMutationData to and from a 14-element kotlinx.serialization structure.
 * The static descriptor is built once, with the shared INSTANCE as its owner, and getDescriptor,
 * serialize and deserialize all use it. Element indices 0 to 13 must therefore agree across the
 * descriptor size, the childSerializers array, the decode switch and the encode calls. Decoding
 * records each element it reads in a bit mask, rejects input lacking elements 0 to 2, and fills
 * every other absent field with a fixed default. Encoding skips optional fields that equal those
 * defaults unless force$iv is set, so omitted elements decode back to the same values.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.sendtext.data.MessagingSendTextMutationData;

import java.util.List;
import java.util.Map;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The serializer has no instance fields, so the one shared INSTANCE serves every call and no
 * per-call state can leak between calls.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MessagingSendTextMutationDataSerializer implements GeneratedSerializer {
    /**
     * This field is declared before the static block, so it is already assigned when the block
     * passes it to newDescriptor. Java runs static initializers in source order, so moving this
     * line below the block would pass null.
     */
    public static final MessagingSendTextMutationDataSerializer INSTANCE = new MessagingSendTextMutationDataSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The element count of 14 must equal the number of indices handled by childSerializers,
        // deserialize and serialize, which is 0 through 13.
        PluginGeneratedSerialDescriptor writer = DescriptorFactory.newDescriptor(
            "com.facebook.xapp.messaging.modularsync.mutation.sendtext.data.MessagingSendTextMutationData",
            INSTANCE,
            14
        );
        writer.addElement("messageText", false);
        writer.addElement("threadKey", false);
        writer.A03(new TextElementAnnotation());
        writer.addElement("senderId", true);
        DescriptorHelpers.addAnnotatedElements(new TextElementAnnotation(), writer);
        writer.A03(new TextElementAnnotation());
        writer.addElement("repliedToMessageSenderId", true);
        writer.A03(new TextElementAnnotation());
        writer.addElement("mentions", true);
        writer.addElement("textSize", true);
        writer.addElement("readonlyMetadataDataclass", true);
        writer.addElement("navigationChain", true);
        writer.addElement("sendAttribution", true);
        DescriptorFactory.addElements("messageSendsDataclass", writer);
        descriptor = writer;
    }

    public MessagingSendTextMutationDataSerializer() {
    }

    /**
     * Both constructors are empty. The int argument only selects the overload used for INSTANCE
     * and is otherwise ignored.
     */
    public MessagingSendTextMutationDataSerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // typeParams holds lazily created serializers. Only slots 6 and 12 are read from it, the
        // same slots deserialize uses for mentions and extras.
        Lazy[] $childSerializers = MessagingSendTextMutationData.typeParams;
        // Slot i must describe element i. Slots 0 to 3 and 13 are plain strings, slot 7 is an int,
        // and slots 4, 5 and 8 to 11 wrap the string serializer with BuiltinSerializersKt.getNullable.
        KSerializer[] serializerArr = new KSerializer[14];
        serializerArr[0] = StringSerializer.INSTANCE;
        serializerArr[1] = StringSerializer.INSTANCE;
        serializerArr[2] = StringSerializer.INSTANCE;
        serializerArr[3] = StringSerializer.INSTANCE;
        serializerArr[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializerArr[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializerArr[6] = BuiltinSerializersKt.getNullable((KSerializer) $childSerializers[6].getValue());
        serializerArr[7] = IntSerializer.INSTANCE;
        serializerArr[8] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializerArr[9] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializerArr[10] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializerArr[11] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializerArr[12] = StateUtils.nullableValueAt($childSerializers, 12);
        serializerArr[13] = StringSerializer.INSTANCE;
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        // Every path that returns normally reaches the matching endStructure in case -1. Elements
        // are read in whatever order the decoder yields them.
        CompositeDecoder de$iv = decoder.beginStructure(serialDescriptor);
        Lazy[] $childSerializers = MessagingSendTextMutationData.typeParams;
        // These locals start as null or 0 and only count as read when their bit is set, because
        // null can also be a decoded value.
        String messageText = null;
        String threadKey = null;
        String repliedToMessageSenderId = null;
        Map extras = null;
        String sendAttribution = null;
        String readonlyMetadataDataclass = null;
        String navigationChain = null;
        List mentions = null;
        String repliedToMessageId = null;
        String messageSendsDataclass = null;
        String senderId = null;
        String messageId = null;
        String sendType = null;
        // Bit i, with value 1 << i, marks element i as read. For example, extras is element 12 and
        // sets 4096, and sendType is element 13 and sets 8192.
        int seenProperties$iv = 0;
        int textSize = 0;
        while (true) {
            // An index of -1 means no elements remain. Any index outside 0 to 13 reaches the
            // default branch and throws.
            int index$iv = de$iv.decodeElementIndex(serialDescriptor);
            switch (index$iv) {
                case -1: {
                    de$iv.endStructure(serialDescriptor);
                    // Elements 0, 1 and 2 are required, and the mask 7 keeps exactly their bits.
                    // Example: if only messageText and senderId arrived, seen is 1 | 4 = 5, and 5
                    // & 7 = 5, not 7, so a missing-field exception is raised with both masks.
                    if (7 != (seenProperties$iv & 7)) {
                        PluginExceptionsKt.throwMissingFieldException(seenProperties$iv, 7, serialDescriptor);
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Fields are set on a no-arg instance. Each absent optional field gets its
                    // default here: messageId becomes "", textSize 0, extras an empty map,
                    // sendType "send_text", and all the rest null.
                    MessagingSendTextMutationData messagingSendTextMutationData = new MessagingSendTextMutationData();
                    messagingSendTextMutationData.messageText = messageText;
                    messagingSendTextMutationData.threadKey = threadKey;
                    messagingSendTextMutationData.senderId = senderId;
                    // These defaults must match the skip tests in serialize, so that an element
                    // omitted on write round-trips to the same field value.
                    messagingSendTextMutationData.messageId = (seenProperties$iv & 8) == 0 ? "" : messageId;
                    messagingSendTextMutationData.repliedToMessageId = (seenProperties$iv & 16) == 0 ? null : repliedToMessageId;
                    messagingSendTextMutationData.repliedToMessageSenderId = (seenProperties$iv & 32) == 0 ? null : repliedToMessageSenderId;
                    messagingSendTextMutationData.mentions = (seenProperties$iv & 64) == 0 ? null : mentions;
                    messagingSendTextMutationData.textSize = (seenProperties$iv & 128) == 0 ? 0 : textSize;
                    messagingSendTextMutationData.readonlyMetadataDataclass = (seenProperties$iv & 256) == 0 ? null : readonlyMetadataDataclass;
                    messagingSendTextMutationData.navigationChain = (seenProperties$iv & 512) == 0 ? null : navigationChain;
                    messagingSendTextMutationData.sendAttribution = (seenProperties$iv & 1024) == 0 ? null : sendAttribution;
                    messagingSendTextMutationData.messageSendsDataclass = (seenProperties$iv & 2048) == 0 ? null : messageSendsDataclass;
                    messagingSendTextMutationData.extras = (seenProperties$iv & 4096) == 0 ? MapFactory2.emptyMap() : extras;
                    messagingSendTextMutationData.sendType = (seenProperties$iv & 8192) == 0 ? "send_text" : sendType;
                    // Store fence so the field writes are visible once the object is published.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return messagingSendTextMutationData;
                }
                case 0:
                    // Each case stores the decoded value and sets its element's bit. If an index
                    // repeats, the later value overwrites the earlier one.
                    messageText = de$iv.decodeStringElement(serialDescriptor, 0);
                    seenProperties$iv |= 1;
                    continue;
                case 1:
                    threadKey = UiHelpers2.decodeStringElementOne(serialDescriptor, de$iv);
                    seenProperties$iv |= 2;
                    continue;
                case 2:
                    senderId = UiHelpers2.decodeStringElementTwo(serialDescriptor, de$iv);
                    seenProperties$iv |= 4;
                    continue;
                case 3:
                    messageId = de$iv.decodeStringElement(serialDescriptor, 3);
                    seenProperties$iv |= 8;
                    continue;
                case 4:
                    repliedToMessageId = HatchMessageHelpers.readStringField4(repliedToMessageId, serialDescriptor, de$iv);
                    seenProperties$iv |= 16;
                    continue;
                case 5:
                    repliedToMessageSenderId = HatchMessageHelpers.readStringField5(repliedToMessageSenderId, serialDescriptor, de$iv);
                    seenProperties$iv |= 32;
                    continue;
                case 6:
                    // The current mentions value is passed as the previous value, which the
                    // decoder may use when element 6 appears more than once.
                    mentions = (List) de$iv.decodeNullableSerializableElement(serialDescriptor, 6, (DeserializationStrategy) $childSerializers[6].getValue(), mentions);
                    seenProperties$iv |= 64;
                    continue;
                case 7:
                    textSize = de$iv.decodeIntElement(serialDescriptor, 7);
                    seenProperties$iv |= 128;
                    continue;
                case 8:
                    readonlyMetadataDataclass = HatchMessageHelpers.readStringField8(readonlyMetadataDataclass, serialDescriptor, de$iv);
                    seenProperties$iv |= 256;
                    continue;
                case 9:
                    navigationChain = HatchMessageHelpers.readStringField9(navigationChain, serialDescriptor, de$iv);
                    seenProperties$iv |= 512;
                    continue;
                case 10:
                    sendAttribution = SharedHelpers.decodeStringElement(sendAttribution, serialDescriptor, de$iv);
                    seenProperties$iv |= 1024;
                    continue;
                case 11:
                    messageSendsDataclass = HatchMessageHelpers.readStringField11(messageSendsDataclass, serialDescriptor, de$iv);
                    seenProperties$iv |= 2048;
                    continue;
                case 12:
                    extras = (Map) ElementDecoders.readLazyElement(extras, serialDescriptor, de$iv, $childSerializers, 12);
                    seenProperties$iv |= 4096;
                    continue;
                case 13:
                    sendType = de$iv.decodeStringElement(serialDescriptor, 13);
                    seenProperties$iv |= 8192;
                    continue;
                default:
                    // Any index other than -1 and 0 to 13 aborts decoding with the thrown
                    // exception.
                    throw LayoutHelpers.newSized(index$iv);
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingSendTextMutationData value = (MessagingSendTextMutationData) obj;
        boolean de$iv = EncoderChecks.checkArguments(encoder, value);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output$iv = encoder.beginStructure(serialDescriptor);
        Lazy[] $childSerializers = MessagingSendTextMutationData.typeParams;
        // Elements 0 to 2 are required by deserialize, so they are always written, with no default
        // check.
        output$iv.encodeStringElement(serialDescriptor, 0, value.messageText);
        output$iv.encodeStringElement(serialDescriptor, de$iv ? 1 : 0, value.threadKey);
        output$iv.encodeStringElement(serialDescriptor, 2, value.senderId);
        // When force$iv is true, every optional element is written. Otherwise an element is
        // written only if it differs from the default deserialize would supply, which keeps the
        // output small and still decodes to equal fields.
        boolean force$iv = output$iv.shouldEncodeElementDefault(serialDescriptor, 3);
        // Example: a messageId of "" is skipped, bit 8 stays clear on decode, and the field comes
        // back as "".
        if (force$iv || !LayoutHelpers.isEmptyString(value.messageId)) {
            output$iv.encodeStringElement(serialDescriptor, 3, value.messageId);
        }
        if (force$iv || value.repliedToMessageId != null) {
            output$iv.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.repliedToMessageId);
        }
        if (force$iv || value.repliedToMessageSenderId != null) {
            output$iv.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.repliedToMessageSenderId);
        }
        if (force$iv || value.mentions != null) {
            output$iv.encodeNullableSerializableElement(serialDescriptor, 6, MessagingHelpers2.valueAt($childSerializers, 6), value.mentions);
        }
        // A textSize of 0 is omitted and restored as 0 by deserialize. Any other value, negative
        // ones included, is written.
        if (force$iv || value.textSize != 0) {
            output$iv.encodeIntElement(serialDescriptor, 7, value.textSize);
        }
        if (force$iv || value.readonlyMetadataDataclass != null) {
            output$iv.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.readonlyMetadataDataclass);
        }
        if (force$iv || value.navigationChain != null) {
            output$iv.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.navigationChain);
        }
        if (force$iv || value.sendAttribution != null) {
            output$iv.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value.sendAttribution);
        }
        if (force$iv || value.messageSendsDataclass != null) {
            output$iv.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, value.messageSendsDataclass);
        }
        // An empty extras map is omitted and comes back as MapFactory2.emptyMap().
        if (force$iv || !Preconditions2.isEmptyMap(value.extras)) {
            output$iv.encodeSerializableElement(serialDescriptor, 12, MessagingHelpers2.valueAt($childSerializers, 12), value.extras);
        }
        // Calling "send_text".equals means a null sendType counts as non-default and is passed to
        // the encoder rather than failing here.
        if (force$iv || !"send_text".equals(value.sendType)) {
            output$iv.encodeStringElement(serialDescriptor, 13, value.sendType);
        }
        // This closes the structure opened by beginStructure, so every element write must come
        // before it.
        output$iv.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The serialized type takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
