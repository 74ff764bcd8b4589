/*
 * Converts ContactsCardItemJson objects to and from a two-element structure of nullable strings:
 * name at index 0 and number at index 1. deserialize tracks present elements in a bitmask and sets
 * a missing one to null. serialize omits null fields unless the encoder asks for defaults. The
 * static descriptor fixes the element order both methods rely on.
 */
package app.messaging;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

import com.meta.hatch.ui.chat.widgets.node.ContactsCardItemJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class ContactsCardItemJsonSerializer implements GeneratedSerializer {
    public static final ContactsCardItemJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements are nullable strings, so the two serializers share one helper.
        return CollectionSupport.twoNullableStrings();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    static {
        ContactsCardItemJsonSerializer contactsCardItemJsonSerializer = new ContactsCardItemJsonSerializer(0);
        INSTANCE = contactsCardItemJsonSerializer;
        KeyWriter keyWriter = SerialDescriptorFactory.createDescriptor("com.meta.hatch.ui.chat.widgets.node.ContactsCardItemJson", contactsCardItemJsonSerializer, 2);
        // FieldSupport.addLeadingElement registers element 0, which deserialize maps to name,
        // before number takes index 1. The count 2 covers both.
        FieldSupport.addLeadingElement(keyWriter);
        keyWriter.addElement("number");
        descriptor = keyWriter;
    }

    public ContactsCardItemJsonSerializer() {
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The locals are crossed: str holds number (index 1) and str2 holds name (index 0), so
        // keep each assignment paired with its index.
        String str = null;
        int i = 0;
        String str2 = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                beginStructure.endStructure(serialDescriptor);
                ContactsCardItemJson contactsCardItemJson = new ContactsCardItemJson(0);
                // Bit 1 marks name and bit 2 number. With only number present, i = 2, so name
                // stays null and number takes str.
                if ((i & 1) == 0) {
                    contactsCardItemJson.name = null;
                } else {
                    contactsCardItemJson.name = str2;
                }
                if ((i & 2) == 0) {
                    contactsCardItemJson.number = null;
                } else {
                    contactsCardItemJson.number = str;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return contactsCardItemJson;
            } else if (decodeElementIndex == 0) {
                str2 = Arrow_OpticsKt.readStringFromSerial(str2, serialDescriptor, beginStructure, 0);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                throw SerialDescriptorFactory.unknownFieldException(decodeElementIndex);
            } else {
                // The previous value is passed in, so a repeated number replaces the earlier one.
                str = Arrow_OpticsKt.readStringFromSerial(str, serialDescriptor, beginStructure, 1);
                i |= 2;
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        ContactsCardItemJson contactsCardItemJson2 = (ContactsCardItemJson) o;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // When this is true, both fields are written even if null.
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // A null name or number is left out, and deserialize reads the missing element back as
        // null.
        if (encodeDefaults || contactsCardItemJson2.name != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, contactsCardItemJson2.name);
        }
        if (encodeDefaults || contactsCardItemJson2.number != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, contactsCardItemJson2.number);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    public ContactsCardItemJsonSerializer(int i) {
    }
}
