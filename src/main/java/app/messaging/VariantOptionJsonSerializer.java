/*
 * Converts VariantOptionJson, which holds a label, a value, an availability flag and a list of
 * product ids, to and from a structured encoding through kotlinx.serialization. The list
 * serializer comes from entry 3 of the class's SERIALIZERS array of lazy serializers, and all
 * three methods use that same entry. deserialize tracks the arriving elements in a bit mask and
 * fills each missing one with its default: "" for the strings, false for the flag, and the shared
 * empty list for the ids. serialize leaves out any element at that default unless the encoder asks
 * for defaults, so a default-only object writes an empty structure.
 */
package app.messaging;

import java.util.List;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class VariantOptionJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final VariantOptionJsonSerializer INSTANCE;
    /**
     * Declared with four elements. deserialize maps indices 0 to 3 to label, value, isAvailable
     * and productIds, so the order of the addElement calls matters.
     */
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        VariantOptionJsonSerializer variantOptionJsonSerializer = new VariantOptionJsonSerializer(0);
        INSTANCE = variantOptionJsonSerializer;
        KeyWriter keyWriterCreateLabelDescriptorAlt = HatchMessageHelpers.createLabelDescriptorAlt("com.meta.hatch.ui.chat.actions.VariantOptionJson", variantOptionJsonSerializer, 4);
        keyWriterCreateLabelDescriptorAlt.addElement("value");
        keyWriterCreateLabelDescriptorAlt.addElement("is_available");
        keyWriterCreateLabelDescriptorAlt.addElement("product_ids");
        descriptor = keyWriterCreateLabelDescriptorAlt;
    }

    public VariantOptionJsonSerializer() {
    }

    public VariantOptionJsonSerializer(int marker) {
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
        kotlin.Lazy[] childSerializers = com.meta.hatch.ui.chat.actions.VariantOptionJson.SERIALIZERS;
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Entries follow the element indices: strings at 0 and 1, a primitive Boolean at 2, and
        // the SERIALIZERS entry for the product-id list at 3.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, HatchMessageHelpers.getFourthValue(childSerializers)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // Fetched before the loop so that the product_ids slot can be decoded with the class's own
        // list serializer.
        kotlin.Lazy[] childSerializers = com.meta.hatch.ui.chat.actions.VariantOptionJson.SERIALIZERS;
        boolean reading = true;
        // A primitive that starts at false, which is also the default the object receives when
        // is_available is absent.
        boolean isAvailable = false;
        List list = null;
        String label = null;
        String optionValue = null;
        // bit n is set once element n has been read
        int seen = 0;
        while (reading) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                label = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                optionValue = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                // Read as a primitive Boolean, so this element has no null case, unlike the
                // nullable Boolean in the response serializer.
                isAvailable = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 2);
                seen |= 4;
            } else {
                if (index != 3) {
                    // Any index outside 0 to 3 is rejected here with an exception.
                    throw LayoutHelpers.newSized(index);
                }
                // The helper is also handed the list read so far and picks entry 3 of SERIALIZERS
                // for the element type.
                list = HatchBridge.decodeListSlot(list, serialDescriptor, compositeDecoderBeginStructure, childSerializers, 3);
                seen |= 8;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        com.meta.hatch.ui.chat.actions.VariantOptionJson variantOptionJson = new com.meta.hatch.ui.chat.actions.VariantOptionJson(0);
        if ((seen & 1) == 0) {
            variantOptionJson.label = "";
        } else {
            variantOptionJson.label = label;
        }
        if ((seen & 2) == 0) {
            variantOptionJson.value = "";
        } else {
            variantOptionJson.value = optionValue;
        }
        // Example: input holding only "is_available": true gives seen = 4. label and value become
        // "", isAvailable becomes true, and productIds becomes the shared empty list.
        if ((seen & 4) == 0) {
            variantOptionJson.isAvailable = false;
        } else {
            variantOptionJson.isAvailable = isAvailable;
        }
        if ((seen & 8) == 0) {
            variantOptionJson.productIds = kotlin.collections.EmptyList.INSTANCE;
        } else {
            variantOptionJson.productIds = list;
        }
        redex.$StoreFenceHelper.DUMMY_VOLATILE = 0;
        return variantOptionJson;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        com.meta.hatch.ui.chat.actions.VariantOptionJson variantOptionJson = (com.meta.hatch.ui.chat.actions.VariantOptionJson) value;
        int secondIndex = EncoderChecks.checkArguments(encoder, variantOptionJson) ? 1 : 0;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] childSerializers = com.meta.hatch.ui.chat.actions.VariantOptionJson.SERIALIZERS;
        // The answer for element 0 is applied to all four elements.
        boolean encodeDefaults = compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeDefaults || !"".equals(variantOptionJson.label)) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, variantOptionJson.label);
        }
        if (encodeDefaults || !"".equals(variantOptionJson.value)) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, secondIndex, variantOptionJson.value);
        }
        // false is the default, so the flag is written only when it is true or when defaults are
        // wanted. An input of "is_available": false therefore comes back out with no key.
        if (encodeDefaults || variantOptionJson.isAvailable) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 2, variantOptionJson.isAvailable);
        }
        if (encodeDefaults || !UiHelpers2.isDefaultValue(variantOptionJson.productIds)) {
            // The list is written with entry 3 of SERIALIZERS, the same entry deserialize decodes
            // it with. UiHelpers2.isDefaultValue decides whether it counts as default.
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 3, IteratorUtil.valueAt(childSerializers, 3), variantOptionJson.productIds);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
