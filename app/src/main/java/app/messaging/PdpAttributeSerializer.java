/*
 * Converts a product-page attribute, a name and value pair of strings, to and from a two-element
 * structure. deserialize collects both elements in any order and demands both through a two-bit
 * mask before building the attribute. serialize writes name at index 0 and value at the index
 * produced by the argument check. The descriptor, childSerializers and both methods all assume
 * exactly two non-null string elements.
 */
package app.messaging;

import com.meta.hatch.shopping.model.PdpAttribute;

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

// Synthesized by the kotlinx.serialization compiler plugin for PdpAttribute.

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PdpAttributeSerializer implements GeneratedSerializer {

    /**
     * Assigned before the static block runs, so the descriptor receives a non-null owner.
     */
    public static final PdpAttributeSerializer INSTANCE = new PdpAttributeSerializer(0);

    public static final SerialDescriptor descriptor$delegate;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DescriptorFactory.createAttributeDescriptor("com.meta.hatch.shopping.model.PdpAttribute", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor$delegate = pluginGeneratedSerialDescriptor;
    }

    public PdpAttributeSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Two plain string serializers, one per element, in element order name then value.
        return HatchChatUtils.stringSerializerPair();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        NullChecks.checkNotNull(decoder, 0);
        SerialDescriptor descriptor = descriptor$delegate;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String name = null;
        String value = null;
        int mask = 0;
        while (true) {
            // Elements may come in either order. -1 means the structure is finished, and indexes
            // above 1 are rejected as unknown fields.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                // If name is repeated, the last value wins.
                name = beginStructure.decodeStringElement(descriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex != 1) {
                throw SerialDescriptorFactory.unknownFieldException(decodeElementIndex);
            } else {
                value = beginStructure.decodeStringElement(descriptor, 1);
                mask |= 2;
            }
        }
        beginStructure.endStructure(descriptor);
        // Bits 0 and 1 mark name and value. With value absent, mask is 1 and 1 & 3 = 1, so the
        // missing-field exception is raised. With both present, mask is 3 and decoding succeeds.
        if (3 != (mask & 3)) {
            MissingFieldReporter.report(descriptor, mask, 3);
            throw ThrowHelper.createAndThrow();
        }
        // Built only after the check, so decoding never yields an attribute with a null name or
        // value.
        PdpAttribute pdpAttribute = new PdpAttribute();
        pdpAttribute.name = name;
        pdpAttribute.value = value;
        // store fence: publishes the fields written above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pdpAttribute;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor$delegate;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PdpAttribute value = (PdpAttribute) obj;
        // checks the arguments; the result doubles as the index of the second element
        int valueIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = descriptor$delegate;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // name is non-null, so it is written with encodeStringElement at its fixed index 0.
        beginStructure.encodeStringElement(descriptor, 0, value.name);
        beginStructure.encodeStringElement(descriptor, valueIndex, value.value);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // PdpAttribute is not generic, so there are no type-parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public PdpAttributeSerializer(int i) {
    }
}
