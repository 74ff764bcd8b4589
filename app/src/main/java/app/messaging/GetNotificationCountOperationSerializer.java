/*
 * Converts GetNotificationCountOperation to and from a structure of two optional int elements,
 * version at index 0 and variant at index 1. Decoding accepts them in any order, records which
 * arrived in a bitmask and passes that mask with both values to the model's constructor. No
 * completeness check is done here. Encoding delegates to the model's write$Self method inside one
 * structure.
 */
package app.messaging;

import com.lanvedor.accountlinking.ipc.api.models.linked.GetNotificationCountOperation;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class GetNotificationCountOperationSerializer implements GeneratedSerializer {
    public static final GetNotificationCountOperationSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public GetNotificationCountOperationSerializer() {
    }

    @Override // app.messaging.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Both elements are ints, listed in index order: version, then variant.
        return new KSerializer[]{intSerializer, intSerializer};
    }

    @Override
    public GetNotificationCountOperation deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // i holds version (index 0), i3 holds variant (index 1) and i2 is the seen mask, despite
        // the numbering of the names.
        int i = 0;
        int i3 = 0;
        int i2 = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 signals that the structure has no more elements.
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                i = beginStructure.decodeIntElement(descriptor2, 0);
                // Bit 1 marks version as present.
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                i3 = beginStructure.decodeIntElement(descriptor2, 1);
                // Bit 2 marks variant as present.
                i2 |= 2;
            } else {
                // Indices other than 0 and 1 fail through LayoutHelpers.newSized.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask comes first, then version and variant. For input holding only variant = 4, the
        // arguments are (2, 0, 4), and the constructor uses the mask to tell that version was
        // absent.
        return new GetNotificationCountOperation(i2, i, i3, (ConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, GetNotificationCountOperation value) {
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(value);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Field writing belongs to the model, so endStructure must follow this call.
        GetNotificationCountOperation.write$Self$java_com_lanvedor_accountlinking_ipc_api_api(value, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override // app.messaging.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (GetNotificationCountOperation) obj);
    }

    public GetNotificationCountOperationSerializer(int i) {
    }

    static {
        GetNotificationCountOperationSerializer getNotificationCountOperationSerializer = new GetNotificationCountOperationSerializer(0);
        INSTANCE = getNotificationCountOperationSerializer;
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("GetNotificationCountOperation", getNotificationCountOperationSerializer, 2);
        // Both elements are optional, so an empty structure decodes to mask 0 with both values 0.
        newNamedEntry.optionalElement("version");
        newNamedEntry.optionalElement("variant");
        descriptor = newNamedEntry;
    }
}
