/*
 * Converts TaskRunResponseEntry to and from an eight-element structure. The elements are a run id,
 * a job id, a scheduled time, a status, a trigger reason, an attempt count, an error text and a
 * result summary. No element is required. deserialize marks each element it reads in a bitmask,
 * and any element left unmarked gets a fixed default. Those defaults are an empty string for the
 * ids and status, 0 for the time, 1 for attempt, and null for the rest. serialize compares each
 * field against that same default and omits it when they match, unless the encoder asks for
 * defaults.
 */
package app.messaging;

import com.meta.hatch.ui.status.upcoming.data.TaskRunResponseEntry;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class TaskRunResponseEntrySerializer implements GeneratedSerializer {
    /**
     * INSTANCE is assigned before the static block, which passes it to the descriptor.
     */
    public static final TaskRunResponseEntrySerializer INSTANCE = new TaskRunResponseEntrySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter keyWriterNewNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.upcoming.data.TaskRunResponseEntry", INSTANCE, 8);
        keyWriterNewNamedEntry.addOptionalElement("run_id");
        keyWriterNewNamedEntry.addOptionalElement("job_id");
        // deserialize reads index 2 as the scheduled time, index 3 as the status and
        // trigger_reason as index 4. So this call accounts for the two slots between job_id and
        // trigger_reason.
        HatchChatUtils.putStatusEntry("scheduled_for_utc", keyWriterNewNamedEntry);
        keyWriterNewNamedEntry.addOptionalElement("trigger_reason");
        keyWriterNewNamedEntry.addOptionalElement("attempt");
        keyWriterNewNamedEntry.addOptionalElement("error_text");
        keyWriterNewNamedEntry.addOptionalElement("result_summary");
        descriptor = keyWriterNewNamedEntry;
    }

    public TaskRunResponseEntrySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // This array is in index order: three strings, a Long at index 2, a string status, a
        // nullable trigger reason, an Int attempt at index 5, and two nullable texts.
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderInput(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder elementDecoderBeginStructure = decoder.beginStructure(descriptor2);
        // The primitive locals start at 0, but decode does not rely on that. The mask decides
        // whether they are used at all.
        long scheduledForUtc = 0L;
        String runId = null;
        String jobId = null;
        String status = null;
        String triggerReason = null;
        String errorText = null;
        String resultSummary = null;
        int attempt = 0;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int iDecodeElementIndex = elementDecoderBeginStructure.decodeElementIndex(descriptor2);
            switch (iDecodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    runId = elementDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // Job id, at index 1, is read through UiHelpers2.decodeRequiredString,
                    // although the element itself is declared optional.
                    jobId = UiHelpers2.decodeStringElementOne(descriptor2, elementDecoderBeginStructure);
                    seenMask |= 2;
                    break;
                case 2:
                    scheduledForUtc = elementDecoderBeginStructure.decodeLongElement(descriptor2, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    status = elementDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    triggerReason = IteratorUtil.readStringElement(triggerReason, descriptor2, elementDecoderBeginStructure, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    attempt = elementDecoderBeginStructure.decodeIntElement(descriptor2, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    errorText = IteratorUtil.readStringElement(errorText, descriptor2, elementDecoderBeginStructure, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    resultSummary = IteratorUtil.readStringElement(resultSummary, descriptor2, elementDecoderBeginStructure, 7);
                    seenMask |= 128;
                    break;
                default:
                    // Any index outside -1 to 7 throws and ends decoding.
                    throw LayoutHelpers.newSized(iDecodeElementIndex);
            }
        }
        // There is no mask check after the loop, so any subset of elements, including none, yields
        // an entry.
        elementDecoderBeginStructure.endStructure(descriptor2);
        TaskRunResponseEntry taskRunResponseEntry = new TaskRunResponseEntry(0);
        // Each field takes its own decoded value only when its bit is set. For example, a mask of
        // 1|8 = 9 keeps runId and status, and sets jobId to "" and scheduledForUtc to 0.
        if ((seenMask & 1) == 0) {
            taskRunResponseEntry.runId = "";
        } else {
            taskRunResponseEntry.runId = runId;
        }
        if ((seenMask & 2) == 0) {
            taskRunResponseEntry.jobId = "";
        } else {
            taskRunResponseEntry.jobId = jobId;
        }
        if ((seenMask & 4) == 0) {
            taskRunResponseEntry.scheduledForUtc = 0L;
        } else {
            taskRunResponseEntry.scheduledForUtc = scheduledForUtc;
        }
        if ((seenMask & 8) == 0) {
            taskRunResponseEntry.status = "";
        } else {
            taskRunResponseEntry.status = status;
        }
        if ((seenMask & 16) == 0) {
            taskRunResponseEntry.triggerReason = null;
        } else {
            taskRunResponseEntry.triggerReason = triggerReason;
        }
        // An absent attempt becomes 1, not 0. A mask without bit 32 therefore reports a first
        // attempt.
        if ((seenMask & 32) == 0) {
            taskRunResponseEntry.attempt = 1;
        } else {
            taskRunResponseEntry.attempt = attempt;
        }
        if ((seenMask & 64) == 0) {
            taskRunResponseEntry.errorText = null;
        } else {
            taskRunResponseEntry.errorText = errorText;
        }
        if ((seenMask & 128) == 0) {
            taskRunResponseEntry.resultSummary = null;
        } else {
            taskRunResponseEntry.resultSummary = resultSummary;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return taskRunResponseEntry;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TaskRunResponseEntry self = (TaskRunResponseEntry) value;
        // Evaluates to 1 and doubles as the index of element 1.
        int i = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder elementEncoderBeginStructure = encoder.beginStructure(descriptor2);
        boolean zShouldEncodeElementDefault = elementEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0);
        // This block writes run id and job id. When defaults are requested, both are written and
        // the block is exited. Otherwise each is written only when it is not "".
        writeJobId:
        {
            if (zShouldEncodeElementDefault || !"".equals(self.runId)) {
                elementEncoderBeginStructure.encodeStringElement(descriptor2, 0, self.runId);
                if (zShouldEncodeElementDefault) {
                    elementEncoderBeginStructure.encodeStringElement(descriptor2, i, self.jobId);
                    break writeJobId;
                }
            }
            // Job id is written at index i, which is 1, and only when it is non-empty. This
            // mirrors decode's "" default.
            if (!"".equals(self.jobId)) {
                elementEncoderBeginStructure.encodeStringElement(descriptor2, i, self.jobId);
            }
        }
        // A time of 0 is omitted because decode restores 0 for an absent element.
        if (zShouldEncodeElementDefault || self.scheduledForUtc != 0L) {
            elementEncoderBeginStructure.encodeLongElement(descriptor2, 2, self.scheduledForUtc);
        }
        if (zShouldEncodeElementDefault || !"".equals(self.status)) {
            elementEncoderBeginStructure.encodeStringElement(descriptor2, 3, self.status);
        }
        if (zShouldEncodeElementDefault || self.triggerReason != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, self.triggerReason);
        }
        // With i equal to 1, attempt 1 is omitted and attempt 2 is written. Decoding an absent
        // attempt gives 1 again, so the value round-trips.
        if (zShouldEncodeElementDefault || self.attempt != i) {
            elementEncoderBeginStructure.encodeIntElement(descriptor2, 5, self.attempt);
        }
        if (zShouldEncodeElementDefault || self.errorText != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, self.errorText);
        }
        // Nullable texts are written only when they are non-null, matching the null defaults on
        // decode.
        if (zShouldEncodeElementDefault || self.resultSummary != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, self.resultSummary);
        }
        elementEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public TaskRunResponseEntrySerializer(int i) {
    }
}
