/*
 * Reads and writes the FreeShipping structure nested inside ProductShippingReturns. It holds an
 * optional order minimum, encoded through PdpPriceSerializer, and optional minimum and maximum
 * days to arrival. Every element is nullable with null as its default. The writer therefore omits
 * nulls unless defaults are requested, and the reader sets any element it never saw to null.
 * Indices 0 to 2 follow the order registered in the static block.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.shopping.model.PdpPrice;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.DeprecationLevel;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class FreeShippingSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block because that block passes this instance to the descriptor.
     */
    public static final FreeShippingSerializer INSTANCE = new FreeShippingSerializer(0);
    public static final SerialDescriptor descriptor;

    public FreeShippingSerializer() {
    }

    static {
        // Three optional elements: orderMinimum is 0, minDaysToArrival is 1 and maxDaysToArrival
        // is 2.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.shopping.model.ProductShippingReturns.FreeShipping", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addOptionalElement("orderMinimum");
        pluginGeneratedSerialDescriptor.addOptionalElement("minDaysToArrival");
        pluginGeneratedSerialDescriptor.addOptionalElement("maxDaysToArrival");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PriceRange freeShipping = (PriceRange) obj;
        int minDaysIndex = EncoderChecks.checkArguments(encoder, freeShipping) ? 1 : 0;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(descriptor2);
        // Read once; when false, each null element below is left out of the output entirely.
        boolean shouldEncodeDefaults = structureEncoder.shouldEncodeElementDefault(descriptor2, 0);
        if (shouldEncodeDefaults || freeShipping.price != null) {
            // orderMinimum is written as a nested price structure by PdpPriceSerializer.
            structureEncoder.encodeNullableSerializableElement(descriptor2, 0, PdpPriceSerializer.INSTANCE, freeShipping.price);
        }
        if (shouldEncodeDefaults || freeShipping.quantity != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor2, minDaysIndex, IntSerializer.INSTANCE, freeShipping.quantity);
        }
        if (shouldEncodeDefaults || freeShipping.quantity2 != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, freeShipping.quantity2);
        }
        structureEncoder.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer priceSerializer = BuiltinSerializersKt.getNullable(PdpPriceSerializer.INSTANCE);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return HatchChatUtils.tripleWithSerializer(intSerializer, priceSerializer, BuiltinSerializersKt.getNullable(intSerializer));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(descriptor2);
        // Bits 1, 2 and 4 stand for indices 0, 1 and 2. No element is required, so no mask check
        // follows the loop.
        int seenMask = 0;
        PdpPrice pdpPrice = null;
        Integer minDaysToArrival = null;
        Integer maxDaysToArrival = null;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = structureDecoder.decodeElementIndex(descriptor2);
            // A return of -1 ends the loop, and indices may arrive in any order.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                pdpPrice = (PdpPrice) structureDecoder.decodeNullableSerializableElement(descriptor2, 0, PdpPriceSerializer.INSTANCE, pdpPrice);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                // The current value is passed to the helper, which matters only if index 1
                // repeats.
                minDaysToArrival = HatchChatUtils.decodeIntegerField(minDaysToArrival, descriptor2, structureDecoder, 1);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                maxDaysToArrival = HatchChatUtils.decodeIntegerField(maxDaysToArrival, descriptor2, structureDecoder, 2);
                seenMask |= 4;
            } else {
                // Any index above 2 aborts decoding by throwing the LayoutHelpers.newSized result.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        structureDecoder.endStructure(descriptor2);
        // Example: input with only orderMinimum and maxDaysToArrival gives seenMask 5, so
        // minDaysToArrival becomes null and the other two take the decoded values.
        PriceRange freeShipping = new PriceRange(0);
        if ((seenMask & 1) == 0) {
            freeShipping.price = null;
        } else {
            freeShipping.price = pdpPrice;
        }
        if ((seenMask & 2) == 0) {
            freeShipping.quantity = null;
        } else {
            freeShipping.quantity = minDaysToArrival;
        }
        if ((seenMask & 4) == 0) {
            freeShipping.quantity2 = null;
        } else {
            freeShipping.quantity2 = maxDaysToArrival;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return freeShipping;
    }

    /**
     * FreeShipping has no type parameters, so the shared empty array is returned.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Used by INSTANCE; the argument is ignored.
     */
    public FreeShippingSerializer(int i) {
    }
}
