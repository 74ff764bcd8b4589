/*
 * Converts a PdpPrice to and from a structured encoding of two string elements, value at index 0
 * and currency at index 1, both described by the shared static descriptor. deserialize reads
 * elements in whatever order the decoder reports them, records each one in a bit mask, and builds
 * the object only when both bits are set. serialize writes the same two elements back inside one
 * beginStructure/endStructure pair.
 */
package app.messaging;

import com.meta.hatch.shopping.model.PdpPrice;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PdpPriceSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE already exists when the static block
     * below passes it into the descriptor.
     */
    public static final PdpPriceSerializer INSTANCE = new PdpPriceSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The order of the add calls fixes the element indices used by both directions: "value" is
        // index 0 and "currency" is index 1.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.shopping.model.PdpPrice", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.add("value");
        pluginGeneratedSerialDescriptor.add("currency");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public PdpPriceSerializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return UiHelpers2.createDefaultSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        String value = null;
        String currency = null;
        // one bit per decoded element
        int seenMask = 0;
        // Elements may arrive in any order. A repeated index overwrites the earlier value and sets
        // the same bit again.
        while (true) {
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    // Any index other than 0 or 1 aborts decoding with the exception built by
                    // unknownField.
                    throw LayoutHelpers.unknownField(index);
                }
                currency = compositeDecoder.decodeStringElement(desc, 1);
                seenMask |= 2;
                continue;
            }
            value = compositeDecoder.decodeStringElement(desc, 0);
            seenMask |= 1;
        }
        // The structure is closed before the completeness check, so the decoder is finished even
        // when decoding then fails.
        compositeDecoder.endStructure(desc);
        // With only currency decoded, seenMask is 2 and 2 & 3 = 2, so this check fails. Both
        // elements present gives 3 and passes.
        if (3 != (seenMask & 3)) {
            // reports the missing required elements
            MissingFieldReporter.report(desc, seenMask, 3);
            throw ThrowHelper.createAndThrow();
        }
        // The object is created and filled only after validation, so a half-built price is never
        // returned.
        PdpPrice price = new PdpPrice();
        price.value = value;
        price.currency = currency;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return price;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException when obj is not a PdpPrice.
        PdpPrice price = (PdpPrice) obj;
        // the check's result doubles as the index of element 1
        int i = EncoderChecks.checkArguments(encoder, price) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder it = encoder.beginStructure(desc);
        it.encodeStringElement(desc, 0, price.value);
        it.encodeStringElement(desc, i, price.currency);
        it.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public PdpPriceSerializer(int ignored) {
    }
}
