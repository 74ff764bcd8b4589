/*
 * Converts DecideApprovalsResultJson to and from a structure whose single required element,
 * snapshot at index 0, is delegated to ApprovalSnapshotJsonSerializer.INSTANCE. That nested
 * serializer is named in childSerializers, deserialize and serialize, so replacing it means
 * changing all three. Decoding rejects input without a snapshot. Encoding checks its arguments and
 * hands the snapshot and the open writer to a helper.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalSnapshotJson;
import com.meta.hatch.ui.chat.permissions.DecideApprovalsResultJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class DecideApprovalsResultJsonSerializer implements GeneratedSerializer {
    /**
     * This precedes the static block so that INSTANCE is non-null when the block passes it to the
     * descriptor builder.
     */
    public static final DecideApprovalsResultJsonSerializer INSTANCE = new DecideApprovalsResultJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter builder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.DecideApprovalsResultJson", INSTANCE, 1);
        builder.element("snapshot");
        descriptor = builder;
    }

    public DecideApprovalsResultJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one slot, matching element 0, and a new array is created on every call.
        return new KSerializer[]{ApprovalSnapshotJsonSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        ApprovalSnapshotJson snapshot = null;
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw LayoutHelpers.newSized(index);
                }
                // The previous snapshot is passed in, so a repeated element is decoded with it
                // available, and the returned value replaces it.
                snapshot = (ApprovalSnapshotJson) reader.decodeSerializableElement(serialDescriptor, 0, ApprovalSnapshotJsonSerializer.INSTANCE, snapshot);
                seenMask = 1;
            }
        }
        reader.endStructure(serialDescriptor);
        // seenMask can only be 0 or 1. A value of 0 means snapshot never arrived, and decoding
        // ends in an exception before any object is built.
        if (1 != (seenMask & 1)) {
            MissingFieldThrower.throwMissingFields(serialDescriptor, seenMask, 1);
            throw ExceptionFactory.createAndThrow();
        }
        DecideApprovalsResultJson decideApprovalsResultJson = new DecideApprovalsResultJson();
        decideApprovalsResultJson.snapshot = snapshot;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return decideApprovalsResultJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DecideApprovalsResultJson decideApprovalsResultJson = (DecideApprovalsResultJson) obj;
        Preconditions2.checkNotNull(encoder);
        Preconditions2.checkValueNotNull(decideApprovalsResultJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
        // Unlike the other serialize methods here, no endStructure call follows. The writer itself
        // goes to encodeAndEndField, together with the snapshot and the descriptor.
        BooleanStateFactory.encodeAndEndField(decideApprovalsResultJson.snapshot, ApprovalSnapshotJsonSerializer.INSTANCE, serialDescriptor, writer);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public DecideApprovalsResultJsonSerializer(int unused) {
    }
}
