/*
 * Converts LetterBodyPreviewImageData, which is a single required path string, to and from
 * kotlinx.serialization structures. Decoding throws when the path element is missing. Encoding
 * always writes path at index 0 and then closes the structure, so every encoded value decodes
 * again.
 */
package app.messaging;

import com.meta.hatch.model.LetterBodyPreviewImageData;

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
public final class LetterBodyPreviewImageDataSerializer implements GeneratedSerializer {
    public static final LetterBodyPreviewImageDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        LetterBodyPreviewImageDataSerializer letterBodyPreviewImageDataSerializer = new LetterBodyPreviewImageDataSerializer(0);
        INSTANCE = letterBodyPreviewImageDataSerializer;
        // One-element descriptor whose index 0 is the path string.
        descriptor = HatchMessageHelpers.createPathDescriptor("com.meta.hatch.model.LetterBodyPreviewImageData", letterBodyPreviewImageDataSerializer, 1);
    }

    public LetterBodyPreviewImageDataSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The array from UiHelpers2.createSingleSpecArray must line up with the single path
        // element at index 0.
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderStart(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String path = null;
        int i = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index != 0) {
                // Any index other than 0 is rejected with the exception from
                // LayoutHelpers.newSized.
                throw LayoutHelpers.newSized(index);
            } else {
                path = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // If path never arrived, i stays 0 and the missing-field helper runs. The throw after it
        // means no object with a null path is ever built.
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        LetterBodyPreviewImageData letterBodyPreviewImageData = new LetterBodyPreviewImageData();
        letterBodyPreviewImageData.path = path;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return letterBodyPreviewImageData;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LetterBodyPreviewImageData letterBodyPreviewImageData = (LetterBodyPreviewImageData) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkNotNull(letterBodyPreviewImageData);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // path is written with no default check because decoding treats it as required.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, letterBodyPreviewImageData.path);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public LetterBodyPreviewImageDataSerializer(int i) {}
}
