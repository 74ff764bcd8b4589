/*
 * Converts ShoppingResultsPresentationData to and from an encoded structure. Its one required
 * element, shoppingResults, is read and written through
 * ShoppingResultsPresentationSerializer.INSTANCE. The static block sets up the shared INSTANCE and
 * a descriptor with a single element, which both directions use. If that element is missing from
 * the input, deserialize raises a missing-field error instead of building an object with a null
 * field.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

import com.meta.hatch.model.ShoppingResultsPresentationData;
import com.meta.hatch.shopping.model.ShoppingResultsPresentation;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShoppingResultsPresentationDataSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ShoppingResultsPresentationDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public ShoppingResultsPresentationDataSerializer() {
    }

    public ShoppingResultsPresentationDataSerializer(int i) {
    }

    static {
        // The instance is created before the descriptor because the builder call needs it.
        ShoppingResultsPresentationDataSerializer shoppingResultsPresentationDataSerializer = new ShoppingResultsPresentationDataSerializer();
        INSTANCE = shoppingResultsPresentationDataSerializer;
        // The size 1 corresponds to element index 0, the only index serialize writes and
        // deserialize accepts.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ShoppingResultsPresentationData", shoppingResultsPresentationDataSerializer, 1);
        keyWriter.element("shoppingResults");
        descriptor = keyWriter;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ShoppingResultsPresentationData shoppingResultsPresentationData = (ShoppingResultsPresentationData) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(shoppingResultsPresentationData);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        ShoppingResultsPresentationSerializer shoppingResultsPresentationSerializer = ShoppingResultsPresentationSerializer.INSTANCE;
        // encodeAndEndField writes shoppingResults at index 0. No separate Agq call follows in
        // this method, unlike deserialize.
        BooleanStateFactory.encodeAndEndField(shoppingResultsPresentationData.shoppingResults, shoppingResultsPresentationSerializer, serialDescriptor, beginStructure);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        ShoppingResultsPresentation shoppingResultsPresentation = null;
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // The loop runs until AaA returns -1. Index 0 is the only accepted element, and any
            // other index throws.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                shoppingResultsPresentation = (ShoppingResultsPresentation) beginStructure.decodeSerializableElement(serialDescriptor, 0, ShoppingResultsPresentationSerializer.INSTANCE, shoppingResultsPresentation);
                // Setting i to 1 outright records that the single element was read.
                i = 1;
            } else {
                beginStructure.endStructure(serialDescriptor);
                // Example: empty input leaves i = 0, so 0 & 1 differs from 1 and
                // throwMissingFields runs. The throw after it stops the method from falling
                // through.
                if (1 != (i & 1)) {
                    MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
                    throw ExceptionFactory.createAndThrow();
                }
                ShoppingResultsPresentationData shoppingResultsPresentationData = new ShoppingResultsPresentationData();
                shoppingResultsPresentationData.shoppingResults = shoppingResultsPresentation;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return shoppingResultsPresentationData;
            }
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, in the same position as element 0 of the descriptor.
        return new KSerializer[]{ShoppingResultsPresentationSerializer.INSTANCE};
    }
}
