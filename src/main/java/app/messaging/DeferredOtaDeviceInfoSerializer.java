/*
 * Converts a DeferredOtaDeviceInfo to and from its two elements, in the order its equals and
 * toString list them: schedule, written with DeferredOtaScheduleInfo's own serializer, and
 * lastRunError, an OtaErrorCode written by its constant's name. Both are optional: deserialize
 * leaves a missing one null, and serialize skips a null one unless the writer asks for defaults.
 */
package app.messaging;

import com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.DeferredOtaDeviceInfo;
import com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.DeferredOtaScheduleInfo;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Holds one shared instance, a descriptor, and an OtaErrorCode serializer that both directions
 * reuse. Static fields are set in text order, so instance and errorSerializer exist before the
 * static block hands instance to the descriptor. deserialize collects elements by index until the
 * end marker and builds the result from whatever arrived, with no missing-field check. serialize
 * consults the writer once per element. childSerializers wraps each element serializer as
 * nullable, matching the nullable decode and encode calls.
 */
public final class DeferredOtaDeviceInfoSerializer implements GeneratedSerializer {
    public static final DeferredOtaDeviceInfoSerializer instance = new DeferredOtaDeviceInfoSerializer();
    public static final SerialDescriptor descriptor;
    /**
     * Built once from OtaErrorCode.values() and held here, so childSerializers, deserialize and
     * serialize all use the same serializer.
     */
    private static final KSerializer errorSerializer =
            EnumSerializers.create(OtaErrorCode.class.getName(), OtaErrorCode.values());

    static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.DeferredOtaDeviceInfo", instance, 2);
        // The true flag marks the element optional, which is why deserialize keeps no mask to
        // track it.
        serialDesc.addElement("schedule", true);
        serialDesc.addElement("lastRunError", true);
        descriptor = serialDesc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {BuiltinSerializersKt.getNullable(DeferredOtaScheduleInfo.Companion.serializer()),
                BuiltinSerializersKt.getNullable(errorSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DeferredOtaDeviceInfoSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        DeferredOtaScheduleInfo schedule = null;
        OtaErrorCode lastRunError = null;
        while (true) {
            // Elements may come in any order, and -1 ends the loop. A repeated index passes the
            // value read so far back to the decoder.
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                schedule = (DeferredOtaScheduleInfo) reader.decodeNullableSerializableElement(descriptor, 0,
                        DeferredOtaScheduleInfo.Companion.serializer(), schedule);
            } else if (index == 1) {
                lastRunError = (OtaErrorCode) reader.decodeNullableSerializableElement(descriptor, 1, errorSerializer, lastRunError);
            } else {
                // Only indices 0 and 1 exist in the descriptor; any other index aborts the decode.
                throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(descriptor);
        // An element that never arrived stays null here, so a structure with no elements yields an
        // info with both fields null.
        DeferredOtaDeviceInfo info = new DeferredOtaDeviceInfo();
        info.schedule = schedule;
        info.lastRunError = lastRunError;
        return info;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DeferredOtaDeviceInfo info = (DeferredOtaDeviceInfo) obj;
        SerialDescriptor descriptor = DeferredOtaDeviceInfoSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        // Example: with schedule null, lastRunError set and a writer that skips defaults, only
        // element 1 is written. Reading it back gives a null schedule again.
        if (writer.shouldEncodeElementDefault(descriptor, 0) || info.schedule != null) {
            writer.encodeNullableSerializableElement(descriptor, 0, DeferredOtaScheduleInfo.Companion.serializer(), info.schedule);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 1) || info.lastRunError != null) {
            writer.encodeNullableSerializableElement(descriptor, 1, errorSerializer, info.lastRunError);
        }
        writer.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
