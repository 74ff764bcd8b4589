/*
 * Converts PermissionSettingsResponseJson to and from kotlinx.serialization encoders and decoders,
 * with three elements: connector_default, network_default and default_content. A static block
 * builds one shared INSTANCE and the descriptor, and the descriptor's element order fixes the
 * indices 0 to 2 that serialize and deserialize both use. Encoding skips any null element unless
 * shouldEncodeElementDefault returns true. Decoding fills a fresh object and uses a bit mask to set null for every
 * element missing from the input, so an omitted element and a null one decode the same way. The
 * default_content element is handed to PermissionDefaultsContentJsonSerializer.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.PermissionDefaultsContentJson;
import com.meta.hatch.ui.settings.permissions.PermissionSettingsResponseJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Holds no per-call state, so the single INSTANCE created in the static block serves every caller.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PermissionSettingsResponseJsonSerializer implements GeneratedSerializer {
    public static final PermissionSettingsResponseJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PermissionSettingsResponseJsonSerializer permissionSettingsResponseJsonSerializer = new PermissionSettingsResponseJsonSerializer(0);
        INSTANCE = permissionSettingsResponseJsonSerializer;
        // Creates the descriptor with room for three elements and passes this serializer itself.
        // The A01 calls below then add the element names in order, so connector_default is index
        // 0, network_default is 1 and default_content is 2. Reordering these calls would shift
        // every index used in serialize and deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.PermissionSettingsResponseJson", permissionSettingsResponseJsonSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("connector_default", true);
        pluginGeneratedSerialDescriptor.addElement("network_default", true);
        pluginGeneratedSerialDescriptor.addElement("default_content", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public PermissionSettingsResponseJsonSerializer() {
    }

    public PermissionSettingsResponseJsonSerializer(int unused) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both string elements are wrapped as nullable, which matches the null checks in serialize
        // and the null defaults in deserialize.
        KSerializer nullableConnectorDefault = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableNetworkDefault = BuiltinSerializersKt.getNullable(stringSerializer);
        return ElementHelpers.childSerializersOf(PermissionDefaultsContentJsonSerializer.INSTANCE, nullableConnectorDefault, nullableNetworkDefault);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PermissionSettingsResponseJson value = (PermissionSettingsResponseJson) obj;
        // index of the second element
        int networkDefaultIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // When shouldEncodeElementDefault returns true, every element is written, null ones included. Otherwise a null
        // element is left out of the output entirely.
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeDefaults || value.connectorDefault != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.connectorDefault);
        }
        if (encodeDefaults || value.networkDefault != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, networkDefaultIndex, StringSerializer.INSTANCE, value.networkDefault);
        }
        if (encodeDefaults || value.defaultContent != null) {
            // The nested content is written by its own serializer, so its field layout is defined
            // there and not here.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, PermissionDefaultsContentJsonSerializer.INSTANCE, value.defaultContent);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String connectorDefault = null;
        String networkDefault = null;
        PermissionDefaultsContentJson defaultContent = null;
        // one bit per element read from the input
        int mask = 0;
        while (true) {
            // Elements arrive in whatever order the input holds them, and a return of -1 ends the
            // loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex == 0) {
                // The previous value is passed in, so a repeated connector_default key replaces
                // the earlier one. The mask bit stays set because OR-ing the same bit again
                // changes nothing.
                connectorDefault = Arrow_OpticsKt.readStringFromSerial(connectorDefault, serialDescriptor, beginStructure, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                networkDefault = Arrow_OpticsKt.readStringFromSerial(networkDefault, serialDescriptor, beginStructure, 1);
                mask |= 2;
            } else {
                if (decodeElementIndex != 2) {
                    // Any index outside 0 to 2 has no element in this descriptor, so decoding
                    // stops with the exception built by newSized.
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                defaultContent = (PermissionDefaultsContentJson) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, PermissionDefaultsContentJsonSerializer.INSTANCE, defaultContent);
                mask |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        PermissionSettingsResponseJson permissionSettingsResponseJson = new PermissionSettingsResponseJson(0);
        // Example: input holding only network_default gives mask 2. connectorDefault and
        // defaultContent then become null, and networkDefault takes the decoded string.
        if ((mask & 1) == 0) {
            permissionSettingsResponseJson.connectorDefault = null;
        } else {
            permissionSettingsResponseJson.connectorDefault = connectorDefault;
        }
        if ((mask & 2) == 0) {
            permissionSettingsResponseJson.networkDefault = null;
        } else {
            permissionSettingsResponseJson.networkDefault = networkDefault;
        }
        if ((mask & 4) == 0) {
            permissionSettingsResponseJson.defaultContent = null;
        } else {
            permissionSettingsResponseJson.defaultContent = defaultContent;
        }
        // Runs only after all three fields have been assigned, just before the object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return permissionSettingsResponseJson;
    }
}
