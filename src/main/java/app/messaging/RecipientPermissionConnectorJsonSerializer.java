/*
 * Converts RecipientPermissionConnectorJson, whose single element is a list named actions, to and
 * from kotlinx.serialization encoders and decoders. The element serializer is not built here. It
 * is taken from RecipientPermissionConnectorJson.SLOTS, which childSerializers, serialize and
 * deserialize all read at slot 0, so the three stay in step. Encoding leaves the list out when
 * UiHelpers2.isDefaultValue reports the default and shouldEncodeElementDefault returns false. Decoding leaves the choice
 * between the read list and a fallback to ElementHelpers.listOrDefault.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.RecipientPermissionConnectorJson;

import java.util.List;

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
public final class RecipientPermissionConnectorJsonSerializer implements GeneratedSerializer {
    public static final RecipientPermissionConnectorJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        RecipientPermissionConnectorJsonSerializer recipientPermissionConnectorJsonSerializer = new RecipientPermissionConnectorJsonSerializer(0);
        INSTANCE = recipientPermissionConnectorJsonSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.RecipientPermissionConnectorJson", recipientPermissionConnectorJsonSerializer, 1);
        // This is the only element, so actions is index 0 in every call below.
        pluginGeneratedSerialDescriptor.addElement("actions", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public RecipientPermissionConnectorJsonSerializer() {
    }

    public RecipientPermissionConnectorJsonSerializer(int unused) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The child serializers are derived from the same SLOTS array that serialize and
        // deserialize use, so changing a slot changes all three paths together.
        return HatchBridge.createSlots1FromArray(RecipientPermissionConnectorJson.SLOTS);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RecipientPermissionConnectorJson value = (RecipientPermissionConnectorJson) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue4[] slots = RecipientPermissionConnectorJson.SLOTS;
        // Unlike the string and nullable siblings, the skip test is delegated to isDefaultValue,
        // so UiHelpers2 decides what counts as a default list.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !UiHelpers2.isDefaultValue(value.actions)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 0, MessagingHelpers2.valueAt(slots, 0), value.actions);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue4[] slots = RecipientPermissionConnectorJson.SLOTS;
        List list = null;
        // set when the element was read from the input
        int mask = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else {
                if (decodeElementIndex != 0) {
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                // The list read so far is passed back in along with SLOTS and index 0, so
                // decodeListElement handles a repeated actions key.
                list = (List) HatchBridge.decodeListElement(list, serialDescriptor, beginStructure, slots, 0);
                // With only one element, the mask is assigned rather than OR-ed. A value of 1
                // means actions was present.
                mask = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        RecipientPermissionConnectorJson recipientPermissionConnectorJson = new RecipientPermissionConnectorJson(0);
        // The mask is passed along with the list, so the helper can tell an actions element
        // missing from the input apart from one that was read.
        recipientPermissionConnectorJson.actions = CollectionHelpers.listOrDefault(list, mask);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return recipientPermissionConnectorJson;
    }
}
