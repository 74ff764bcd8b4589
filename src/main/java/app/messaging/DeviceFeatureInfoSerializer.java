/*
 * Converts a DeviceFeatureInfo to and from its two elements, in the order its equals and toString
 * list them: featureName (a nullable string) and featureStatus, whose serializer is slot 1 of the
 * model's lazy $childSerializers table. Both are optional: deserialize leaves a missing one null,
 * and serialize skips a null one unless the writer asks for defaults.
 */
package app.messaging;

import com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.DeviceFeatureInfo;
import com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.FeatureStatus;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

/**
 * Builds one descriptor at class load and reuses it through INSTANCE. featureStatusSerializer is
 * the one place the status serializer is fetched, from slot 1 of
 * DeviceFeatureInfo.$childSerializers, and childSerializers, deserialize and serialize each call
 * it. deserialize reads elements in whatever order the decoder yields them until -1, then builds
 * the info from whatever arrived. The pattern matches DeferredOtaScheduleInfoSerializer, with the
 * slot index at 1 because the status is this model's second element.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class DeviceFeatureInfoSerializer implements GeneratedSerializer {
    public static final DeviceFeatureInfoSerializer INSTANCE = new DeviceFeatureInfoSerializer();
    public static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.DeviceFeatureInfo", INSTANCE, 2);
        // Index 0 is featureName and index 1 is featureStatus. The true flag marks each one
        // optional, so neither needs a mask bit in deserialize.
        serialDesc.addElement("featureName", true);
        serialDesc.addElement("featureStatus", true);
        descriptor = serialDesc;
    }

    private static KSerializer featureStatusSerializer() {
        // Slot 1 matches element index 1, the same index passed to the status decode and encode
        // calls.
        return (KSerializer) DeviceFeatureInfo.$childSerializers[1].getValue();
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A nullable wrapper on each slot matches the nullable element calls below, and the order
        // must stay name, then status.
        return new KSerializer[] {BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(featureStatusSerializer())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DeviceFeatureInfoSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        String featureName = null;
        FeatureStatus featureStatus = null;
        while (true) {
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                featureName = (String) reader.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, featureName);
            } else if (index == 1) {
                featureStatus = (FeatureStatus) reader.decodeNullableSerializableElement(descriptor, 1, featureStatusSerializer(), featureStatus);
            } else {
                // Only indices 0 and 1 exist; any other index ends the decode with an exception
                // instead of a skipped value.
                throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(descriptor);
        // An empty structure yields an info whose name and status are both null, and nothing here
        // rejects that.
        DeviceFeatureInfo info = new DeviceFeatureInfo();
        info.featureName = featureName;
        info.featureStatus = featureStatus;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return info;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DeviceFeatureInfo info = (DeviceFeatureInfo) obj;
        SerialDescriptor descriptor = DeviceFeatureInfoSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        // Example: with featureName null, featureStatus set and a writer not encoding defaults,
        // element 0 is skipped and only element 1 is written.
        if (writer.shouldEncodeElementDefault(descriptor, 0) || info.featureName != null) {
            writer.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, info.featureName);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 1) || info.featureStatus != null) {
            writer.encodeNullableSerializableElement(descriptor, 1, featureStatusSerializer(), info.featureStatus);
        }
        writer.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
