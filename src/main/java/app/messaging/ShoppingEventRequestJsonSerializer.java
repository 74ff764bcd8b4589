/*
 * Converts a ShoppingEventRequestJson object to and from a structured encoding through
 * kotlinx.serialization, using one shared descriptor whose element order fixes the index of each
 * field. The static block builds that descriptor once, before any call can use it. deserialize
 * walks the element indices the decoder reports, records each arrival in a bit mask, and then
 * fills a new object from the mask. Element 0 goes into the type field and is the only required
 * element; product_id, product_url and session_id are optional strings. serialize writes each
 * optional string only when it is non-null or when the encoder wants defaults.
 */
package app.messaging;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShoppingEventRequestJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Created in the static block and handed to the descriptor builder, so the descriptor and this
     * instance refer to each other.
     */
    public static final ShoppingEventRequestJsonSerializer INSTANCE;
    /**
     * deserialize and serialize map element indices to fields by number, so the order of the
     * addElement calls below must not change.
     */
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ShoppingEventRequestJsonSerializer shoppingEventRequestJsonSerializer = new ShoppingEventRequestJsonSerializer(0);
        INSTANCE = shoppingEventRequestJsonSerializer;
        KeyWriter keyWriterCreateTypeDescriptor = HatchMessageHelpers.createTypeDescriptor("com.meta.hatch.ui.chat.actions.ShoppingEventRequestJson", shoppingEventRequestJsonSerializer, 4);
        keyWriterCreateTypeDescriptor.addElement("product_id");
        keyWriterCreateTypeDescriptor.addElement("product_url");
        keyWriterCreateTypeDescriptor.addElement("session_id");
        descriptor = keyWriterCreateTypeDescriptor;
    }

    public ShoppingEventRequestJsonSerializer() {
    }

    public ShoppingEventRequestJsonSerializer(int marker) {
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
        // kotlinx.serialization expects this array in the descriptor's element order; here it
        // comes from a shared helper rather than being listed inline.
        return HatchBridge.createSlots4Linked();
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Rejects a null decoder before any structure is opened.
        Preconditions2.checkNotNullAt(decoder, 0);
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String type = null;
        String productId = null;
        String productUrl = null;
        String sessionId = null;
        // bit n is set once element n has been read
        int seen = 0;
        while (reading) {
            // Returns the next element's index in whatever order the input holds the keys, or -1
            // (CompositeDecoder.DECODE_DONE) once the structure is finished.
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Element 0 is read straight as a non-null string, while the three optional
                // elements go through a helper that is also handed the value read so far.
                type = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                productId = ComposeHelpers.readStringFromSerial(productId, serialDescriptor, compositeDecoderBeginStructure, 1);
                seen |= 2;
            } else if (index == 2) {
                productUrl = ComposeHelpers.readStringFromSerial(productUrl, serialDescriptor, compositeDecoderBeginStructure, 2);
                seen |= 4;
            } else {
                // Any index other than -1 or 0 to 3 ends up here and throws; for example, an index
                // of 4 is rejected instead of being ignored.
                if (index != 3) {
                    throw LayoutHelpers.newSized(index);
                }
                sessionId = ComposeHelpers.readStringFromSerial(sessionId, serialDescriptor, compositeDecoderBeginStructure, 3);
                seen |= 8;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Only bit 0 is checked, so type is the only element that must be present. Example: input
        // holding only product_id leaves seen = 2, seen & 1 is 0, and the missing-field error is
        // raised. The throw after the call means the method can never go on with a null type.
        if (1 != (seen & 1)) {
            MissingFieldThrower.throwMissingFields(serialDescriptor, seen, 1);
            throw ExceptionFactory.createAndThrow();
        }
        // Built with the no-argument constructor; each optional field is assigned only when its
        // bit is set, so an absent key keeps whatever value the constructor gave that field.
        com.meta.hatch.ui.chat.actions.ShoppingEventRequestJson shoppingEventRequestJson = new com.meta.hatch.ui.chat.actions.ShoppingEventRequestJson();
        shoppingEventRequestJson.type = type;
        if ((seen & 2) != 0) {
            shoppingEventRequestJson.productId = productId;
        }
        if ((seen & 4) != 0) {
            shoppingEventRequestJson.productUrl = productUrl;
        }
        if ((seen & 8) != 0) {
            shoppingEventRequestJson.sessionId = sessionId;
        }
        redex.$StoreFenceHelper.DUMMY_VOLATILE = 0;
        return shoppingEventRequestJson;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        com.meta.hatch.ui.chat.actions.ShoppingEventRequestJson shoppingEventRequestJson = (com.meta.hatch.ui.chat.actions.ShoppingEventRequestJson) value;
        int secondIndex = EncoderChecks.checkArguments(encoder, shoppingEventRequestJson) ? 1 : 0;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // This helper is also given the type value, and its result decides whether the three
        // optional strings are written even when null. When it is false, a null field writes no
        // key at all.
        boolean encodeDefaults = UiHelpers2.shouldEncodeRequired(shoppingEventRequestJson.type, serialDescriptor, compositeEncoderBeginStructure);
        if (encodeDefaults || shoppingEventRequestJson.productId != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, secondIndex, kotlinx.serialization.internal.StringSerializer.INSTANCE, shoppingEventRequestJson.productId);
        }
        if (encodeDefaults || shoppingEventRequestJson.productUrl != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, shoppingEventRequestJson.productUrl);
        }
        if (encodeDefaults || shoppingEventRequestJson.sessionId != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, shoppingEventRequestJson.sessionId);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
