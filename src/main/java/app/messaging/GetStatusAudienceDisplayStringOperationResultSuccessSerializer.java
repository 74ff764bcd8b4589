/*
 * Converts GetStatusAudienceDisplayStringOperationResultSuccess to and from a structure of two
 * required elements: responseCode (index 0, through the model's lazy child serializer) and the
 * display string (index 1). Decoding records each element that arrives in a mask and hands it to
 * the model's constructor, which fails when one is missing. Encoding delegates to the model's
 * write$Self inside one structure.
 */
package app.messaging;

import com.lanvedor.accountlinking.ipc.api.models.ResponseCode;
import com.lanvedor.accountlinking.ipc.api.models.linked.GetStatusAudienceDisplayStringOperationResultSuccess;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class GetStatusAudienceDisplayStringOperationResultSuccessSerializer implements GeneratedSerializer {
    /**
     * Initialized at its declaration, which runs before the static block, so the KeyWriter below
     * receives a non-null serializer.
     */
    public static final GetStatusAudienceDisplayStringOperationResultSuccessSerializer INSTANCE =
            new GetStatusAudienceDisplayStringOperationResultSuccessSerializer();
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter keyWriter = new KeyWriter(
                "com.lanvedor.accountlinking.ipc.api.models.linked.GetStatusAudienceDisplayStringOperationResultSuccess",
                INSTANCE, 2);
        // Element indices follow the order of these calls: responseCode is 0 and displayString is
        // 1, the same numbers that deserialize branches on and sets as mask bits.
        keyWriter.addRequired("responseCode");
        keyWriter.addRequired("displayString");
        descriptor = keyWriter;
    }

    /**
     * Reads slot 0 of the model's lazy serializers on each call; childSerializers and deserialize
     * share it.
     */
    private static KSerializer responseCodeSerializer() {
        return (KSerializer) GetStatusAudienceDisplayStringOperationResultSuccess.$childSerializers[0].getValue();
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions match the descriptor indices: slot 0 is the response code and slot 1 is
        // a plain string.
        return new KSerializer[]{responseCodeSerializer(), StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        ResponseCode responseCode = null;
        String displayString = null;
        // Bit 1 marks responseCode and bit 2 marks displayString, so a complete input gives 3. If
        // only displayString arrives, seen is 2 and the constructor finds responseCode missing.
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
                // The string is read directly rather than through StringSerializer; a repeated
                // index 1 replaces the earlier value.
                displayString = input.decodeStringElement(desc, 1);
                seen |= 2;
            } else {
                // Any index other than -1, 0 or 1 is rejected with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // The trailing null is the constructor marker; the mask decides whether both fields were
        // present.
        return new GetStatusAudienceDisplayStringOperationResultSuccess(seen, responseCode, displayString, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Preconditions2.checkEncoder(encoder);
        GetStatusAudienceDisplayStringOperationResultSuccess result = (GetStatusAudienceDisplayStringOperationResultSuccess) value;
        Preconditions2.checkNotNull(result);
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // write$Self writes both elements; this method only opens and closes the structure around
        // it.
        GetStatusAudienceDisplayStringOperationResultSuccess.write$Self(result, output, desc);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so there are no serializers to report.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
