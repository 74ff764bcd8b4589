/*
 * Reads and writes FOAAccelerometerSample as a four-element structure of doubles named x, y, z and
 * t, at indices 0 to 3 in the order the static block adds them. Serialize writes all four between
 * beginStructure and endStructure. Deserialize accepts them in any order the decoder reports,
 * tracks which arrived in a bit mask and builds the sample only when every one is present.
 * childSerializers lists one DoubleSerializer per element in the same order.
 */
package app.messaging;

import com.meta.foa.signalprocessing.FOAAccelerometerSample;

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
public final class AccelerometerSampleSerializer implements GeneratedSerializer {
    public static final AccelerometerSampleSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public AccelerometerSampleSerializer() {}

    public AccelerometerSampleSerializer(int i) {}

    static {
        AccelerometerSampleSerializer instance = new AccelerometerSampleSerializer(0);
        INSTANCE = instance;
        // The element count of 4 must equal the number of addElement calls that follow; the shared
        // instance is created first because the descriptor holds it.
        KeyWriter elements = new KeyWriter("com.meta.foa.signalprocessing.FOAAccelerometerSample", instance, 4);
        elements.addElement("x");
        elements.addElement("y");
        elements.addElement("z");
        elements.addElement("t");
        descriptor = elements;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FOAAccelerometerSample value = (FOAAccelerometerSample) obj;
        int i = ArgumentChecks.checkEncoderAndValue(encoder, value) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeDoubleElement(serialDescriptor, 0, value.x);
        output.encodeDoubleElement(serialDescriptor, i, value.y);
        output.encodeDoubleElement(serialDescriptor, 2, value.z);
        output.encodeDoubleElement(serialDescriptor, 3, value.t);
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer kSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{kSerializer, kSerializer, kSerializer, kSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        double d = 0.0d;
        double d2 = 0.0d;
        double d3 = 0.0d;
        double d4 = 0.0d;
        // Bit k of i is set when element k is decoded: x sets 1, y sets 2, z sets 4 and t sets 8,
        // so a complete sample gives 15.
        int i = 0;
        while (true) {
            // decodeElementIndex returns -1 when the structure has no more elements, and any index
            // above 3 throws UnknownFieldException; a repeated index overwrites the earlier value.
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
            } else if (index == 3) {
                d4 = input.decodeDoubleElement(serialDescriptor, 3);
                i |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Example: if y is absent the mask is 1|4|8 = 13, and 13 & 15 is not 15, so
        // throwMissingFields receives 13 and the required 15 to report what is missing.
        if (15 == (i & 15)) {
            FOAAccelerometerSample foaAccelerometerSample = new FOAAccelerometerSample();
            foaAccelerometerSample.x = d;
            foaAccelerometerSample.y = d2;
            foaAccelerometerSample.z = d3;
            foaAccelerometerSample.t = d4;
            // store fence so the fields are visible before the object is shared
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return foaAccelerometerSample;
        }
        MissingFieldHelper.throwMissingFields(serialDescriptor, i, 15);
        throw ExceptionFactory.createAndThrow();
    }
}
