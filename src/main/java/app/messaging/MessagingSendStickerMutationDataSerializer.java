/*
 * Converts MessagingSendStickerMutationData to and from a ten-element kotlinx.serialization
 * structure. Only element 0 (threadKey) and element 2 (the long stickerId) are required. Elements
 * 1 and 3 to 9 are optional, and each has a default that deserialize fills in when the element is
 * absent and that serialize leaves out unless defaults must be written, so a skipped element reads
 * back unchanged. Element 4 is a boolean, element 8 is a map whose serializer comes from
 * MessagingSendStickerMutationData.DESCRIPTORS, and the rest are strings. serialize starts by
 * handing threadKey and the open structure to a helper whose boolean result acts as the
 * encode-defaults flag.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.sendsticker.data.MessagingSendStickerMutationData;

import kotlin.DeprecationLevel;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Stateless: callers share INSTANCE and the static descriptor.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MessagingSendStickerMutationDataSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    /**
     * Must precede the static block, which passes INSTANCE into the descriptor; static
     * initialization follows text order, so moving this line below would hand over null.
     */
    public static final MessagingSendStickerMutationDataSerializer INSTANCE = new MessagingSendStickerMutationDataSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // 10 is the element count, and it must match decode cases 0 to 9 and the ten
        // childSerializers entries.
        KeyWriter l = DescriptorHelpers.newDescriptor("com.facebook.xapp.messaging.modularsync.mutation.sendsticker.data.MessagingSendStickerMutationData", INSTANCE, 10);
        l.addOptionalElement("threadKey");
        l.addAnnotation(new SendStickerElementAnnotation());
        l.addElement("stickerId");
        l.addOptionalElement("text");
        l.addOptionalElement("isGroup");
        l.addAnnotation(new SendStickerElementAnnotation());
        l.addOptionalElement("senderId");
        AnnotationHelpers.addRepliedToAnnotation(new SendStickerElementAnnotation(), l);
        l.addAnnotation(new SendStickerElementAnnotation());
        DescriptorHelpers.addElement("readonlyMetadataDataclass", l);
        descriptor = l;
    }

    public MessagingSendStickerMutationDataSerializer() {
    }

    public MessagingSendStickerMutationDataSerializer(int i) {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        Map map = null;
        // j holds stickerId as a long and z holds isGroup; they start at 0 and false, which are
        // used only if their elements never arrive.
        long j = 0;
        // i2 is the presence mask, with bit 1 << n for element n; for example, if element 2 is
        // missing, bit 4 stays clear and i2 & 5 is at most 1, so the read fails even when every
        // other element arrived.
        int i2 = 0;
        boolean z = false;
        while (true) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    compositeDecoder.endStructure(serialDescriptor);
                    // element 0 and element 2 are required
                    if (5 == (i2 & 5)) {
                        // Example: input with only threadKey and stickerId leaves i2 at 5, so text
                        // and label become empty strings, isGroup becomes false, readonlyMetadata
                        // an empty map and type send_sticker, and the remaining fields are null.
                        MessagingSendStickerMutationData messagingSendStickerMutationData = new MessagingSendStickerMutationData();
                        messagingSendStickerMutationData.threadKey = str6;
                        messagingSendStickerMutationData.text = (i2 & 2) == 0 ? "" : str5;
                        // stickerId needs no fallback because its bit is required, so j here
                        // always holds a decoded value.
                        messagingSendStickerMutationData.stickerId = j;
                        messagingSendStickerMutationData.senderId = (i2 & 8) == 0 ? null : str3;
                        messagingSendStickerMutationData.isGroup = (i2 & 16) == 0 ? false : z;
                        messagingSendStickerMutationData.label = (i2 & 32) == 0 ? "" : str4;
                        messagingSendStickerMutationData.readonlyValue = (i2 & 64) == 0 ? null : str2;
                        messagingSendStickerMutationData.mentions = (i2 & 128) == 0 ? null : str;
                        messagingSendStickerMutationData.readonlyMetadata = (i2 & 256) == 0 ? CollectionDefaults.emptyMap() : map;
                        messagingSendStickerMutationData.type = (i2 & 512) == 0 ? "send_sticker" : str7;
                        return messagingSendStickerMutationData;
                    }
                    // The required mask 5 makes the thrower consider only bits 1 and 4.
                    MissingFieldThrower.throwMissingFields(serialDescriptor, i2, 5);
                    throw ExceptionFactory.createAndThrow();
                case 0:
                    str6 = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                    break;
                case 1:
                    str5 = DecodingHelpers.decodeStringAtIndexOne(serialDescriptor, compositeDecoder);
                    i2 |= 2;
                    break;
                case 2:
                    // Element 2 is stored in the long j, which matches LongSerializer.INSTANCE in
                    // childSerializers and the single long write in serialize.
                    j = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    i2 |= 4;
                    break;
                case 3:
                    str3 = HatchMessageHelpers.readStringField3(str3, serialDescriptor, compositeDecoder);
                    i2 |= 8;
                    break;
                case 4:
                    // isGroup is the only boolean element, and its false default is why serialize
                    // writes it only when it is true.
                    z = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                    i2 |= 16;
                    break;
                case 5:
                    str4 = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    i2 |= 32;
                    break;
                case 6:
                    str2 = Arrow_OpticsKt.readStringFromSerial(str2, serialDescriptor, compositeDecoder, 6);
                    i2 |= 64;
                    break;
                case 7:
                    // Elements 6 and 7 go through the same ElementCodecs helper with their own
                    // index, and each call is given its previously decoded value.
                    str = Arrow_OpticsKt.readStringFromSerial(str, serialDescriptor, compositeDecoder, 7);
                    i2 |= 128;
                    break;
                case 8:
                    // The map serializer is taken from DESCRIPTORS at slot 8, the same slot that
                    // serialize and childSerializers use.
                    map = (Map) StateUtils.decodeNullableList(map, serialDescriptor, compositeDecoder, MessagingSendStickerMutationData.DESCRIPTORS, 8);
                    i2 |= 256;
                    break;
                case 9:
                    str7 = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                    i2 |= 512;
                    break;
                default:
                    // Unknown indices raise an error instead of being skipped.
                    throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        boolean requiresRuntimeEncoding;
        MessagingSendStickerMutationData messagingSendStickerMutationData = (MessagingSendStickerMutationData) obj;
        if (EncoderChecks.checkArguments(encoder, messagingSendStickerMutationData)) {
            requiresRuntimeEncoding = true;
        } else {
            requiresRuntimeEncoding = false;
        }
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The helper receives threadKey and the open structure, and its result is the flag that
        // forces every optional element below to be written; when it is false, each optional
        // element is written only if it differs from the default deserialize would supply.
        boolean encodeDefaults = StringTable12.encodeThreadKeyFirst(messagingSendStickerMutationData.threadKey, descriptor, beginStructure);
        if (encodeDefaults || !"".equals(messagingSendStickerMutationData.text)) {
            beginStructure.encodeStringElement(descriptor, requiresRuntimeEncoding ? 1 : 0, messagingSendStickerMutationData.text);
        }
        // stickerId is required, so it is written unconditionally, even when it is 0.
        beginStructure.encodeLongElement(descriptor, 2, messagingSendStickerMutationData.stickerId);
        if (encodeDefaults || messagingSendStickerMutationData.senderId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, messagingSendStickerMutationData.senderId);
        }
        // isGroup is written when it is true or when defaults are forced, since false matches the
        // decode default.
        if (encodeDefaults || messagingSendStickerMutationData.isGroup) {
            beginStructure.encodeBooleanElement(descriptor, 4, messagingSendStickerMutationData.isGroup);
        }
        if (encodeDefaults || !"".equals(messagingSendStickerMutationData.label)) {
            beginStructure.encodeStringElement(descriptor, 5, messagingSendStickerMutationData.label);
        }
        if (encodeDefaults || messagingSendStickerMutationData.readonlyValue != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, messagingSendStickerMutationData.readonlyValue);
        }
        if (encodeDefaults || messagingSendStickerMutationData.mentions != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, messagingSendStickerMutationData.mentions);
        }
        // readonlyMetadata is skipped when it is empty, which matches the empty map deserialize
        // supplies when element 8 is absent.
        if (encodeDefaults || !Preconditions2.isEmptyCollection(messagingSendStickerMutationData.readonlyMetadata)) {
            beginStructure.encodeSerializableElement(descriptor, 8, ElementCodecs.valueAt(MessagingSendStickerMutationData.DESCRIPTORS, 8), messagingSendStickerMutationData.readonlyMetadata);
        }
        // type is omitted only when it equals send_sticker, the value restored for a missing
        // element 9.
        if (encodeDefaults || !"send_sticker".equals(messagingSendStickerMutationData.type)) {
            beginStructure.encodeStringElement(descriptor, 9, messagingSendStickerMutationData.type);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] lazyValue4VarArr = MessagingSendStickerMutationData.DESCRIPTORS;
        StringSerializer dm = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(dm);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(dm);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(dm);
        KSerializer createMapSerializer = StateUtils.serializerAt(lazyValue4VarArr, 8);
        // The entries follow element order 0 to 9: StringSerializer.INSTANCE for 0, 1, 5 and 9,
        // LongSerializer.INSTANCE for the long element 2, BooleanSerializer.INSTANCE for the boolean element 4, nullable wrappers
        // for 3, 6 and 7, and the DESCRIPTORS map serializer for 8.
        return new KSerializer[]{dm, dm, longSerializer, nullable, booleanSerializer, dm, nullable2, nullable3, createMapSerializer, dm};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
