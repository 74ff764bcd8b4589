/*
 * Converts LogDumper objects to and from a four-element structure: a required url string, a
 * nullable mime string, and two longs under the keys bytes and last_access_ms. The static block
 * builds the descriptor, marking url as the only required key, and the element indices in
 * childSerializers, deserialize and serialize follow its key order. Decoding fills locals while
 * tracking which elements arrived in a bit mask, throws if url never arrived, and applies null or
 * 0 defaults for the rest. Encoding always writes url and writes the other elements only when they
 * differ from those defaults or when the boolean returned for the url write is true.
 */
package app.messaging;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.DeprecationLevel;
import redex.$StoreFenceHelper;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SpacesDiskCacheAssetMetaJsonSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created in the static block with the descriptor.
     */
    public static final SpacesDiskCacheAssetMetaJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public SpacesDiskCacheAssetMetaJsonSerializer() {}

    public SpacesDiskCacheAssetMetaJsonSerializer(int i) {}

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[4];
        // Position 0 is a plain string for url and position 1 is the nullable form of the same
        // serializer for mime, matching the descriptor order.
        serializers[1] = BuiltinSerializersKt.getNullable(serializers[0] = StringSerializer.INSTANCE);
        // Positions 2 and 3, the bytes and last_access_ms elements, both use the long serializer.
        serializers[3] = serializers[2] = LongSerializer.INSTANCE;
        return serializers;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        int elementIndex;
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bits 1, 2, 4 and 8 mark elements 0 to 3 as read; input with every key present gives 15.
        int i2 = 0;
        String str = null;
        String str2 = null;
        // j holds element 3 and j2 holds element 2; the field assignments below rely on that
        // crossing.
        long j = 0;
        long j2 = 0;
        while (true) {
            elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                break;
            } else if (elementIndex == 0) {
                i2 |= 1;
                // url is read with the plain string decoder, unlike mime, which goes through
                // readStringFromSerial with its previous value.
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
            } else if (elementIndex == 1) {
                str2 = Arrow_OpticsKt.readStringFromSerial(str2, serialDescriptor, beginStructure, 1);
                i2 |= 2;
            } else if (elementIndex == 2) {
                j2 = beginStructure.decodeLongElement(serialDescriptor, 2);
                i2 |= 4;
            } else if (elementIndex == 3) {
                j = beginStructure.decodeLongElement(serialDescriptor, 3);
                i2 |= 8;
            } else {
                // Any index past 3 is rejected through newSized.
                throw LayoutHelpers.newSized(elementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // "url" is required
        if (1 != (i2 & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i2, 1);
            // The throw statement keeps the branch from falling through to object construction if
            // throwMissingFields were to return.
            throw ThrowHelper.createAndThrow();
        }
        LogDumper logDumper = new LogDumper();
        logDumper.url = str;
        logDumper.mime = 0 == (i2 & 2) ? null : str2;
        // Element 2, read from the bytes key, goes into logs; a missing key gives 0L.
        logDumper.logs = 0 == (i2 & 4) ? 0L : j2;
        // Element 3, read from the last_access_ms key, goes into throwables; a missing key gives
        // 0L.
        logDumper.throwables = 0 == (i2 & 8) ? 0L : j;
        // store fence before the new object is returned
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return logDumper;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        LogDumper logDumper = (LogDumper) value;
        // the check's result also serves as the index of element 1 below
        int index = EncoderChecks.checkArguments(encoder, logDumper) ? 1 : 0;
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // url is passed in unconditionally, and the boolean returned decides, for each later
        // element, whether it is written even at its default.
        boolean requiredString = StringElementWriter.writeAndCheckDefault(logDumper.url, serialDescriptor, beginStructure);
        if (requiredString || logDumper.mime != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, index, StringSerializer.INSTANCE, logDumper.mime);
        }
        // A logs value of 0 is omitted unless forced, and deserialize restores it as 0L from the
        // clear bit 4.
        if (requiredString || logDumper.logs != 0L) {
            beginStructure.encodeLongElement(serialDescriptor, 2, logDumper.logs);
        }
        // The same rule holds for throwables, whose absence is restored through bit 8.
        if (requiredString || logDumper.throwables != 0L) {
            beginStructure.encodeLongElement(serialDescriptor, 3, logDumper.throwables);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        SpacesDiskCacheAssetMetaJsonSerializer spacesDiskCacheAssetMetaJsonSerializer = new SpacesDiskCacheAssetMetaJsonSerializer(0);
        INSTANCE = spacesDiskCacheAssetMetaJsonSerializer;
        // Declares four elements; the order of the keys added below gives url index 0, mime 1,
        // bytes 2 and last_access_ms 3.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.spaces.cache.SpacesDiskCache.AssetMetaJson", spacesDiskCacheAssetMetaJsonSerializer, 4);
        newNamedEntry.addRequiredKey("url");
        newNamedEntry.addKey("mime");
        newNamedEntry.addKey("bytes");
        newNamedEntry.addKey("last_access_ms");
        descriptor = newNamedEntry;
    }
}
