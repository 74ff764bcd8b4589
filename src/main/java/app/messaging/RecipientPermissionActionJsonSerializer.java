/*
 * Converts RecipientPermissionActionJson, which has two string elements, key and display_label, to
 * and from kotlinx.serialization encoders and decoders. The static block creates the shared
 * INSTANCE and a descriptor whose name order puts key at index 0 and display_label at index 1.
 * Unlike the nullable siblings, the default here is the empty string. Encoding drops an element
 * equal to "" unless shouldEncodeElementDefault returns true, and decoding puts "" back for any element the input lacks,
 * so empty values survive a round trip.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.RecipientPermissionActionJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class RecipientPermissionActionJsonSerializer implements GeneratedSerializer {
    public static final RecipientPermissionActionJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        RecipientPermissionActionJsonSerializer recipientPermissionActionJsonSerializer = new RecipientPermissionActionJsonSerializer(0);
        INSTANCE = recipientPermissionActionJsonSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.RecipientPermissionActionJson", recipientPermissionActionJsonSerializer, 2);
        // The order of these two calls fixes the indices, and the literal index 0 in serialize and
        // the 0 and 1 in deserialize rely on it.
        pluginGeneratedSerialDescriptor.addElement("key", true);
        pluginGeneratedSerialDescriptor.addElement("display_label", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public RecipientPermissionActionJsonSerializer() {
    }

    public RecipientPermissionActionJsonSerializer(int unused) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The helper supplies the element serializers for both string elements in one call.
        return UiHelpers2.createDefaultSpecArray();
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RecipientPermissionActionJson value = (RecipientPermissionActionJson) obj;
        // index of the second element
        int displayLabelIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // Example: with key equal to "" and shouldEncodeElementDefault returning false, key is not written. deserialize
        // later finds bit 0 clear and restores "", so the value reads back unchanged.
        if (encodeDefaults || !"".equals(value.key)) {
            beginStructure.encodeStringElement(serialDescriptor, 0, value.key);
        }
        if (encodeDefaults || !"".equals(value.displayLabel)) {
            beginStructure.encodeStringElement(serialDescriptor, displayLabelIndex, value.displayLabel);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String key = null;
        String displayLabel = null;
        // one bit per element read from the input
        int mask = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                // decodeStringElement receives no earlier value, so a repeated key simply
                // overwrites the local.
                key = beginStructure.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    // An index above 1 has no element in this descriptor, so decoding is aborted
                    // through newSized.
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                displayLabel = beginStructure.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        RecipientPermissionActionJson recipientPermissionActionJson = new RecipientPermissionActionJson(0);
        // A clear bit means the element never appeared, so the empty-string default is stored
        // instead of the null local.
        if ((mask & 1) == 0) {
            recipientPermissionActionJson.key = "";
        } else {
            recipientPermissionActionJson.key = key;
        }
        if ((mask & 2) == 0) {
            recipientPermissionActionJson.displayLabel = "";
        } else {
            recipientPermissionActionJson.displayLabel = displayLabel;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return recipientPermissionActionJson;
    }
}
