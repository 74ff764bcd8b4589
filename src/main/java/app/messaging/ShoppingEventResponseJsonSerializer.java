/*
 * Converts ShoppingEventResponseJson to and from a structured encoding through
 * kotlinx.serialization, with six elements: non-null strings at indices 0 and 1, nullable strings
 * at 2 to 4, and a nullable Boolean at 5. deserialize collects whatever elements arrive and tracks
 * them in a bit mask. It then builds the object and gives every missing element a default: an
 * empty string for the first two, null for the rest. Because of this, no element is required.
 * serialize mirrors those defaults and leaves out any element that still holds its default, unless
 * the encoder asks for defaults. A default value therefore survives a round trip unchanged.
 */
package app.messaging;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShoppingEventResponseJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Shared instance; it is passed to the descriptor builder in the static block.
     */
    public static final ShoppingEventResponseJsonSerializer INSTANCE;
    /**
     * Declared with six elements. The names added below take their indices in call order, and the
     * switch in deserialize depends on that order.
     */
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ShoppingEventResponseJsonSerializer shoppingEventResponseJsonSerializer = new ShoppingEventResponseJsonSerializer(0);
        INSTANCE = shoppingEventResponseJsonSerializer;
        KeyWriter keyWriterCreateTypeDescriptorAlt = HatchMessageHelpers.createTypeDescriptorAlt("com.meta.hatch.ui.chat.actions.ShoppingEventResponseJson", shoppingEventResponseJsonSerializer, 6);
        keyWriterCreateTypeDescriptorAlt.addElement("product_id");
        keyWriterCreateTypeDescriptorAlt.addElement("stream_owner_message_id");
        keyWriterCreateTypeDescriptorAlt.addElement("channel");
        keyWriterCreateTypeDescriptorAlt.addElement("session_id");
        keyWriterCreateTypeDescriptorAlt.addElement("is_thread");
        descriptor = keyWriterCreateTypeDescriptorAlt;
    }

    public ShoppingEventResponseJsonSerializer() {
    }

    public ShoppingEventResponseJsonSerializer(int marker) {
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
        // Entries follow the element indices: plain string serializers for 0 and 1, nullable
        // strings for 2 to 4, and a nullable Boolean for 5. An entry whose nullability differs
        // from how deserialize reads that index would make the two disagree.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // bit n is set once element n has been read
        int seen = 0;
        String type = null;
        String productId = null;
        String streamOwnerMessageId = null;
        String channel = null;
        String sessionId = null;
        Boolean isThread = null;
        while (reading) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // -1 ends the loop, 0 to 5 each read one field and set one bit, and any other index
            // falls to default and throws.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Indices 0 and 1 are read directly as non-null strings, because their fields
                    // cannot hold null.
                    type = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    productId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The nullable strings go through a helper that is also handed the current
                    // value, so each of indices 2 to 4 can take a null from the input.
                    streamOwnerMessageId = IteratorUtil.readStringElement(streamOwnerMessageId, serialDescriptor, compositeDecoderBeginStructure, 2);
                    seen |= 4;
                    break;
                case 3:
                    channel = IteratorUtil.readStringElement(channel, serialDescriptor, compositeDecoderBeginStructure, 3);
                    seen |= 8;
                    break;
                case 4:
                    sessionId = IteratorUtil.readStringElement(sessionId, serialDescriptor, compositeDecoderBeginStructure, 4);
                    seen |= 16;
                    break;
                case 5:
                    // isThread is decoded as a nullable element with the Boolean serializer. An
                    // explicit null in the input leaves it null, while a present value sets bit 5.
                    isThread = DecodingHelpers.decodeNullableBoolean(isThread, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, serialDescriptor, compositeDecoderBeginStructure, 5);
                    seen |= 32;
                    break;
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Every field is assigned below whether its element arrived or not, so the values set by
        // the constructor never reach the caller. Example: input with only product_id and channel
        // gives seen = 2 | 8 = 10. type becomes "", productId and channel take the read values,
        // and streamOwnerMessageId, sessionId and isThread become null.
        com.meta.hatch.ui.chat.actions.ShoppingEventResponseJson shoppingEventResponseJson = new com.meta.hatch.ui.chat.actions.ShoppingEventResponseJson(0);
        if ((seen & 1) == 0) {
            shoppingEventResponseJson.type = "";
        } else {
            shoppingEventResponseJson.type = type;
        }
        if ((seen & 2) == 0) {
            shoppingEventResponseJson.productId = "";
        } else {
            shoppingEventResponseJson.productId = productId;
        }
        if ((seen & 4) == 0) {
            shoppingEventResponseJson.streamOwnerMessageId = null;
        } else {
            shoppingEventResponseJson.streamOwnerMessageId = streamOwnerMessageId;
        }
        if ((seen & 8) == 0) {
            shoppingEventResponseJson.channel = null;
        } else {
            shoppingEventResponseJson.channel = channel;
        }
        if ((seen & 16) == 0) {
            shoppingEventResponseJson.sessionId = null;
        } else {
            shoppingEventResponseJson.sessionId = sessionId;
        }
        if ((seen & 32) == 0) {
            shoppingEventResponseJson.isThread = null;
        } else {
            shoppingEventResponseJson.isThread = isThread;
        }
        redex.$StoreFenceHelper.DUMMY_VOLATILE = 0;
        return shoppingEventResponseJson;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        com.meta.hatch.ui.chat.actions.ShoppingEventResponseJson shoppingEventResponseJson = (com.meta.hatch.ui.chat.actions.ShoppingEventResponseJson) value;
        int secondIndex = EncoderChecks.checkArguments(encoder, shoppingEventResponseJson) ? 1 : 0;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Only element 0 is asked whether defaults should be written, and that one answer is
        // applied to all six elements below.
        boolean encodeDefaults = compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // An empty type is left out unless defaults are wanted. This matches the "" that
        // deserialize fills in when the key is missing.
        if (encodeDefaults || !"".equals(shoppingEventResponseJson.type)) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, shoppingEventResponseJson.type);
        }
        if (encodeDefaults || !"".equals(shoppingEventResponseJson.productId)) {
            // Same empty-string rule as type, applied to productId.
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, secondIndex, shoppingEventResponseJson.productId);
        }
        // The nullable elements are written when they are non-null. An explicit null is written
        // only when encodeDefaults is true.
        if (encodeDefaults || shoppingEventResponseJson.streamOwnerMessageId != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, shoppingEventResponseJson.streamOwnerMessageId);
        }
        if (encodeDefaults || shoppingEventResponseJson.channel != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, shoppingEventResponseJson.channel);
        }
        if (encodeDefaults || shoppingEventResponseJson.sessionId != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, shoppingEventResponseJson.sessionId);
        }
        if (encodeDefaults || shoppingEventResponseJson.isThread != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, shoppingEventResponseJson.isThread);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
