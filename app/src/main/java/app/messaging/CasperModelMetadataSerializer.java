/*
 * Converts model metadata to and from a three-element structure: modelName (string, index 0),
 * modelVersion (long, index 1) and modelAssetName (string, index 2). The static block builds the
 * shared INSTANCE and the descriptor that fixes these indices. Decoding reads elements in any
 * order, tracks them in a bitmask and builds the metadata object only when all three were seen.
 * Encoding writes them back in index order.
 */
package app.messaging;

import com.meta.casper.model.CasperModelMetadata;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class CasperModelMetadataSerializer implements GeneratedSerializer {
    public static final CasperModelMetadataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public CasperModelMetadataSerializer() {
    }

    @Override // app.messaging.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor: string, long, string.
        return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // str2 holds modelName (index 0) and str holds modelAssetName (index 2), despite the
        // naming order.
        String str2 = null;
        long j = 0L;
        // Seen mask: bit 1 is modelName, bit 2 is modelVersion and bit 4 is modelAssetName.
        int i = 0;
        String str = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 means the structure has no more elements.
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                str2 = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // modelVersion is read as a long, matching LongSerializer in childSerializers.
                j = beginStructure.decodeLongElement(descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str = beginStructure.decodeStringElement(descriptor2, 2);
                i |= 4;
            } else {
                // Indices outside 0 to 2 are rejected by throwing the exception
                // LayoutHelpers.newSized builds.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // All three bits are required. If input has name and version but no asset name, i is 1 | 2
        // = 3 and 3 & 7 is 3, not 7, so the missing-field path runs.
        if ((i & 7) != 7) {
            MissingFieldReporter.report(descriptor2, i, 7);
            // Keeps this branch ending in a throw whatever the call above does.
            throw ExceptionFactory.createAndThrow();
        }
        // Fields are filled only after every element was seen, so an incomplete object is never
        // returned.
        CasperModelMetadata metadata = new CasperModelMetadata();
        metadata.modelName = str2;
        metadata.modelVersion = j;
        metadata.modelAssetName = str;
        // store fence before the new object is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return metadata;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, CasperModelMetadata other) {
        // the argument check yields 1 as the index of the version element
        int versionIndex = ArgumentChecks.checkEncoderAndValue(encoder, other) ? 1 : 0;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, other.modelName);
        beginStructure.encodeLongElement(descriptor2, versionIndex, other.modelVersion);
        beginStructure.encodeStringElement(descriptor2, 2, other.modelAssetName);
        beginStructure.endStructure(descriptor2);
    }

    @Override // app.messaging.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (CasperModelMetadata) obj);
    }

    public CasperModelMetadataSerializer(int i) {
    }

    static {
        // The instance is created first because the descriptor is registered with it as owner.
        CasperModelMetadataSerializer casperModelMetadataSerializer = new CasperModelMetadataSerializer(0);
        INSTANCE = casperModelMetadataSerializer;
        // 3 is the element count. The element calls must follow in index order, because
        // deserialize and serialize rely on those positions.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.casper.model.CasperModelMetadata", casperModelMetadataSerializer, 3);
        newNamedEntry.element("modelName");
        newNamedEntry.element("modelVersion");
        newNamedEntry.element("modelAssetName");
        descriptor = newNamedEntry;
    }
}
