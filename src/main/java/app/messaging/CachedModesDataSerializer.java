/*
 * Converts CachedModesData to and from a structure of two required elements: the list of cached
 * modes at index 0 (through the list serializer that CachedModesData keeps in $childSerializers)
 * and the time they were cached, cachedAtMs, at index 1. Deserialize takes them in whatever order
 * the decoder reports, records each in a bit mask and builds the object only when both were read.
 */
package app.messaging;

import com.meta.metaai.shared.modelselection.data.CachedModesData;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class CachedModesDataSerializer implements GeneratedSerializer {
    public static final CachedModesDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public CachedModesDataSerializer() {}

    public CachedModesDataSerializer(int i) {}

    static {
        CachedModesDataSerializer instance = new CachedModesDataSerializer(0);
        INSTANCE = instance;
        // The count of 2 must match the two addElement calls, whose order defines the indices.
        KeyWriter elements = new KeyWriter("com.meta.metaai.shared.modelselection.data.CachedModesData", instance, 2);
        elements.addElement("modes");
        elements.addElement("cachedAtMs");
        descriptor = elements;
    }

    private static KSerializer modesSerializer() {
        return (KSerializer) CachedModesData.$childSerializers[0].getValue();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CachedModesData value = (CachedModesData) obj;
        ArgumentChecks.checkEncoderAndValue(encoder, value);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeSerializableElement(serialDescriptor, 0, modesSerializer(), value.modes);
        output.encodeLongElement(serialDescriptor, 1, value.cachedAtMs);
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{modesSerializer(), LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Bit 1 marks modes and bit 2 cachedAtMs; the initial values are only placeholders.
        int seen = 0;
        List modes = null;
        long cachedAtMs = 0L;
        while (true) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                modes = (List) input.decodeSerializableElement(serialDescriptor, 0, modesSerializer(), modes);
                seen |= 1;
            } else if (index == 1) {
                cachedAtMs = input.decodeLongElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        if (3 == (seen & 3)) {
            CachedModesData cachedModesData = new CachedModesData();
            cachedModesData.modes = modes;
            cachedModesData.cachedAtMs = cachedAtMs;
            // store fence so the fields are visible before the object is shared
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return cachedModesData;
        }
        MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 3);
        throw ExceptionFactory.createAndThrow();
    }
}
