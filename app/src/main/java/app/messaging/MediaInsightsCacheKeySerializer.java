/*
 * Converts MediaInsightsCacheKey to and from a structure with a required long mediaStoreId at
 * index 0 and two optional nullable ints at indices 1 and 2. deserialize tracks which elements
 * arrived in a bit mask and rejects input without mediaStoreId. It assigns each optional field
 * only when its element was present, so absent values keep whatever the no-argument constructor
 * set. serialize always writes mediaStoreId and writes the optional ints only when they are
 * non-null or the encoder asks for defaults.
 */
package app.messaging;

import com.facebook.camerarollprocessor.mediainsights.storage.MediaInsightsCacheKey;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MediaInsightsCacheKeySerializer implements GeneratedSerializer {
    public static final MediaInsightsCacheKeySerializer INSTANCE = new MediaInsightsCacheKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Three elements are added; only mediaStoreId is required, matching the mask of 1 checked
        // in deserialize.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.facebook.camerarollprocessor.mediainsights.storage.MediaInsightsCacheKey", INSTANCE, 3);
        keyWriter.addElement("mediaStoreId");
        keyWriter.addOptionalElement("configHashCode");
        keyWriter.addOptionalElement("frameTimestampMs");
        descriptor = keyWriter;
    }

    public MediaInsightsCacheKeySerializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Index 0 uses the plain long serializer, so it cannot be null; indices 1 and 2 wrap the
        // int serializer in nullable.
        return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        Integer configHashCode = null;
        // Starts at 0 only so the local is definitely assigned; the required-bit check below
        // ensures that a real decoded value replaces it before use.
        long mediaStoreId = 0;
        // one bit per decoded element
        int i = 0;
        Integer frameTimestampMs = null;
        while (reading) {
            // Elements may arrive in any order; -1 ends the loop.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                mediaStoreId = composite.decodeLongElement(desc, 0);
                i |= 1;
            } else if (index == 1) {
                configHashCode = (Integer) composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, configHashCode);
                i |= 2;
            } else if (index == 2) {
                frameTimestampMs = (Integer) composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, frameTimestampMs);
                i |= 4;
            } else {
                // Any index other than 0, 1 or 2 throws the exception built from that index.
                throw LayoutHelpers.newSized(index);
            }
        }
        composite.endStructure(desc);
        // Input without element 0 leaves bit 1 clear; for example, with only frameTimestampMs, i =
        // 4 and 4 & 1 = 0, so the missing-field error is raised and no key is built.
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingFields(desc, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        MediaInsightsCacheKey key = new MediaInsightsCacheKey();
        key.mediaStoreId = mediaStoreId;
        // Unlike a plain copy, a clear bit skips the assignment, so the field keeps the
        // constructor's value instead of being set to null.
        if ((i & 2) != 0) {
            key.configHashCode = configHashCode;
        }
        if ((i & 4) != 0) {
            key.frameTimestampMs = frameTimestampMs;
        }
        // A volatile write; under the Java memory model it orders the field stores above before
        // anything that follows it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MediaInsightsCacheKey key = (MediaInsightsCacheKey) obj;
        boolean encodeDefaults = EncoderChecks.checkArguments(encoder, key);
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // mediaStoreId is a primitive long, so it is always written, with no null or default test.
        composite.encodeLongElement(desc, 0, key.mediaStoreId);
        // When false, null optional ints are omitted from the output; when true, they are written
        // as explicit nulls.
        boolean encodeAll = composite.shouldEncodeElementDefault(desc, 0);
        if (encodeAll || key.configHashCode != null) {
            composite.encodeNullableSerializableElement(desc, encodeDefaults ? 1 : 0, IntSerializer.INSTANCE, key.configHashCode);
        }
        if (encodeAll || key.frameTimestampMs != null) {
            composite.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, key.frameTimestampMs);
        }
        composite.endStructure(desc);
    }

    public MediaInsightsCacheKeySerializer(int i) {
    }
}
