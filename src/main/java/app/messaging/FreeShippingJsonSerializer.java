/*
 * Converts free-shipping data between the kotlinx.serialization encoder and decoder and
 * FreeShippingJson objects, using three nullable elements: order_minimum, a ShippingMoneyJson
 * handled by ShippingMoneyJsonSerializer, and two integer day counts. The static initializer
 * builds one shared INSTANCE and a descriptor whose element order fixes the indices 0 to 2, which
 * deserialize and serialize both branch on. deserialize gathers each element into a local and sets
 * a seen bit, then fills a fresh object after the structure ends. serialize writes each field back
 * under the same index and skips nulls unless the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.FreeShippingJson;
import com.meta.hatch.ui.chat.actions.ShippingMoneyJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class FreeShippingJsonSerializer implements GeneratedSerializer {
    public static final FreeShippingJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return HatchChatUtils.tripleWithSerializer(intSerializer, BuiltinSerializersKt.getNullable(ShippingMoneyJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer));
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public FreeShippingJsonSerializer() {}

    public FreeShippingJsonSerializer(int marker) {}

    static {
        FreeShippingJsonSerializer freeShippingJsonSerializer = new FreeShippingJsonSerializer(0);
        INSTANCE = freeShippingJsonSerializer;
        // The 3 passed here is the element count and must match the three element() calls below.
        // Those snake_case keys are the input names, and they map to the camelCase fields by
        // position.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.FreeShippingJson", freeShippingJsonSerializer, 3);
        keyWriter.element("order_minimum");
        keyWriter.element("min_days_to_arrival");
        keyWriter.element("max_days_to_arrival");
        descriptor = keyWriter;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        ShippingMoneyJson shippingMoney = null;
        Integer minDays = null;
        Integer maxDays = null;
        // One bit per element that was present in the input
        int seenFlags = 0;
        while (true) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the library's signal that no elements remain.
            if (index == -1) {
                break;
            }
            if (index == 0) {
                // Index 0 is order_minimum. The current local is passed in as the previous value,
                // so if the key repeats, the newer result overwrites it and the bit stays set.
                shippingMoney = (ShippingMoneyJson) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ShippingMoneyJsonSerializer.INSTANCE, shippingMoney);
                seenFlags |= 0x1;
            } else if (index == 1) {
                minDays = ComposeHelpers.readIntFromSerial(minDays, serialDescriptor, beginStructure, 1);
                seenFlags |= 0x2;
            } else if (index == 2) {
                maxDays = ComposeHelpers.readIntFromSerial(maxDays, serialDescriptor, beginStructure, 2);
                seenFlags |= 0x4;
            } else {
                // Any index other than -1, 0, 1 or 2 ends decoding with the exception built by
                // LayoutHelpers.newSized.
                throw LayoutHelpers.newSized(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        FreeShippingJson freeShippingJson = new FreeShippingJson(0);
        // Example: input that holds only min_days_to_arrival gives seenFlags 0x2. orderMinimum and
        // maxDaysToArrival become null, and minDaysToArrival gets the decoded value.
        if ((seenFlags & 0x1) == 0) {
            freeShippingJson.orderMinimum = null;
        } else {
            freeShippingJson.orderMinimum = shippingMoney;
        }
        if ((seenFlags & 0x2) == 0) {
            freeShippingJson.minDaysToArrival = null;
        } else {
            freeShippingJson.minDaysToArrival = minDays;
        }
        if ((seenFlags & 0x4) == 0) {
            freeShippingJson.maxDaysToArrival = null;
        } else {
            freeShippingJson.maxDaysToArrival = maxDays;
        }
        // Publishes the field writes above before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return freeShippingJson;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FreeShippingJson freeShippingJson = (FreeShippingJson) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        boolean shouldEncodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // Example: with defaults off, a null orderMinimum is not written at all. Reading that
        // output back leaves bit 0x1 clear, which restores null, so the round trip keeps the value
        // unchanged.
        if (shouldEncodeDefaults || freeShippingJson.orderMinimum != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, ShippingMoneyJsonSerializer.INSTANCE, freeShippingJson.orderMinimum);
        }
        if (shouldEncodeDefaults || freeShippingJson.minDaysToArrival != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, freeShippingJson.minDaysToArrival);
        }
        if (shouldEncodeDefaults || freeShippingJson.maxDaysToArrival != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, freeShippingJson.maxDaysToArrival);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
