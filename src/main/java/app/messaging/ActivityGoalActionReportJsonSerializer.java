/*
 * Handles ActivityGoalActionReportJson, a two-element type with a String report at index 0 and a
 * Long nextReportOffset at index 1, both optional and nullable. Decoding collects elements into
 * locals until the decoder reports the end, then copies the ones seen into a new object. Encoding
 * writes each field that is non-null, or both when defaults are on.
 */
package app.messaging;

import com.meta.hatch.ui.status.activity.data.ActivityGoalActionReportJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ActivityGoalActionReportJsonSerializer implements GeneratedSerializer<ActivityGoalActionReportJson> {
    public static final ActivityGoalActionReportJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public ActivityGoalActionReportJsonSerializer() {
    }

    public ActivityGoalActionReportJsonSerializer(int i) {
    }

    static {
        ActivityGoalActionReportJsonSerializer instance = new ActivityGoalActionReportJsonSerializer(0);
        INSTANCE = instance;
        // Two elements, so the only valid indices are 0 and 1; any other index met during decoding
        // throws.
        PluginGeneratedSerialDescriptor $serialDesc = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.activity.data.ActivityGoalActionReportJson", instance, 2);
        $serialDesc.addElement("report", true);
        $serialDesc.addElement("next_report_offset", true);
        descriptor = $serialDesc;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer reportSerializer = UiHelpers2.createDefaultSerializer();
        return HatchChatUtils.twoChildSerializers(LongSerializer.INSTANCE, reportSerializer);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Both locals start null, the same value a missing element ends with in the result.
        String report = null;
        Long nextReportOffset = null;
        // bit n is set once element n has been read
        int seen = 0;
        SerialDescriptor fullDesc = descriptor;
        CompositeDecoder comp = decoder.beginStructure(fullDesc);
        while (true) {
            int idx = comp.decodeElementIndex(fullDesc);
            // The loop exits only on -1. endStructure then runs once, before the result is built.
            if (idx == -1) {
                break;
            }
            if (idx == 0) {
                report = ComposeHelpers.readStringFromSerial(report, fullDesc, comp, 0);
                seen |= 1;
            } else if (idx == 1) {
                // A repeated index overwrites the local, so the last value read wins.
                nextReportOffset = HatchChatUtils.decodeLongField(nextReportOffset, fullDesc, comp, 1);
                seen |= 2;
            } else {
                throw LayoutHelpers.newSized(idx);
            }
        }
        comp.endStructure(fullDesc);
        ActivityGoalActionReportJson res = new ActivityGoalActionReportJson(0);
        // For example, input carrying only element 1 leaves seen = 2, so report stays null and
        // nextReportOffset takes the decoded Long.
        if ((seen & 1) == 0) {
            res.report = null;
        } else {
            res.report = report;
        }
        if ((seen & 2) == 0) {
            res.nextReportOffset = null;
        } else {
            res.nextReportOffset = nextReportOffset;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return res;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ActivityGoalActionReportJson activityGoalActionReportJson = (ActivityGoalActionReportJson) value;
        // used below as the index of element 1
        int secondIndex = EncoderChecks.checkArguments(encoder, activityGoalActionReportJson) ? 1 : 0;
        SerialDescriptor fullDesc = descriptor;
        CompositeEncoder comp = encoder.beginStructure(fullDesc);
        boolean shouldEnc = comp.shouldEncodeElementDefault(fullDesc, 0);
        // With shouldEncodeDefaults false, a null field is left out, and decoding that output
        // yields null for it again.
        if (shouldEnc || activityGoalActionReportJson.report != null) {
            comp.encodeNullableSerializableElement(fullDesc, 0, StringSerializer.INSTANCE, activityGoalActionReportJson.report);
        }
        if (shouldEnc || activityGoalActionReportJson.nextReportOffset != null) {
            comp.encodeNullableSerializableElement(fullDesc, secondIndex, LongSerializer.INSTANCE, activityGoalActionReportJson.nextReportOffset);
        }
        // Closes the structure opened by beginStructure after both optional elements have been
        // handled.
        comp.endStructure(fullDesc);
    }
}
