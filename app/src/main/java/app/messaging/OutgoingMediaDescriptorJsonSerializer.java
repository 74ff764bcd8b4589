/*
 * Converts OutgoingMediaDescriptorJson objects to and from kotlinx.serialization encoders and
 * decoders. The static block builds the shared descriptor once. Both deserialize and serialize
 * pass that descriptor to beginStructure and endStructure, so the format sees the same element
 * layout in each direction. deserialize loops over the element indexes the decoder reports and
 * keeps each value in a local. It records in a bitmask which indexes arrived, then fills a new
 * object only after the structure has ended. serialize writes a field only when the encoder asks
 * for defaults or the field is non-null.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.OutgoingMediaDescriptorJson;

import kotlin.DeprecationLevel;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * KSerializer for OutgoingMediaDescriptorJson. All five fields are nullable and default to null
 * when absent.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class OutgoingMediaDescriptorJsonSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must be initialised before the static block runs, because that block passes
     * INSTANCE into the descriptor builder. Moving this field below the block would hand the
     * builder null.
     */
    public static final OutgoingMediaDescriptorJsonSerializer INSTANCE = new OutgoingMediaDescriptorJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        OutgoingMediaDescriptorJsonSerializer outgoingMediaDescriptorJsonSerializer = INSTANCE;
        // The count of 5 given here matches the five element indexes, 0 through 4, that
        // deserialize accepts.
        KeyWriter keyWriter = HatchBridge.urlEventSchema("com.meta.hatch.ui.chat.permissions.OutgoingMediaDescriptorJson", outgoingMediaDescriptorJsonSerializer, 5);
        keyWriter.addElement("content_type");
        keyWriter.addElement("updated_at_ms");
        descriptor = keyWriter;
    }

    public OutgoingMediaDescriptorJsonSerializer() {
    }

    /**
     * Builds the element serializer array. getNullable wraps the shared String and Int serializers
     * so those slots accept null. The Int serializer is wrapped twice, once for each of two slots,
     * while the Long serializer is passed unwrapped.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(serialDescriptors);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(serialDescriptors);
        return SerializerArrays.arrayOfFive(LongSerializer.INSTANCE, nullable, nullable2, nullable3, nullable4);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The decoder argument is checked here, before beginStructure is called on it.
        HatchChatUtils.checkNotNullArgument(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Each local holds the last value read for its element. The bitmask, not these initial
        // nulls, decides later whether the value is used.
        String str = null;
        boolean z = true;
        // Bit n of i is set once element n has been read.
        int i = 0;
        Integer num = null;
        Integer num2 = null;
        String str2 = null;
        Long l = null;
        // Runs until decodeElementIndex returns -1, the decoder's done signal. Elements may arrive
        // in any order. A repeated index overwrites its local and sets the same bit again.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = Arrow_OpticsKt.readStringFromSerial(str, serialDescriptor, beginStructure, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                num = HatchChatUtils.decodeIntegerField(num, serialDescriptor, beginStructure, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                num2 = HatchChatUtils.decodeIntegerField(num2, serialDescriptor, beginStructure, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                str2 = Arrow_OpticsKt.readStringFromSerial(str2, serialDescriptor, beginStructure, 3);
                i |= 8;
            } else if (decodeElementIndex == 4) {
                l = HatchChatUtils.decodeLongField(l, serialDescriptor, beginStructure, 4);
                i |= 16;
            } else {
                // Any index other than -1 or 0 through 4 ends decoding with the exception built by
                // LayoutHelpers.newSized, so an unknown element aborts the whole read.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        // The structure is closed before any field of the result is set, so a failure while
        // closing leaves no half-filled object behind.
        beginStructure.endStructure(serialDescriptor);
        // Example: input that carries only indexes 0 and 4 gives i = 1 | 16 = 17. contentType and
        // updatedAtMs take the decoded values, and width, height and label are set to null.
        OutgoingMediaDescriptorJson outgoingMediaDescriptorJson = new OutgoingMediaDescriptorJson(0);
        if ((i & 1) == 0) {
            outgoingMediaDescriptorJson.contentType = null;
        } else {
            outgoingMediaDescriptorJson.contentType = str;
        }
        if ((i & 2) == 0) {
            outgoingMediaDescriptorJson.width = null;
        } else {
            outgoingMediaDescriptorJson.width = num;
        }
        if ((i & 4) == 0) {
            outgoingMediaDescriptorJson.height = null;
        } else {
            outgoingMediaDescriptorJson.height = num2;
        }
        if ((i & 8) == 0) {
            outgoingMediaDescriptorJson.label = null;
        } else {
            outgoingMediaDescriptorJson.label = str2;
        }
        if ((i & 16) == 0) {
            outgoingMediaDescriptorJson.updatedAtMs = null;
        } else {
            outgoingMediaDescriptorJson.updatedAtMs = l;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return outgoingMediaDescriptorJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // An argument that is not an OutgoingMediaDescriptorJson fails this cast with a
        // ClassCastException before anything is written.
        OutgoingMediaDescriptorJson outgoingMediaDescriptorJson = (OutgoingMediaDescriptorJson) obj;
        int needsSelfEncoding = EncoderChecks.checkArguments(encoder, outgoingMediaDescriptorJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // This is queried once, for element 0, and the answer is reused by every check below. When
        // it is true, every field is written, nulls included.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // A null field is left out of the output. deserialize turns an absent element back into
        // null, so such a field still comes back as null.
        if (shouldEncodeElementDefault || outgoingMediaDescriptorJson.contentType != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, outgoingMediaDescriptorJson.contentType);
        }
        if (shouldEncodeElementDefault || outgoingMediaDescriptorJson.width != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, needsSelfEncoding, IntSerializer.INSTANCE, outgoingMediaDescriptorJson.width);
        }
        if (shouldEncodeElementDefault || outgoingMediaDescriptorJson.height != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, outgoingMediaDescriptorJson.height);
        }
        if (shouldEncodeElementDefault || outgoingMediaDescriptorJson.label != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, outgoingMediaDescriptorJson.label);
        }
        if (shouldEncodeElementDefault || outgoingMediaDescriptorJson.updatedAtMs != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, outgoingMediaDescriptorJson.updatedAtMs);
        }
        // Closes the structure opened above. It must come after the last element write.
        beginStructure.endStructure(serialDescriptor);
    }

    public OutgoingMediaDescriptorJsonSerializer(int i) {
    }
}
