/*
 * Converts VariantImagesJson, a product id string plus a list of images, to and from a structured
 * encoding through kotlinx.serialization. The serializer for the list comes from the class's
 * SERIALIZERS array of lazy serializers rather than being built here. deserialize records which of
 * the two elements arrived in a bit mask and substitutes "" or the shared empty list for any that
 * is missing, so an empty input still produces a complete object. serialize leaves out a value
 * equal to its default unless the encoder asks for defaults.
 */
package app.messaging;

import java.util.List;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class VariantImagesJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Shared instance; it is registered with the descriptor built in the static block.
     */
    public static final VariantImagesJsonSerializer INSTANCE;
    /**
     * Two elements: product_id at index 0 and images at index 1, in the order they are added
     * below.
     */
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        VariantImagesJsonSerializer variantImagesJsonSerializer = new VariantImagesJsonSerializer(0);
        INSTANCE = variantImagesJsonSerializer;
        KeyWriter keyWriterNewNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.VariantImagesJson", variantImagesJsonSerializer, 2);
        keyWriterNewNamedEntry.addElement("product_id");
        keyWriterNewNamedEntry.addElement("images");
        descriptor = keyWriterNewNamedEntry;
    }

    public VariantImagesJsonSerializer() {
    }

    public VariantImagesJsonSerializer(int marker) {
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
        kotlin.Lazy[] childSerializers = com.meta.hatch.ui.chat.actions.VariantImagesJson.SERIALIZERS;
        // The string serializer covers index 0, and the helper takes the list serializer for index
        // 1 from SERIALIZERS.
        return HatchBridge.createSlots2FromArray(kotlinx.serialization.internal.StringSerializer.INSTANCE, childSerializers);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // Fetched before the loop so that the images slot can be decoded with the class's own list
        // serializer.
        kotlin.Lazy[] childSerializers = com.meta.hatch.ui.chat.actions.VariantImagesJson.SERIALIZERS;
        boolean reading = true;
        String productId = null;
        List list = null;
        // bit n is set once element n has been read
        int seen = 0;
        while (reading) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                productId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw LayoutHelpers.newSized(index);
                }
                // The helper is also given the list read so far and picks entry 1 of SERIALIZERS
                // for the element type.
                list = HatchBridge.decodeListSlot(list, serialDescriptor, compositeDecoderBeginStructure, childSerializers, 1);
                seen |= 2;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        com.meta.hatch.ui.chat.actions.VariantImagesJson variantImagesJson = new com.meta.hatch.ui.chat.actions.VariantImagesJson(0);
        // The helper receives the whole mask and the read id. A missing product_id is meant to end
        // up as "", mirroring the isEmptyString test in serialize.
        variantImagesJson.productId = UiHelpers2.defaultEmptyString(seen, productId);
        if ((seen & 2) == 0) {
            // A missing images key gives Kotlin's shared empty list, not null. Example: input
            // {"product_id":"p"} gives seen = 1 and an empty images list.
            variantImagesJson.images = kotlin.collections.EmptyList.INSTANCE;
        } else {
            variantImagesJson.images = list;
        }
        redex.$StoreFenceHelper.DUMMY_VOLATILE = 0;
        return variantImagesJson;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        com.meta.hatch.ui.chat.actions.VariantImagesJson variantImagesJson = (com.meta.hatch.ui.chat.actions.VariantImagesJson) value;
        int secondIndex = EncoderChecks.checkArguments(encoder, variantImagesJson) ? 1 : 0;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] childSerializers = com.meta.hatch.ui.chat.actions.VariantImagesJson.SERIALIZERS;
        // The answer for element 0 also decides whether an empty images list is written.
        boolean encodeDefaults = compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeDefaults || !LayoutHelpers.isEmptyString(variantImagesJson.productId)) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, variantImagesJson.productId);
        }
        if (encodeDefaults || !UiHelpers2.isDefaultValue(variantImagesJson.images)) {
            // The same secondIndex value selects both the element index written and the
            // SERIALIZERS entry whose serializer writes the images list.
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, secondIndex, IteratorUtil.valueAt(childSerializers, secondIndex), variantImagesJson.images);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
