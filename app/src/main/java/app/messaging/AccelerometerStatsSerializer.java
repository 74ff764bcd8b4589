/*
 * Converts FOAAccelerometerStats to and from a structure of three doubles named xAvg, yAvg and
 * zAvg at indices 0, 1 and 2. Serialize writes them in descriptor order. Deserialize takes them in
 * whatever order the decoder reports, records each in a bit mask and builds the object only when
 * all three were read. The descriptor and the single shared instance are created together in the
 * static block and reused by every call.
 */
package app.messaging;

import com.meta.foa.signalprocessing.FOAAccelerometerStats;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class AccelerometerStatsSerializer implements GeneratedSerializer {
    public static final AccelerometerStatsSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public AccelerometerStatsSerializer() {}

    public AccelerometerStatsSerializer(int i) {}

    static {
        AccelerometerStatsSerializer instance = new AccelerometerStatsSerializer(0);
        INSTANCE = instance;
        // The count of 3 must match the three addElement calls, whose order defines the indices
        // used below.
        KeyWriter elements = new KeyWriter("com.meta.foa.signalprocessing.FOAAccelerometerStats", instance, 3);
        elements.addElement("xAvg");
        elements.addElement("yAvg");
        elements.addElement("zAvg");
        descriptor = elements;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FOAAccelerometerStats value = (FOAAccelerometerStats) obj;
        int i = ArgumentChecks.checkEncoderAndValue(encoder, value) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeDoubleElement(serialDescriptor, 0, value.xAvg);
        output.encodeDoubleElement(serialDescriptor, i, value.yAvg);
        output.encodeDoubleElement(serialDescriptor, 2, value.zAvg);
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer kSerializer = DoubleSerializer.INSTANCE;
        // There is one DoubleSerializer per element, listed in descriptor order; the same instance
        // is repeated because all three elements share a type.
        return new KSerializer[]{kSerializer, kSerializer, kSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // i records decoded elements: bit 1 for xAvg, 2 for yAvg and 4 for zAvg; the zero doubles
        // are only placeholders.
        int i = 0;
        double d = 0.0d;
        double d2 = 0.0d;
        double d3 = 0.0d;
        while (true) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                d = input.decodeDoubleElement(serialDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                d2 = input.decodeDoubleElement(serialDescriptor, 1);
                i |= 2;
            } else if (index == 2) {
                d3 = input.decodeDoubleElement(serialDescriptor, 2);
                i |= 4;
            } else {
                // Any index outside 0 to 2 stops decoding here, before endStructure is called.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Example: xAvg and zAvg alone give mask 1|4 = 5, which is not 7, so throwMissingFields
        // reports with 5 and 7 instead of returning an object with yAvg 0.
        if (7 == (i & 7)) {
            FOAAccelerometerStats foaAccelerometerStats = new FOAAccelerometerStats();
            foaAccelerometerStats.xAvg = d;
            foaAccelerometerStats.yAvg = d2;
            foaAccelerometerStats.zAvg = d3;
            // store fence so the fields are visible before the object is shared
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return foaAccelerometerStats;
        }
        MissingFieldHelper.throwMissingFields(serialDescriptor, i, 7);
        throw ExceptionFactory.createAndThrow();
    }
}
