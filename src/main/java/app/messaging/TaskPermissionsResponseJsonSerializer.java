/*
 * Converts TaskPermissionsResponseJson to and from a four-element structure. Element 0 is a nested
 * scope, which it delegates to TaskPermissionScopeJsonSerializer. Element 1 is the revision
 * string, and elements 2 and 3 are the connectors and websites lists. deserialize tracks the
 * elements it has read in a bitmask and requires the scope and revision. Either list, when absent,
 * is replaced by the shared empty list. serialize always writes the scope and revision, and writes
 * each list only when it is not default or the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.status.upcoming.data.TaskPermissionScopeJson;
import com.meta.hatch.ui.status.upcoming.data.TaskPermissionsResponseJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class TaskPermissionsResponseJsonSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must exist before the static block, which passes it to the descriptor.
     */
    public static final TaskPermissionsResponseJsonSerializer INSTANCE = new TaskPermissionsResponseJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The element count of 4 matches the four names added below. The first two names are
        // required.
        KeyWriter keyWriterNewNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.upcoming.data.TaskPermissionsResponseJson", INSTANCE, 4);
        keyWriterNewNamedEntry.addRequiredElement("scope");
        keyWriterNewNamedEntry.addRequiredElement("revision");
        keyWriterNewNamedEntry.addOptionalElement("connectors");
        keyWriterNewNamedEntry.addOptionalElement("websites");
        descriptor = keyWriterNewNamedEntry;
    }

    public TaskPermissionsResponseJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazySerializers = TaskPermissionsResponseJson.childSerializers;
        // This array is in element order: the nested scope serializer, a string for revision, lazy
        // slot 2 for connectors, and the value HatchMessageHelpers.getFourthValue takes from the
        // same lazy array for websites.
        return new KSerializer[]{TaskPermissionScopeJsonSerializer.INSTANCE, StringSerializer.INSTANCE, StateUtils.serializerAt(lazySerializers, 2), HatchMessageHelpers.getFourthValue(lazySerializers)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderInput(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder elementDecoderBeginStructure = decoder.beginStructure(descriptor2);
        LazyValue[] lazySerializers = TaskPermissionsResponseJson.childSerializers;
        TaskPermissionScopeJson taskPermissionScopeJson = null;
        String revision = null;
        List connectors = null;
        List websites = null;
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = elementDecoderBeginStructure.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The nested scope is decoded by its own serializer. That serializer throws on its
                // own if scope_type or scope_id is missing, before this method ever checks its
                // mask.
                taskPermissionScopeJson = (TaskPermissionScopeJson) elementDecoderBeginStructure.decodeSerializableElement(descriptor2, 0, TaskPermissionScopeJsonSerializer.INSTANCE, taskPermissionScopeJson);
                seenMask |= 1;
            } else if (index == 1) {
                revision = elementDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            } else if (index == 2) {
                // Both lists decode through HatchBridge.decodeListSlot with their own lazy slot,
                // 2 or 3, and each receives the value decoded so far.
                connectors = HatchBridge.decodeListSlot(connectors, descriptor2, elementDecoderBeginStructure, lazySerializers, 2);
                seenMask |= 4;
            } else {
                if (index != 3) {
                    throw LayoutHelpers.newSized(index);
                }
                websites = HatchBridge.decodeListSlot(websites, descriptor2, elementDecoderBeginStructure, lazySerializers, 3);
                seenMask |= 8;
            }
        }
        elementDecoderBeginStructure.endStructure(descriptor2);
        // The scope and revision are required. For example, input with only scope and websites
        // gives mask 1|8 = 9, and 9 & 3 = 1, so decoding fails.
        if ((seenMask & 3) != 3) {
            MissingFieldThrower.throwMissingFields(descriptor2, seenMask, 3);
            // The throw ensures construction never proceeds with a missing required field.
            throw ExceptionFactory.createAndThrow();
        }
        TaskPermissionsResponseJson taskPermissionsResponseJson = new TaskPermissionsResponseJson();
        taskPermissionsResponseJson.scope = taskPermissionScopeJson;
        taskPermissionsResponseJson.revision = revision;
        // An absent list becomes EmptyList.INSTANCE. With mask 11 (scope, revision,
        // websites), connectors is empty and websites keeps its decoded value.
        if ((seenMask & 4) == 0) {
            taskPermissionsResponseJson.connectors = EmptyList.INSTANCE;
        } else {
            taskPermissionsResponseJson.connectors = connectors;
        }
        taskPermissionsResponseJson.websites = (seenMask & 8) == 0 ? EmptyList.INSTANCE : websites;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return taskPermissionsResponseJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TaskPermissionsResponseJson self = (TaskPermissionsResponseJson) value;
        // Evaluates to 1 and doubles as the index of element 1.
        int i = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder elementEncoderBeginStructure = encoder.beginStructure(descriptor2);
        LazyValue[] lazySerializers = TaskPermissionsResponseJson.childSerializers;
        // The scope and revision are written first and unconditionally, matching their required
        // status on decode.
        elementEncoderBeginStructure.encodeSerializableElement(descriptor2, 0, TaskPermissionScopeJsonSerializer.INSTANCE, self.scope);
        elementEncoderBeginStructure.encodeStringElement(descriptor2, i, self.revision);
        boolean zShouldEncodeElementDefault = elementEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2);
        // Each list is skipped when UiHelpers2.isDefaultValue reports it as default, so an empty
        // list from decoding can be left out again.
        if (zShouldEncodeElementDefault || !UiHelpers2.isDefaultValue(self.connectors)) {
            elementEncoderBeginStructure.encodeSerializableElement(descriptor2, 2, IteratorUtil.valueAt(lazySerializers, 2), self.connectors);
        }
        if (zShouldEncodeElementDefault || !UiHelpers2.isDefaultValue(self.websites)) {
            elementEncoderBeginStructure.encodeSerializableElement(descriptor2, 3, IteratorUtil.valueAt(lazySerializers, 3), self.websites);
        }
        elementEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public TaskPermissionsResponseJsonSerializer(int i) {
    }
}
