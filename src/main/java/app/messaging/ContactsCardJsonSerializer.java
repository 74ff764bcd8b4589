/*
 * Converts a contacts card between its object form and an encoded form, using a two-element
 * descriptor (action, contacts) built once in the static block for both directions. deserialize
 * reads elements in whatever order the decoder reports them, records each one it sees in a
 * bitmask, and fills any gaps with defaults. serialize writes action and contacts but leaves out
 * values the helpers judge to be defaults, unless shouldEncodeElementDefault asks for defaults. The contacts serializer
 * comes from the shared ContactsCardJson.serializers array in both directions.
 */
package app.messaging;

import com.meta.hatch.ui.chat.widgets.node.ContactsCardJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ContactsCardJsonSerializer implements GeneratedSerializer {
    public static final ContactsCardJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public ContactsCardJsonSerializer() {
    }

    static {
        // The singleton is created first because the descriptor built on the next lines is given a
        // reference to it.
        ContactsCardJsonSerializer obj = new ContactsCardJsonSerializer(0);
        INSTANCE = obj;
        // Declares two elements whose indices follow the addElement order, so action is 0 and
        // contacts is 1, matching the branches in deserialize.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.widgets.node.ContactsCardJson", obj, 2);
        pluginGeneratedSerialDescriptor.addElement("action");
        pluginGeneratedSerialDescriptor.addElement("contacts");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The string serializer for action is handed to the helper together with the list
        // serializers, which supply the contacts entry.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        LazySerializer[] serializers = ContactsCardJson.serializers;
        return HatchBridge.createSlots2FromArray(stringSerializer, serializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderVersion(decoder, 0);
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        LazySerializer[] serializers = ContactsCardJson.serializers;
        String action = null;
        List list = null;
        // Bitmask of elements seen: bit 1 is action and bit 2 is contacts. For example, an input
        // with only contacts leaves i = 2.
        int i = 0;
        while (true) {
            // A return of -1 from AaA is the only way out of the loop; any index other than 0 or 1
            // is rejected with the exception from LayoutHelpers.newSized.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    throw LayoutHelpers.newSized(index);
                }
                // The previous list is passed back in, so a repeated contacts element is handled
                // by the helper with the value read so far.
                list = HatchBridge.decodeListField(list, pluginGeneratedSerialDescriptor, compositeDecoder, serializers, 1);
                i |= 2;
            } else {
                action = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            }
        }
        // Agq closes the composite before the object is built, so the structure is finished even
        // when elements were missing.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        ContactsCardJson contactsCardJson = new ContactsCardJson(0);
        // action is settled by a helper from the mask and the decoded value. With i = 2 no action
        // was seen, so the helper's default applies.
        contactsCardJson.action = UiHelpers2.defaultEmptyString(i, action);
        List list2 = EmptyList.INSTANCE;
        // Without bit 2, contacts becomes EmptyList.INSTANCE rather than null.
        contactsCardJson.contacts = (i & 2) != 0 ? list : list2;
        // store fence so the fields set above are published with the object
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return contactsCardJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ContactsCardJson contactsCardJson = (ContactsCardJson) obj;
        int i = EncoderChecks.checkArguments(encoder, contactsCardJson) ? 1 : 0;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        LazySerializer[] serializers = ContactsCardJson.serializers;

        // When shouldEncodeElementDefault is true, both elements are written whatever their values, and the early return
        // below closes the structure after the second write.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);

        // Otherwise action is written only when non-empty, and contacts only when
        // UiHelpers2.isDefaultValue says it is not a default. For example, an empty action with
        // two contacts writes just the contacts element.
        if (encodeDefaults || !LayoutHelpers.isEmptyString(contactsCardJson.action)) {
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, contactsCardJson.action);
            if (encodeDefaults) {
                KSerializer typedSerializerValueAt = MessagingHelpers2.valueAt(serializers, i);
                compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, i, typedSerializerValueAt, contactsCardJson.contacts);
                compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
                return;
            }
        }
        if (!UiHelpers2.isDefaultValue(contactsCardJson.contacts)) {
            KSerializer typedSerializerValueAt2 = MessagingHelpers2.valueAt(serializers, i);
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, i, typedSerializerValueAt2, contactsCardJson.contacts);

        }
        // Each exit calls Agq exactly once: the early return above, or this line.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);

    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ContactsCardJsonSerializer(int i) {
    }
}
