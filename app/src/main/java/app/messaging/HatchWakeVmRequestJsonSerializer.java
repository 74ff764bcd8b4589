/*
 * Converts a HatchWakeVmRequestJson to and from its two elements, named after its properties:
 * vmId (a string) and retry (an int). Both are required: deserialize reports the missing ones
 * instead of building a request without them.
 */
package app.messaging;

import com.meta.hatch.discovery.HatchWakeVmRequestJson;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

import redex.$StoreFenceHelper;

/**
 * HIDDEN deprecation keeps Kotlin source from naming this class directly.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchWakeVmRequestJsonSerializer implements GeneratedSerializer {
    public static final HatchWakeVmRequestJsonSerializer INSTANCE = new HatchWakeVmRequestJsonSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // There are two elements, vmId at index 0 and retry at index 1, and the false flag marks
        // both required.
        PluginGeneratedSerialDescriptor serialDesc =
                new PluginGeneratedSerialDescriptor("com.meta.hatch.discovery.HatchWakeVmRequestJson", INSTANCE, 2);
        serialDesc.addElement("vmId", false);
        serialDesc.addElement("retry", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor: a string serializer for vmId, then an int serializer
        // for retry.
        return new KSerializer[] {StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HatchWakeVmRequestJsonSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // seen records decoded elements: bit 1 for vmId, bit 2 for retry.
        int seen = 0;
        // Values are gathered in locals and copied into a request only after both have been seen,
        // so a partial request is never built.
        String vmId = null;
        int retry = 0;
        while (true) {
            // Elements may arrive in either order, and a repeated element overwrites the earlier
            // local value.
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                vmId = reader.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                retry = reader.decodeIntElement(descriptor, 1);
                seen |= 2;
            } else {
                // Any index other than 0, 1 or DECODE_DONE aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(descriptor);
        // For input with only retry, seen is 2 and 2 & 3 = 2, so the call throws and vmId is the
        // element reported missing. The local default retry of 0 never reaches a request.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
        }
        HatchWakeVmRequestJson request = new HatchWakeVmRequestJson();
        request.vmId = vmId;
        request.retry = retry;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return request;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchWakeVmRequestJson request = (HatchWakeVmRequestJson) obj;
        SerialDescriptor descriptor = HatchWakeVmRequestJsonSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        // Both elements are always written, since both are required and deserialize rejects input
        // lacking either one.
        writer.encodeStringElement(descriptor, 0, request.vmId);
        writer.encodeIntElement(descriptor, 1, request.retry);
        writer.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
