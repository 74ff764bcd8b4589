/*
 * Converts HelpTicketRequestJson to and from an encoded structure of four required string
 * elements: category, email, subject and body. deserialize throws when one of them is absent.
 */
package app.messaging;

import com.meta.hatch.ui.settings.support.HelpTicketRequestJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Shared as the single INSTANCE; encodes and decodes the four string fields by element index.
 */
public final class HelpTicketRequestJsonSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so that INSTANCE is already set when it is passed to
     * KeyWriter.
     */
    public static final HelpTicketRequestJsonSerializer INSTANCE = new HelpTicketRequestJsonSerializer();
    public static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // One string serializer for each element, in the same index order as the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        HelpTicketRequestJson request = new HelpTicketRequestJson();
        int seen = 0;
        while (true) {
            // Indices come in the order the input gives them, not necessarily 0 to 3; -1 means the
            // structure has no more elements.
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                request.category = input.decodeStringElement(serialDesc, 0);
            } else if (index == 1) {
                request.email = input.decodeStringElement(serialDesc, 1);
            } else if (index == 2) {
                request.subject = input.decodeStringElement(serialDesc, 2);
            } else if (index == 3) {
                request.body = input.decodeStringElement(serialDesc, 3);
            } else {
                // Any index beyond 3 is not one of the four fields.
                throw new UnknownFieldException(index);
            }
            // Bit i records that element i was read; for example, category then body give 1 | 8 =
            // 9. A repeated element overwrites its field and leaves the bit set.
            seen |= 1 << index;
        }
        input.endStructure(serialDesc);
        // 15 is all four bits; with seen = 9, email and subject are absent, and seen and the full
        // mask go to throwMissingFields.
        if ((seen & 15) != 15) {
            MissingFieldHelper.throwMissingFields(serialDesc, seen, 15);
        }
        return request;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Any object other than a HelpTicketRequestJson fails this cast.
        HelpTicketRequestJson request = (HelpTicketRequestJson) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Indices 0 to 3 must match the descriptor order used when decoding.
        output.encodeStringElement(serialDesc, 0, request.category);
        output.encodeStringElement(serialDesc, 1, request.email);
        output.encodeStringElement(serialDesc, 2, request.subject);
        output.encodeStringElement(serialDesc, 3, request.body);
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The element names added below, in order, give indices 0 to 3 and must match the count of
        // 4 and the indices used above.
        KeyWriter keyWriter = new KeyWriter("com.meta.hatch.ui.settings.support.HelpTicketRequestJson", INSTANCE, 4);
        keyWriter.addElement("category", false);
        keyWriter.addElement("email", false);
        keyWriter.addElement("subject", false);
        keyWriter.addElement("body", false);
        descriptor = keyWriter;
    }
}
