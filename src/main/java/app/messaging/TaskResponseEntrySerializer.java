/*
 * Converts TaskResponseEntry to and from a ten-element structure. The elements are an id, a path,
 * a schedule key, a mode, an enabled flag, an execution target, a heartbeat flag, an optional
 * next-run time, a timezone and a nested cadence. Every element is optional. deserialize records
 * each element it reads in a ten-bit mask and builds the entry from it, using a per-field default
 * wherever a bit is clear. serialize mirrors those defaults and skips any field that still holds
 * its default, unless the encoder asks for defaults. It also uses the constant 1 from the null
 * check as both the path index and the comparison value for enabled.
 */
package app.messaging;

import com.meta.hatch.ui.status.upcoming.data.TaskCadenceJson;
import com.meta.hatch.ui.status.upcoming.data.TaskResponseEntry;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class TaskResponseEntrySerializer implements GeneratedSerializer {
    /**
     * INSTANCE must be set before the static block hands it to the descriptor helper.
     */
    public static final TaskResponseEntrySerializer INSTANCE = new TaskResponseEntrySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The helper contributes element 0; the remaining names follow it.
        KeyWriter keyWriterCreateIdDescriptorAlt = HatchMessageHelpers.createIdDescriptorAlt("com.meta.hatch.ui.status.upcoming.data.TaskResponseEntry", INSTANCE, 10);
        // Path becomes index 1, and the later names take indices 2 to 9 in the order listed.
        // deserialize's switch depends on exactly this order.
        keyWriterCreateIdDescriptorAlt.addOptionalElement("path");
        keyWriterCreateIdDescriptorAlt.addOptionalElement("schedule_key");
        keyWriterCreateIdDescriptorAlt.addOptionalElement("mode");
        keyWriterCreateIdDescriptorAlt.addOptionalElement("enabled");
        keyWriterCreateIdDescriptorAlt.addOptionalElement("execution_target");
        keyWriterCreateIdDescriptorAlt.addOptionalElement("is_heartbeat");
        keyWriterCreateIdDescriptorAlt.addOptionalElement("next_run_at_utc");
        keyWriterCreateIdDescriptorAlt.addOptionalElement("timezone");
        keyWriterCreateIdDescriptorAlt.addOptionalElement("cadence");
        descriptor = keyWriterCreateIdDescriptorAlt;
    }

    public TaskResponseEntrySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // This array is in index order. Index 4 (enabled) and index 6 (heartbeat) are plain
        // booleans. Index 7 is a nullable Long, index 9 is a nullable cadence, and the rest are
        // strings, all nullable except id.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(TaskCadenceJsonSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderInput(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder elementDecoderBeginStructure = decoder.beginStructure(descriptor2);
        String id = null;
        String path = null;
        String scheduleKey = null;
        String mode = null;
        String executionTarget = null;
        String timezone = null;
        TaskCadenceJson taskCadenceJson = null;
        // The locals start at neutral values. They are copied into the entry only when their mask
        // bit shows the element was actually read.
        boolean reading = true;
        Long nextRunAtUtc = null;
        int seenMask = 0;
        int iDecodeElementIndex;
        boolean enabled = false;
        boolean heartbeat = false;
        while (reading) {
            iDecodeElementIndex = elementDecoderBeginStructure.decodeElementIndex(descriptor2);
            switch (iDecodeElementIndex) {
                default:
                    // Any index outside -1 to 9 throws, so an unexpected element aborts the whole
                    // decode.
                    throw LayoutHelpers.newSized(iDecodeElementIndex);
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = elementDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    path = HatchMessageHelpers.readStringField1(path, descriptor2, elementDecoderBeginStructure);
                    seenMask |= 2;
                    break;
                case 2:
                    scheduleKey = HatchMessageHelpers.readStringField2(scheduleKey, descriptor2, elementDecoderBeginStructure);
                    seenMask |= 4;
                    break;
                case 3:
                    mode = HatchMessageHelpers.readStringField3(mode, descriptor2, elementDecoderBeginStructure);
                    seenMask |= 8;
                    break;
                case 4:
                    enabled = elementDecoderBeginStructure.decodeBooleanElement(descriptor2, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    executionTarget = HatchMessageHelpers.readStringField5(executionTarget, descriptor2, elementDecoderBeginStructure);
                    seenMask |= 32;
                    break;
                case 6:
                    heartbeat = elementDecoderBeginStructure.decodeBooleanElement(descriptor2, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    nextRunAtUtc = (Long) UiHelpers2.decodeNullableSerializable(nextRunAtUtc, LongSerializer.INSTANCE, descriptor2, elementDecoderBeginStructure);
                    seenMask |= 128;
                    break;
                case 8:
                    timezone = IteratorUtil.readStringElement(timezone, descriptor2, elementDecoderBeginStructure, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    // The bit is set before decoding here, unlike the other cases. If the decode
                    // throws, the method exits either way, so this order makes no difference.
                    seenMask |= 512;
                    taskCadenceJson = (TaskCadenceJson) elementDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 9, TaskCadenceJsonSerializer.INSTANCE, taskCadenceJson);
                    break;
            }
        }
        // There is no required-field check, so even an empty structure decodes into an entry made
        // entirely of defaults.
        elementDecoderBeginStructure.endStructure(descriptor2);
        TaskResponseEntry taskResponseEntry = new TaskResponseEntry(0);
        // The id goes through UiHelpers2.defaultEmptyString, which receives the whole mask rather
        // than a single tested bit.
        taskResponseEntry.id = UiHelpers2.defaultEmptyString(seenMask, id);
        if ((seenMask & 2) == 0) {
            taskResponseEntry.path = null;
        } else {
            taskResponseEntry.path = path;
        }
        if ((seenMask & 4) == 0) {
            taskResponseEntry.scheduleKey = null;
        } else {
            taskResponseEntry.scheduleKey = scheduleKey;
        }
        if ((seenMask & 8) == 0) {
            taskResponseEntry.mode = null;
        } else {
            taskResponseEntry.mode = mode;
        }
        // An absent enabled defaults to true. For example, a mask of 1 (id only) gives 1 & 16 = 0,
        // so enabled is true.
        if ((seenMask & 16) == 0) {
            taskResponseEntry.enabled = true;
        } else {
            taskResponseEntry.enabled = enabled;
        }
        if ((seenMask & 32) == 0) {
            taskResponseEntry.executionTarget = null;
        } else {
            taskResponseEntry.executionTarget = executionTarget;
        }
        // An absent heartbeat defaults to false, which is the opposite of enabled's default.
        if ((seenMask & 64) == 0) {
            taskResponseEntry.heartbeat = false;
        } else {
            taskResponseEntry.heartbeat = heartbeat;
        }
        if ((seenMask & 128) == 0) {
            taskResponseEntry.nextRunAtUtc = null;
        } else {
            taskResponseEntry.nextRunAtUtc = nextRunAtUtc;
        }
        if ((seenMask & 256) == 0) {
            taskResponseEntry.timezone = null;
        } else {
            taskResponseEntry.timezone = timezone;
        }
        if ((seenMask & 512) == 0) {
            taskResponseEntry.cadence = null;
        } else {
            taskResponseEntry.cadence = taskCadenceJson;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return taskResponseEntry;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TaskResponseEntry self = (TaskResponseEntry) value;
        // Evaluates to 1 and doubles as the index of element 1.
        int i = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder elementEncoderBeginStructure = encoder.beginStructure(descriptor2);
        boolean zShouldEncodeElementDefault = elementEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0);
        // This block writes id and path. When defaults are requested, both are written and the
        // block is left early. Otherwise each is written only when it is not default.
        writePath:
        {
            if (zShouldEncodeElementDefault || !LayoutHelpers.isEmptyString(self.id)) {
                elementEncoderBeginStructure.encodeStringElement(descriptor2, 0, self.id);
                // Here, because defaults are requested, path is written even when it is null.
                if (zShouldEncodeElementDefault) {
                    elementEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, i, StringSerializer.INSTANCE, self.path);
                    break writePath;
                }
            }
            // This is reached when defaults are not requested. For example, a non-empty id with a
            // null path writes only the id, and an empty id with path "x" writes only the path.
            if (self.path != null) {
                elementEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, i, StringSerializer.INSTANCE, self.path);
            }
        }
        if (zShouldEncodeElementDefault || self.scheduleKey != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, self.scheduleKey);
        }
        if (zShouldEncodeElementDefault || self.mode != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, self.mode);
        }
        // With i equal to 1, enabled is skipped when it is true (1 != 1 is false) and written when
        // it is false (0 != 1). This matches the decode default of true.
        if (zShouldEncodeElementDefault || (self.enabled ? 1 : 0) != i) {
            elementEncoderBeginStructure.encodeBooleanElement(descriptor2, 4, self.enabled);
        }
        if (zShouldEncodeElementDefault || self.executionTarget != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, self.executionTarget);
        }
        // The heartbeat is written only when it is true, because false is its decode default.
        if (zShouldEncodeElementDefault || self.heartbeat) {
            elementEncoderBeginStructure.encodeBooleanElement(descriptor2, 6, self.heartbeat);
        }
        // The remaining nullable fields are written only when they are non-null, which round-trips
        // with decode setting them to null when absent.
        if (zShouldEncodeElementDefault || self.nextRunAtUtc != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 7, LongSerializer.INSTANCE, self.nextRunAtUtc);
        }
        if (zShouldEncodeElementDefault || self.timezone != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, self.timezone);
        }
        if (zShouldEncodeElementDefault || self.cadence != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 9, TaskCadenceJsonSerializer.INSTANCE, self.cadence);
        }
        elementEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public TaskResponseEntrySerializer(int i) {
    }
}
