/*
 * Converts HatchLeasedVmJson to and from a seven-element structure. The static block registers the
 * names in index order: vm_id, vm_ws_url, vm_auth_token, default, vm_type, vm_notary_tokens and
 * notary_token_expiration_ts. The first three strings fall back to an empty string and default
 * falls back to false; vm_type, the notary-token map and the Long expiration fall back to null.
 * deserialize gathers elements under a bit mask and then fills the object. serialize writes a
 * field unless out.shouldEncodeElementDefault is false and the field holds its fallback. All three methods use slot 5
 * of HatchLeasedVmJson.childSerializers for the map.
 */
package app.messaging;

import com.meta.hatch.activation.HatchLeasedVmJson;

import java.util.Map;

import kotlin.DeprecationLevel;
import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchLeasedVmJsonSerializer implements GeneratedSerializer {

    public static final HatchLeasedVmJsonSerializer INSTANCE = new HatchLeasedVmJsonSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The 7 is the element count and must equal the number of names added below.
        PluginGeneratedSerialDescriptor pluginGenerated = LayoutHelpers.newNamedEntry("com.meta.hatch.activation.HatchLeasedVmJson", INSTANCE, 7);
        pluginGenerated.addElement("vm_id", true);
        pluginGenerated.addElement("vm_ws_url", true);
        pluginGenerated.addElement("vm_auth_token", true);
        pluginGenerated.addElement("default", true);
        pluginGenerated.addElement("vm_type", true);
        pluginGenerated.addElement("vm_notary_tokens", true);
        pluginGenerated.addElement("notary_token_expiration_ts", true);
        DESCRIPTOR = pluginGenerated;
    }

    public HatchLeasedVmJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow the descriptor indices: three plain strings, the boolean, a nullable
        // string, the map serializer from slot 5, and a nullable Long.
        KSerializer[] arrayOfNulls = new KSerializer[7];
        Lazy[] serializers = HatchLeasedVmJson.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanElement = BooleanSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer metadataSerializer = BuiltinSerializersKt.getNullable((KSerializer) serializers[5].getValue());
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableLong = BuiltinSerializersKt.getNullable(longSerializer);
        arrayOfNulls[0] = stringSerializer;
        arrayOfNulls[1] = stringSerializer;
        arrayOfNulls[2] = stringSerializer;
        arrayOfNulls[3] = booleanElement;
        arrayOfNulls[4] = nullableString;
        arrayOfNulls[5] = metadataSerializer;
        arrayOfNulls[6] = nullableLong;
        return arrayOfNulls;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Resolved once per call so the map at index 5 is decoded with the model's own serializer.
        Lazy[] serializers = HatchLeasedVmJson.childSerializers;
        int decodeElementIndex;
        boolean defaultVm = false;
        // bit n is set once element n has been read
        int seenMask = 0;
        Long processed = null;
        Map metadata = null;
        java.lang.String vmAuthToken = null;
        java.lang.String vmWsUrl = null;
        java.lang.String vmId = null;
        java.lang.String vmType = null;
        // Despite its name, this is only the loop flag, and a -1 from decodeElementIndex clears
        // it.
        boolean computedMask = true;
        while (computedMask) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    computedMask = false;
                    continue;
                case 0:
                    // vm_id uses the plain string decoder, as does index 2. Indices 1 and 4 go through the
                    // DecodingHelpers and MessagingHelpers2 helpers instead.
                    vmId = beginStructure.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    // The local names do not match the elements: vmType holds index 1 and vmWsUrl
                    // holds index 2. Both are mapped to the right fields after the loop.
                    vmType = DecodingHelpers.decodeStringAtIndexOne(descriptor, beginStructure);
                    seenMask |= 2;
                    continue;
                case 2:
                    vmWsUrl = beginStructure.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    boolean booleanElement = beginStructure.decodeBooleanElement(descriptor, 3);
                    defaultVm = booleanElement;
                    seenMask |= 8;
                    continue;
                case 4:
                    vmAuthToken = MessagingHelpers2.serializeToString(vmAuthToken, descriptor, beginStructure, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    // The helper's result is cast to Map, so slot 5 of the lazy table must decode
                    // a map or this cast fails.
                    metadata = (Map) StateUtils.decodeNullableList(metadata, descriptor, beginStructure, serializers, 5);
                    seenMask |= 32;
                    continue;
                case 6:
                    // The Long at index 6 is read through HatchChatUtils.decodeDurationField,
                    // which is handed the previous value and the index.
                    processed = HatchChatUtils.decodeLongField(processed, descriptor, beginStructure, 6);
                    seenMask |= 64;
                    continue;
                default:
                    // Any index above 6 ends decoding with the exception from
                    // LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor);
        HatchLeasedVmJson result = new HatchLeasedVmJson(0);
        // Absent strings become empty rather than null. For example, a payload holding only vm_id
        // gives seenMask 1, so vmWsUrl and vmAuthToken are both set to an empty string.
        if ((seenMask & 1) == 0) {
            result.vmId = "";
        } else {
            result.vmId = vmId;
        }
        if ((seenMask & 2) == 0) {
            result.vmWsUrl = "";
        } else {
            // Index 1 (vm_ws_url) was stored in the local named vmType.
            result.vmWsUrl = vmType;
        }
        if ((seenMask & 4) == 0) {
            result.vmAuthToken = "";
        } else {
            result.vmAuthToken = vmWsUrl;
        }
        if ((seenMask & 8) == 0) {
            result.defaultVm = false;
        } else {
            result.defaultVm = defaultVm;
        }
        if ((seenMask & 16) == 0) {
            result.vmType = null;
        } else {
            // Index 4 (vm_type) was stored in the local named vmAuthToken. When that bit is absent
            // the field stays null, unlike the three strings above.
            result.vmType = vmAuthToken;
        }
        if ((seenMask & 32) == 0) {
            result.vmNotaryTokens = null;
        } else {
            result.vmNotaryTokens = metadata;
        }
        if ((seenMask & 64) == 0) {
            result.notaryTokenExpirationTs = null;
        } else {
            result.notaryTokenExpirationTs = processed;
        }
        // volatile write as a store fence before the object is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchLeasedVmJson self = (HatchLeasedVmJson) value;
        boolean flag = EncoderChecks.checkArguments(encoder, self) ? true : false;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        Lazy[] serializers = HatchLeasedVmJson.childSerializers;
        // When out.shouldEncodeElementDefault(descriptor, 0) is false, each field is written only if it differs from its fallback:
        // non-empty for the three strings, true for defaultVm, and non-null for the rest.
        boolean optionalMetadata = out.shouldEncodeElementDefault(descriptor, 0);
        // non-null when element 0 is to be written
        Object metadata = 1;
        // An empty vmId clears the marker and skips index 0, which deserialize restores as an
        // empty string, so the round trip keeps the value.
        if (!optionalMetadata) {
            if ("".equals(self.vmId)) {
                metadata = null;
            }
        }
        if (metadata != null) {
            out.encodeStringElement(descriptor, 0, self.vmId);
        }
        // vmWsUrl follows the same empty-string rule, written as an if/else instead of a marker.
        if (optionalMetadata) {
            out.encodeStringElement(descriptor, flag ? 1 : 0, self.vmWsUrl);
        } else if (!"".equals(self.vmWsUrl)) {
            out.encodeStringElement(descriptor, flag ? 1 : 0, self.vmWsUrl);
        }
        boolean optionalString2 = optionalMetadata;
        if (!optionalString2) {
            if ("".equals(self.vmAuthToken)) {
                optionalString2 = false;
            } else {
                optionalString2 = true;
            }
        }
        if (optionalString2) {
            out.encodeStringElement(descriptor, 2, self.vmAuthToken);
        }
        boolean optionalBoolean = optionalMetadata;
        if (!optionalBoolean) {
            // A false defaultVm is omitted because deserialize restores false when index 3 is
            // missing; a true value is always written.
            if (!self.defaultVm) {
                optionalBoolean = false;
            } else {
                optionalBoolean = true;
            }
        }
        if (optionalBoolean) {
            out.encodeBooleanElement(descriptor, 3, self.defaultVm);
        }
        boolean optionalString3 = optionalMetadata;
        if (!optionalString3) {
            if (self.vmType == null) {
                optionalString3 = false;
            } else {
                optionalString3 = true;
            }
        }
        if (optionalString3) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            out.encodeNullableSerializableElement(descriptor, 4, stringSerializer, self.vmType);
        }
        boolean optionalMetadata2 = optionalMetadata;
        if (!optionalMetadata2) {
            if (self.vmNotaryTokens == null) {
                optionalMetadata2 = false;
            } else {
                optionalMetadata2 = true;
            }
        }
        if (optionalMetadata2) {
            // Writes the map with slot 5 of the lazy table, the same serializer that deserialize
            // and childSerializers use.
            SerializationStrategy listSerializer = MessagingHelpers2.valueAt(serializers, 5);
            out.encodeNullableSerializableElement(descriptor, 5, listSerializer, self.vmNotaryTokens);
        }
        boolean optionalLong = optionalMetadata;
        if (!optionalLong) {
            if (self.notaryTokenExpirationTs == null) {
                optionalLong = false;
            } else {
                optionalLong = true;
            }
        }
        if (optionalLong) {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Example: with notaryTokenExpirationTs null and shouldEncodeElementDefault false, index 6 is skipped, and
            // deserialize sets null again when bit 64 is absent.
            out.encodeNullableSerializableElement(descriptor, 6, longSerializer, self.notaryTokenExpirationTs);
        }
        out.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchLeasedVmJsonSerializer(int i) {
    }
}
