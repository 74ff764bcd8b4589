/*
 * Converts VariantGroupJson, which holds two strings (dimension and label) and a list of options,
 * to and from a structured encoding through kotlinx.serialization. The serializer for the options
 * list is not built here. It is taken from entry 2 of the class's SERIALIZERS array of lazy
 * serializers, in childSerializers, deserialize and serialize alike, so all three agree on the
 * element type. No element is required: missing strings become "" and a missing list becomes the
 * shared empty list. serialize leaves out any value equal to its default unless the encoder asks
 * for defaults.
 */
package app.messaging;

import java.util.List;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class VariantGroupJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final VariantGroupJsonSerializer INSTANCE;
    /**
     * Declared with three elements. deserialize maps indices 0, 1 and 2 to dimension, label and
     * options, so the order of names added below matters.
     */
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        VariantGroupJsonSerializer variantGroupJsonSerializer = new VariantGroupJsonSerializer(0);
        INSTANCE = variantGroupJsonSerializer;
        KeyWriter keyWriterNewNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.VariantGroupJson", variantGroupJsonSerializer, 3);
        HatchChatUtils.putDisplayNameField("dimension", keyWriterNewNamedEntry);
        keyWriterNewNamedEntry.addElement("options");
        descriptor = keyWriterNewNamedEntry;
    }

    public VariantGroupJsonSerializer() {
    }

    public VariantGroupJsonSerializer(int marker) {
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
        // Strings for indices 0 and 1; the list serializer is read from entry 2 of SERIALIZERS,
        // the same entry the decode and encode paths use.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, StateUtils.serializerAt(com.meta.hatch.ui.chat.actions.VariantGroupJson.SERIALIZERS, 2)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // Fetched once before the loop so that the list slot can be decoded with the class's own
        // lazily created serializer.
        kotlin.Lazy[] childSerializers = com.meta.hatch.ui.chat.actions.VariantGroupJson.SERIALIZERS;
        boolean reading = true;
        String dimension = null;
        String label = null;
        List list = null;
        // bit n is set once element n has been read
        int seen = 0;
        while (reading) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                dimension = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                label = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    throw LayoutHelpers.newSized(index);
                }
                // The helper is also handed the list read so far and the SERIALIZERS array, and
                // picks entry 2 for the options list.
                list = HatchBridge.decodeListSlot(list, serialDescriptor, compositeDecoderBeginStructure, childSerializers, 2);
                seen |= 4;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        com.meta.hatch.ui.chat.actions.VariantGroupJson variantGroupJson = new com.meta.hatch.ui.chat.actions.VariantGroupJson(0);
        if ((seen & 1) == 0) {
            variantGroupJson.dimension = "";
        } else {
            variantGroupJson.dimension = dimension;
        }
        if ((seen & 2) == 0) {
            variantGroupJson.label = "";
        } else {
            variantGroupJson.label = label;
        }
        if ((seen & 4) == 0) {
            // kotlin.collections.EmptyList.INSTANCE is Kotlin's shared empty list, so a missing
            // options key yields an empty list, never null. Example: input with only dimension
            // gives seen = 1, label "" and no options.
            variantGroupJson.options = kotlin.collections.EmptyList.INSTANCE;
        } else {
            variantGroupJson.options = list;
        }
        redex.$StoreFenceHelper.DUMMY_VOLATILE = 0;
        return variantGroupJson;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        com.meta.hatch.ui.chat.actions.VariantGroupJson variantGroupJson = (com.meta.hatch.ui.chat.actions.VariantGroupJson) value;
        int secondIndex = EncoderChecks.checkArguments(encoder, variantGroupJson) ? 1 : 0;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] childSerializers = com.meta.hatch.ui.chat.actions.VariantGroupJson.SERIALIZERS;
        // The answer for element 0 is applied to all three elements.
        boolean encodeDefaults = compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeDefaults || !"".equals(variantGroupJson.dimension)) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, variantGroupJson.dimension);
        }
        if (encodeDefaults || !"".equals(variantGroupJson.label)) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, secondIndex, variantGroupJson.label);
        }
        // The default test for the list is delegated to UiHelpers2.isDefaultValue. The list is
        // written with the same SERIALIZERS entry that deserialize reads it with.
        if (encodeDefaults || !UiHelpers2.isDefaultValue(variantGroupJson.options)) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 2, IteratorUtil.valueAt(childSerializers, 2), variantGroupJson.options);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
