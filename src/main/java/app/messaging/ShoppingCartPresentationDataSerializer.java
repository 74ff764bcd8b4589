/*
 * Converts ShoppingCartPresentationData to and from an encoded structure. The data has one
 * required element, shoppingCart, and the work on that element is handed to
 * ShoppingCartPresentationSerializer.INSTANCE. The static block creates the shared INSTANCE and a
 * one-element descriptor that both directions pass to the encoder or decoder. Decoding fails with
 * a missing-field error if the element never arrives.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

import com.meta.hatch.model.ShoppingCartPresentationData;
import com.meta.hatch.shopping.model.ShoppingCartPresentation;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShoppingCartPresentationDataSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ShoppingCartPresentationDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public ShoppingCartPresentationDataSerializer() {
    }

    public ShoppingCartPresentationDataSerializer(int i) {
    }

    static {
        // INSTANCE is assigned first because the descriptor builder below is given it.
        ShoppingCartPresentationDataSerializer shoppingCartPresentationDataSerializer = new ShoppingCartPresentationDataSerializer();
        INSTANCE = shoppingCartPresentationDataSerializer;
        // The size 1 matches the single element index 0 used by serialize and deserialize.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ShoppingCartPresentationData", shoppingCartPresentationDataSerializer, 1);
        keyWriter.element("shoppingCart");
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
        ShoppingCartPresentationData shoppingCartPresentationData = (ShoppingCartPresentationData) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(shoppingCartPresentationData);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        ShoppingCartPresentationSerializer shoppingCartPresentationSerializer = ShoppingCartPresentationSerializer.INSTANCE;
        // BooleanStateFactory.encodeAndEndField writes the cart as element 0. This method has no
        // separate Agq call, unlike deserialize, so ending the structure is left to that helper
        // call.
        BooleanStateFactory.encodeAndEndField(shoppingCartPresentationData.shoppingCart, shoppingCartPresentationSerializer, serialDescriptor, beginStructure);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        ShoppingCartPresentation shoppingCartPresentation = null;
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // Index 0 reads the cart, -1 ends the input, and any other index is rejected through
            // LayoutHelpers.newSized.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                shoppingCartPresentation = (ShoppingCartPresentation) beginStructure.decodeSerializableElement(serialDescriptor, 0, ShoppingCartPresentationSerializer.INSTANCE, shoppingCartPresentation);
                // A plain assignment is enough because only one element is tracked.
                i = 1;
            } else {
                beginStructure.endStructure(serialDescriptor);
                // If element 0 never arrived, i is still 0 and the check fails. The throw after
                // throwMissingFields keeps control from reaching the construction below.
                if (1 != (i & 1)) {
                    MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
                    throw ExceptionFactory.createAndThrow();
                }
                ShoppingCartPresentationData shoppingCartPresentationData = new ShoppingCartPresentationData();
                shoppingCartPresentationData.shoppingCart = shoppingCartPresentation;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return shoppingCartPresentationData;
            }
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single child serializer lines up with element 0 of the descriptor.
        return new KSerializer[]{ShoppingCartPresentationSerializer.INSTANCE};
    }
}
