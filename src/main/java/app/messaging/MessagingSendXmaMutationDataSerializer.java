/*
 * Converts MessagingSendXmaMutationData to and from an 8-element kotlinx.serialization structure,
 * following the same pattern as the text-message serializer. A static descriptor owned by INSTANCE
 * fixes indices 0 to 7, which childSerializers, deserialize and serialize must all follow.
 * Decoding tracks the elements it has read in a bit mask and requires only threadKey. It fills
 * other absent fields with defaults, including a freshly built all-null XmaPayload. Encoding omits
 * any optional field equal to its default unless force$iv is set, so a write followed by a read
 * restores the same field values.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.sendxma.data.MessagingSendXmaMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.sendxma.data.XmaPayload;

import java.util.Map;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MessagingSendXmaMutationDataSerializer implements GeneratedSerializer {
    /**
     * This field is declared before the static block, so it is already assigned when passed to
     * newDescriptor. Static initializers run in source order, so placing it after the block would
     * pass null.
     */
    public static final MessagingSendXmaMutationDataSerializer INSTANCE = new MessagingSendXmaMutationDataSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count of 8 must match indices 0 to 7 as handled by childSerializers, the decode
        // switch and the encode calls.
        PluginGeneratedSerialDescriptor writer = DescriptorFactory.newDescriptor(
            "com.facebook.xapp.messaging.modularsync.mutation.sendxma.data.MessagingSendXmaMutationData",
            INSTANCE,
            8
        );
        XmaElementAnnotation.addElement("threadKey", writer);
        XmaElementAnnotation.addElement("senderId", writer);
        writer.addElement("xma", true);
        XmaElementAnnotation.addElement("repliedToMessageId", writer);
        writer.addElement("repliedToMessageSenderId", true);
        DescriptorFactory.addAnnotatedElements(new XmaElementAnnotation(), writer);
        descriptor = writer;
    }

    public MessagingSendXmaMutationDataSerializer() {
    }

    public MessagingSendXmaMutationDataSerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 6, the extras map, is read from typeParams. Slot 3 uses XmaPayloadSerializer,
        // the same serializer that deserialize and serialize use for element 3.
        Lazy[] $childSerializers = MessagingSendXmaMutationData.typeParams;
        KSerializer[] serializerArr = new KSerializer[8];
        serializerArr[0] = StringSerializer.INSTANCE;
        serializerArr[1] = StringSerializer.INSTANCE;
        serializerArr[2] = StringSerializer.INSTANCE;
        serializerArr[3] = XmaPayloadSerializer.INSTANCE;
        serializerArr[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializerArr[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializerArr[6] = StateUtils.nullableValueAt($childSerializers, 6);
        serializerArr[7] = StringSerializer.INSTANCE;
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder de$iv = decoder.beginStructure(serialDescriptor);
        Lazy[] $childSerializers = MessagingSendXmaMutationData.typeParams;
        String threadKey = null;
        Map extras = null;
        String repliedToMessageSenderId = null;
        String repliedToMessageId = null;
        String senderId = null;
        String xmaId = null;
        XmaPayload xma = null;
        String sendType = null;
        // Bit i, with value 1 << i, marks element i as read. For example, sendType is element 7
        // and sets 128.
        int seenProperties$iv = 0;
        while (true) {
            int index$iv = de$iv.decodeElementIndex(serialDescriptor);
            switch (index$iv) {
                case -1: {
                    de$iv.endStructure(serialDescriptor);
                    // Only threadKey, element 0, is required. Example: input holding just xma and
                    // sendType gives seen = 8 | 128 = 136, and 136 & 1 = 0, so decoding fails with
                    // a missing-field exception.
                    if (1 != (seenProperties$iv & 1)) {
                        PluginExceptionsKt.throwMissingFieldException(seenProperties$iv, 1, serialDescriptor);
                        throw ExceptionFactory.createAndThrow();
                    }
                    MessagingSendXmaMutationData messagingSendXmaMutationData = new MessagingSendXmaMutationData();
                    messagingSendXmaMutationData.threadKey = threadKey;
                    // When absent, senderId and xmaId default to "" rather than null, unlike the
                    // two reply fields, which default to null.
                    messagingSendXmaMutationData.senderId = (seenProperties$iv & 2) == 0 ? "" : senderId;
                    messagingSendXmaMutationData.xmaId = (seenProperties$iv & 4) == 0 ? "" : xmaId;
                    // An absent xma becomes a new payload with sixteen null arguments and three
                    // trailing zeros. This is the same value serialize compares against before it
                    // skips element 3.
                    if ((seenProperties$iv & 8) == 0) {
                        messagingSendXmaMutationData.xma = new XmaPayload(null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, 0, 0, 0);
                    } else {
                        messagingSendXmaMutationData.xma = xma;
                    }
                    messagingSendXmaMutationData.repliedToMessageId = (seenProperties$iv & 16) == 0 ? null : repliedToMessageId;
                    messagingSendXmaMutationData.repliedToMessageSenderId = (seenProperties$iv & 32) == 0 ? null : repliedToMessageSenderId;
                    messagingSendXmaMutationData.extras = (seenProperties$iv & 64) == 0 ? MapFactory2.emptyMap() : extras;
                    // When absent, sendType defaults to "send_xma", matching the skip test in
                    // serialize.
                    messagingSendXmaMutationData.sendType = (seenProperties$iv & 128) == 0 ? "send_xma" : sendType;
                    // Store fence so the field writes are visible once the object is published.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return messagingSendXmaMutationData;
                }
                case 0:
                    threadKey = de$iv.decodeStringElement(serialDescriptor, 0);
                    seenProperties$iv |= 1;
                    continue;
                case 1:
                    senderId = UiHelpers2.decodeStringElementOne(serialDescriptor, de$iv);
                    seenProperties$iv |= 2;
                    continue;
                case 2:
                    xmaId = UiHelpers2.decodeStringElementTwo(serialDescriptor, de$iv);
                    seenProperties$iv |= 4;
                    continue;
                case 3:
                    // The current xma is passed as the previous value, so a repeated element 3
                    // reaches XmaPayloadSerializer with the earlier payload.
                    xma = (XmaPayload) de$iv.decodeSerializableElement(serialDescriptor, 3, XmaPayloadSerializer.INSTANCE, xma);
                    seenProperties$iv |= 8;
                    continue;
                case 4:
                    repliedToMessageId = MessagingHelpers2.serializeToString(repliedToMessageId, serialDescriptor, de$iv, 4);
                    seenProperties$iv |= 16;
                    continue;
                case 5:
                    repliedToMessageSenderId = MessagingHelpers2.serializeToString(repliedToMessageSenderId, serialDescriptor, de$iv, 5);
                    seenProperties$iv |= 32;
                    continue;
                case 6:
                    extras = (Map) StateUtils.decodeField(extras, serialDescriptor, de$iv, $childSerializers, 6);
                    seenProperties$iv |= 64;
                    continue;
                case 7:
                    sendType = de$iv.decodeStringElement(serialDescriptor, 7);
                    seenProperties$iv |= 128;
                    continue;
                default:
                    // Any index other than -1 and 0 to 7 aborts decoding with the thrown
                    // exception.
                    throw LayoutHelpers.newSized(index$iv);
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingSendXmaMutationData value = (MessagingSendXmaMutationData) obj;
        boolean de$iv = EncoderChecks.checkArguments(encoder, value);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output$iv = encoder.beginStructure(serialDescriptor);
        Lazy[] $childSerializers = MessagingSendXmaMutationData.typeParams;
        // Writes element 0 and reports whether defaults are encoded too.
        boolean force$iv = UiHelpers2.writeStringField0(value.threadKey, serialDescriptor, output$iv);
        // Optional elements are skipped when they equal the deserialize defaults, unless force$iv
        // is set. Because the check is "".equals, a null senderId counts as non-default and is
        // written.
        if (force$iv || !"".equals(value.senderId)) {
            output$iv.encodeStringElement(serialDescriptor, de$iv ? 1 : 0, value.senderId);
        }
        if (force$iv || !"".equals(value.xmaId)) {
            output$iv.encodeStringElement(serialDescriptor, 2, value.xmaId);
        }
        // A new all-default payload is built on every call just for this comparison. Element 3 is
        // omitted only when areEqual reports value.xma equal to it.
        if (force$iv || !Preconditions2.areEqual(value.xma,
                new XmaPayload(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, 0, 0, 0))) {
            output$iv.encodeSerializableElement(serialDescriptor, 3, XmaPayloadSerializer.INSTANCE, value.xma);
        }
        if (force$iv || value.repliedToMessageId != null) {
            output$iv.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.repliedToMessageId);
        }
        if (force$iv || value.repliedToMessageSenderId != null) {
            output$iv.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.repliedToMessageSenderId);
        }
        // An empty extras map is omitted and is restored as MapFactory2.emptyMap() on decode.
        if (force$iv || !Preconditions2.isEmptyMap(value.extras)) {
            output$iv.encodeSerializableElement(serialDescriptor, 6, MessagingHelpers2.valueAt($childSerializers, 6), value.extras);
        }
        // A null sendType fails the "send_xma".equals test, so it is handed to the encoder rather
        // than skipped.
        if (force$iv || !"send_xma".equals(value.sendType)) {
            output$iv.encodeStringElement(serialDescriptor, 7, value.sendType);
        }
        // This closes the structure opened by beginStructure, so every element write must come
        // before it.
        output$iv.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
