/*
 * Converts a messaging attachment, made of a file name and two optional strings (mimeType and
 * uri), to and from an encoded form. Three element slots are declared, and the child serializer
 * array comes entirely from HatchBridge.createSlots3Linked. deserialize fills fileName through a
 * helper and sets the two optional strings to null when they are absent. serialize writes fileName
 * only when it is non-empty and the optional strings only when they are non-null, unless shouldEncodeElementDefault
 * forces every element out.
 */
package app.messaging;

import com.meta.hatch.ui.chat.widgets.node.MessagingAttachmentJson;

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
public final class MessagingAttachmentJsonSerializer implements GeneratedSerializer {
    public static final MessagingAttachmentJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public MessagingAttachmentJsonSerializer() {
    }

    static {
        MessagingAttachmentJsonSerializer obj = new MessagingAttachmentJsonSerializer(0);
        INSTANCE = obj;
        // Three slots are declared, and deserialize maps indices 0, 1 and 2 to fileName, mimeType
        // and uri.
        KeyWriter pluginGeneratedSerialDescriptor = HatchMessageHelpers.createPathDescriptorAlt("com.meta.hatch.ui.chat.widgets.node.MessagingAttachmentJson", obj, 3);
        pluginGeneratedSerialDescriptor.addElement("file_name");
        pluginGeneratedSerialDescriptor.addElement("mime_type");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchBridge.createSlots3Linked();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderVersion(decoder, 0);
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String fileName = null;
        String mimeType = null;
        String strReadStringFromSerial = null;
        // Mask bits 1, 2 and 4 record fileName, mimeType and uri. For example, an input with only
        // a file name gives i = 1.
        int i = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Only -1 ends the loop; any index above 2 aborts with the exception from
            // LayoutHelpers.newSized.
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw LayoutHelpers.newSized(index);
                    }
                    // The two optional strings are read by ComposeHelpers.readStringFromSerial,
                    // which receives the previous value and the element index; fileName is read
                    // directly with AaW.
                    strReadStringFromSerial = ComposeHelpers.readStringFromSerial(strReadStringFromSerial, pluginGeneratedSerialDescriptor, compositeDecoder, 2);
                    i |= 4;
                } else {
                    mimeType = ComposeHelpers.readStringFromSerial(mimeType, pluginGeneratedSerialDescriptor, compositeDecoder, 1);
                    i |= 2;
                }
            } else {
                fileName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            }
        }
        // The composite is closed before the object is built, so absent elements do not leave the
        // structure open.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        MessagingAttachmentJson messagingAttachmentJson = new MessagingAttachmentJson(0);
        // fileName is settled by a helper from the mask, while mimeType and uri test bits 2 and 4
        // inline. With i = 1, both end up null.
        messagingAttachmentJson.fileName = UiHelpers2.defaultEmptyString(i, fileName);
        messagingAttachmentJson.mimeType = (i & 2) == 0 ? null : mimeType;
        messagingAttachmentJson.uri = (i & 4) == 0 ? null : strReadStringFromSerial;
        // store fence so the fields set above are published with the object
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return messagingAttachmentJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingAttachmentJson messagingAttachmentJson = (MessagingAttachmentJson) obj;
        int i = EncoderChecks.checkArguments(encoder, messagingAttachmentJson) ? 1 : 0;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);

        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);

        // The labeled block: when shouldEncodeElementDefault is true, fileName and mimeType are written back to back and
        // the block is left, so mimeType is not checked again.
        encodeLeadingFields:
        {
            if (encodeDefaults || !LayoutHelpers.isEmptyString(messagingAttachmentJson.fileName)) {
                compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, messagingAttachmentJson.fileName);
                if (encodeDefaults) {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, i, stringSerializer, messagingAttachmentJson.mimeType);
                    break encodeLeadingFields;
                }
            }
            // Without forced defaults, mimeType is written only when non-null, so a non-null empty
            // string is still written.
            if (messagingAttachmentJson.mimeType != null) {
                StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, i, stringSerializer2, messagingAttachmentJson.mimeType);
            }
        }
        // uri sits outside the block, so it is checked on every path, including after the break.
        if (encodeDefaults || messagingAttachmentJson.uri != null) {
            StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer3, messagingAttachmentJson.uri);
        }
        // Agq ends the composite after all three elements have been considered.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public MessagingAttachmentJsonSerializer(int i) {
    }
}
