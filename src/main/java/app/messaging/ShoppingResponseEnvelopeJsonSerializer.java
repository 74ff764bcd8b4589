/*
 * Converts ShoppingResponseEnvelopeJson, a string type plus a nested data object, to and from a
 * structured encoding through kotlinx.serialization. In both directions the nested element is
 * handed to ProductDetailsResponseJsonSerializer, so the shape of data is defined there and not
 * here. On input, a missing type becomes an empty string and a missing data becomes null, so
 * neither element is required. On output, both are left out while they hold those values, unless
 * the encoder asks for defaults.
 */
package app.messaging;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShoppingResponseEnvelopeJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Shared instance; it is registered with the descriptor built in the static block.
     */
    public static final ShoppingResponseEnvelopeJsonSerializer INSTANCE;
    /**
     * Declared with two elements. deserialize reads index 0 as type and index 1 as data.
     */
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ShoppingResponseEnvelopeJsonSerializer shoppingResponseEnvelopeJsonSerializer = new ShoppingResponseEnvelopeJsonSerializer(0);
        INSTANCE = shoppingResponseEnvelopeJsonSerializer;
        KeyWriter keyWriterCreateTypeDescriptorAlt = HatchMessageHelpers.createTypeDescriptorAlt("com.meta.hatch.ui.chat.actions.ShoppingResponseEnvelopeJson", shoppingResponseEnvelopeJsonSerializer, 2);
        keyWriterCreateTypeDescriptorAlt.addElement("data");
        descriptor = keyWriterCreateTypeDescriptorAlt;
    }

    public ShoppingResponseEnvelopeJsonSerializer() {
    }

    public ShoppingResponseEnvelopeJsonSerializer(int marker) {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // The helper receives the nested-object serializer and the string serializer. The array it
        // returns must follow the descriptor's element order.
        return HatchChatUtils.childSerializerPair(ProductDetailsResponseJsonSerializer.INSTANCE, stringSerializer);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String type = null;
        Object data = null;
        // bit n is set once element n has been read
        int seen = 0;
        while (reading) {
            // Loops until the decoder reports -1. Any index other than 0 or 1 throws below.
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                type = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw LayoutHelpers.newSized(index);
                }
                // The earlier data is passed as previousValue, the kotlinx.serialization parameter
                // for a key that repeats. Each read sets bit 1, however many times the key
                // appears.
                data = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, ProductDetailsResponseJsonSerializer.INSTANCE, data);
                seen |= 2;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        com.meta.hatch.ui.chat.actions.ShoppingResponseEnvelopeJson shoppingResponseEnvelopeJson = new com.meta.hatch.ui.chat.actions.ShoppingResponseEnvelopeJson(0);
        // Unlike data below, type gets its default through a helper that is handed the whole mask
        // rather than a single bit.
        shoppingResponseEnvelopeJson.type = UiHelpers2.defaultEmptyString(seen, type);
        if ((seen & 2) == 0) {
            shoppingResponseEnvelopeJson.data = null;
        } else {
            // data is held as Object during the loop, so it is cast here. It only ever holds what
            // the nested serializer returned.
            shoppingResponseEnvelopeJson.data = (com.meta.hatch.ui.chat.actions.ProductDetailsResponseJson) data;
        }
        redex.$StoreFenceHelper.DUMMY_VOLATILE = 0;
        return shoppingResponseEnvelopeJson;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        com.meta.hatch.ui.chat.actions.ShoppingResponseEnvelopeJson shoppingResponseEnvelopeJson = (com.meta.hatch.ui.chat.actions.ShoppingResponseEnvelopeJson) value;
        int secondIndex = EncoderChecks.checkArguments(encoder, shoppingResponseEnvelopeJson) ? 1 : 0;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // The answer for element 0 also governs whether data is written at its default.
        boolean encodeDefaults = compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // An empty type is left out unless defaults are wanted, matching the "" that deserialize
        // fills in.
        if (encodeDefaults || !LayoutHelpers.isEmptyString(shoppingResponseEnvelopeJson.type)) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, shoppingResponseEnvelopeJson.type);
        }
        if (encodeDefaults || shoppingResponseEnvelopeJson.data != null) {
            // A null data writes no key unless defaults are wanted. Otherwise the same nested
            // serializer used by deserialize writes it, so both directions agree on its shape.
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, secondIndex, ProductDetailsResponseJsonSerializer.INSTANCE, shoppingResponseEnvelopeJson.data);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
