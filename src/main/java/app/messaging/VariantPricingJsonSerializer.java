/*
 * Converts VariantPricingJson to and from a four-element structure of product_id, current_price,
 * original_price and percent_off, all declared optional. The static block builds one shared
 * DESCRIPTOR, which deserialize, serialize and getDescriptor all use, and INSTANCE is the single
 * serializer handed out. Decoding takes elements in whatever order the decoder yields them and
 * records each one in a bitmask before building the result. Encoding skips elements left at their
 * defaults unless the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.PriceJson;
import com.meta.hatch.ui.chat.actions.VariantPricingJson;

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
public final class VariantPricingJsonSerializer implements GeneratedSerializer {
    /**
     * Field initialisers run in textual order, so INSTANCE already exists when the static block
     * passes it to the descriptor.
     */
    public static final VariantPricingJsonSerializer INSTANCE = new VariantPricingJsonSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The count 4 matches the four names added below, and the order of these calls fixes the
        // indices 0 to 3 that deserialize and serialize work with.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.VariantPricingJson", INSTANCE, 4);
        keyWriter.addOptionalElement("product_id");
        keyWriter.addOptionalElement("current_price");
        keyWriter.addOptionalElement("original_price");
        keyWriter.addOptionalElement("percent_off");
        DESCRIPTOR = keyWriter;
    }

    public VariantPricingJsonSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        PriceJsonSerializer priceSerializer = PriceJsonSerializer.INSTANCE;
        // Both price slots reuse PriceJsonSerializer.INSTANCE, each wrapped as nullable.
        KSerializer currentPriceSerializer = BuiltinSerializersKt.getNullable(priceSerializer);
        KSerializer originalPriceSerializer = BuiltinSerializersKt.getNullable(priceSerializer);
        return HatchChatUtils.quadWithSerializer(IntSerializer.INSTANCE, stringSerializer, currentPriceSerializer, originalPriceSerializer);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        String productId = null;
        PriceJson currentPrice = null;
        PriceJson originalPrice = null;
        Integer percentOff = null;
        // Bit n is set once element n has been read
        int bitMask = 0;
        // decodeElementIndex returns -1 once no elements remain. For a repeated key, the later
        // value overwrites the earlier one, and the price and percent slots receive the earlier
        // value as their previous value.
        while ((index = dec.decodeElementIndex(descriptor)) != -1) {
            if (index == 0) {
                productId = dec.decodeStringElement(descriptor, 0);
                bitMask |= 1;
            } else if (index == 1) {
                currentPrice = (PriceJson) dec.decodeNullableSerializableElement(descriptor, 1, PriceJsonSerializer.INSTANCE, currentPrice);
                bitMask |= 2;
            } else if (index == 2) {
                originalPrice = (PriceJson) dec.decodeNullableSerializableElement(descriptor, 2, PriceJsonSerializer.INSTANCE, originalPrice);
                bitMask |= 4;
            } else if (index == 3) {
                percentOff = ComposeHelpers.readIntFromSerial(percentOff, descriptor, dec, 3);
                bitMask |= 8;
            } else {
                // An index outside 0..3 ends decoding with the exception built by
                // LayoutHelpers.newSized.
                throw LayoutHelpers.newSized(index);
            }
        }
        dec.endStructure(descriptor);
        VariantPricingJson result = new VariantPricingJson(0);
        // defaultEmptyString receives the whole mask, so UiHelpers2 decides the value used when
        // bit 0 is clear.
        result.productId = UiHelpers2.defaultEmptyString(bitMask, productId);
        // An absent element leaves its field null. For example, input holding only percent_off
        // gives mask 8, so both prices stay null and percentOff is set.
        if ((bitMask & 2) == 0) {
            result.currentPrice = null;
        } else {
            result.currentPrice = currentPrice;
        }
        if ((bitMask & 4) == 0) {
            result.originalPrice = null;
        } else {
            result.originalPrice = originalPrice;
        }
        if ((bitMask & 8) == 0) {
            result.percentOff = null;
        } else {
            result.percentOff = percentOff;
        }
        // Store fence so the filled-in fields are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        VariantPricingJson self = (VariantPricingJson) value;
        int secondIndex = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // This flag is read once and reused by all four checks; when it is true, every element is
        // written, including an empty productId and null fields.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 0);
        // Otherwise productId is written only when LayoutHelpers.isEmptyString reports it
        // non-empty, and each nullable field is written only when non-null, so a value with
        // nothing set encodes as an empty structure.
        if (encodeDefaults || !LayoutHelpers.isEmptyString(self.productId)) {
            composite.encodeStringElement(descriptor, 0, self.productId);
        }
        if (encodeDefaults || self.currentPrice != null) {
            composite.encodeNullableSerializableElement(descriptor, secondIndex, PriceJsonSerializer.INSTANCE, self.currentPrice);
        }
        if (encodeDefaults || self.originalPrice != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, PriceJsonSerializer.INSTANCE, self.originalPrice);
        }
        if (encodeDefaults || self.percentOff != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, self.percentOff);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public VariantPricingJsonSerializer(int i) {}
}
