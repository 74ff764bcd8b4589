/*
 * Converts the surrogate form of a letter body preview, held in LetterPreview, to and from
 * kotlinx.serialization structures. The surrogate has a required type string at index 0 and an
 * optional image at index 1, which is handled by LetterBodyPreviewImageSerializer. Decoding
 * requires type and turns a missing image into null. Encoding passes type to a helper first, then
 * writes image when that helper returns true or when image is non-null.
 */
package app.messaging;

import com.meta.hatch.model.LetterBodyPreviewImage;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class LetterBodyPreviewSurrogateSerializer implements GeneratedSerializer {
    public static final LetterBodyPreviewSurrogateSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        LetterBodyPreviewSurrogateSerializer letterBodyPreviewSurrogateSerializer = new LetterBodyPreviewSurrogateSerializer(0);
        INSTANCE = letterBodyPreviewSurrogateSerializer;
        // Two elements: "image" is appended at index 1, and index 0 holds type as deserialize
        // reads it.
        KeyWriter keyWriter = HatchMessageHelpers.createTypeDescriptor("com.meta.hatch.model.LetterBodyPreviewSerializer.Surrogate", letterBodyPreviewSurrogateSerializer, 2);
        keyWriter.addElement("image");
        descriptor = keyWriter;
    }

    public LetterBodyPreviewSurrogateSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The two child serializers must line up with type at index 0 and image at index 1.
        return HatchChatUtils.pairWithSerializer(LetterBodyPreviewImageSerializer.INSTANCE, StringSerializer.INSTANCE);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderStart(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LetterBodyPreviewImage letterBodyPreviewImage = null;
        String type = null;
        // Bit 1 marks that type is present; bit 2 marks that image is present.
        int i = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                type = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (index != 1) {
                throw LayoutHelpers.newSized(index);
            } else {
                // A nullable decode, so the input may carry an explicit null image; bit 2 is still
                // set in that case.
                letterBodyPreviewImage = (LetterBodyPreviewImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LetterBodyPreviewImageSerializer.INSTANCE, letterBodyPreviewImage);
                i |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Only bit 1 (type) is checked, because image is optional. Example: input with just type
        // gives i = 1, the check passes, and image becomes null.
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        LetterPreview letterPreview = new LetterPreview();
        letterPreview.type = type;
        letterPreview.image = (i & 2) == 0 ? null : letterBodyPreviewImage;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return letterPreview;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LetterPreview letterPreview = (LetterPreview) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, letterPreview);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // StringElementWriter.writeAndCheckDefault writes type (element 0). Its boolean result,
        // together with image != null, decides whether image is written, so a null image is
        // otherwise omitted and decodes back to null.
        if (StringElementWriter.writeAndCheckDefault(letterPreview.type, serialDescriptor, compositeEncoder) || letterPreview.image != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, LetterBodyPreviewImageSerializer.INSTANCE, letterPreview.image);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public LetterBodyPreviewSurrogateSerializer(int i) {}
}
