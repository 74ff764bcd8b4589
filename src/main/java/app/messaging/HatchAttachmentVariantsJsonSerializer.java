/*
 * Converts HatchAttachmentVariantsJson to and from a kotlinx.serialization structure with a single
 * element, original, at index 0. A descriptor is built once when the class loads and is shared by
 * getDescriptor, deserialize and serialize through the single INSTANCE. Decoding reads element
 * indices until the decoder returns -1 and then builds the object. Encoding writes original only
 * under the condition in serialize.
 */
package app.messaging;

import com.meta.hatch.model.HatchAttachmentVariantsJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchAttachmentVariantsJsonSerializer implements GeneratedSerializer {
    /**
     * This field is initialised before the static block below runs, because Java runs static
     * initialisers in textual order. The descriptor builder receives this instance, so moving this
     * field after the block would pass it null.
     */
    public static final HatchAttachmentVariantsJsonSerializer INSTANCE = new HatchAttachmentVariantsJsonSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public HatchAttachmentVariantsJsonSerializer() {
    }

    static {
        // The count 1 given here matches the one element added next, and index 0 in deserialize
        // and serialize refers to that element.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry(
                "com.meta.hatch.model.HatchAttachmentVariantsJson", INSTANCE, 1);
        keyWriter.addElement("original", true);
        DESCRIPTOR = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchMessageHelpers.defaultSerializerArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkArgAt(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder decoderStream = decoder.beginStructure(descriptor);
        String original = null;
        // Bit 0 records whether element 0 appeared. For input with no original key the loop ends
        // with seen0 still 0, and the object gets null.
        int seen0 = 0;
        while (true) {
            int dataIndex = decoderStream.decodeElementIndex(descriptor);
            if (dataIndex == -1) {
                break;
            }
            switch (dataIndex) {
                case 0:
                    // The helper is given the previously read value and index 0. Whatever it
                    // returns replaces original, so a repeated key keeps only the latest result.
                    original = ComposeHelpers.readStringFromSerial(original, descriptor, decoderStream, 0);
                    seen0 = 1;
                    break;
                default:
                    // Any index other than 0 stops decoding by throwing what
                    // LayoutHelpers.newSized builds from that index.
                    throw LayoutHelpers.newSized(dataIndex);
            }
        }
        decoderStream.endStructure(descriptor);
        HatchAttachmentVariantsJson json = new HatchAttachmentVariantsJson(0);
        if (!((seen0 & 1) == 0)) {
            json.original = original;
        } else {
            json.original = null;
        }
        // Store fence so the fields are visible once the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return json;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object instance) {
        HatchAttachmentVariantsJson value = (HatchAttachmentVariantsJson) instance;
        Preconditions2.checkEncoderArg(encoder);
        Preconditions2.checkValueArg(value);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // original is written only when shouldEncodeElementDefault returns true or the value is non-null. A null
        // original with shouldEncodeElementDefault false yields an empty structure, which deserialize reads back as
        // null.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.original != null) {
            StringSerializer stringDescriptor = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 0, stringDescriptor, value.original);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchAttachmentVariantsJsonSerializer(int unused) {
    }
}
