/*
 * Converts GetStatusAudienceStringsOperationResultSuccess to and from a structure of three
 * required elements: responseCode (index 0, through the model's lazy child serializer), the short
 * form display string (index 1) and the long form display string (index 2). Decoding records each
 * element that arrives in a mask and hands it to the model's constructor, which fails when one is
 * missing. Encoding delegates to the model's write$Self inside one structure.
 */
package app.messaging;

import com.lanvedor.accountlinking.ipc.api.models.ResponseCode;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetStatusAudienceStringsOperationResultSuccess;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class GetStatusAudienceStringsOperationResultSuccessSerializer implements GeneratedSerializer {
    /**
     * Initialized at its declaration, before the static block runs, so the KeyWriter below gets a
     * non-null serializer.
     */
    public static final GetStatusAudienceStringsOperationResultSuccessSerializer INSTANCE =
            new GetStatusAudienceStringsOperationResultSuccessSerializer();
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter keyWriter = new KeyWriter(
                "com.lanvedor.accountlinking.ipc.api.models.linked.GetStatusAudienceStringsOperationResultSuccess",
                INSTANCE, 3);
        // Element indices follow the order of these calls: 0 responseCode, 1
        // shortFormDisplayString, 2 longFormDisplayString. Deserialize and its mask bits depend on
        // this order.
        keyWriter.addRequired("responseCode");
        keyWriter.addRequired("shortFormDisplayString");
        keyWriter.addRequired("longFormDisplayString");
        descriptor = keyWriter;
    }

    /**
     * Reads slot 0 of the model's lazy serializers on each call, for both childSerializers and
     * deserialize.
     */
    private static KSerializer responseCodeSerializer() {
        return (KSerializer) GetStatusAudienceStringsOperationResultSuccess.$childSerializers[0].getValue();
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions match the descriptor indices: the response code serializer, then one
        // string serializer for each display string.
        return new KSerializer[]{responseCodeSerializer(), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        ResponseCode responseCode = null;
        String shortForm = null;
        String longForm = null;
        // Bits 1, 2 and 4 mark indices 0, 1 and 2, so a complete input gives 7. If only the two
        // strings arrive, seen is 2 | 4 = 6 and the constructor finds responseCode missing.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                responseCode = (ResponseCode) input.decodeSerializableElement(desc, 0, responseCodeSerializer(), responseCode);
                seen |= 1;
            } else if (index == 1) {
                // Both strings are read directly; a repeated index replaces the value decoded
                // earlier.
                shortForm = input.decodeStringElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                longForm = input.decodeStringElement(desc, 2);
                seen |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 is rejected with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // The trailing null is the constructor marker; the mask tells the constructor which of the
        // three fields arrived.
        return new GetStatusAudienceStringsOperationResultSuccess(seen, responseCode, shortForm, longForm, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Preconditions2.checkEncoder(encoder);
        GetStatusAudienceStringsOperationResultSuccess result = (GetStatusAudienceStringsOperationResultSuccess) value;
        Preconditions2.checkNotNull(result);
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // write$Self writes all three elements; this method only opens and closes the structure
        // around it.
        GetStatusAudienceStringsOperationResultSuccess.write$Self(result, output, desc);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so there are no serializers to report.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
