/*
 * Converts ServiceState to and from a structure with one boolean element, enabled, at index 0.
 * Decoding does not check that the element is present. It passes the seen flag and the value to
 * the ServiceState constructor. Encoding delegates field writing to ServiceState's own write$Self
 * method between beginStructure and endStructure.
 */
package app.messaging;

import com.lanvedor.accountlinking.ipc.api.models.ServiceState;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ServiceStateSerializer implements GeneratedSerializer {
    public static final ServiceStateSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public ServiceStateSerializer() {
    }

    @Override // app.messaging.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // The single element serializer is for the enabled boolean at index 0.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public ServiceState deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Stays false if enabled never appears in the input.
        boolean z = false;
        // Set to 1 once enabled is read, which tells the constructor that the field was present.
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                z = beginStructure.decodeBooleanElement(descriptor2, 0);
                // Plain assignment is enough because there is only one element bit.
                i = 1;
            } else {
                // Any index other than 0 fails through LayoutHelpers.newSized.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // There is no missing-field check here. The mask, the value and a null last argument go to
        // the constructor, which decides how an absent enabled is handled.
        return new ServiceState(i, z, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, ServiceState value) {
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(value);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The model writes its own elements into the open structure, so endStructure must come
        // after it.
        ServiceState.write$Self$java_com_lanvedor_accountlinking_ipc_api_api(value, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override // app.messaging.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (ServiceState) obj);
    }

    public ServiceStateSerializer(int i) {
    }

    static {
        ServiceStateSerializer serviceStateSerializer = new ServiceStateSerializer(0);
        INSTANCE = serviceStateSerializer;
        // Serial name ServiceState with one element, so enabled becomes index 0.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("ServiceState", serviceStateSerializer, 1);
        newNamedEntry.element("enabled");
        descriptor = newNamedEntry;
    }
}
