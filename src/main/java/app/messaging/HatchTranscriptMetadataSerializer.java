/*
 * Converts HatchTranscriptMetadata to and from an encoded structure of eight elements in the
 * model's field order: id and title (nullable strings), lastUpdated (a long), endedAt and
 * startedAt (nullable longs), narration (a nullable HatchStatusNarration), tags (a nullable list,
 * through the lazy serializer in slot 6 of HatchTranscriptMetadata.childSerializers) and archived
 * (a boolean). All eight are required on decoding, and encoding writes all eight, nulls included.
 */
package app.messaging;

import com.meta.hatch.model.HatchStatusNarration;
import com.meta.hatch.model.HatchTranscriptMetadata;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The single INSTANCE is shared; deserialize keeps its state in locals and a fresh metadata
 * object.
 */
public final class HatchTranscriptMetadataSerializer implements GeneratedSerializer {
    public static final HatchTranscriptMetadataSerializer INSTANCE = new HatchTranscriptMetadataSerializer();
    /**
     * Assigned in the static block at the end; INSTANCE is initialized earlier in text order, so
     * it is non-null when passed to KeyWriter.
     */
    public static final SerialDescriptor DESCRIPTOR;

    /**
     * Returns getValue of slot 6 in the model's table on each call; childSerializers, deserialize
     * and serialize all use it for the tags element.
     */
    private static KSerializer tagsSerializer() {
        return (KSerializer) HatchTranscriptMetadata.childSerializers[6].getValue();
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableLong = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        // Slots in index order: 2 is a plain long and 7 a plain boolean, the only elements decoded
        // with non-nullable calls; every other slot wraps its serializer with getNullable.
        return new KSerializer[]{nullableString, nullableString, LongSerializer.INSTANCE, nullableLong, nullableLong, BuiltinSerializersKt.getNullable(HatchStatusNarrationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(tagsSerializer()), BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        HatchTranscriptMetadata metadata = new HatchTranscriptMetadata();
        // Bit n is set once element n is read; the branches accept only 0 to 7, so seen stays
        // within 255.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                // Each nullable element passes the field's current value as the previous value, so
                // a format that sends the element twice can build on the first result.
                metadata.id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, metadata.id);
            } else if (index == 1) {
                metadata.title = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, metadata.title);
            } else if (index == 2) {
                metadata.lastUpdated = input.decodeLongElement(descriptor, 2);
            } else if (index == 3) {
                metadata.endedAt = (Long) input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, metadata.endedAt);
            } else if (index == 4) {
                metadata.startedAt = (Long) input.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, metadata.startedAt);
            } else if (index == 5) {
                metadata.narration = (HatchStatusNarration) input.decodeNullableSerializableElement(descriptor, 5, HatchStatusNarrationSerializer.INSTANCE, metadata.narration);
            } else if (index == 6) {
                metadata.tags = (List) input.decodeNullableSerializableElement(descriptor, 6, tagsSerializer(), metadata.tags);
            } else if (index == 7) {
                metadata.archived = input.decodeBooleanElement(descriptor, 7);
            } else {
                throw new UnknownFieldException(index);
            }
            // A repeated element sets the same bit again, so a duplicate is counted once.
            seen |= 1 << index;
        }
        // The structure is closed before the required-element check, so the decoder's begin and
        // end still pair up when an element is missing.
        input.endStructure(descriptor);
        // 255 is bits 0 to 7. If tags, element 6, is absent, seen is 255 minus 64, which is 191,
        // and the exception is thrown with seen 191 and mask 255.
        if ((seen & 255) != 255) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, descriptor);
        }
        return metadata;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchTranscriptMetadata metadata = (HatchTranscriptMetadata) obj;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, metadata.id);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, metadata.title);
        output.encodeLongElement(descriptor, 2, metadata.lastUpdated);
        output.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, metadata.endedAt);
        output.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, metadata.startedAt);
        output.encodeNullableSerializableElement(descriptor, 5, HatchStatusNarrationSerializer.INSTANCE, metadata.narration);
        output.encodeNullableSerializableElement(descriptor, 6, tagsSerializer(), metadata.tags);
        output.encodeBooleanElement(descriptor, 7, metadata.archived);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Metadata takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // All eight elements are added as required, in the order that fixes the indexes 0 to 7
        // used by the decode branches and encode calls; a new element needs a call here, a
        // childSerializers slot and a bit in the 255 mask.
        KeyWriter keyWriter = new KeyWriter("com.meta.hatch.model.HatchTranscriptMetadata", INSTANCE, 8);
        keyWriter.addElement("id", false);
        keyWriter.addElement("title", false);
        keyWriter.addElement("lastUpdated", false);
        keyWriter.addElement("endedAt", false);
        keyWriter.addElement("startedAt", false);
        keyWriter.addElement("narration", false);
        keyWriter.addElement("tags", false);
        keyWriter.addElement("archived", false);
        DESCRIPTOR = keyWriter;
    }
}
