/*
 * Converts MessagingPinThreadMutationData to and from a five-element structure. Elements 0 and 1
 * (threadId and pinned) are required. Element 2 is a nullable string defaulting to null, element 3
 * is a map defaulting to empty, and element 4 is a string defaulting to "pin_thread". deserialize
 * records each element in a bitmask and fills the default for every unmarked bit. serialize leaves
 * out those same default values unless the encoder's shouldEncodeElementDefault check returns true, so the two methods
 * must keep their defaults identical.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.inbox.data.MessagingPinThreadMutationData;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MessagingPinThreadMutationDataSerializer implements GeneratedSerializer {
    public static final MessagingPinThreadMutationDataSerializer INSTANCE = new MessagingPinThreadMutationDataSerializer(0);
    public static final SerialDescriptor descriptor;

    public MessagingPinThreadMutationDataSerializer() {
    }

    public MessagingPinThreadMutationDataSerializer(int i) {
    }

    static {
        // The count 5 must match the five slots of childSerializers and the indices 0 to 4 that
        // deserialize accepts.
        KeyWriter createThreadKey = AppHelpers2.createThreadKey("com.facebook.xapp.messaging.modularsync.mutation.inbox.data.MessagingPinThreadMutationData", INSTANCE, 5);
        createThreadKey.addElement("isPinned");
        createThreadKey.pushAnnotation(new PinnedFieldWrapper());
        createThreadKey.addOptionalElement("pinnedTimestampMs");
        AppHelpers2.addAnnotationKeys(new PinnedFieldWrapper(), createThreadKey);
        descriptor = createThreadKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots follow element order: a string entry at 0 and 4, a boolean at 1, a nullable string
        // at 2, and at 3 a map entry taken from the data class's childSerializers array.
        KSerializer[] serializerArr = new KSerializer[5];
        LazyValue4[] lazyValue4Arr = MessagingPinThreadMutationData.childSerializers;
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        serializerArr[0] = serialDescriptors;
        serializerArr[1] = BooleanSerializer.INSTANCE;
        serializerArr[2] = BuiltinSerializersKt.getNullable(serialDescriptors);
        serializerArr[3] = HatchMessageHelpers.getFourthValue(lazyValue4Arr);
        serializerArr[4] = serialDescriptors;
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArgument(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue4[] lazyValue4Arr = MessagingPinThreadMutationData.childSerializers;
        String str2 = null;
        String str3 = null;
        Map map = null;
        String str5 = null;
        boolean z = false;
        int i = 0;
        // Loops until decodeElementIndex returns -1. The nested checks route indices 0 to 4 to
        // their decoders, and each decoder sets bit 1, 2, 4, 8 or 16.
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                compositeDecoder.endStructure(serialDescriptor);
                // Elements 0 and 1 are required; the others fall back to defaults.
                if (3 != (i & 3)) {
                    // For example, reading indices 0, 1 and 4 gives i = 1 + 2 + 16 = 19, and 19 &
                    // 3 = 3, so the check passes. In that case pinSource becomes null, extras
                    // becomes empty, and threadKey keeps the decoded string.
                    MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
                    throw ExceptionFactory.createAndThrow();
                }
                MessagingPinThreadMutationData messagingPinThreadMutationData = new MessagingPinThreadMutationData();
                messagingPinThreadMutationData.threadId = str2;
                messagingPinThreadMutationData.pinned = z;
                messagingPinThreadMutationData.pinSource = (i & 4) == 0 ? null : str3;
                // An absent element 3 becomes an empty map, never null, matching serialize, which
                // omits an empty map.
                if ((i & 8) == 0) {
                    messagingPinThreadMutationData.extras = MapFactory2.emptyMap();
                } else {
                    messagingPinThreadMutationData.extras = map;
                }
                // "pin_thread" is used only when element 4 is absent, and serialize skips writing
                // exactly this value.
                messagingPinThreadMutationData.threadKey = (i & 16) == 0 ? "pin_thread" : str5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return messagingPinThreadMutationData;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index == 4) {
                                str5 = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                                i |= 16;
                            } else {
                                throw LayoutHelpers.unknownFieldException(index);
                            }
                        } else {
                            // The map decoded so far (null at first) is passed with slot 3 of the
                            // childSerializers array, the slot serialize also takes its strategy
                            // from.
                            map = (Map) StateUtils.decodeField(map, serialDescriptor, compositeDecoder, lazyValue4Arr, 3);
                            i |= 8;
                        }
                    } else {
                        // The decoded value may be null. Bit 4 is still set, so an explicit null
                        // stays null rather than being treated as absent.
                        str3 = MessagingHelpers2.decodeNullableStringElement(str3, serialDescriptor, compositeDecoder, 2);
                        i |= 4;
                    }
                } else {
                    z = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    i |= 2;
                }
            } else {
                str2 = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        MessagingPinThreadMutationData messagingPinThreadMutationData = (MessagingPinThreadMutationData) o;
        int i = 0;
        if (EncoderChecks.checkArguments(encoder, messagingPinThreadMutationData)) {
            i = 1;
        }
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazyValue4Arr = MessagingPinThreadMutationData.childSerializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, messagingPinThreadMutationData.threadId);
        compositeEncoder.encodeBooleanElement(serialDescriptor, i, messagingPinThreadMutationData.pinned);
        // Read once and shared by the three optional elements below, each of which is written when
        // the flag is set or when its value differs from the deserialize default.
        boolean alwaysEncode = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        if (alwaysEncode || messagingPinThreadMutationData.pinSource != null) {
            // pinSource goes through AgO with the string entry. A null pinSource is skipped unless
            // alwaysEncode is set.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, messagingPinThreadMutationData.pinSource);
        }
        if (alwaysEncode || !Preconditions2.isEmptyMap(messagingPinThreadMutationData.extras)) {
            // Uses slot 3 of the same childSerializers array that deserialize decodes element 3
            // with, so the map is written and read by one entry.
            KSerializer w = MessagingHelpers2.strategyAt(lazyValue4Arr, 3);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, w, messagingPinThreadMutationData.extras);
        }
        // Because equals is called on the literal, a null threadKey counts as non-default and is
        // written.
        if (alwaysEncode || !"pin_thread".equals(messagingPinThreadMutationData.threadKey)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, messagingPinThreadMutationData.threadKey);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
