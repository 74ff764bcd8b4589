/*
 * Converts MarkdownContentSource values to and from a structure with one required string element,
 * path, through the kotlinx.serialization encoder and decoder API. descriptor is built once from
 * INSTANCE and shared by every method, so index 0 in deserialize, serialize and childSerializers
 * always names the same slot. deserialize reads element indices until the decoder reports the end
 * and builds the object only if the path bit was seen. serialize checks its arguments and then
 * always writes that one element.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchContentFileSerializer implements GeneratedSerializer {
    /**
     * The static descriptor below is built with INSTANCE, so this field must be initialised first;
     * its place above descriptor guarantees that order.
     */
    public static final HatchContentFileSerializer INSTANCE = new HatchContentFileSerializer(0);
    public static final SerialDescriptor descriptor = HatchMessageHelpers.createPathDescriptor("com.meta.hatch.ui.chat.content.HatchContentSource.File", HatchContentFileSerializer.INSTANCE, 1);

    public HatchContentFileSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String path;
        Preconditions2.checkParameterAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit n is set once element n has been read
        int fieldMask = 0;
        path = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                path = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                fieldMask = 1;
            } else {
                // No index other than 0 fits this one-element descriptor, so any other index
                // raises the exception built from it.
                throw LayoutHelpers.newSized(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input without path leaves fieldMask at 0, and 0 & 1 is 0, so control falls
        // through to throwMissingFields with mask 0 against the required mask 1.
        if (1 == (fieldMask & 1)) {
            MarkdownContentSource markdownContentSource = new MarkdownContentSource();
            markdownContentSource.path = path;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return markdownContentSource;
        }
        MissingFieldThrower.throwMissingFields(serialDescriptor, fieldMask, 1);
        // Reached only if throwMissingFields returns normally, so the method never ends without a
        // result or an exception.
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MarkdownContentSource markdownContentSource = (MarkdownContentSource) value;
        Preconditions2.checkNotNullParameter(encoder);
        Preconditions2.checkNotNullValue(markdownContentSource);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, markdownContentSource.path);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchContentFileSerializer(int ignored) {
    }
}
