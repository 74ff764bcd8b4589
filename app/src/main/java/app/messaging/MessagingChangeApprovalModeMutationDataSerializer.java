/*
 * Converts MessagingChangeApprovalModeMutationData to and from three elements: a required string
 * (threadId), a required boolean (requireApproval), and an optional string (clientMutationId).
 * deserialize marks each element it reads in a bitmask and throws unless both required ones are
 * present. An absent clientMutationId is filled from StringTable12.lookupString(26). serialize
 * writes that element only when it differs from the same lookup or the encoder's shouldEncodeElementDefault check returns
 * true, so both methods depend on one shared default.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data.MessagingChangeApprovalModeMutationData;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MessagingChangeApprovalModeMutationDataSerializer implements GeneratedSerializer {
    public static final MessagingChangeApprovalModeMutationDataSerializer INSTANCE = new MessagingChangeApprovalModeMutationDataSerializer(0);
    public static final SerialDescriptor descriptor;

    public MessagingChangeApprovalModeMutationDataSerializer() {
    }

    public MessagingChangeApprovalModeMutationDataSerializer(int i) {
    }

    static {
        // The count 3 must equal the three slots of childSerializers and the indices 0 to 2 that
        // deserialize handles.
        KeyWriter createThreadKey = AppHelpers2.createThreadKey("com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data.MessagingChangeApprovalModeMutationData", INSTANCE, 3);
        createThreadKey.addElement("needsAdminApproval");
        LayoutUtils.put(new ProbeAnnotation(), createThreadKey);
        descriptor = createThreadKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        // Slots 0 and 2 share the string entry and slot 1 is the boolean, in the same order the
        // elements are decoded.
        return new KSerializer[]{serialDescriptors, BooleanSerializer.INSTANCE, serialDescriptors};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArgument(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        boolean z = false;
        int i = 0;
        // Loops until decodeElementIndex returns -1. Indices 0, 1 and 2 set bits 1, 2 and 4 of i.
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                compositeDecoder.endStructure(serialDescriptor);
                // Elements 0 and 1 are required; element 2 has a default.
                if (3 != (i & 3)) {
                    // For example, input with only indices 1 and 2 gives i = 6, and 6 & 3 = 2, so
                    // element 0 is reported missing.
                    MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
                    throw ExceptionFactory.createAndThrow();
                }
                MessagingChangeApprovalModeMutationData messagingChangeApprovalModeMutationData = new MessagingChangeApprovalModeMutationData();
                messagingChangeApprovalModeMutationData.threadId = str;
                messagingChangeApprovalModeMutationData.requireApproval = z;
                // The default comes from the same lookup that serialize compares against, so
                // changing that lookup changes both sides together.
                messagingChangeApprovalModeMutationData.clientMutationId = (i & 4) == 0 ? StringTable12.lookupString(26) : str2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return messagingChangeApprovalModeMutationData;
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        // Setting bit 4 here makes the decoded string win over the default.
                        str2 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                    } else {
                        throw LayoutHelpers.unknownFieldException(index);
                    }
                } else {
                    z = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    i |= 2;
                }
            } else {
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        MessagingChangeApprovalModeMutationData messagingChangeApprovalModeMutationData = (MessagingChangeApprovalModeMutationData) o;
        int i = 0;
        if (EncoderChecks.checkArguments(encoder, messagingChangeApprovalModeMutationData)) {
            i = 1;
        }
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, messagingChangeApprovalModeMutationData.threadId);
        compositeEncoder.encodeBooleanElement(serialDescriptor, i, messagingChangeApprovalModeMutationData.requireApproval);
        // The lookup is called again here rather than cached. Because equals is called on the
        // looked-up string, a null clientMutationId counts as differing and is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !StringTable12.lookupString(26).equals(messagingChangeApprovalModeMutationData.clientMutationId)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, messagingChangeApprovalModeMutationData.clientMutationId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
