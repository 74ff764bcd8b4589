/*
 * Converts MsgrQuicksnapReleaseRecord objects, which carry a single audienceID string, to and from
 * kotlinx.serialization encoders and decoders. The descriptor holds that one element at index 0.
 * Decoding insists it be present, and encoding always writes it.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapReleaseRecord;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ReleaseRecordSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ReleaseRecordSerializer INSTANCE =
            new ReleaseRecordSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The element count of 1 matches the single add call and the one-entry array returned by
        // childSerializers.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry(
                "com.facebook.messaging.quicksnap.creation.engine.model"
                        + ".MsgrQuicksnapReleaseRecord",
                INSTANCE, 1);
        keyWriter.addRequired("audienceID");
        ProtoNumberTag8.addProtoNumber(keyWriter, 1);
        descriptor = keyWriter;
    }

    public ReleaseRecordSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = ReleaseRecordSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String audienceId = null;
        int seen = 0;
        while (true) {
            // The loop runs until -1 marks the end. Index 0 is audienceID, and any other index
            // throws, so unknown elements are never skipped.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index != 0) {
                throw LayoutHelpers.newSized(index);
            } else {
                // A repeated index 0 overwrites the earlier string, and seen stays 1.
                audienceId = input.decodeStringElement(descriptor, 0);
                seen = 1;
            }
        }
        input.endStructure(descriptor);
        // audienceID is required
        if (1 != (seen & 1)) {
            // Reached when index 0 never appeared, for example in an empty structure, which leaves
            // seen at 0.
            MissingFieldHelper.throwMissingFields(descriptor, seen, 1);
            throw ExceptionFactory.createAndThrow();
        }
        MsgrQuicksnapReleaseRecord record =
                new MsgrQuicksnapReleaseRecord();
        record.audienceId = audienceId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return record;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MsgrQuicksnapReleaseRecord record =
                (MsgrQuicksnapReleaseRecord) value;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(record);
        SerialDescriptor descriptor = ReleaseRecordSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // audienceID is required and has no default, so it is written unconditionally at index 0.
        output.encodeStringElement(descriptor, 0, record.audienceId);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * INSTANCE is built through this constructor, and its argument is not used.
     */
    public ReleaseRecordSerializer(int ignored) {}
}
