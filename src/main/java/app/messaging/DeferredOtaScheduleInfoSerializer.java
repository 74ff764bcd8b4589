/*
 * Converts a DeferredOtaScheduleInfo to and from its two elements, in the order its equals and
 * toString list them: state, whose serializer is slot 0 of the model's lazy $childSerializers
 * table, and targetVersion (a nullable long). Both are optional: deserialize leaves a missing one
 * null, and serialize skips a null one unless the writer asks for defaults.
 */
package app.messaging;

import com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.DeferredOtaScheduleInfo;
import com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.DeferredOtaScheduleState;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import redex.$StoreFenceHelper;

/**
 * Follows the same loop-and-skip scheme as DeferredOtaDeviceInfoSerializer, but it keeps no state
 * serializer of its own. stateSerializer reads that serializer from
 * DeferredOtaScheduleInfo.$childSerializers at each use, and childSerializers, deserialize and
 * serialize all call it, so the three stay in step. The Kotlin annotation hides the class from
 * direct use in Kotlin source.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class DeferredOtaScheduleInfoSerializer implements GeneratedSerializer {
    public static final DeferredOtaScheduleInfoSerializer INSTANCE = new DeferredOtaScheduleInfoSerializer();
    /**
     * Assigned once in the static block below, which runs after INSTANCE is set because static
     * initializers run in text order.
     */
    public static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.DeferredOtaScheduleInfo", INSTANCE, 2);
        // Names must be added in index order: state takes 0 and targetVersion takes 1, matching
        // the branches in deserialize and serialize.
        serialDesc.addElement("state", true);
        serialDesc.addElement("targetVersion", true);
        descriptor = serialDesc;
    }

    private static KSerializer stateSerializer() {
        // Slot 0 pairs with element 0. Reading a different slot would hand state's element a
        // serializer meant for another field.
        return (KSerializer) DeferredOtaScheduleInfo.$childSerializers[0].getValue();
    }

    /**
     * Order must match the descriptor: slot 0 for state and slot 1 for targetVersion, each wrapped
     * to accept null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {BuiltinSerializersKt.getNullable(stateSerializer()),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DeferredOtaScheduleInfoSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        DeferredOtaScheduleState state = null;
        // A boxed Long, so an absent or null targetVersion stays null instead of becoming 0.
        Long targetVersion = null;
        while (true) {
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                state = (DeferredOtaScheduleState) reader.decodeNullableSerializableElement(descriptor, 0, stateSerializer(), state);
            } else if (index == 1) {
                targetVersion = (Long) reader.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, targetVersion);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(descriptor);
        // No field is checked before building, so an empty structure gives null for both state and
        // targetVersion.
        DeferredOtaScheduleInfo info = new DeferredOtaScheduleInfo();
        info.state = state;
        info.targetVersion = targetVersion;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return info;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DeferredOtaScheduleInfo info = (DeferredOtaScheduleInfo) obj;
        SerialDescriptor descriptor = DeferredOtaScheduleInfoSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        // An element is written when the writer wants defaults or the value is non-null. For
        // example, state set and targetVersion null with defaults off writes only element 0.
        if (writer.shouldEncodeElementDefault(descriptor, 0) || info.state != null) {
            writer.encodeNullableSerializableElement(descriptor, 0, stateSerializer(), info.state);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 1) || info.targetVersion != null) {
            writer.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, info.targetVersion);
        }
        writer.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
