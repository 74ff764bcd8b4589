/*
 * Converts a price object with an int amount at index 0 and a string currency at index 1 to and
 * from a structured encoding. deserialize loops over element indices until -1, tracks what it read
 * in a two-bit mask, and fills anything missing with defaults of 0 and an empty string. serialize
 * leaves out fields that hold those defaults unless every element must be encoded.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.PriceJson;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Serializer for PriceJson.
 */
@kotlin.Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly"
)
public final class PriceJsonSerializer implements GeneratedSerializer {

    public static final PriceJsonSerializer INSTANCE = new PriceJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public PriceJsonSerializer() {}

    public PriceJsonSerializer(int unused) {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        String currency = null;
        int i = 0;
        // Held as an int rather than nullable, so an absent amount is told apart only by bit 1 of
        // i.
        int amount = 0;
        
        while (true) {
            int elemIndex = structure.decodeElementIndex(desc);
            if (elemIndex == -1) {
                break;
            }
            // Index 0 is amount, index 1 is currency, and any other index throws the exception
            // from LayoutHelpers.newSized.
            if (elemIndex != 0) {
                if (elemIndex == 1) {
                    currency = structure.decodeStringElement(desc, 1);
                    i |= 2;
                } else {
                    throw LayoutHelpers.newSized(elemIndex);
                }
            } else {
                amount = structure.decodeIntElement(desc, 0);
                i |= 1;
            }
        }
        
        structure.endStructure(desc);
        PriceJson priceJson = new PriceJson(0);
        // Missing fields get non-null defaults here. An absent amount becomes 0 and an absent
        // currency becomes an empty string.
        if ((i & 1) == 0) {
            priceJson.amount = 0;
        } else {
            priceJson.amount = amount;
        }
        if ((i & 2) == 0) {
            priceJson.currency = "";
        } else {
            priceJson.currency = currency;
        }
        // Volatile write acts as a store fence before the result is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return priceJson;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PriceJson priceJson = (PriceJson) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        boolean shouldEncodeAll = structure.shouldEncodeElementDefault(desc, 0);
        // A zero amount is skipped unless all elements are forced. A price with amount 0 and a
        // non-empty currency therefore writes only currency, and decoding restores amount 0 from
        // the default above.
        if (shouldEncodeAll || priceJson.amount != 0) {
            structure.encodeIntElement(desc, 0, priceJson.amount);
        }
        // The currency is skipped when LayoutHelpers.isEmptyString reports it empty, matching the
        // empty default that deserialize applies.
        if (shouldEncodeAll || !LayoutHelpers.isEmptyString(priceJson.currency)) {
            structure.encodeStringElement(desc, 1, priceJson.currency);
        }
        structure.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Registers amount then currency, so their call order must stay aligned with indices 0 and
        // 1.
        KeyWriter tracker = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.PriceJson", INSTANCE, 2);
        tracker.addElement("amount", true);
        tracker.addElement("currency", true);
        descriptor = tracker;
    }
}
