/*
 * Converts a messaging recipient, an address string plus an optional contact name, to and from an
 * encoded form, using a two-element descriptor built once in the static block. deserialize reads
 * elements in the order the decoder yields them and marks each in a two-bit mask. It then applies
 * a helper default for a missing address and null for a missing contact name. serialize writes the
 * address when non-empty and the contact name when non-null, or both unconditionally when shouldEncodeElementDefault asks
 * for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.widgets.node.MessagingRecipientJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MessagingRecipientJsonSerializer implements GeneratedSerializer {
    public static final MessagingRecipientJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public MessagingRecipientJsonSerializer() {
    }

    static {
        MessagingRecipientJsonSerializer obj = new MessagingRecipientJsonSerializer(0);
        INSTANCE = obj;
        // Element 0 is address and element 1 is contact_name, as the branches in deserialize
        // expect.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.widgets.node.MessagingRecipientJson", obj, 2);
        pluginGeneratedSerialDescriptor.addElement("address");
        pluginGeneratedSerialDescriptor.addElement("contact_name");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The child serializer array comes whole from HatchChatUtils.createDefaultSerializers
        // rather than being assembled here.
        return HatchChatUtils.createDefaultSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderVersion(decoder, 0);
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String address = null;
        String strReadStringFromSerial = null;
        // Bit 1 marks address and bit 2 marks contact_name. An input with only contact_name leaves
        // i = 2.
        int i = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    // Any index other than 0, 1 or the terminating -1 aborts with the exception
                    // from LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(index);
                }
                // contact_name is read through ComposeHelpers.readStringFromSerial with the
                // previous value passed in, while address is read directly through AaW.
                strReadStringFromSerial = ComposeHelpers.readStringFromSerial(strReadStringFromSerial, pluginGeneratedSerialDescriptor, compositeDecoder, 1);
                i |= 2;
            } else {
                address = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            }
        }
        // The decoder is closed before building, so missing elements still leave a finished
        // structure.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        MessagingRecipientJson messagingRecipientJson = new MessagingRecipientJson(0);
        messagingRecipientJson.address = UiHelpers2.defaultEmptyString(i, address);
        // With i = 2, contactName keeps its decoded value while address is left to the helper's
        // default.
        messagingRecipientJson.contactName = (i & 2) == 0 ? null : strReadStringFromSerial;
        // store fence so the fields set above are published with the object
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return messagingRecipientJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingRecipientJson messagingRecipientJson = (MessagingRecipientJson) obj;
        int i = EncoderChecks.checkArguments(encoder, messagingRecipientJson) ? 1 : 0;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);

        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);

        // On the encode-defaults path, both elements are written and the method returns after
        // closing the structure, so the null check below is never reached.
        if (encodeDefaults || !LayoutHelpers.isEmptyString(messagingRecipientJson.address)) {
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, messagingRecipientJson.address);
            if (encodeDefaults) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, i, stringSerializer, messagingRecipientJson.contactName);
                compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
                return;
            }
        }
        // Reached when defaults are not forced, and then a null contact name is left out entirely.
        if (messagingRecipientJson.contactName != null) {
            StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, i, stringSerializer2, messagingRecipientJson.contactName);
        }
        // Agq is called once on this path, matching the call before the early return above.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public MessagingRecipientJsonSerializer(int i) {
    }
}
