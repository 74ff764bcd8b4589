/*
 * Converts PdpVariantPricing objects to and from a four-element structure with the
 * kotlinx.serialization Encoder and Decoder. Element 0 is a string, elements 1 and 2 are PdpPrice
 * values handled by PdpPriceSerializer, and element 3 is an Integer. Deserialize reads these by
 * index into locals, requires all four, and then copies them into the model. Serialize writes the
 * model fields back in the same index order. The static DESCRIPTOR, shared by both methods,
 * defines those indices.
 */
package app.messaging;

import com.meta.hatch.shopping.model.PdpPrice;
import com.meta.hatch.shopping.model.PdpVariantPricing;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PdpVariantPricingSerializer implements GeneratedSerializer {
    /**
     * Must come before the static block, which builds the descriptor with this instance.
     */
    public static final PdpVariantPricingSerializer INSTANCE = new PdpVariantPricingSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.shopping.model.PdpVariantPricing", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.add("productId");
        pluginGeneratedSerialDescriptor.add("currentPrice");
        pluginGeneratedSerialDescriptor.add("originalPrice");
        pluginGeneratedSerialDescriptor.add("pricePercentOff");
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    public PdpVariantPricingSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        PdpPriceSerializer pdpPriceSerializer = PdpPriceSerializer.INSTANCE;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer priceNullable = BuiltinSerializersKt.getNullable(pdpPriceSerializer);
        // The price serializer is wrapped with BuiltinSerializersKt.getNullable for both price
        // entries. IntSerializer and the string serializer complete the four entries handed to
        // quadWithSerializer.
        return HatchChatUtils.quadWithSerializer(IntSerializer.INSTANCE, stringSerializer, priceNullable, BuiltinSerializersKt.getNullable(pdpPriceSerializer));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int bitMask0 = 0;
        String productId = null;
        PdpPrice currentPrice = null;
        PdpPrice originalPrice = null;
        Integer pricePercentOff = null;
        SerialDescriptor descriptor = DESCRIPTOR;
        Preconditions2.checkArg(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        while (true) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                productId = beginStructure.decodeStringElement(serialDescriptor, 0);
                bitMask0 |= 1;
            } else if (index == 1) {
                // Passes the value read so far as the previous value and casts the decoded result
                // to PdpPrice; index 2 below follows the same pattern.
                currentPrice = (PdpPrice) beginStructure.decodeSerializableElement(serialDescriptor, 1, PdpPriceSerializer.INSTANCE, currentPrice);
                bitMask0 |= 2;
            } else if (index == 2) {
                originalPrice = (PdpPrice) beginStructure.decodeSerializableElement(serialDescriptor, 2, PdpPriceSerializer.INSTANCE, originalPrice);
                bitMask0 |= 4;
            } else if (index == 3) {
                // Reads the Integer element through readIntFromSerial, handing over the value read
                // so far.
                pricePercentOff = ComposeHelpers.readIntFromSerial(pricePercentOff, serialDescriptor, beginStructure, 3);
                bitMask0 |= 8;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // All four bits are required. The bit is set whenever an index is visited, whatever value
        // was decoded, so only an element absent from input fails: for example, no percentage
        // leaves the mask at 7, and since 7 != 15 the missing field is reported.
        if (15 != (bitMask0 & 15)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, bitMask0, 15);
            throw ExceptionFactory.createAndThrow();
        }
        PdpVariantPricing pricingObject = new PdpVariantPricing();
        // The value decoded as productId is stored in currency, the two prices in price and
        // originalPrice, and the percentage in discountPercent. Serialize reads those fields back
        // at indices 0 to 3.
        pricingObject.currency = productId;
        pricingObject.price = currentPrice;
        pricingObject.originalPrice = originalPrice;
        pricingObject.discountPercent = pricePercentOff;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pricingObject;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        PdpVariantPricing value = (PdpVariantPricing) o;
        // the result of the argument check serves as the index of the second element
        int secondIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, value.currency);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, secondIndex, PdpPriceSerializer.INSTANCE, value.price);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, PdpPriceSerializer.INSTANCE, value.originalPrice);
        // Each nullable model field goes through encodeNullableSerializableElement, so null values
        // are passed along as they are.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.discountPercent);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public PdpVariantPricingSerializer(int i) {
    }
}
