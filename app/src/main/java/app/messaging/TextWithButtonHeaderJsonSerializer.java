/*
 * Converts TextWithButtonHeaderJson objects to and from kotlinx.serialization encoders and
 * decoders with three elements: two required strings and an optional nullable string. Decoding
 * tracks elements in a bitmask, throws when either required string is missing, and assigns the
 * third only if it was read. Encoding always writes the two strings and adds the third when it is
 * non-null or output.shouldEncodeElementDefault returns true.
 */
package app.messaging;

import com.meta.hatch.model.TextWithButtonHeaderJson;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly"
)
public final class TextWithButtonHeaderJsonSerializer implements GeneratedSerializer {
   public static final TextWithButtonHeaderJsonSerializer INSTANCE = new TextWithButtonHeaderJsonSerializer(0);
   public static final SerialDescriptor descriptor;

    static {
        // Uses the same SerializerFactory.createHeader entry point as
        // TextWithButtonHeaderSerializer, but under this class's own name. Element indices follow
        // the order of the additions.
        KeyWriter generated = SerialDescriptorFactory.createDescriptor("com.meta.hatch.model.TextWithButtonHeaderJson", INSTANCE, 3);
        generated.addElement("subtitle");
        generated.addOptionalElement("icon");
        descriptor = generated;
    }

    public TextWithButtonHeaderJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The three child serializers come from HatchChatUtils.createTripleSerializers. Their
        // order must match the element indices used in deserialize and serialize.
        return HatchChatUtils.createTripleSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TextWithButtonHeaderJsonSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String subtitle = null;
        String icon = null;
        String detail = null;
        boolean reading = true;

        while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    subtitle = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    icon = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // Element 2 goes through NullableDecoding with the current detail passed in.
                    // Bit 4 records that it was present whatever value comes back.
                    detail = Arrow_OpticsKt.readStringFromSerial(detail, descriptor, input, 2);
                    seen |= 4;
                    break;
                default:
                    throw SerialDescriptorFactory.unknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // elements 0 and 1 are required
        if (3 != (seen & 3)) {
            MissingFieldThrower.throwMissingFields(descriptor, seen, 3);
            throw ExceptionFactory.createAndThrow();
        }
        TextWithButtonHeaderJson json = new TextWithButtonHeaderJson();
        json.subtitle = subtitle;
        json.icon = icon;
        // When element 2 is absent, detail is never assigned and keeps whatever value the
        // no-argument constructor gave it.
        if ((seen & 4) != 0) {
            json.detail = detail;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return json;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TextWithButtonHeaderJson json = (TextWithButtonHeaderJson) value;
        int iconIndex = EncoderChecks.checkArguments(encoder, json) ? 1 : 0;
        SerialDescriptor descriptor = TextWithButtonHeaderJsonSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, json.subtitle);
        output.encodeStringElement(descriptor, iconIndex, json.icon);
        // A null detail is left out unless shouldEncodeElementDefault returns true. When it is written, it goes through
        // encodeNullableSerializableElement, which accepts null.
        if (output.shouldEncodeElementDefault(descriptor, 2) || json.detail != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, json.detail);
        }

        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    public TextWithButtonHeaderJsonSerializer(int marker) {
    }
}
