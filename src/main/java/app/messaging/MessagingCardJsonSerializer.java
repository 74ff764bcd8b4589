/*
 * Encodes and decodes a messaging card made of a recipient list, body text, an attachment list, an
 * address and an optional contact name. The five-element descriptor built in the static block sets
 * the indices used everywhere. The list elements take their serializers from the shared
 * MessagingCardJson.serializers array at the same index as the element, 0 and 2. deserialize
 * records the elements it sees in a five-bit mask and fills gaps with empty lists, empty strings
 * or null. serialize checks each element on its own and skips values equal to those defaults,
 * unless shouldEncodeElementDefault forces them.
 */
package app.messaging;

import com.meta.hatch.ui.chat.widgets.node.MessagingCardJson;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MessagingCardJsonSerializer implements GeneratedSerializer {
    public static final MessagingCardJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public MessagingCardJsonSerializer() {
    }

    static {
        MessagingCardJsonSerializer obj = new MessagingCardJsonSerializer(0);
        INSTANCE = obj;
        // There are five elements: recipients 0, body 1, attachments 2, address 3 and contact_name
        // 4, matching the index branches in deserialize.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.widgets.node.MessagingCardJson", obj, 5);
        pluginGeneratedSerialDescriptor.addElement("recipients");
        pluginGeneratedSerialDescriptor.addElement("body");
        pluginGeneratedSerialDescriptor.addElement("attachments");
        pluginGeneratedSerialDescriptor.addElement("address");
        pluginGeneratedSerialDescriptor.addElement("contact_name");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array follows element order: the list serializer from entry 0, string for body, the
        // list serializer from entry 2, string for address, and a nullable string for the contact
        // name.
        LazySerializer[] serializers = MessagingCardJson.serializers;
        KSerializer serializer0 = HatchMessageHelpers.getFirstValue(serializers);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer arraySerializerAt = StateUtils.arraySerializerAt(serializers, 2);
        KSerializer serializerNullable = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{serializer0, stringSerializer, arraySerializerAt, stringSerializer, serializerNullable};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderVersion(decoder, 0);
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        LazySerializer[] serializers = MessagingCardJson.serializers;
        List recipients = null;
        String body = null;
        List attachments = null;
        String address = null;
        String contactName = null;
        // Mask bits 1, 2, 4, 8 and 16 mark elements 0 to 4. For example, an input with only body
        // and contact_name gives i = 18.
        int i = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                // Lists are decoded by HatchBridge.decodeListElement using the shared serializer
                // array and the element index, so this relies on entries 0 and 2 of that array.
                recipients = HatchBridge.decodeListElement(recipients, pluginGeneratedSerialDescriptor, compositeDecoder, serializers, 0);
                i |= 1;
            } else if (index == 1) {
                body = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                i |= 2;
            } else if (index == 2) {
                attachments = HatchBridge.decodeListElement(attachments, pluginGeneratedSerialDescriptor, compositeDecoder, serializers, 2);
                i |= 4;
            } else if (index == 3) {
                address = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                i |= 8;
            } else {
                if (index != 4) {
                    // Any index above 4 ends decoding with the exception from
                    // LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(index);
                }
                contactName = MessagingHelpers2.serializeToString(contactName, pluginGeneratedSerialDescriptor, compositeDecoder, 4);
                i |= 16;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        MessagingCardJson messagingCardJson = new MessagingCardJson(0);
        // recipients is resolved from the raw mask by a helper, while the other fields test their
        // bits inline.
        messagingCardJson.recipients = HatchChatUtils.emptyListIfEven(recipients, i);
        // With i = 18, body keeps its value, attachments becomes EmptyList.INSTANCE, address
        // becomes "", and contactName keeps its decoded value.
        messagingCardJson.body = (i & 2) == 0 ? "" : body;
        messagingCardJson.attachments = (i & 4) == 0 ? EmptyList.INSTANCE : attachments;
        messagingCardJson.address = (i & 8) == 0 ? "" : address;
        messagingCardJson.contactName = (i & 16) == 0 ? null : contactName;
        // store fence so the fields set above are published with the object
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return messagingCardJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingCardJson messagingCardJson = (MessagingCardJson) obj;
        int i = EncoderChecks.checkArguments(encoder, messagingCardJson) ? 1 : 0;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        LazySerializer[] serializers = MessagingCardJson.serializers;

        // With shouldEncodeElementDefault true, every element is written. Otherwise each check compares against the value
        // deserialize would fill in when that element is absent.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);

        // The list checks use UiHelpers2.isDefaultValue rather than a null test, and the list
        // serializer is looked up at index 0 or 2 to match the element.
        if (encodeDefaults || !UiHelpers2.isDefaultValue(messagingCardJson.recipients)) {
            KSerializer typedSerializerValueAt = MessagingHelpers2.valueAt(serializers, 0);
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, typedSerializerValueAt, messagingCardJson.recipients);
        }
        // The strings use "".equals, so only an exact empty string is skipped.
        if (encodeDefaults || !"".equals(messagingCardJson.body)) {
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, i, messagingCardJson.body);
        }
        if (encodeDefaults || !UiHelpers2.isDefaultValue(messagingCardJson.attachments)) {
            KSerializer typedSerializerValueAt2 = MessagingHelpers2.valueAt(serializers, 2);
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, typedSerializerValueAt2, messagingCardJson.attachments);
        }
        if (encodeDefaults || !"".equals(messagingCardJson.address)) {
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 3, messagingCardJson.address);
        }
        // contactName is the only element that is skipped when null.
        if (encodeDefaults || messagingCardJson.contactName != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, messagingCardJson.contactName);
        }
        // The structure is closed once, after all five checks; there is no early return.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public MessagingCardJsonSerializer(int i) {
    }
}
