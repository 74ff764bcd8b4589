/*
 * Converts an ApprovalSnapshotScopeJson to and from three nullable strings: root agent id, thread
 * id and scope id at element indexes 0–2. Writing leaves out nulls unless composite.shouldEncodeElementDefault asks for
 * everything. Reading sets one bit per element seen and turns every unseen one into null, so an
 * empty structure decodes to the all-null scope that ApprovalSnapshotRecordJsonSerializer treats
 * as its default element 11.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalSnapshotScopeJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalSnapshotScopeJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    /**
     * Shared instance, also used by the record serializer for element 11.
     */
    public static final ApprovalSnapshotScopeJsonSerializer INSTANCE;

    /**
     * Built once in the static block and shared by every encode and decode.
     */
    public static final SerialDescriptor descriptor;

    public ApprovalSnapshotScopeJsonSerializer() {
    }

    static {
        // The int constructor ignores its argument.
        ApprovalSnapshotScopeJsonSerializer serializer = new ApprovalSnapshotScopeJsonSerializer(0);
        INSTANCE = serializer;
        // Sized for three elements, matching the indexes 0–2 used below.
        PluginGeneratedSerialDescriptor keyWriter = LayoutHelpers.newNamedEntry(
                "com.meta.hatch.ui.chat.permissions.ApprovalSnapshotScopeJson", serializer, 3);
        HatchChatUtils.putDisplayNameField("root_agent_id", keyWriter);
        keyWriter.addElement("thread_id", true);
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array returned here has to line up with the three element indexes used in serialize
        // and deserialize.
        return HatchBridge.createSlots3();
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any other type.
        ApprovalSnapshotScopeJson scope = (ApprovalSnapshotScopeJson) value;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, scope);
        SerialDescriptor descriptor = ApprovalSnapshotScopeJsonSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        boolean encodeAll = composite.shouldEncodeElementDefault(descriptor, 0);
        // Each id is written when non-null or in encodeAll mode. For example, a scope with only
        // threadId set and encodeAll false produces a single element.
        if (encodeAll || scope.rootAgentId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, scope.rootAgentId);
        }
        if (encodeAll || scope.threadId != null) {
            composite.encodeNullableSerializableElement(descriptor, shouldEncodeDefaults ? 1 : 0, StringSerializer.INSTANCE, scope.threadId);
        }
        if (encodeAll || scope.scopeId != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, scope.scopeId);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNull(decoder);
        SerialDescriptor descriptor = ApprovalSnapshotScopeJsonSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String rootAgentId = null;
        String threadId = null;
        String scopeId = null;
        // Bit n is set once element n has been read.
        int decodedFields = 0;
        // Unlike the other two serializers, -1 breaks out of the loop, and closing and building
        // happen after it.
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0 -> {
                    // The current value and the element index are passed to the helper, which
                    // returns the string to keep.
                    rootAgentId = ComposeHelpers.readStringFromSerial(rootAgentId, descriptor, composite, 0);
                    decodedFields |= 1;
                }
                case 1 -> {
                    threadId = ComposeHelpers.readStringFromSerial(threadId, descriptor, composite, 1);
                    decodedFields |= 2;
                }
                case 2 -> {
                    scopeId = ComposeHelpers.readStringFromSerial(scopeId, descriptor, composite, 2);
                    decodedFields |= 4;
                }
                // An index other than 0–2 ends decoding with the exception from
                // LayoutHelpers.newSized.
                default -> throw LayoutHelpers.newSized(index);
            }
        }
        // Closed only after the end marker, so every element has already been consumed.
        composite.endStructure(descriptor);
        ApprovalSnapshotScopeJson scope = new ApprovalSnapshotScopeJson(0);
        // An unseen id becomes null. With decodedFields = 2, only threadId is kept, and the other
        // two ids are null.
        scope.rootAgentId = (decodedFields & 1) == 0 ? null : rootAgentId;
        scope.threadId = (decodedFields & 2) == 0 ? null : threadId;
        scope.scopeId = (decodedFields & 4) == 0 ? null : scopeId;
        return scope;
    }

    /**
     * Used by the static initializer to build INSTANCE; the int is not read.
     */
    public ApprovalSnapshotScopeJsonSerializer(int i) {
    }
}
