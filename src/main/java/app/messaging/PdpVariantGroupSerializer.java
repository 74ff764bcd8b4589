/*
 * Converts PdpVariantGroup objects to and from a three-element structure through the
 * kotlinx.serialization Encoder and Decoder. The shared DESCRIPTOR is built once in the static
 * block and names the elements in index order. It is passed to every begin, encode, decode and end
 * call, so its order must match the indices used in deserialize and serialize. Decoding accepts
 * elements in whatever order the decoder reports them and records each one in a bit mask. The
 * model is built only when all three have arrived, and the list element uses the model's
 * childSerializers slot 2 in both directions.
 */
package app.messaging;

import com.meta.hatch.shopping.model.PdpVariantGroup;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PdpVariantGroupSerializer implements GeneratedSerializer {
    /**
     * Declared above the static block because the descriptor is built with this instance; if it
     * were declared below, the block would pass null.
     */
    public static final PdpVariantGroupSerializer INSTANCE = new PdpVariantGroupSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The size 3 matches the three names added below, and the order of the add calls sets
        // element indices 0, 1 and 2.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.shopping.model.PdpVariantGroup", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.add("dimension");
        pluginGeneratedSerialDescriptor.add("displayName");
        pluginGeneratedSerialDescriptor.add("options");
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    public PdpVariantGroupSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Two string entries for the text elements, then a list serializer from the model's
        // childSerializers at slot 2, in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, StateUtils.serializerAt(PdpVariantGroup.childSerializers, 2)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        LazyValue4[] $childSerializers;
        SerialDescriptor descriptor = DESCRIPTOR;
        Preconditions2.checkArg(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int bitMask0 = 0;
        $childSerializers = PdpVariantGroup.childSerializers;
        String dimension = null;
        String displayName = null;
        List options = null;
        // Loops until decodeElementIndex returns -1. Indices 0, 1 and 2 set bits 1, 2 and 4, and
        // any other index throws the exception built from that index.
        while (true) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                dimension = beginStructure.decodeStringElement(serialDescriptor, 0);
                bitMask0 |= 1;
            } else if (index == 1) {
                displayName = beginStructure.decodeStringElement(serialDescriptor, 1);
                bitMask0 |= 2;
            } else if (index == 2) {
                options = HatchBridge.decodeListSlot(options, serialDescriptor, beginStructure, $childSerializers, 2);
                bitMask0 |= 4;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // All three bits make 7. If only the first and third elements arrive, the mask is 5, and
        // since 5 & 7 != 7 the missing field is reported. If throwMissingFields returns, the next
        // throw still stops the method before any object is built.
        if (7 != (bitMask0 & 7)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, bitMask0, 7);
            throw ExceptionFactory.createAndThrow();
        }
        PdpVariantGroup groupObject = new PdpVariantGroup();
        // The decoded dimension goes into groupKey and displayName into label; serialize reads
        // those same fields back at indices 0 and 1.
        groupObject.groupKey = dimension;
        groupObject.label = displayName;
        groupObject.options = options;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return groupObject;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        PdpVariantGroup value = (PdpVariantGroup) o;
        LazyValue4[] $childSerializers;
        // the result of the argument check serves as the index of the second element
        int secondIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        $childSerializers = PdpVariantGroup.childSerializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, value.groupKey);
        beginStructure.encodeStringElement(serialDescriptor, secondIndex, value.label);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, MessagingHelpers2.valueAt($childSerializers, 2), value.options);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public PdpVariantGroupSerializer(int i) {
    }
}
