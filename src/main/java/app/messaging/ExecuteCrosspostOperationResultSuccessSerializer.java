/*
 * Converts ExecuteCrosspostOperationResultSuccess to and from a structure of one element, the
 * inherited responseCode at index 0. Decoding records in a bitmask whether it arrived and hands the
 * mask to the model's constructor, which throws when it is missing. Encoding delegates to the
 * model's write$Self inside one structure.
 */
package app.messaging;

import com.lanvedor.accountlinking.ipc.api.models.ResponseCode;
import com.lanvedor.accountlinking.ipc.api.models.linked.ExecuteCrosspostOperationResultSuccess;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class ExecuteCrosspostOperationResultSuccessSerializer implements GeneratedSerializer {
    /**
     * Assigned in the static block before the descriptor is built, so the KeyWriter receives a
     * non-null serializer.
     */
    public static final ExecuteCrosspostOperationResultSuccessSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public ExecuteCrosspostOperationResultSuccessSerializer() {
    }

    @Override // app.messaging.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // The only child is the model's lazily created serializer for slot 0. It is not wrapped as
        // nullable because responseCode is a required element.
        return new KSerializer[]{(KSerializer) ExecuteCrosspostOperationResultSuccess.$childSerializers[0].getValue()};
    }

    @Override
    public ExecuteCrosspostOperationResultSuccess deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        LazyValue4[] children = ExecuteCrosspostOperationResultSuccess.$childSerializers;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        ResponseCode responseCode = null;
        // Bit 0 (value 1) is set once responseCode arrives. If the input has no elements, seen
        // stays 0 and that 0 is what the constructor checks.
        int seen = 0;
        while (true) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 signals that the structure has no more elements.
            if (index == -1) {
                break;
            } else if (index == 0) {
                // The previous responseCode is passed in, so a repeated element 0 replaces the
                // value with what the second decode returns.
                responseCode = (ResponseCode) beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) children[0].getValue(), responseCode);
                seen |= 1;
            } else {
                // Any index other than -1 or 0 ends decoding with what LayoutHelpers.newSized
                // builds for that index.
                throw LayoutHelpers.newSized(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        // The null marker only selects the constructor that takes the seen mask; it carries no
        // data.
        return new ExecuteCrosspostOperationResultSuccess(seen, responseCode, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, ExecuteCrosspostOperationResultSuccess value) {
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(value);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // write$Self writes the model's elements; this method supplies the beginStructure and
        // endStructure around it.
        ExecuteCrosspostOperationResultSuccess.write$Self(value, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Bridge for the untyped interface method. Any other type fails the cast with
        // ClassCastException before anything is written.
        serialize(encoder, (ExecuteCrosspostOperationResultSuccess) obj);
    }

    @Override // app.messaging.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // INSTANCE is assigned before the KeyWriter is created, because the KeyWriter takes the
        // serializer as an argument.
        ExecuteCrosspostOperationResultSuccessSerializer serializer = new ExecuteCrosspostOperationResultSuccessSerializer();
        INSTANCE = serializer;
        KeyWriter keyWriter = new KeyWriter("com.lanvedor.accountlinking.ipc.api.models.linked.ExecuteCrosspostOperationResultSuccess", serializer, 1);
        // false marks responseCode as not optional, matching the bit the constructor checks in the
        // seen mask.
        keyWriter.addElement("responseCode", false);
        descriptor = keyWriter;
    }
}
