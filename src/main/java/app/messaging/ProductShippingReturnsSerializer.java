/*
 * Reads and writes ProductShippingReturns as a four-element structure: freeShipping, which is
 * delegated to FreeShippingSerializer, then fastestShippingDays, freeReturns and returnWindowDays.
 * Every element is optional and nullable, with null as its default. serialize leaves out any null
 * element unless the encoder asks for defaults. deserialize records each decoded index in a
 * bitmask and sets every element it never saw to null. The descriptor built in the static block
 * fixes the element order that both methods index by.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.shopping.model.ProductShippingReturns;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.DeprecationLevel;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ProductShippingReturnsSerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block, which passes this instance to the descriptor during class
     * initialization.
     */
    public static final ProductShippingReturnsSerializer INSTANCE = new ProductShippingReturnsSerializer(0);
    public static final SerialDescriptor descriptor;

    public ProductShippingReturnsSerializer() {
    }

    static {
        // Four elements, at indices 0 to 3 in the order added. None is required, so an empty
        // structure decodes successfully to an object whose four fields are all null.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.shopping.model.ProductShippingReturns", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addOptionalElement("freeShipping");
        pluginGeneratedSerialDescriptor.addOptionalElement("fastestShippingDays");
        pluginGeneratedSerialDescriptor.addOptionalElement("freeReturns");
        pluginGeneratedSerialDescriptor.addOptionalElement("returnWindowDays");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ProductShippingReturns productShippingReturns = (ProductShippingReturns) obj;
        int fastestShippingDaysIndex = EncoderChecks.checkArguments(encoder, productShippingReturns) ? 1 : 0;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(descriptor2);
        // Because every element's default is null, each test below reduces to "value is non-null,
        // or defaults are requested".
        boolean shouldEncodeDefaults = structureEncoder.shouldEncodeElementDefault(descriptor2, 0);
        if (shouldEncodeDefaults || productShippingReturns.freeShipping != null) {
            // freeShipping is written as a full nested structure by FreeShippingSerializer.
            structureEncoder.encodeNullableSerializableElement(descriptor2, 0, FreeShippingSerializer.INSTANCE, productShippingReturns.freeShipping);
        }
        if (shouldEncodeDefaults || productShippingReturns.shippingDays != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor2, fastestShippingDaysIndex, IntSerializer.INSTANCE, productShippingReturns.shippingDays);
        }
        if (shouldEncodeDefaults || productShippingReturns.returnsAccepted != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor2, 2, BooleanSerializer.INSTANCE, productShippingReturns.returnsAccepted);
        }
        if (shouldEncodeDefaults || productShippingReturns.returnDays != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, productShippingReturns.returnDays);
        }
        structureEncoder.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer freeShippingSerializer = BuiltinSerializersKt.getNullable(FreeShippingSerializer.INSTANCE);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return HatchChatUtils.quadWithSerializer(intSerializer, freeShippingSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(descriptor2);
        // Bits 1, 2, 4 and 8 mark indices 0 to 3. Unlike the presentation reader there is no
        // required mask, so input is never rejected for missing elements.
        int seenMask = 0;
        PriceRange freeShipping = null;
        Integer fastestShippingDays = null;
        Boolean freeReturns = null;
        Integer returnWindowDays = null;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = structureDecoder.decodeElementIndex(descriptor2);
            // A return of -1 ends the loop; the other indices may arrive in any order.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                freeShipping = (PriceRange) structureDecoder.decodeNullableSerializableElement(descriptor2, 0, FreeShippingSerializer.INSTANCE, freeShipping);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                // The helper receives the earlier value of fastestShippingDays, which matters only
                // if index 1 appears more than once.
                fastestShippingDays = HatchChatUtils.decodeIntegerField(fastestShippingDays, descriptor2, structureDecoder, 1);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                freeReturns = HatchChatUtils.decodeBooleanField(freeReturns, descriptor2, structureDecoder, 2);
                seenMask |= 4;
            } else if (decodeElementIndex == 3) {
                returnWindowDays = HatchChatUtils.decodeIntegerField(returnWindowDays, descriptor2, structureDecoder, 3);
                seenMask |= 8;
            } else {
                // Any index other than 0 to 3 aborts decoding by throwing the LayoutHelpers.newSized
                // result.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        structureDecoder.endStructure(descriptor2);
        // Example: input holding only returnWindowDays gives seenMask 8. The first three fields
        // are then set to null, and returnWindowDays takes the decoded value.
        ProductShippingReturns shippingReturns = new ProductShippingReturns(0);
        // Both branches can produce null, since a present element may itself be an explicit null.
        if ((seenMask & 1) == 0) {
            shippingReturns.freeShipping = null;
        } else {
            shippingReturns.freeShipping = freeShipping;
        }
        if ((seenMask & 2) == 0) {
            shippingReturns.shippingDays = null;
        } else {
            shippingReturns.shippingDays = fastestShippingDays;
        }
        if ((seenMask & 4) == 0) {
            shippingReturns.returnsAccepted = null;
        } else {
            shippingReturns.returnsAccepted = freeReturns;
        }
        if ((seenMask & 8) == 0) {
            shippingReturns.returnDays = null;
        } else {
            shippingReturns.returnDays = returnWindowDays;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return shippingReturns;
    }

    /**
     * There are no type parameters, so the shared empty array is returned.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Used by INSTANCE; the argument is ignored.
     */
    public ProductShippingReturnsSerializer(int i) {
    }
}
