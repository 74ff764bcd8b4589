/*
 * Converts OutgoingMediaItemJson objects to and from kotlinx.serialization formats. The type holds
 * a caption string, two nullable strings, a nullable long and a nested media descriptor object.
 * The static block builds the descriptor once, and both directions share it. deserialize gathers
 * elements in any order under a bitmask. It then passes the whole mask and the caption to
 * UiHelpers2.defaultEmptyString, and sets each other missing field to null. serialize mirrors
 * this: it omits the caption when LayoutHelpers.isEmptyString accepts it and omits the other
 * fields when they are null, unless the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.OutgoingMediaDescriptorJson;
import com.meta.hatch.ui.chat.permissions.OutgoingMediaItemJson;

import kotlin.DeprecationLevel;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * KSerializer for OutgoingMediaItemJson. The nested media element is handled by
 * OutgoingMediaDescriptorJsonSerializer.INSTANCE, so both serializers must agree on that element's
 * shape.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class OutgoingMediaItemJsonSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must be initialised before the static block, because the block hands it to
     * createKindDescriptor. Putting this field lower would pass null.
     */
    public static final OutgoingMediaItemJsonSerializer INSTANCE = new OutgoingMediaItemJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        OutgoingMediaItemJsonSerializer outgoingMediaItemJsonSerializer = INSTANCE;
        // The count of 5 matches the five element indexes, 0 through 4, handled in deserialize.
        KeyWriter keyWriter = HatchMessageHelpers.createKindDescriptor("com.meta.hatch.ui.chat.permissions.OutgoingMediaItemJson", outgoingMediaItemJsonSerializer, 5);
        keyWriter.addElement("caption");
        keyWriter.addElement("file_name");
        keyWriter.addElement("file_size");
        keyWriter.addElement("media");
        descriptor = keyWriter;
    }

    public OutgoingMediaItemJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The String serializer is used both bare and wrapped by getNullable, so one slot rejects
        // null while two accept it. The Long slot is wrapped as nullable as well.
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(serialDescriptors);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(serialDescriptors);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        return SerializerArrays.arrayOfFive(OutgoingMediaDescriptorJsonSerializer.INSTANCE, serialDescriptors, nullable, nullable2, nullable3);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        HatchChatUtils.checkNotNullArgument(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Each local keeps the last value read for its element. Only the bitmask decides whether
        // that value reaches the result.
        String str = null;
        String str3 = null;
        String str2 = null;
        Long l = null;
        OutgoingMediaDescriptorJson outgoingMediaDescriptorJson = null;
        // Bit n of i is set once element n has been read.
        int i = 0;
        boolean z = true;
        // Runs until decodeElementIndex returns -1. A repeated index replaces the earlier value
        // and sets the same bit again.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // caption is read with decodeStringElement, which yields a non-null String. The
                // other string slots use the nullable reader instead.
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str3 = Arrow_OpticsKt.readStringFromSerial(str3, serialDescriptor, beginStructure, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str2 = Arrow_OpticsKt.readStringFromSerial(str2, serialDescriptor, beginStructure, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                l = HatchChatUtils.decodeLongField(l, serialDescriptor, beginStructure, 3);
                i |= 8;
            } else if (decodeElementIndex == 4) {
                // The value read so far is passed as previousValue, as the CompositeDecoder API
                // allows. The nested object is decoded with the same descriptor serializer that
                // serialize writes with.
                outgoingMediaDescriptorJson = (OutgoingMediaDescriptorJson) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, OutgoingMediaDescriptorJsonSerializer.INSTANCE, outgoingMediaDescriptorJson);
                i |= 16;
            } else {
                // An index outside 0 through 4 throws and ends decoding.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        OutgoingMediaItemJson outgoingMediaItemJson = new OutgoingMediaItemJson(0);
        // Unlike every other field, caption does not get an inline null fallback.
        // defaultEmptyString receives the full mask and the value read, and its result becomes the
        // caption.
        outgoingMediaItemJson.caption = UiHelpers2.defaultEmptyString(i, str);
        if ((i & 2) == 0) {
            outgoingMediaItemJson.fileName = null;
        } else {
            outgoingMediaItemJson.fileName = str3;
        }
        if ((i & 4) == 0) {
            outgoingMediaItemJson.fileSize = null;
        } else {
            outgoingMediaItemJson.fileSize = str2;
        }
        if ((i & 8) == 0) {
            outgoingMediaItemJson.timestamp = null;
        } else {
            outgoingMediaItemJson.timestamp = l;
        }
        // Example: input that carries caption and media only gives i = 1 | 16 = 17. fileName,
        // fileSize and timestamp become null, and media takes the nested decoded object.
        if ((i & 16) == 0) {
            outgoingMediaItemJson.media = null;
        } else {
            outgoingMediaItemJson.media = outgoingMediaDescriptorJson;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return outgoingMediaItemJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // A non-OutgoingMediaItemJson argument fails this cast with a ClassCastException before
        // any output is written.
        OutgoingMediaItemJson outgoingMediaItemJson = (OutgoingMediaItemJson) obj;
        int needsSelfEncoding = EncoderChecks.checkArguments(encoder, outgoingMediaItemJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // This is queried once, for element 0, and reused for all five fields. When it is true,
        // each field is written, nulls and empty values included.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // caption is written unless LayoutHelpers.isEmptyString returns true for it and defaults
        // are not requested.
        if (shouldEncodeElementDefault || !LayoutHelpers.isEmptyString(outgoingMediaItemJson.caption)) {
            beginStructure.encodeStringElement(serialDescriptor, 0, outgoingMediaItemJson.caption);
        }
        if (shouldEncodeElementDefault || outgoingMediaItemJson.fileName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, needsSelfEncoding, StringSerializer.INSTANCE, outgoingMediaItemJson.fileName);
        }
        if (shouldEncodeElementDefault || outgoingMediaItemJson.fileSize != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, outgoingMediaItemJson.fileSize);
        }
        // timestamp is written with the Long serializer as element 3, the same index deserialize
        // reads it from.
        if (shouldEncodeElementDefault || outgoingMediaItemJson.timestamp != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, outgoingMediaItemJson.timestamp);
        }
        if (shouldEncodeElementDefault || outgoingMediaItemJson.media != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, OutgoingMediaDescriptorJsonSerializer.INSTANCE, outgoingMediaItemJson.media);
        }
        // Closes the structure opened above. It must follow the last element write.
        beginStructure.endStructure(serialDescriptor);
    }

    public OutgoingMediaItemJsonSerializer(int i) {
    }
}
