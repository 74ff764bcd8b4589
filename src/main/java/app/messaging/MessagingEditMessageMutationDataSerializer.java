/*
 * Converts MessagingEditMessageMutationData to and from a seven-element structure laid out by the
 * static descriptor, which the static block builds once before either method can run. deserialize
 * accepts elements in whatever order the decoder yields them and marks each one in a bitmask. It
 * then rejects input lacking a required element and fills absent optional fields with fixed
 * defaults. serialize always writes the required elements and skips optional ones still holding
 * those same defaults, unless the encoder's shouldEncodeElementDefault check returns true. The defaults in both methods
 * must stay identical, or an omitted value would come back different after a round trip.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.editmessage.data.MessagingEditMessageMutationData;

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

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MessagingEditMessageMutationDataSerializer implements GeneratedSerializer {
    public static final MessagingEditMessageMutationDataSerializer INSTANCE = new MessagingEditMessageMutationDataSerializer(0);
    public static final SerialDescriptor descriptor;

    public MessagingEditMessageMutationDataSerializer() {
    }

    public MessagingEditMessageMutationDataSerializer(int i) {
    }

    static {
        // The count of 7 passed here must equal the seven slots returned by childSerializers and
        // the indices 0 to 6 handled in the deserialize switch; changing one without the others
        // misaligns every later element.
        KeyWriter createThreadKey = AppHelpers2.createThreadKey("com.facebook.xapp.messaging.modularsync.mutation.editmessage.data.MessagingEditMessageMutationData", INSTANCE, 7);
        createThreadKey.addElement("messageId");
        createThreadKey.pushAnnotation(new BooleanFieldWrapper());
        createThreadKey.addOptionalElement("messageFromMe");
        createThreadKey.pushAnnotation(new BooleanFieldWrapper());
        createThreadKey.addElement("newText");
        createThreadKey.addElement("senderId");
        AppHelpers2.addAnnotationKeys(new BooleanFieldWrapper(), createThreadKey);
        descriptor = createThreadKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots follow element index order: slots 0, 1, 3, 4 and 6 share the entry used for the
        // string elements, slot 2 is the boolean, and slot 5 comes from entry 5 of the data
        // class's serializers array, the same entry deserialize and serialize use for the map.
        KSerializer[] serializerArr = new KSerializer[7];
        LazyValue4[] lazyValue4Arr = MessagingEditMessageMutationData.serializers;
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer mapSerializer = StateUtils.serializerAt(lazyValue4Arr, 5);
        serializerArr[0] = serialDescriptors;
        serializerArr[1] = serialDescriptors;
        serializerArr[2] = booleanSerializer;
        serializerArr[3] = serialDescriptors;
        serializerArr[4] = serialDescriptors;
        serializerArr[5] = mapSerializer;
        serializerArr[6] = serialDescriptors;
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Map map;
        Preconditions2.checkNotNullArgument(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue4[] lazyValue4Arr = MessagingEditMessageMutationData.serializers;
        String str = null;
        Map map2 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        boolean z = false;
        int i = 0;
        // Runs until decodeElementIndex returns -1. Each index sets its own bit in i, so a
        // repeated index overwrites the local value and sets the same bit again.
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    compositeDecoder.endStructure(serialDescriptor);
                    // Bit n of i is set once element n was read; elements 0, 1, 3 and 4 are required.
                    if (27 != (i & 27)) {
                        // For example, if elements 0, 1, 2, 4 and 5 were read, i is 1 + 2 + 4 + 16
                        // + 32 = 55, and 55 & 27 = 19, which differs from 27, so the absent
                        // element 3 is reported before any object is built.
                        MissingFieldHelper.throwMissingFields(serialDescriptor, i, 27);
                        throw ExceptionFactory.createAndThrow();
                    }
                    MessagingEditMessageMutationData messagingEditMessageMutationData = new MessagingEditMessageMutationData();
                    messagingEditMessageMutationData.threadKey = str2;
                    messagingEditMessageMutationData.messageId = str3;
                    // An absent element 2 yields false, the same value serialize leaves out.
                    messagingEditMessageMutationData.isOptimistic = (i & 4) != 0 ? z : false;
                    messagingEditMessageMutationData.text = str4;
                    messagingEditMessageMutationData.attachmentId = str5;
                    // An absent element 5 becomes an empty map rather than null, matching
                    // serialize, which omits an empty map.
                    if ((i & 32) == 0) {
                        map = MapFactory2.emptyMap();
                    } else {
                        map = map2;
                    }
                    messagingEditMessageMutationData.variables = map;
                    // str holds element 6. When bit 64 is clear it is replaced with
                    // "edit_message", the value serialize skips writing.
                    if ((i & 64) == 0) {
                        str = "edit_message";
                    }
                    messagingEditMessageMutationData.sourceId = str;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return messagingEditMessageMutationData;
                case 0:
                    str2 = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str3 = UiHelpers2.decodeStringElementOne(serialDescriptor, compositeDecoder);
                    i |= 2;
                    break;
                case 2:
                    z = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str4 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    str5 = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    // The map decoded so far (null on the first read) is handed over with slot 5
                    // of the serializers array, so decoding uses the same map entry that
                    // childSerializers reports.
                    map2 = (Map) StateUtils.decodeField(map2, serialDescriptor, compositeDecoder, lazyValue4Arr, 5);
                    i |= 32;
                    break;
                case 6:
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 does not fit this descriptor and aborts decoding.
                    throw LayoutHelpers.unknownFieldException(index);
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        MessagingEditMessageMutationData messagingEditMessageMutationData = (MessagingEditMessageMutationData) o;
        int i = 0;
        if (EncoderChecks.checkArguments(encoder, messagingEditMessageMutationData)) {
            i = 1;
        }
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazyValue4Arr = MessagingEditMessageMutationData.serializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, messagingEditMessageMutationData.threadKey);
        compositeEncoder.encodeStringElement(serialDescriptor, i, messagingEditMessageMutationData.messageId);
        // Read once and reused for all three optional elements below. Each of them is written
        // either when this flag is set or when its value differs from the deserialize default.
        boolean alwaysEncode = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        // A false isOptimistic is dropped because deserialize restores false when element 2 is
        // missing.
        if (alwaysEncode || messagingEditMessageMutationData.isOptimistic) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, messagingEditMessageMutationData.isOptimistic);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 3, messagingEditMessageMutationData.text);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, messagingEditMessageMutationData.attachmentId);
        // Only a non-empty map is written unless alwaysEncode is set, because an empty one reads
        // back as an empty map anyway.
        if (alwaysEncode || !Preconditions2.isEmptyMap(messagingEditMessageMutationData.variables)) {
            KSerializer w = MessagingHelpers2.strategyAt(lazyValue4Arr, 5);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 5, w, messagingEditMessageMutationData.variables);
        }
        // Because equals is called on the literal, a null sourceId counts as non-default and is
        // passed on to AgU.
        if (alwaysEncode || !"edit_message".equals(messagingEditMessageMutationData.sourceId)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 6, messagingEditMessageMutationData.sourceId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
