/*
 * Converts HatchLeaseVmRequestJson to and from a two-element structure: hatchling_vm_type, an int
 * at index 0, and notary_token, a boolean at index 1. Unlike the optional-field serializers beside
 * it, both elements are mandatory on read. deserialize collects them under a bit mask and fails if
 * either is missing, and serialize writes both without any default check. childSerializers lists
 * the int and boolean serializers in the same index order the descriptor declares.
 */
package app.messaging;

import com.meta.hatch.activation.HatchLeaseVmRequestJson;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchLeaseVmRequestJsonSerializer implements GeneratedSerializer {

    public static final HatchLeaseVmRequestJsonSerializer INSTANCE = new HatchLeaseVmRequestJsonSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor pluginGenerated = LayoutHelpers.newNamedEntry("com.meta.hatch.activation.HatchLeaseVmRequestJson", INSTANCE, 2);
        pluginGenerated.addElement("hatchling_vm_type", false);
        pluginGenerated.addElement("notary_token", false);
        DESCRIPTOR = pluginGenerated;
    }

    public HatchLeaseVmRequestJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor: the int serializer at index 0 and the boolean
        // serializer at index 1.
        KSerializer[] serializerArr = new KSerializer[2];
        serializerArr[0] = IntSerializer.INSTANCE;
        serializerArr[1] = BooleanSerializer.INSTANCE;
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int decodeElementIndex;
        boolean b = false;
        int notaryToken = 0;
        // bit n is set once element n has been read
        int seenMask = 0;
        boolean running = true;
        // Loops until decodeElementIndex reports -1. Keys may arrive in any order, and a repeated
        // index overwrites the earlier value.
        while (running) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                notaryToken = beginStructure.decodeIntElement(descriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                boolean booleanElement = beginStructure.decodeBooleanElement(descriptor, 1);
                b = booleanElement;
                seenMask |= 2;
            } else {
                // An index outside 0 and 1 stops decoding with the exception that
                // LayoutHelpers.newSized builds.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor);
        // both elements are required
        if (3 != (seenMask & 3)) {
            // Example: if only the int arrived, seenMask is 1, and 1 & 3 gives 1, not 3. The
            // helper then receives the descriptor, the mask and the required mask 3, and the throw
            // after it means this path never reaches object construction.
            MissingFieldHelper.throwMissingFields(descriptor, seenMask, 3);
            throw ExceptionFactory.createAndThrow();
        }
        HatchLeaseVmRequestJson result = new HatchLeaseVmRequestJson();
        // Despite the local names, the int read from index 0 lands in hatchlingVmType and the
        // boolean from index 1 lands in notaryToken.
        result.hatchlingVmType = notaryToken;
        result.notaryToken = b;
        // volatile write as a store fence before the object is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchLeaseVmRequestJson self = (HatchLeaseVmRequestJson) value;
        boolean flag = EncoderChecks.checkArguments(encoder, self) ? true : false;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // Both fields are written unconditionally, so a value of 0 or false still appears in the
        // output, and deserialize can always find both elements.
        out.encodeIntElement(descriptor, 0, self.hatchlingVmType);
        out.encodeBooleanElement(descriptor, flag ? 1 : 0, self.notaryToken);
        out.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchLeaseVmRequestJsonSerializer(int i) {
    }
}
