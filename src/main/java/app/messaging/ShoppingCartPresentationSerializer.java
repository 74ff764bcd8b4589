/*
 * Converts ShoppingCartPresentation objects for kotlinx.serialization using a three-element
 * descriptor: element 0 the id, 1 a required cart and 2 an optional widgetId. Deserialization
 * gathers elements in any order and builds the object only once both id and cart have arrived.
 * Otherwise it reports the missing ones. Serialization always writes id and cart, and writes
 * widgetId only when it is non-null or shouldEncodeElementDefault returns true.
 */
package app.messaging;

import com.meta.hatch.shopping.model.ShoppingCart;
import com.meta.hatch.shopping.model.ShoppingCartPresentation;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class ShoppingCartPresentationSerializer implements GeneratedSerializer {
    public static final ShoppingCartPresentationSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ShoppingCartPresentationSerializer shoppingCartPresentationSerializer = new ShoppingCartPresentationSerializer(0);
        INSTANCE = shoppingCartPresentationSerializer;
        // The helper registers element 0 itself
        KeyWriter hatchDescriptor = HatchMessageHelpers.createTitleDescriptor("com.meta.hatch.shopping.model.ShoppingCartPresentation", shoppingCartPresentationSerializer, 3);
        hatchDescriptor.addElement("cart");
        hatchDescriptor.addOptionalElement("widgetId");
        descriptor = hatchDescriptor;
    }

    public ShoppingCartPresentationSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order mirrors the descriptor: the id string, cart through ShoppingCartSerializer, and a
        // nullable widgetId, which deserialize sets to null when absent.
        return new KSerializer[]{stringSerializer, ShoppingCartSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decodeStructure = decoder.beginStructure(serialDescriptor);
        String id = null;
        ShoppingCart cart = null;
        String widgetId = null;
        boolean reading = true;
        // Bit n is set once element n has been read
        int seen = 0;
        while (reading) {
            int decodeElementIndex = decodeStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                id = decodeStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                // Cart is read with AaR, while the optional nested objects elsewhere use AaP. Any
                // earlier cart value is passed in.
                cart = (ShoppingCart) decodeStructure.decodeSerializableElement(serialDescriptor, 1, ShoppingCartSerializer.INSTANCE, cart);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                widgetId = Arrow_OpticsKt.readStringFromSerial(widgetId, serialDescriptor, decodeStructure, 2);
                seen |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 aborts decoding.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        decodeStructure.endStructure(serialDescriptor);
        // Elements 0 and 1 are required
        if (3 == (seen & 3)) {
            ShoppingCartPresentation presentation = new ShoppingCartPresentation();
            presentation.id = id;
            presentation.cart = cart;
            // Only widgetId can be missing at this point, so it alone falls back to null.
            presentation.widgetId = (seen & 4) == 0 ? null : widgetId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return presentation;
        }
        // Example: if only id was read, seen is 1 and 1 & 3 = 1, so control lands here. The mask 3
        // names elements 0 and 1 as required, and seen shows which of them arrived.
        MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 3);
        // Ends the method with a throw on this path, since Java requires a return or throw after
        // the helper call.
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        ShoppingCartPresentation shoppingCartPresentation = (ShoppingCartPresentation) o;
        int cartIndex;
        // cartIndex is 1 when EncoderChecks.checkArguments returns true and 0 otherwise,
        // and it is the element index passed for cart below.
        if (EncoderChecks.checkArguments(encoder, shoppingCartPresentation)) {
            cartIndex = 1;
        } else {
            cartIndex = 0;
        }
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encodeStructure = encoder.beginStructure(serialDescriptor);
        // id and cart have no default check, so they are written on every call.
        encodeStructure.encodeStringElement(serialDescriptor, 0, shoppingCartPresentation.id);
        encodeStructure.encodeSerializableElement(serialDescriptor, cartIndex, ShoppingCartSerializer.INSTANCE, shoppingCartPresentation.cart);
        if ((encodeStructure.shouldEncodeElementDefault(serialDescriptor, 2) || shoppingCartPresentation.widgetId != null) == true) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            encodeStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, shoppingCartPresentation.widgetId);
        }
        encodeStructure.endStructure(serialDescriptor);
    }

    public ShoppingCartPresentationSerializer(int i) {
    }
}
