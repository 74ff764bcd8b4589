/*
 * Reads and writes a scope record of two optional nullable strings, scope_type and schedule_id.
 * Decoding collects each key with bits 1 and 2, then sets both fields on a fresh object, null
 * where the key was absent. Encoding checks once whether the format wants defaults and writes each
 * string when that holds or the string is non-null. The nested permission serializer calls this
 * class's INSTANCE for its scope element.
 */
package app.messaging;

import com.meta.hatch.ui.status.upcoming.data.TaskWebsiteScopeJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class TaskWebsiteScopeJsonSerializer implements GeneratedSerializer {
    public static final TaskWebsiteScopeJsonSerializer INSTANCE = new TaskWebsiteScopeJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public TaskWebsiteScopeJsonSerializer() { }

    public TaskWebsiteScopeJsonSerializer(int i) { }

    @Override
    public final KSerializer[] childSerializers() {
        // A shared helper supplies two slots, matching indices 0 and 1 decoded below.
        return HatchBridge.createSlots2();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor descriptor = TaskWebsiteScopeJsonSerializer.descriptor;
        CompositeDecoder decoderStructure = decoder.beginStructure(descriptor);

        String scopeType = null;
        String scheduleId = null;
        // Bit 1 is scope_type, bit 2 schedule_id.
        int seenMask = 0;

        while (true) {
            int index = decoderStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                // The helper receives the previous value and may return null.
                scopeType = ComposeHelpers.readStringFromSerial(scopeType, descriptor, decoderStructure, 0);
                seenMask |= 1;
            } else if (index == 1) {
                scheduleId = ComposeHelpers.readStringFromSerial(scheduleId, descriptor, decoderStructure, 1);
                seenMask |= 2;
            } else {
                // Any index beyond 1 is unknown to this layout and aborts decoding.
                throw LayoutHelpers.newSized(index);
            }
        }

        decoderStructure.endStructure(descriptor);

        // Both fields are set explicitly below, so whatever the constructor leaves is overwritten;
        // e.g. {"scope_type":"x"} gives mask 1, scopeType "x", scheduleId null.
        TaskWebsiteScopeJson scope = new TaskWebsiteScopeJson(0);
        if ((seenMask & 1) == 0) {
            scope.scopeType = null;
        } else {
            scope.scopeType = scopeType;
        }
        if ((seenMask & 2) == 0) {
            scope.scheduleId = null;
        } else {
            scope.scheduleId = scheduleId;
        }

        // Store fence so the new object's fields are published safely
        $StoreFenceHelper.DUMMY_VOLATILE = 0x00000000;
        return scope;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TaskWebsiteScopeJson scope = (TaskWebsiteScopeJson) value;
        int defaultFlag = EncoderChecks.checkArguments(encoder, scope) ? 1 : 0;
        SerialDescriptor descriptor = TaskWebsiteScopeJsonSerializer.descriptor;
        CompositeEncoder encoderStructure = encoder.beginStructure(descriptor);
        // Computed once and reused for both elements.
        boolean explicitDefault = encoderStructure.shouldEncodeElementDefault(descriptor, 0);

        // A null field is omitted unless defaults are requested, matching the null decode
        // fallback.
        if (explicitDefault || scope.scopeType != null) {
            StringSerializer nullableStringSerializer = StringSerializer.INSTANCE;
            encoderStructure.encodeNullableSerializableElement(descriptor, 0, nullableStringSerializer, scope.scopeType);
        }

        if (explicitDefault || scope.scheduleId != null) {
            StringSerializer nullableStringSerializer = StringSerializer.INSTANCE;
            // The schedule id follows the same null-or-defaults rule.
            encoderStructure.encodeNullableSerializableElement(descriptor, defaultFlag, nullableStringSerializer, scope.scheduleId);
        }

        encoderStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.upcoming.data.TaskWebsiteScopeJson", INSTANCE, 2);
        // Both keys are optional, matching the null fallback on decode.
        writer.addOptionalElement("scope_type");
        writer.addOptionalElement("schedule_id");
        descriptor = writer;
    }
}
