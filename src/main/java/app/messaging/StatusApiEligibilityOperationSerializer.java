/*
 * Converts StatusApiEligibilityOperation to and from a two-element structure: feature (a nullable
 * StatusApiFeature, index 0) and version (an int, index 1, declared optional). The feature
 * serializer comes from the model's lazy child serializer table, slot 0, and both childSerializers
 * and deserialize use that table. Decoding records the elements seen in a bitmask and passes it to
 * the model's constructor instead of checking completeness. Encoding is delegated to the model's
 * write$Self method.
 */
package app.messaging;

import com.lanvedor.accountlinking.ipc.api.models.StatusApiEligibilityOperation;
import com.lanvedor.accountlinking.ipc.api.models.StatusApiFeature;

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
public final class StatusApiEligibilityOperationSerializer implements GeneratedSerializer {
    public static final StatusApiEligibilityOperationSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public StatusApiEligibilityOperationSerializer() {
    }

    @Override // app.messaging.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // Slot 0 of the model's lazy table, wrapped as nullable, serves feature. IntSerializer
        // serves version.
        return new KSerializer[]{StateUtils.nullableSerializer(StatusApiEligibilityOperation.$childSerializers, 0), IntSerializer.INSTANCE};
    }

    @Override
    public StatusApiEligibilityOperation deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // The same table used by childSerializers, so decoding and schema agree on the feature
        // serializer.
        LazyHolder[] lazySerializers = StatusApiEligibilityOperation.$childSerializers;
        // Remains null if feature is absent or decoded as null.
        StatusApiFeature statusApiFeature = null;
        // Stays 0 when the optional version element is missing.
        int version = 0;
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                // The current feature value, the descriptor, the decoder, the table and slot 0 are
                // handed over, and the result is cast back to StatusApiFeature.
                statusApiFeature = (StatusApiFeature) StateUtils.decodeNullableElement(statusApiFeature, descriptor2, beginStructure, lazySerializers, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                version = beginStructure.decodeIntElement(descriptor2, 1);
                i |= 2;
            } else {
                // An index other than 0 or 1 fails through LayoutHelpers.newSized.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Mask bit 1 is feature and bit 2 is version. For input holding only feature, i is 1,
        // version is 0, and the constructor decides how to treat the absent version.
        return new StatusApiEligibilityOperation(i, statusApiFeature, version, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, StatusApiEligibilityOperation value) {
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(value);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The model writes its own elements, so this call must sit between beginStructure and
        // endStructure.
        StatusApiEligibilityOperation.write$Self$java_com_lanvedor_accountlinking_ipc_api_api(value, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override // app.messaging.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (StatusApiEligibilityOperation) obj);
    }

    public StatusApiEligibilityOperationSerializer(int i) {
    }

    static {
        StatusApiEligibilityOperationSerializer statusApiEligibilityOperationSerializer = new StatusApiEligibilityOperationSerializer(0);
        INSTANCE = statusApiEligibilityOperationSerializer;
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("StatusApiEligibilityOperation", statusApiEligibilityOperationSerializer, 2);
        newNamedEntry.element("feature");
        // Only version is declared optional. feature is a regular element, and the constructor
        // that receives the mask deals with its absence.
        newNamedEntry.optionalElement("version");
        descriptor = newNamedEntry;
    }
}
