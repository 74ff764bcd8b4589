/*
 * Converts the surrogate used for product-page action intents, a pair of strings type and value,
 * to and from a two-element structure. deserialize reads both elements in any order and requires
 * both through a two-bit mask. It builds the Surrogate only after that check. serialize writes
 * type at index 0 and value at the index computed from the argument check. The descriptor's
 * element count of two matches the two serializers from childSerializers.
 */
package app.messaging;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Synthesized by the kotlinx.serialization compiler plugin for PdpActionIntentSerializer.Surrogate.

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PdpActionIntentSurrogateSerializer implements GeneratedSerializer {

    /**
     * Declared ahead of the static block so it is assigned when passed as the descriptor's owner.
     */
    public static final PdpActionIntentSurrogateSerializer INSTANCE = new PdpActionIntentSurrogateSerializer(0);

    public static final SerialDescriptor descriptor$delegate;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DescriptorFactory.createSurrogateDescriptor("com.meta.hatch.shopping.model.PdpActionIntentSerializer.Surrogate", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor$delegate = pluginGeneratedSerialDescriptor;
    }

    public PdpActionIntentSurrogateSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements are non-null strings, matching decodeStringElement and encodeStringElement
        // below.
        return HatchChatUtils.stringSerializerPair();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        NullChecks.checkNotNull(decoder, 0);
        SerialDescriptor descriptor = descriptor$delegate;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String type = null;
        String value = null;
        int mask = 0;
        while (true) {
            // -1 ends the loop, 0 is type, 1 is value, and any other index is rejected as unknown.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                type = beginStructure.decodeStringElement(descriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex != 1) {
                throw SerialDescriptorFactory.unknownFieldException(decodeElementIndex);
            } else {
                value = beginStructure.decodeStringElement(descriptor, 1);
                mask |= 2;
            }
        }
        beginStructure.endStructure(descriptor);
        // Both bits are required. With only type present, mask is 1 and 1 & 3 = 1, so the
        // missing-field exception is thrown. Only mask 3 passes.
        if (3 != (mask & 3)) {
            MissingFieldReporter.report(descriptor, mask, 3);
            throw ThrowHelper.createAndThrow();
        }
        // Fields are set only after the presence check, so decoding never returns a Surrogate with
        // a null type or value.
        Surrogate surrogate = new Surrogate();
        surrogate.type = type;
        surrogate.value = value;
        // store fence: publishes the fields written above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return surrogate;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor$delegate;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Surrogate value = (Surrogate) obj;
        // checks the arguments; the result doubles as the index of the second element
        int valueIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = descriptor$delegate;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // type has no computed index and is always written as element 0.
        beginStructure.encodeStringElement(descriptor, 0, value.type);
        beginStructure.encodeStringElement(descriptor, valueIndex, value.value);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The surrogate is not generic, so this is always empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public PdpActionIntentSurrogateSerializer(int i) {
    }
}
