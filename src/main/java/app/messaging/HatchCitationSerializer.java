/*
 * Encodes and decodes HatchCitation as a five-element structure of two required strings, two
 * nullable strings and a boolean, in the order fixed by childSerializers. Deserialization keeps
 * each element in a local and sets one bit of seen0 per element index. It then rejects the input
 * unless bits 0 and 1 are set, and fills absent optional fields with null or false. Serialization
 * always writes the two required strings and writes the other three only when shouldEncodeElementDefault is true or the
 * field differs from null or false.
 */
package app.messaging;

import com.meta.hatch.model.HatchCitation;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchCitationSerializer implements GeneratedSerializer {
    public static final HatchCitationSerializer INSTANCE = new HatchCitationSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public HatchCitationSerializer() {
    }

    static {
        // The count 5 has to agree with the five-slot array in childSerializers and with cases 0
        // to 4 in deserialize and serialize.
        KeyWriter keyWriter = HatchMessageHelpers.createIdDescriptor(
                "com.meta.hatch.model.HatchCitation", INSTANCE, 5);
        keyWriter.addRequiredElement("permalink");
        keyWriter.addOptionalElement("sourceTool");
        keyWriter.addOptionalElement("thumbnailUrl");
        keyWriter.addOptionalElement("resolved");
        DESCRIPTOR = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot order is element order. Slots 0 and 1 are plain strings, 2 and 3 wrap the string
        // serializer in nullableOf, and 4 is the boolean.
        KSerializer[] serializerArray = new KSerializer[5];
        StringSerializer stringDescriptor = StringSerializer.INSTANCE;
        serializerArray[0] = stringDescriptor;
        serializerArray[1] = stringDescriptor;
        serializerArray[2] = BuiltinSerializersKt.getNullable(stringDescriptor);
        serializerArray[3] = BuiltinSerializersKt.getNullable(stringDescriptor);
        serializerArray[4] = BooleanSerializer.INSTANCE;
        return serializerArray;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkArgAt(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder decoderStream = decoder.beginStructure(descriptor);
        String title = null;
        String url = null;
        String snippet = null;
        String sourceName = null;
        boolean isPrimary = false;
        // Bit n is set when element n arrives: title 1, url 2, snippet 4, sourceName 8, isPrimary
        // 16. Input carrying only title and url ends with seen0 = 3.
        int seen0 = 0;
        while (true) {
            int dataIndex = decoderStream.decodeElementIndex(descriptor);
            if (dataIndex == -1) {
                break;
            }
            switch (dataIndex) {
                case 0: {
                    title = decoderStream.decodeStringElement(descriptor, 0);
                    seen0 |= 1;
                    break;
                }
                case 1: {
                    url = decoderStream.decodeStringElement(descriptor, 1);
                    seen0 |= 2;
                    break;
                }
                case 2: {
                    // The nullable strings go through readStringFromSerial with their previous
                    // value, while the two required strings use decodeStringElement directly.
                    snippet = ComposeHelpers.readStringFromSerial(snippet, descriptor, decoderStream, 2);
                    seen0 |= 4;
                    break;
                }
                case 3: {
                    sourceName = ComposeHelpers.readStringFromSerial(sourceName, descriptor, decoderStream, 3);
                    seen0 |= 8;
                    break;
                }
                case 4: {
                    isPrimary = decoderStream.decodeBooleanElement(descriptor, 4);
                    seen0 |= 16;
                    break;
                }
                default: {
                    throw LayoutHelpers.newSized(dataIndex);
                }
            }
        }
        decoderStream.endStructure(descriptor);
        // Elements 0 and 1 are required.
        if (3 != (seen0 & 3)) {
            // If url is missing, seen0 & 3 is 1, so the missing fields are reported here. The
            // throw that follows ends the branch whatever throwMissingFields does, so no citation
            // is built from incomplete input.
            MissingFieldThrower.throwMissingFields(descriptor, seen0, 3);
            throw ExceptionFactory.createAndThrow();
        }
        HatchCitation citation = new HatchCitation();
        citation.title = title;
        citation.url = url;
        // Each optional field takes the decoded value only when its bit is set, and otherwise gets
        // null or false. An absent element and one decoded with that default value therefore give
        // equal fields.
        if (!((seen0 & 4) == 0)) {
            citation.snippet = snippet;
        } else {
            citation.snippet = null;
        }
        if (!((seen0 & 8) == 0)) {
            citation.sourceName = sourceName;
        } else {
            citation.sourceName = null;
        }
        if (!((seen0 & 16) == 0)) {
            citation.isPrimary = isPrimary;
        } else {
            citation.isPrimary = false;
        }
        // Store fence so the fields are visible once the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return citation;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object instance) {
        HatchCitation value = (HatchCitation) instance;
        boolean seen0 = EncoderChecks.checkArguments(encoder, value);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.title);
        output.encodeStringElement(descriptor, seen0 ? 1 : 0, value.url);
        // shouldEncodeElementDefault is read once and the result is reused for all three optional elements, so they are
        // either all eligible or all judged by their own value.
        boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 2);
        if (encodeDefaults || value.snippet != null) {
            StringSerializer stringDescriptor = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 2, stringDescriptor, value.snippet);
        }
        if (encodeDefaults || value.sourceName != null) {
            StringSerializer stringDescriptor = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 3, stringDescriptor, value.sourceName);
        }
        // A false isPrimary is skipped unless encodeDefaults is true. This matches the false that
        // deserialize assigns when bit 16 is absent, so the value comes back unchanged.
        if (encodeDefaults || value.isPrimary) {
            output.encodeBooleanElement(descriptor, 4, value.isPrimary);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchCitationSerializer(int unused) {
    }
}
