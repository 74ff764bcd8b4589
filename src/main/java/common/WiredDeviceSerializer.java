/*
 * Converts CustomDeviceInfo.WiredDevice to and from its five required elements, named after its
 * properties in the order its equals, toString and writeToParcel list them: address (a nullable
 * string), port, controlPort, dataPort and wifiPort (ints). deserialize throws when one of them is
 * absent.
 */
package common;

import com.meta.connectivity.baseconnectivity.interfaces.data.CustomDeviceInfo$WiredDevice;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Stateless singleton under a HIDDEN deprecation, used through INSTANCE.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class WiredDeviceSerializer implements GeneratedSerializer {
    /**
     * Must precede the static block, which passes INSTANCE to the descriptor; static initializers
     * run in textual order.
     */
    public static final WiredDeviceSerializer INSTANCE = new WiredDeviceSerializer();
    public static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.meta.connectivity.baseconnectivity.interfaces.data.CustomDeviceInfo.WiredDevice", INSTANCE, 5);
        // false marks the element required: deserialize checks afterwards that each of the five
        // indices arrived.
        serialDesc.addElement("address", false);
        serialDesc.addElement("port", false);
        serialDesc.addElement("controlPort", false);
        serialDesc.addElement("dataPort", false);
        serialDesc.addElement("wifiPort", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // In index order; only address accepts null, the four ports are plain ints.
        return new KSerializer[] {BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE,
                IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WiredDeviceSerializer.descriptor;
        // beginStructure opens the element stream that decodeElementIndex walks; endStructure
        // closes it.
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // The device starts from its no-argument constructor and each decoded element overwrites
        // one field.
        CustomDeviceInfo$WiredDevice device = new CustomDeviceInfo$WiredDevice();
        // Bit mask of arrived elements: bit i is set once element i has been decoded.
        int seen = 0;
        while (true) {
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                device.address = (String) reader.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, device.address);
            } else if (index == 1) {
                device.port = reader.decodeIntElement(descriptor, 1);
            } else if (index == 2) {
                device.controlPort = reader.decodeIntElement(descriptor, 2);
            } else if (index == 3) {
                device.dataPort = reader.decodeIntElement(descriptor, 3);
            } else if (index == 4) {
                device.wifiPort = reader.decodeIntElement(descriptor, 4);
            } else {
                // Any index beyond 4 is outside the descriptor and stops decoding.
                throw new UnknownFieldException(index);
            }
            // A repeated index sets the same bit again, so duplicates pass the check and the last
            // value read is kept.
            seen |= 1 << index;
        }
        reader.endStructure(descriptor);
        // 31 is binary 11111, one bit per element. Worked case: input with every element but
        // wifiPort gives seen = 15 (bits 0 to 3), which differs from 31, so
        // throwMissingFieldException is called with 15 and 31; the check runs only after
        // endStructure.
        if (seen != 31) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, descriptor);
        }
        return device;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CustomDeviceInfo$WiredDevice device = (CustomDeviceInfo$WiredDevice) obj;
        SerialDescriptor descriptor = WiredDeviceSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        // Every element is written without a default check, since all five are required; a null
        // address is still written, as a null value.
        writer.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, device.address);
        writer.encodeIntElement(descriptor, 1, device.port);
        writer.encodeIntElement(descriptor, 2, device.controlPort);
        writer.encodeIntElement(descriptor, 3, device.dataPort);
        writer.encodeIntElement(descriptor, 4, device.wifiPort);
        writer.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
