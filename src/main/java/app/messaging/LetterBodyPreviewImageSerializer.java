/*
 * Converts LetterBodyPreviewImage, which has one required data element, to and from
 * kotlinx.serialization structures. The nested value is delegated to
 * LetterBodyPreviewImageDataSerializer. Decoding fails when data never appears, and encoding
 * always writes data, so the element has no default value.
 */
package app.messaging;

import com.meta.hatch.model.LetterBodyPreviewImage;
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
public final class LetterBodyPreviewImageSerializer implements GeneratedSerializer {
    public static final LetterBodyPreviewImageSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        LetterBodyPreviewImageSerializer letterBodyPreviewImageSerializer = new LetterBodyPreviewImageSerializer(0);
        INSTANCE = letterBodyPreviewImageSerializer;
        // One-element descriptor; index 0 is the data element used by both decode and encode.
        descriptor = HatchMessageHelpers.createDataDescriptor("com.meta.hatch.model.LetterBodyPreviewImage", letterBodyPreviewImageSerializer, 1);
    }

    public LetterBodyPreviewImageSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The single child serializer sits at position 0, matching the data element.
        return new KSerializer[]{LetterBodyPreviewImageDataSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderStart(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LetterBodyPreviewImageData letterBodyPreviewImageData = null;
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
                // The previous value is passed back to the decoder, so a repeated data key still
                // leaves i at 1.
                letterBodyPreviewImageData = (LetterBodyPreviewImageData) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, LetterBodyPreviewImageDataSerializer.INSTANCE, letterBodyPreviewImageData);
                i = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // If data was absent, i is 0 and the check 1 != 0 holds, so the missing-field helper is
        // called. The throw after it keeps this branch from ever reaching the construction below.
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        LetterBodyPreviewImage letterBodyPreviewImage = new LetterBodyPreviewImage();
        letterBodyPreviewImage.data = letterBodyPreviewImageData;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return letterBodyPreviewImage;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LetterBodyPreviewImage letterBodyPreviewImage = (LetterBodyPreviewImage) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkNotNull(letterBodyPreviewImage);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Writing data at index 0 and finishing the structure are both left to
        // BooleanStateFactory.encodeAndEndField; no other element is written.
        BooleanStateFactory.encodeAndEndField(letterBodyPreviewImage.data, LetterBodyPreviewImageDataSerializer.INSTANCE, serialDescriptor, compositeEncoder);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public LetterBodyPreviewImageSerializer(int i) {}
}
