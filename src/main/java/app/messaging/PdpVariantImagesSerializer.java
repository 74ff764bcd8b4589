/*
 * Converts PdpVariantImages objects to and from a two-element structure with the
 * kotlinx.serialization Encoder and Decoder. The static DESCRIPTOR fixes element 0 as a string and
 * element 1 as a list whose serializer comes from the model's childSerializers. Both deserialize
 * and serialize pass that descriptor to every structure call. Decoding tracks which elements have
 * arrived in a two-bit mask and builds the model only once both are present.
 */
package app.messaging;

import com.meta.hatch.shopping.model.PdpVariantImages;

import java.util.List;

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
public final class PdpVariantImagesSerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block, which passes this instance to the descriptor it builds;
     * declared later, it would still be null there.
     */
    public static final PdpVariantImagesSerializer INSTANCE = new PdpVariantImagesSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The size 2 matches the two names added, and their order sets productId to index 0 and
        // images to index 1.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.shopping.model.PdpVariantImages", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.add("productId");
        pluginGeneratedSerialDescriptor.add("images");
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    public PdpVariantImagesSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] $childSerializers = PdpVariantImages.childSerializers;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Builds the result from the string serializer and the model's childSerializers array.
        return HatchBridge.createSlots2FromArray(stringSerializer, $childSerializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        LazyValue4[] $childSerializers;
        SerialDescriptor descriptor = DESCRIPTOR;
        Preconditions2.checkArg(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int bitMask0 = 0;
        $childSerializers = PdpVariantImages.childSerializers;
        String productId = null;
        List images = null;
        // Reads until -1. Index 0 sets bit 1, index 1 sets bit 2, and an unknown index throws.
        while (true) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                productId = beginStructure.decodeStringElement(serialDescriptor, 0);
                bitMask0 |= 1;
            } else if (index == 1) {
                images = HatchBridge.decodeListSlot(images, serialDescriptor, beginStructure, $childSerializers, 1);
                bitMask0 |= 2;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Both bits make 3. A payload with only productId leaves the mask at 1, and since 1 & 3 !=
        // 3 the missing field is reported instead of an object being built; the throw below covers
        // a return from throwMissingFields.
        if (3 != (bitMask0 & 3)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, bitMask0, 3);
            throw ExceptionFactory.createAndThrow();
        }
        PdpVariantImages imagesObject = new PdpVariantImages();
        // The element decoded as productId is stored in the model's title field, and serialize
        // writes title back as element 0.
        imagesObject.title = productId;
        imagesObject.images = images;
        // This write follows every field store and comes just before the object is returned, so it
        // must stay after the assignments.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return imagesObject;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        PdpVariantImages value = (PdpVariantImages) o;
        LazyValue4[] $childSerializers;
        // the result of the argument check serves as the index of the second element
        int secondIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        $childSerializers = PdpVariantImages.childSerializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, value.title);
        beginStructure.encodeSerializableElement(serialDescriptor, secondIndex, MessagingHelpers2.valueAt($childSerializers, secondIndex), value.images);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public PdpVariantImagesSerializer(int i) {
    }
}
