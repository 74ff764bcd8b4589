/*
 * Converts MessagingUpdateJoinRequestApprovalSettingMutationData to and from three elements: a
 * required string (threadId), the required approvalSetting enum (through the data class's own
 * lazily created serializer, slot 1) and an optional nullable string (clientMutationId).
 * deserialize throws when one of the required elements is absent; an absent clientMutationId stays
 * null, and serialize writes it only when it is set or the encoder asks for defaults.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data.JoinRequestApprovalSetting;
import com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data.MessagingUpdateJoinRequestApprovalSettingMutationData;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UpdateJoinRequestApprovalSettingSerializer implements GeneratedSerializer {
    /**
     * The one shared instance; the static block hands it to the descriptor it builds, so a new
     * copy is not needed to serialize this type.
     */
    public static final UpdateJoinRequestApprovalSettingSerializer INSTANCE = new UpdateJoinRequestApprovalSettingSerializer();
    /**
     * Set only in the static block below, after INSTANCE exists, since the descriptor is built
     * with INSTANCE.
     */
    public static final SerialDescriptor DESCRIPTOR;

    @Override
    public KSerializer[] childSerializers() {
        // The array order must match the element indices used in deserialize and serialize: 0
        // threadId, 1 approvalSetting, 2 clientMutationId.
        KSerializer approvalSetting = StateUtils.childSerializerAt(MessagingUpdateJoinRequestApprovalSettingMutationData.fieldSerializers, 1);
        return new KSerializer[]{StringSerializer.INSTANCE, approvalSetting, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        MessagingUpdateJoinRequestApprovalSettingMutationData data = new MessagingUpdateJoinRequestApprovalSettingMutationData();
        // Bit i is set once element i has been read, so the required-field check after the loop
        // can tell which elements were absent.
        int seen = 0;
        while (true) {
            // The decoder picks the order, so elements may arrive in any order and the loop
            // dispatches on each index it reports.
            int index = input.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                break;
            }
            if (index == 0) {
                data.threadId = input.decodeStringElement(descriptor, 0);
            } else if (index == 1) {
                // The current field value is passed as the previous value, so a repeated element
                // replaces or updates what was read before.
                data.approvalSetting = (JoinRequestApprovalSetting) input.decodeSerializableElement(descriptor, 1, StateUtils.childSerializerAt(MessagingUpdateJoinRequestApprovalSettingMutationData.fieldSerializers, 1), data.approvalSetting);
            } else if (index == 2) {
                data.clientMutationId = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, data.clientMutationId);
            } else {
                // An index outside 0 to 2 stops decoding rather than being skipped.
                throw new UnknownFieldException(index);
            }
            // For example, reading threadId and approvalSetting gives 1 | 2 = 3, which passes the
            // check below; reading only approvalSetting gives 2, and 2 & 3 = 2 fails it.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // Elements 0 and 1 are required; element 2 has the default null.
        if ((seen & 3) != 3) {
            // Passing both the seen bits and the required mask lets the exception name exactly the
            // required elements that are missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
        }
        return data;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingUpdateJoinRequestApprovalSettingMutationData data = (MessagingUpdateJoinRequestApprovalSettingMutationData) obj;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Both required elements are written every time, whatever their values.
        output.encodeStringElement(descriptor, 0, data.threadId);
        output.encodeSerializableElement(descriptor, 1, StateUtils.childSerializerAt(MessagingUpdateJoinRequestApprovalSettingMutationData.fieldSerializers, 1), data.approvalSetting);
        // Leaving out a null clientMutationId loses nothing, because deserialize keeps it null
        // when the element is absent.
        if (output.shouldEncodeElementDefault(descriptor, 2) || data.clientMutationId != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, data.clientMutationId);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The data class has no type parameters, so there are no serializers to supply here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The 3 is the element count, matching the three addElement calls below.
        KeyWriter keyWriter = new KeyWriter("com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data.MessagingUpdateJoinRequestApprovalSettingMutationData", INSTANCE, 3);
        // Elements are added in index order 0, 1, 2. Only clientMutationId is flagged true, which
        // matches the one element that deserialize does not require.
        keyWriter.addElement("threadId", false);
        keyWriter.addElement("approvalSetting", false);
        keyWriter.addElement("clientMutationId", true);
        DESCRIPTOR = keyWriter;
    }
}
