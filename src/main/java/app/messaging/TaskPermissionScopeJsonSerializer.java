/*
 * Converts TaskPermissionScopeJson to and from a structure of two required strings, scope_type at
 * index 0 and scope_id at index 1. deserialize reads the elements in any order and records each
 * one in a two-bit mask. It fails unless both bits are set, so a decoded object always carries
 * both values. serialize writes both strings unconditionally. This serializer is also used by
 * TaskPermissionsResponseJsonSerializer for that type's nested scope element.
 */
package app.messaging;

import com.meta.hatch.ui.status.upcoming.data.TaskPermissionScopeJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class TaskPermissionScopeJsonSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is created first because the static block hands it to the descriptor.
     */
    public static final TaskPermissionScopeJsonSerializer INSTANCE = new TaskPermissionScopeJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Two elements are declared, and both are added as required, so neither has a default.
        KeyWriter keyWriterNewNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.upcoming.data.TaskPermissionScopeJson", INSTANCE, 2);
        keyWriterNewNamedEntry.addRequiredElement("scope_type");
        keyWriterNewNamedEntry.addRequiredElement("scope_id");
        descriptor = keyWriterNewNamedEntry;
    }

    public TaskPermissionScopeJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createDefaultSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderInput(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder elementDecoderBeginStructure = decoder.beginStructure(descriptor2);
        String scopeType = null;
        String scopeId = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            // The loop stops on -1. Index 0 is scope_type, index 1 is scope_id, and any other
            // index throws.
            int index = elementDecoderBeginStructure.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                scopeType = elementDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    throw LayoutHelpers.newSized(index);
                }
                scopeId = elementDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            }
        }
        elementDecoderBeginStructure.endStructure(descriptor2);
        // A mask of 3 is the only passing value. For example, input with only scope_id gives mask
        // 2, and 2 & 3 = 2, which fails.
        if ((seenMask & 3) != 3) {
            MissingFieldThrower.throwMissingFields(descriptor2, seenMask, 3);
            // The throw stops construction from going ahead with a null field if the helper
            // returns.
            throw ExceptionFactory.createAndThrow();
        }
        TaskPermissionScopeJson taskPermissionScopeJson = new TaskPermissionScopeJson();
        taskPermissionScopeJson.scopeType = scopeType;
        taskPermissionScopeJson.scopeId = scopeId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return taskPermissionScopeJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TaskPermissionScopeJson self = (TaskPermissionScopeJson) value;
        // Evaluates to 1 and doubles as the index of element 1.
        int i = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder elementEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // Both strings are always emitted, because neither element has a default that could be
        // skipped.
        elementEncoderBeginStructure.encodeStringElement(descriptor2, 0, self.scopeType);
        elementEncoderBeginStructure.encodeStringElement(descriptor2, i, self.scopeId);
        elementEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public TaskPermissionScopeJsonSerializer(int i) {
    }
}
