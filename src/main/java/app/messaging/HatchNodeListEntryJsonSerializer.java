/*
 * Maps a device node-list entry of 11 elements to and from serialized form. Every element is
 * optional: absent strings decode to "" or "Unknown", and absent nullable strings and JSON
 * elements decode to null. deserialize collects values into locals, with a bit per element index
 * in a seen mask, and builds the object when the decoder reports -1. serialize writes each field
 * only when it differs from that same default, or when the encoder asks for defaults. The decode
 * defaults and the encode omission checks must therefore change together. The online and metadata
 * elements carry arbitrary JSON trees rather than strings.
 */
package app.messaging;

import com.meta.hatch.ui.settings.devices.data.HatchNodeListEntryJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchNodeListEntryJsonSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block runs, so the descriptor builder below receives this
     * instance and not null.
     */
    public static final HatchNodeListEntryJsonSerializer INSTANCE = new HatchNodeListEntryJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public HatchNodeListEntryJsonSerializer() {
    }

    static {
        // node_id and platform come first, through the two helper calls, and the seven addOptional
        // names that follow line up with indices 4 to 10 in deserialize and serialize
        // (last_seen_at is 4, metadata is 10). Changing this order changes those indices.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.devices.data.HatchNodeListEntryJson", INSTANCE, 11);
        HatchChatUtils.putDisplayNameField("node_id", keyWriter);
        BooleanStateFactory.putVersionField("platform", keyWriter);
        keyWriter.addOptional("last_seen_at");
        keyWriter.addOptional("paired_at");
        keyWriter.addOptional("online");
        keyWriter.addOptional("connection_state");
        keyWriter.addOptional("device_family");
        keyWriter.addOptional("pairing_status");
        keyWriter.addOptional("metadata");
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(serialDescriptors);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(serialDescriptors);
        JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(jsonElementSerializer);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(serialDescriptors);
        KSerializer nullable5 = BuiltinSerializersKt.getNullable(serialDescriptors);
        KSerializer nullable6 = BuiltinSerializersKt.getNullable(serialDescriptors);
        KSerializer nullable7 = BuiltinSerializersKt.getNullable(jsonElementSerializer);
        return new KSerializer[]{serialDescriptors, serialDescriptors, serialDescriptors, serialDescriptors, nullable, nullable2, nullable3, nullable4, nullable5, nullable6, nullable7};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkSerializationArgs(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String nodeId = null;
        JsonElement metadata = null;
        String pairingStatus = null;
        String connectionState = null;
        String deviceFamily = null;
        JsonElement online = null;
        String pairedAt = null;
        String lastSeenAt = null;
        String platform = null;
        String displayName = null;
        String version = null;
        // Bit (1 << i) marks element i as read; with no required elements, this mask only selects
        // between the decoded value and the default.
        int seen = 0;
        while (true) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    compositeDecoder.endStructure(serialDescriptor);
                    HatchNodeListEntryJson hatchNodeListEntryJson = new HatchNodeListEntryJson(0);
                    // Absent string elements fall back to "" for node id, display name and
                    // version, and to "Unknown" for platform. These must match the literals
                    // serialize compares against.
                    if ((seen & 1) == 0) {
                        hatchNodeListEntryJson.nodeId = "";
                    } else {
                        hatchNodeListEntryJson.nodeId = nodeId;
                    }
                    if ((seen & 2) == 0) {
                        hatchNodeListEntryJson.platform = "Unknown";
                    } else {
                        hatchNodeListEntryJson.platform = platform;
                    }
                    if ((seen & 4) == 0) {
                        hatchNodeListEntryJson.displayName = "";
                    } else {
                        hatchNodeListEntryJson.displayName = displayName;
                    }
                    if ((seen & 8) == 0) {
                        hatchNodeListEntryJson.version = "";
                    } else {
                        hatchNodeListEntryJson.version = version;
                    }
                    // Absent nullable elements become null. An element present in the input as
                    // explicit null also ends up null, so the two cases cannot be told apart after
                    // decoding.
                    if ((seen & 16) == 0) {
                        hatchNodeListEntryJson.lastSeenAt = null;
                    } else {
                        hatchNodeListEntryJson.lastSeenAt = lastSeenAt;
                    }
                    if ((seen & 32) == 0) {
                        hatchNodeListEntryJson.pairedAt = null;
                    } else {
                        hatchNodeListEntryJson.pairedAt = pairedAt;
                    }
                    if ((seen & 64) == 0) {
                        hatchNodeListEntryJson.online = null;
                    } else {
                        hatchNodeListEntryJson.online = online;
                    }
                    if ((seen & 128) == 0) {
                        hatchNodeListEntryJson.connectionState = null;
                    } else {
                        hatchNodeListEntryJson.connectionState = connectionState;
                    }
                    if ((seen & 256) == 0) {
                        hatchNodeListEntryJson.deviceFamily = null;
                    } else {
                        hatchNodeListEntryJson.deviceFamily = deviceFamily;
                    }
                    if ((seen & 512) == 0) {
                        hatchNodeListEntryJson.pairingStatus = null;
                    } else {
                        hatchNodeListEntryJson.pairingStatus = pairingStatus;
                    }
                    if ((seen & 1024) == 0) {
                        hatchNodeListEntryJson.metadata = null;
                    } else {
                        hatchNodeListEntryJson.metadata = metadata;
                    }
                    // This static write comes after every field is set; keep new assignments above
                    // it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return hatchNodeListEntryJson;
                case 0:
                    nodeId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    platform = UiHelpers2.decodeStringElementOne(serialDescriptor, compositeDecoder);
                    seen |= 2;
                    continue;
                case 2:
                    displayName = UiHelpers2.decodeStringElementTwo(serialDescriptor, compositeDecoder);
                    seen |= 4;
                    continue;
                case 3:
                    version = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    lastSeenAt = HatchMessageHelpers.readStringField4(lastSeenAt, serialDescriptor, compositeDecoder);
                    seen |= 16;
                    continue;
                case 5:
                    pairedAt = HatchMessageHelpers.readStringField5(pairedAt, serialDescriptor, compositeDecoder);
                    seen |= 32;
                    continue;
                case 6:
                    // online is read through the JSON element serializer, so any JSON value, not
                    // only a boolean, is accepted and kept as a tree.
                    online = (JsonElement) DecodingHelpers.decodeNullableAtIndexSix(online, JsonElementSerializer.INSTANCE, serialDescriptor, compositeDecoder);
                    seen |= 64;
                    continue;
                case 7:
                    connectionState = HatchMessageHelpers.readStringField7(connectionState, serialDescriptor, compositeDecoder);
                    seen |= 128;
                    continue;
                case 8:
                    deviceFamily = Arrow_OpticsKt.readStringFromSerial(deviceFamily, serialDescriptor, compositeDecoder, 8);
                    seen |= 256;
                    continue;
                case 9:
                    pairingStatus = Arrow_OpticsKt.readStringFromSerial(pairingStatus, serialDescriptor, compositeDecoder, 9);
                    seen |= 512;
                    continue;
                case 10:
                    // metadata is decoded as a raw JsonElement with the earlier value passed in,
                    // so its inner structure is not checked here.
                    metadata = (JsonElement) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, JsonElementSerializer.INSTANCE, metadata);
                    seen |= 1024;
                    continue;
                default:
                    // Any index other than 0 to 10 or -1 means the decoder reported an element
                    // this descriptor lacks, so decoding fails here.
                    throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchNodeListEntryJson hatchNodeListEntryJson = (HatchNodeListEntryJson) obj;
        // Also serves as the index of element 1.
        int flag = EncoderChecks.checkArguments(encoder, hatchNodeListEntryJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Read once and applied to every field; when true, every field is written even at its
        // default.
        boolean shouldEncodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        // Worked case: an empty nodeId is omitted when defaults are off, and decoding its absence
        // yields "" again. A nodeId of "n1" is always written.
        if (shouldEncodeDefaults || !"".equals(hatchNodeListEntryJson.nodeId)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, hatchNodeListEntryJson.nodeId);
        }
        if (shouldEncodeDefaults || !"Unknown".equals(hatchNodeListEntryJson.platform)) {
            compositeEncoder.encodeStringElement(serialDescriptor, flag, hatchNodeListEntryJson.platform);
        }
        if (shouldEncodeDefaults || !"".equals(hatchNodeListEntryJson.displayName)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, hatchNodeListEntryJson.displayName);
        }
        if (shouldEncodeDefaults || !"".equals(hatchNodeListEntryJson.version)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, hatchNodeListEntryJson.version);
        }
        // From here on the default is null, so a field is written only when it is non-null (or
        // defaults are on). A null value is therefore normally omitted rather than written as an
        // explicit null.
        if (shouldEncodeDefaults || hatchNodeListEntryJson.lastSeenAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, hatchNodeListEntryJson.lastSeenAt);
        }
        if (shouldEncodeDefaults || hatchNodeListEntryJson.pairedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, hatchNodeListEntryJson.pairedAt);
        }
        if (shouldEncodeDefaults || hatchNodeListEntryJson.online != null) {
            // online goes through the JSON element serializer, which mirrors how deserialize reads
            // it.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, JsonElementSerializer.INSTANCE, hatchNodeListEntryJson.online);
        }
        if (shouldEncodeDefaults || hatchNodeListEntryJson.connectionState != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, hatchNodeListEntryJson.connectionState);
        }
        if (shouldEncodeDefaults || hatchNodeListEntryJson.deviceFamily != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, hatchNodeListEntryJson.deviceFamily);
        }
        if (shouldEncodeDefaults || hatchNodeListEntryJson.pairingStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, hatchNodeListEntryJson.pairingStatus);
        }
        if (shouldEncodeDefaults || hatchNodeListEntryJson.metadata != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, JsonElementSerializer.INSTANCE, hatchNodeListEntryJson.metadata);
        }
        // Closes the structure opened by AMq; every element write must come before this call.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchNodeListEntryJsonSerializer(int i) {
    }
}
