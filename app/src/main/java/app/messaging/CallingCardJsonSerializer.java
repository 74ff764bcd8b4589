/*
 * Converts CallingCardJson objects to and from a two-element structure: phone_number, a non-null
 * string at index 0, and contact_name, a nullable string at index 1. deserialize reads elements in
 * whatever order the decoder yields them, tracks the ones present in a bitmask, and builds the
 * object once the decoder signals the end. serialize writes only values that differ from those
 * fallbacks, unless the encoder wants defaults.
 */
package app.messaging;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

import com.meta.hatch.ui.chat.widgets.node.CallingCardJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class CallingCardJsonSerializer implements GeneratedSerializer {
    public static final CallingCardJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The pair must stay in descriptor order: a plain string first, then a nullable string.
        return CollectionHelpers.serializerArray(StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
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
        CallingCardJsonSerializer callingCardJsonSerializer = new CallingCardJsonSerializer(0);
        INSTANCE = callingCardJsonSerializer;
        // The count 2 matches the two names added next, and their order sets phone_number at 0 and
        // contact_name at 1.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.widgets.node.CallingCardJson", callingCardJsonSerializer, 2);
        keyWriter.addElement("phone_number");
        keyWriter.addElement("contact_name");
        descriptor = keyWriter;
    }

    public CallingCardJsonSerializer() {
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit 1 marks phone_number and bit 2 contact_name. Input with only contact_name leaves i =
        // 2, so phoneNumber comes from stringOrEmpty with bit 1 clear.
        int i = 0;
        String str = null;
        String str2 = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                beginStructure.endStructure(serialDescriptor);
                CallingCardJson callingCardJson = new CallingCardJson(0);
                // phone_number takes no null fallback here; it goes through
                // DefaultValues.stringOrEmpty with the mask and the decoded string.
                callingCardJson.phoneNumber = DefaultValues.stringOrEmpty(i, str);
                if ((i & 2) == 0) {
                    callingCardJson.contactName = null;
                } else {
                    callingCardJson.contactName = str2;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return callingCardJson;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than -1, 0 or 1 stops decoding with this exception.
                throw LayoutHelpers.newSized(decodeElementIndex);
            } else {
                // The previous value is passed in, so a repeated contact_name replaces the earlier
                // one.
                str2 = Arrow_OpticsKt.readStringFromSerial(str2, serialDescriptor, beginStructure, 1);
                i |= 2;
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        CallingCardJson callingCardJson2 = (CallingCardJson) o;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // An empty phone number is skipped unless defaults are requested, mirroring the string
        // fallback on decode.
        if (encodeDefaults || !LayoutHelpers.isEmptyString(callingCardJson2.phoneNumber)) {
            beginStructure.encodeStringElement(serialDescriptor, 0, callingCardJson2.phoneNumber);
        }
        // A null contact name is left out, and deserialize turns its absence back into null.
        if (encodeDefaults || callingCardJson2.contactName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, callingCardJson2.contactName);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    public CallingCardJsonSerializer(int i) {
    }
}
