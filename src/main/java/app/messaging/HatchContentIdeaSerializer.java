/*
 * Converts ContentSourceVariant values to and from a two-element structure. Element 0 is read as a
 * plain string into title, and element 1 is read into body through readStringFromSerial. Both
 * elements must appear in the input, and the object is built only after the decode loop has seen
 * both indices. serialize writes title first and body second and always emits both, so its output
 * decodes back through deserialize.
 */
package app.messaging;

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
public final class HatchContentIdeaSerializer implements GeneratedSerializer {
    public static final HatchContentIdeaSerializer INSTANCE = new HatchContentIdeaSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Declares two elements, and that count must match the indices handled in deserialize and
        // the serializers returned by childSerializers.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.content.HatchContentSource.Idea", INSTANCE, 2);
        BooleanStateFactory.putSessionIdField("ideaId", pluginGeneratedSerialDescriptor);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public HatchContentIdeaSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.createDefaultSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParameterAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit n is set once element n has been read
        int fieldMask = 0;
        String str = null;
        String str2 = null;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                fieldMask |= 1;
            } else if (index == 1) {
                // The previous str2 is passed in, so if element 1 appears twice, the second read
                // is handed the value from the first.
                str2 = ComposeHelpers.readStringFromSerial(str2, serialDescriptor, compositeDecoder, 1);
                fieldMask |= 2;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Both bits are needed. Example: reading only title gives fieldMask 1, and 1 & 3 = 1, not
        // 3, so throwMissingFields reports element 1 as absent.
        if (3 == (fieldMask & 3)) {
            ContentSourceVariant contentSourceVariant = new ContentSourceVariant();
            contentSourceVariant.title = str;
            contentSourceVariant.body = str2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return contentSourceVariant;
        }
        MissingFieldThrower.throwMissingFields(serialDescriptor, fieldMask, 3);
        // Runs only if throwMissingFields returns, so decoding never ends with a half-filled
        // object.
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ContentSourceVariant contentSourceVariant = (ContentSourceVariant) value;
        // The null check's result doubles as the index of the second element
        int index = NullChecks.checkNotNullPair(encoder, contentSourceVariant) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, contentSourceVariant.title);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // body goes through the nullable element path with the string serializer, so a null body
        // is still written at its index rather than skipped, and deserialize then sees the bit it
        // requires.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, index, stringSerializer, contentSourceVariant.body);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchContentIdeaSerializer(int ignored) {
    }
}
