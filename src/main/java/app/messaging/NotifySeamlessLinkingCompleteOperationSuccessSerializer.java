/*
 * Converts NotifySeamlessLinkingCompleteOperationSuccess to and from a structure of one required
 * element, the inherited responseCode at index 0, through the enum serializer that the class keeps
 * in $childSerializers. Deserialize records the element in a bit mask and hands the mask to the
 * class's constructor, which fails when responseCode never arrived; serialize leaves the writing to
 * the class's write$Self.
 */
package app.messaging;

import com.lanvedor.accountlinking.ipc.api.models.ResponseCode;
import com.lanvedor.accountlinking.ipc.api.models.linked.NotifySeamlessLinkingCompleteOperationSuccess;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * It is a kotlinx GeneratedSerializer that is hidden from direct use, so callers reach it through
 * INSTANCE. Its descriptor lists exactly one element.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class NotifySeamlessLinkingCompleteOperationSuccessSerializer implements GeneratedSerializer {
    public static final NotifySeamlessLinkingCompleteOperationSuccessSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public NotifySeamlessLinkingCompleteOperationSuccessSerializer() {}

    /**
     * The int argument is ignored; the static block uses this constructor to build INSTANCE.
     */
    public NotifySeamlessLinkingCompleteOperationSuccessSerializer(int i) {}

    static {
        NotifySeamlessLinkingCompleteOperationSuccessSerializer instance = new NotifySeamlessLinkingCompleteOperationSuccessSerializer(0);
        INSTANCE = instance;
        // The descriptor is built from the class's serial name, this serializer and an element
        // count of 1. addElement then registers responseCode, which takes index 0.
        KeyWriter elements = new KeyWriter("com.lanvedor.accountlinking.ipc.api.models.linked.NotifySeamlessLinkingCompleteOperationSuccess", instance, 1);
        elements.addElement("responseCode");
        descriptor = elements;
    }

    /**
     * Reads slot 0 of the class's $childSerializers through getValue on every call, so deserialize
     * and childSerializers use the same entry.
     */
    private static KSerializer responseCodeSerializer() {
        return (KSerializer) NotifySeamlessLinkingCompleteOperationSuccess.$childSerializers[0].getValue();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{responseCodeSerializer()};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        NotifySeamlessLinkingCompleteOperationSuccess value = (NotifySeamlessLinkingCompleteOperationSuccess) obj;
        ArgumentChecks.checkEncoderAndValue(encoder, value);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // write$Self must run between beginStructure and endStructure, because it writes the
        // element into the open structure.
        NotifySeamlessLinkingCompleteOperationSuccess.write$Self(value, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Bit 1 marks responseCode as read.
        int seen = 0;
        ResponseCode responseCode = null;
        while (true) {
            // -1 is the kotlinx end-of-structure marker and index 0 is responseCode. Any other
            // index fails with UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // The earlier value is passed in as the previous one, so if responseCode arrives
                // twice, the last decoded value is the one kept.
                responseCode = (ResponseCode) input.decodeSerializableElement(serialDescriptor, 0, responseCodeSerializer(), responseCode);
                seen |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // seen is 1 when responseCode was read and 0 otherwise. An input with no elements ends
        // with seen 0 and responseCode null. The trailing null fills the serialization constructor
        // marker.
        return new NotifySeamlessLinkingCompleteOperationSuccess(seen, responseCode, null);
    }
}
