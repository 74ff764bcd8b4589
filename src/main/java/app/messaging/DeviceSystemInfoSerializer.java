/*
 * Converts a DeviceSystemInfo to and from its 28 elements, named after its properties and in their
 * declaration order. Every element is optional and nullable: deserialize leaves a missing one
 * null, and serialize skips a null one unless the writer asks for defaults. The enum, map and list
 * elements use the serializers that DeviceSystemInfo.$childSerializers holds for their slots.
 */
package app.messaging;

import com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.CloudOtaError;
import com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.DeferredOtaDeviceInfo;
import com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.DeviceSystemInfo;

import java.util.List;
import java.util.Map;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

/**
 * At HIDDEN level Kotlin sources cannot see this class at all, while Java code can still use it.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class DeviceSystemInfoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the block hands it to the
     * descriptor, because static initializers run in textual order.
     */
    public static final DeviceSystemInfoSerializer instance = new DeviceSystemInfoSerializer();
    /**
     * Built once in the static block and shared by serialize, deserialize and getDescriptor.
     */
    public static final SerialDescriptor descriptor;

    // Element names by index; the index is the property's slot in DeviceSystemInfo.$childSerializers.
    private static final String[] NAMES = {"deviceIdentifier", "deviceTime", "mcuBuild", "socBuild", "deviceSerial", "skuCode", "deviceName", "loggingName", "deviceUUID", "firmwareVersion", "softwareVersion", "deviceType", "deviceModel", "cloudOtaError", "deviceOtaLangPackVersion", "conversationVoiceInfo", "deviceArtifacts", "deviceFeatures", "buildFlags", "releaseChannel", "wearablesReleaseVersion", "bootCount", "deferredOtaInfo", "otaServiceVersion", "bundleDeviceSerial", "isAdhocBuild", "platformVersion", "preferredTtsPlaybackOpusCeltCbrBitrateBps"};

    static {
        // The serial name is DeviceSystemInfo's full class name. The element count is
        // NAMES.length, 28, which must equal the length of the values arrays in serialize and
        // deserialize.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.DeviceSystemInfo", instance, NAMES.length);
        for (String name : NAMES) {
            // The true flag marks each element optional, so a decoder does not demand it and
            // deserialize leaves it null when it is absent.
            serialDesc.addElement(name, true);
        }
        descriptor = serialDesc;
    }

    /** The serializer of each element's non-null value, by element index. */
    private static KSerializer[] valueSerializers() {
        // Fills every slot with the String serializer, then overrides the slots that are not
        // strings. A new array is built on each call, so childSerializers can wrap its entries in
        // place without affecting serialize or deserialize.
        KSerializer[] serializers = new KSerializer[NAMES.length];
        for (int i = 0; i < serializers.length; i++) {
            serializers[i] = StringSerializer.INSTANCE;
        }
        // Slot 1, deviceTime, is a Long. Slots 11, 21, 26 and 27 are Integers and slot 25 is a
        // Boolean, matching the casts in deserialize.
        serializers[1] = LongSerializer.INSTANCE;
        serializers[11] = IntSerializer.INSTANCE;
        for (int slot : new int[]{13, 15, 16, 17, 18}) {
            // Slots 13, 15, 16, 17 and 18 (cloudOtaError, conversationVoiceInfo, deviceArtifacts,
            // deviceFeatures, buildFlags) take the lazily created serializers the model keeps,
            // read through getValue on every call.
            serializers[slot] = (KSerializer) DeviceSystemInfo.$childSerializers[slot].getValue();
        }
        serializers[21] = IntSerializer.INSTANCE;
        // Slot 22, deferredOtaInfo, uses the nested type's own serializer from its companion.
        serializers[22] = DeferredOtaDeviceInfo.Companion.serializer();
        serializers[25] = BooleanSerializer.INSTANCE;
        serializers[26] = IntSerializer.INSTANCE;
        serializers[27] = IntSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each value serializer is wrapped by getNullable, so every reported element type admits
        // null, in line with the nullable elements.
        KSerializer[] serializers = valueSerializers();
        for (int i = 0; i < serializers.length; i++) {
            serializers[i] = BuiltinSerializersKt.getNullable(serializers[i]);
        }
        return serializers;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DeviceSystemInfo info = (DeviceSystemInfo) obj;
        SerialDescriptor descriptor = DeviceSystemInfoSerializer.descriptor;
        KSerializer[] serializers = valueSerializers();
        // Listed in NAMES order: values[i] is written under NAMES[i] with serializers[i]. Adding a
        // property means changing all three, plus the cast list in deserialize, at the same index.
        Object[] values = {info.deviceIdentifier, info.deviceTime, info.mcuBuild, info.socBuild, info.deviceSerial, info.skuCode, info.deviceName, info.loggingName, info.deviceUUID, info.firmwareVersion, info.softwareVersion, info.deviceType, info.deviceModel, info.cloudOtaError, info.deviceOtaLangPackVersion, info.conversationVoiceInfo, info.deviceArtifacts, info.deviceFeatures, info.buildFlags, info.releaseChannel, info.wearablesReleaseVersion, info.bootCount, info.deferredOtaInfo, info.otaServiceVersion, info.bundleDeviceSerial, info.isAdhocBuild, info.platformVersion, info.preferredTtsPlaybackOpusCeltCbrBitrateBps};
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        for (int i = 0; i < values.length; i++) {
            // Example: if deviceTime is null and the writer does not ask for defaults, element 1
            // is omitted and a later deserialize leaves it null. If defaults are requested, the
            // null itself is written.
            if (writer.shouldEncodeElementDefault(descriptor, i) || values[i] != null) {
                // Takes the serializer for the non-null value and handles a null value itself,
                // which is why serializers[i] is not wrapped with getNullable here.
                writer.encodeNullableSerializableElement(descriptor, i, serializers[i], values[i]);
            }
        }
        writer.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DeviceSystemInfoSerializer.descriptor;
        KSerializer[] serializers = valueSerializers();
        // All 28 slots start null, so any element absent from the input stays null on the result.
        Object[] values = new Object[NAMES.length];
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        while (true) {
            int index = reader.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                break;
            }
            // Any other index outside 0..27, including other negative codes, is rejected before it
            // can index the arrays.
            if (index < 0 || index >= values.length) {
                throw new UnknownFieldException(index);
            }
            // The slot's current value is passed in as the previous value. If the same index
            // arrives twice, the slot keeps what the second decode returns.
            values[index] = reader.decodeNullableSerializableElement(descriptor, index, serializers[index], values[index]);
        }
        reader.endStructure(descriptor);
        // Filled through the no-arg constructor and public fields. Each cast must match the type
        // that slot's serializer produces, or it throws ClassCastException; for example slot 11
        // must be Integer because IntSerializer decodes it.
        DeviceSystemInfo info = new DeviceSystemInfo();
        info.deviceIdentifier = (String) values[0];
        info.deviceTime = (Long) values[1];
        info.mcuBuild = (String) values[2];
        info.socBuild = (String) values[3];
        info.deviceSerial = (String) values[4];
        info.skuCode = (String) values[5];
        info.deviceName = (String) values[6];
        info.loggingName = (String) values[7];
        info.deviceUUID = (String) values[8];
        info.firmwareVersion = (String) values[9];
        info.softwareVersion = (String) values[10];
        info.deviceType = (Integer) values[11];
        info.deviceModel = (String) values[12];
        info.cloudOtaError = (CloudOtaError) values[13];
        info.deviceOtaLangPackVersion = (String) values[14];
        info.conversationVoiceInfo = (Map) values[15];
        info.deviceArtifacts = (List) values[16];
        info.deviceFeatures = (List) values[17];
        info.buildFlags = (List) values[18];
        info.releaseChannel = (String) values[19];
        info.wearablesReleaseVersion = (String) values[20];
        info.bootCount = (Integer) values[21];
        info.deferredOtaInfo = (DeferredOtaDeviceInfo) values[22];
        info.otaServiceVersion = (String) values[23];
        info.bundleDeviceSerial = (String) values[24];
        info.isAdhocBuild = (Boolean) values[25];
        info.platformVersion = (Integer) values[26];
        info.preferredTtsPlaybackOpusCeltCbrBitrateBps = (Integer) values[27];
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return info;
    }
}
