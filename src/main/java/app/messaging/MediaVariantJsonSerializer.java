/*
 * Converts MediaVariantJson objects to and from a kotlinx.serialization structure of six elements:
 * mimeType, byteSize, width, height, durationMs and uri. Both directions share INSTANCE and the
 * descriptor built in the static block. Element indices 0 to 5 must line up across
 * childSerializers, deserialize and serialize. Decoding keeps each element in a local and records
 * it in a bitmask, then builds the object once the decoder reports the end, filling in defaults
 * for elements never seen. Encoding writes each element unless the shouldEncodeElementDefault result is false and the
 * value equals that same default.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.MediaVariantJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class MediaVariantJsonSerializer implements GeneratedSerializer {
    /**
     * Assigned once in the static block and returned by getDescriptor. Every element read and
     * write passes it, so indices resolve against the same element list in both directions.
     */
    public static final SerialDescriptor descriptor;
    /**
     * Declared above the static block, so static initialization creates it before the block hands
     * it to the descriptor factory.
     */
    public static final MediaVariantJsonSerializer INSTANCE = new MediaVariantJsonSerializer(0);

    public MediaVariantJsonSerializer() {
    }

    public MediaVariantJsonSerializer(int i) {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderArgs(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeBeginStructure = decoder.beginStructure(descriptor2);
        // Bitmask of element indices already read: index n sets bit 1 << n. For example, index 4
        // sets 16. Reading the same index twice sets the bit again and changes nothing.
        int i = 0;
        String strDecodeStringElement2 = null;
        Long lDecodeDurationField = null;
        String strSerializeToString = null;
        Integer numDecodeIntegerField = null;
        Integer numDecodeIntegerField2 = null;
        String strDecodeStringElement = null;
        while (true) {
            // Loops until the decoder returns -1. Elements may arrive in any order, because each
            // case only stores its value and marks its bit.
            int iDecodeElementIndex = compositeBeginStructure.decodeElementIndex(descriptor2);
            switch (iDecodeElementIndex) {
                // End of input. Each field takes its decoded value only if its bit is set.
                // Otherwise mimeType and uri become "" and the rest become null. Example: input
                // with only mimeType and uri gives i = 1 | 32 = 33, so byteSize, width, height and
                // durationMs all end up null.
                case -1:
                    compositeBeginStructure.endStructure(descriptor2);
                    MediaVariantJson mediaVariantJson = new MediaVariantJson(0);
                    if ((i & 1) == 0) {
                        mediaVariantJson.mimeType = "";
                    } else {
                        mediaVariantJson.mimeType = strDecodeStringElement;
                    }
                    if ((i & 2) == 0) {
                        mediaVariantJson.byteSize = null;
                    } else {
                        mediaVariantJson.byteSize = numDecodeIntegerField;
                    }
                    if ((i & 4) == 0) {
                        mediaVariantJson.width = null;
                    } else {
                        mediaVariantJson.width = numDecodeIntegerField2;
                    }
                    if ((i & 8) == 0) {
                        mediaVariantJson.height = null;
                    } else {
                        mediaVariantJson.height = strSerializeToString;
                    }
                    if ((i & 16) == 0) {
                        mediaVariantJson.durationMs = null;
                    } else {
                        mediaVariantJson.durationMs = lDecodeDurationField;
                    }
                    if ((i & 32) == 0) {
                        mediaVariantJson.uri = "";
                    } else {
                        mediaVariantJson.uri = strDecodeStringElement2;
                    }
                    // A volatile write placed after every field store. Under the Java memory
                    // model, those stores cannot be moved past it before the object is returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return mediaVariantJson;
                case 0:
                    // A repeated index 0 overwrites the earlier string, so the last occurrence
                    // wins.
                    strDecodeStringElement = compositeBeginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    // The previous value of this local is handed back to the helper along with the
                    // index. The same pattern applies to indices 2, 3 and 4.
                    numDecodeIntegerField = HatchChatUtils.decodeIntegerField(numDecodeIntegerField, descriptor2, compositeBeginStructure, 1);
                    i |= 2;
                    break;
                case 2:
                    numDecodeIntegerField2 = HatchChatUtils.decodeIntegerField(numDecodeIntegerField2, descriptor2, compositeBeginStructure, 2);
                    i |= 4;
                    break;
                case 3:
                    strSerializeToString = MessagingHelpers2.serializeToString(strSerializeToString, descriptor2, compositeBeginStructure, 3);
                    i |= 8;
                    break;
                case 4:
                    lDecodeDurationField = HatchChatUtils.decodeLongField(lDecodeDurationField, descriptor2, compositeBeginStructure, 4);
                    i |= 16;
                    break;
                case 5:
                    strDecodeStringElement2 = compositeBeginStructure.decodeStringElement(descriptor2, 5);
                    i |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 aborts decoding with the exception that
                    // LayoutHelpers.newSized builds from that index.
                    throw LayoutHelpers.newSized(iDecodeElementIndex);
            }
        }
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        MediaVariantJson mediaVariantJson = (MediaVariantJson) obj;
        boolean zShouldEncodeDefaults = EncoderChecks.checkArguments(encoder, mediaVariantJson);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // When this is true, every element is written whatever its value. When it is false, an
        // element is skipped if it equals its deserialize default, and decoding restores that same
        // default.
        boolean zShouldEncodeElementDefault = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0);
        String str = mediaVariantJson.mimeType;
        // Example: with the flag false, a mimeType of "" writes nothing for element 0, and
        // deserialize then sets it back to "" because bit 1 stays clear.
        if (zShouldEncodeElementDefault || !"".equals(str)) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, str);
        }
        Integer num = mediaVariantJson.byteSize;
        // Nullable elements are skipped only when null, matching the null default in deserialize.
        if (zShouldEncodeElementDefault || num != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, zShouldEncodeDefaults ? 1 : 0, IntSerializer.INSTANCE, mediaVariantJson.byteSize);
        }
        Integer num2 = mediaVariantJson.width;
        if (zShouldEncodeElementDefault || num2 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, mediaVariantJson.width);
        }
        String str2 = mediaVariantJson.height;
        if (zShouldEncodeElementDefault || str2 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, mediaVariantJson.height);
        }
        Long l = mediaVariantJson.durationMs;
        if (zShouldEncodeElementDefault || l != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 4, LongSerializer.INSTANCE, mediaVariantJson.durationMs);
        }
        String str3 = mediaVariantJson.uri;
        if (zShouldEncodeElementDefault || !"".equals(str3)) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 5, str3);
        }
        // Closes the structure only after all element writes. Any new element must be written
        // above this call.
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so no parameter serializers are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Builds the descriptor under the model's class name with an element count of 6, matching
        // the indices handled above, and passes INSTANCE, which already exists at this point.
        KeyWriter serialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.ideas.data.MediaVariantJson", INSTANCE, 6);
        serialDescriptor.addElement("mimeType", true);
        BooleanStateFactory.putVersionField("byteSize", serialDescriptor);
        descriptor = serialDescriptor;
    }
}
