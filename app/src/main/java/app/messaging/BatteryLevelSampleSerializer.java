/*
 * Encodes and decodes FOABatteryLevelSample as battery_level, a double at index 0, and
 * timestamp_ms, a long at index 1. The static block sets up a single shared instance and a
 * descriptor whose element order defines those indices, and every method goes through that
 * descriptor. Decoding requires both elements, collects them in any order, and throws on an
 * unknown index or a missing element.
 */
package app.messaging;

import com.meta.foa.signalprocessing.FOABatteryLevelSample;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class BatteryLevelSampleSerializer implements GeneratedSerializer {
    public static final BatteryLevelSampleSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public BatteryLevelSampleSerializer() {}

    public BatteryLevelSampleSerializer(int i) {}

    static {
        BatteryLevelSampleSerializer instance = new BatteryLevelSampleSerializer(0);
        INSTANCE = instance;
        // The shared instance is passed in here and must already exist, which is why INSTANCE is
        // assigned before this descriptor is built.
        KeyWriter elements = new KeyWriter("com.meta.foa.signalprocessing.FOABatteryLevelSample", instance, 2);
        elements.addElement("battery_level");
        elements.addElement("timestamp_ms");
        descriptor = elements;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FOABatteryLevelSample value = (FOABatteryLevelSample) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // battery_level is always written as element 0 before timestamp_ms, between beginStructure
        // and endStructure.
        output.encodeDoubleElement(serialDescriptor, 0, value.batteryLevel);
        output.encodeLongElement(serialDescriptor, 1, value.timestampMs);
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{DoubleSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        double d = 0.0d;
        // i gathers one bit per decoded element; a duplicate element only rewrites its value and
        // leaves the bit set.
        int i = 0;
        long j2 = 0;
        while (true) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                d = input.decodeDoubleElement(serialDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                j2 = input.decodeLongElement(serialDescriptor, 1);
                i |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Example: a stream with battery_level then timestamp_ms sets i to 1 and then 3, which
        // passes; either element alone gives 1 or 2 and fails.
        if (3 == (i & 3)) {
            FOABatteryLevelSample foaBatteryLevelSample = new FOABatteryLevelSample();
            foaBatteryLevelSample.batteryLevel = d;
            foaBatteryLevelSample.timestampMs = j2;
            // store fence so the fields are visible before the object is shared
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return foaBatteryLevelSample;
        }
        // The throw after this call ends the method on every path, so no half-filled sample is
        // returned.
        MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
        throw ExceptionFactory.createAndThrow();
    }
}
