/*
 * Converts RecipientPermissionTargetJson, which has one nullable nested element named connector,
 * to and from kotlinx.serialization encoders and decoders. It sits between
 * RecipientPermissionJsonSerializer, which uses it for element 9, and
 * RecipientPermissionConnectorJsonSerializer, which handles the connector and its actions list.
 * Encoding leaves out a null connector unless shouldEncodeElementDefault returns true. Decoding yields null whenever the
 * connector element is absent.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.RecipientPermissionConnectorJson;
import com.meta.hatch.ui.settings.permissions.RecipientPermissionTargetJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class RecipientPermissionTargetJsonSerializer implements GeneratedSerializer {
    public static final RecipientPermissionTargetJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        RecipientPermissionTargetJsonSerializer recipientPermissionTargetJsonSerializer = new RecipientPermissionTargetJsonSerializer(0);
        INSTANCE = recipientPermissionTargetJsonSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.RecipientPermissionTargetJson", recipientPermissionTargetJsonSerializer, 1);
        // This is the single element, so connector is index 0 in every call below.
        pluginGeneratedSerialDescriptor.addElement("connector", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public RecipientPermissionTargetJsonSerializer() {
    }

    public RecipientPermissionTargetJsonSerializer(int unused) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The child serializers come from the connector serializer alone, matching the one element
        // in the descriptor.
        return ElementHelpers.childSerializersFor(RecipientPermissionConnectorJsonSerializer.INSTANCE);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RecipientPermissionTargetJson value = (RecipientPermissionTargetJson) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null connector is omitted unless shouldEncodeElementDefault returns true, in which case AgO receives the null
        // value too.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.connector != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, RecipientPermissionConnectorJsonSerializer.INSTANCE, value.connector);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        RecipientPermissionConnectorJson recipientPermissionConnectorJson = null;
        // set when the element was read from the input
        int mask = 0;
        while (true) {
            // Reads until decodeElementIndex returns -1, and only index 0 is accepted.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else {
                if (decodeElementIndex != 0) {
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                // The connector decoded so far is passed in, so AaP receives the earlier value
                // when the connector key repeats.
                recipientPermissionConnectorJson = (RecipientPermissionConnectorJson) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, RecipientPermissionConnectorJsonSerializer.INSTANCE, recipientPermissionConnectorJson);
                // Assigned rather than OR-ed, because the mask has just one bit.
                mask = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        RecipientPermissionTargetJson recipientPermissionTargetJson = new RecipientPermissionTargetJson(0);
        // Example: an empty object in the input leaves mask at 0, so the connector field is set to
        // null.
        if ((mask & 1) == 0) {
            recipientPermissionTargetJson.connector = null;
        } else {
            recipientPermissionTargetJson.connector = recipientPermissionConnectorJson;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return recipientPermissionTargetJson;
    }
}
