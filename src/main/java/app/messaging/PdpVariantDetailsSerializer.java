/*
 * Converts a PdpVariantDetails to and from a structure of three elements: nullable strings at
 * indices 0 and 1, stored in url and images, and a list at index 2 stored in variants. The list's
 * serializer comes from PdpVariantDetails.lazySerializers. deserialize reads elements in any
 * order, marks each in a three-bit mask, and requires all three before building the object.
 * serialize writes them back in index order.
 */
package app.messaging;

import com.meta.hatch.shopping.model.PdpVariantDetails;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PdpVariantDetailsSerializer implements GeneratedSerializer {
    public static final PdpVariantDetailsSerializer INSTANCE = new PdpVariantDetailsSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The size argument is 3, the number of indices deserialize accepts.
        KeyWriter pluginGeneratedSerialDescriptor = HatchMessageHelpers.createNameDescriptor("com.meta.hatch.shopping.model.PdpVariantDetails", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.add("url");
        pluginGeneratedSerialDescriptor.add("images");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public PdpVariantDetailsSerializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        LazyHolder[] serializers = PdpVariantDetails.lazySerializers;
        // Builds the per-index serializer array from two nullable string serializers and the
        // model's lazySerializers table, which supplies the list entry.
        return HatchBridge.createSlots3FromArray(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        LazyHolder[] serializers = PdpVariantDetails.lazySerializers;
        String url = null;
        // Index 1 is read as a nullable string into this variable and stored in the images field.
        String images = null;
        List variants = null;
        // one bit per decoded element
        int seenMask = 0;
        // Indices 0, 1 and 2 set bits 1, 2 and 4. The nested ifs dispatch on the index, with 2
        // handled innermost, and anything beyond 2 throws from unknownField.
        while (true) {
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw LayoutHelpers.unknownField(index);
                    }
                    // The current variants value is passed in with the serializer table and index
                    // 2.
                    variants = HatchBridge.decodeList(variants, desc, compositeDecoder, serializers, 2);
                    seenMask |= 4;
                    continue;
                }
                images = Arrow_OpticsKt.readStringFromSerial(images, desc, compositeDecoder, 1);
                seenMask |= 2;
                continue;
            }
            url = Arrow_OpticsKt.readStringFromSerial(url, desc, compositeDecoder, 0);
            seenMask |= 1;
        }
        compositeDecoder.endStructure(desc);
        // All three are required. For example, input lacking the variants list leaves seenMask at
        // 3, and 3 & 7 = 3 ≠ 7, so decoding fails.
        if (7 != (seenMask & 7)) {
            // reports the missing required elements
            MissingFieldReporter.report(desc, seenMask, 7);
            throw ThrowHelper.createAndThrow();
        }
        PdpVariantDetails pdpVariantDetails = new PdpVariantDetails();
        pdpVariantDetails.url = url;
        pdpVariantDetails.images = images;
        pdpVariantDetails.variants = variants;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pdpVariantDetails;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PdpVariantDetails details = (PdpVariantDetails) obj;
        // the check's result doubles as the index of element 1
        int i = EncoderChecks.checkArguments(encoder, details) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder it = encoder.beginStructure(desc);
        LazyHolder[] serializers = PdpVariantDetails.lazySerializers;
        it.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, details.url);
        it.encodeNullableSerializableElement(desc, i, StringSerializer.INSTANCE, details.images);
        // The list strategy is looked up from the same lazySerializers slot 2 that deserialize
        // uses for variants.
        SerializationStrategy variantsStrategy = CodecHelpers.strategyAt(serializers, 2);
        // variants is written with encodeSerializableElement, not the nullable variant used for
        // the two strings.
        it.encodeSerializableElement(desc, 2, variantsStrategy, details.variants);
        it.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public PdpVariantDetailsSerializer(int ignored) {
    }
}
