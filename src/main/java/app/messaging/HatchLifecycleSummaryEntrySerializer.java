/*
 * Converts HatchLifecycleSummaryEntry to and from kotlinx.serialization's structured encoding,
 * using four required elements: three strings and a long. deserialize accepts the elements in any
 * order, tracks them in a four-bit mask and fails unless all four are present. serialize writes
 * all four in index order, so its output always meets that check.
 */
package app.messaging;

import com.meta.hatch.model.HatchLifecycleSummaryEntry;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchLifecycleSummaryEntrySerializer implements GeneratedSerializer {
    /**
     * Shared singleton created in the static initializer.
     */
    public static final HatchLifecycleSummaryEntrySerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public HatchLifecycleSummaryEntrySerializer() {
    }

    static {
        HatchLifecycleSummaryEntrySerializer hatchLifecycleSummaryEntrySerializer = new HatchLifecycleSummaryEntrySerializer(0);
        INSTANCE = hatchLifecycleSummaryEntrySerializer;
        // The count 4 matches indices 0 to 3 in deserialize. After the helper, the names "event",
        // "summary" and "receivedAtMs" fill indices 1 to 3.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = HatchMessageHelpers.createIdDescriptor("com.meta.hatch.model.HatchLifecycleSummaryEntry", hatchLifecycleSummaryEntrySerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("event", false);
        pluginGeneratedSerialDescriptor.addElement("summary", false);
        pluginGeneratedSerialDescriptor.addElement("receivedAtMs", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions match elements 0 to 3: strings for label, eventType and summary, then
        // LongSerializer for index 3.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        final SerialDescriptor serialDesc = descriptor;
        final CompositeDecoder input = decoder.beginStructure(serialDesc);
        String label = null;
        String eventType = null;
        // 0L is only the value before element 3 is read. The mask check below rejects input that
        // never supplies it, so a stored 0 always came from the input.
        long timestampMs = 0L;
        // bit n is set once element n has been read
        int seen = 0;
        String summary = null;
        while (true) {
            // A returned index of -1 ends the loop. A repeated index overwrites the earlier value.
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    label = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    eventType = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    summary = input.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // Element 3, added under the name receivedAtMs, is stored in timestampMs.
                    timestampMs = input.decodeLongElement(serialDesc, 3);
                    seen |= 8;
                    break;
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
        input.endStructure(serialDesc);
        // 0xf covers bits 0 to 3. Input lacking only the long leaves seen = 7, and since 7 is not
        // 15, the missing-field exception is raised.
        if ((seen & 0xf) != 15) {
            MissingFieldHelper.throwMissingFields(serialDesc, seen, 15);
            // This throw ensures the object below is never built after a failed check.
            throw ExceptionFactory.createAndThrow();
        }
        HatchLifecycleSummaryEntry obj = new HatchLifecycleSummaryEntry();
        obj.label = label;
        obj.eventType = eventType;
        obj.summary = summary;
        obj.timestampMs = timestampMs;
        // This store follows every field assignment, so any new field must be set above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        final HatchLifecycleSummaryEntry obj = (HatchLifecycleSummaryEntry) value;
        // used as the index of element 1
        int secondElementIndex = EncoderChecks.checkArguments(encoder, obj) ? 1 : 0;
        final SerialDescriptor serialDesc = descriptor;
        final CompositeEncoder output = encoder.beginStructure(serialDesc);
        // No element is skipped, even one equal to a default, so the written structure always
        // passes the all-four check in deserialize.
        output.encodeStringElement(serialDesc, 0, obj.label);
        output.encodeStringElement(serialDesc, secondElementIndex, obj.eventType);
        output.encodeStringElement(serialDesc, 2, obj.summary);
        // The long call takes the descriptor and index before the value, which is a different
        // argument order from the string calls above.
        output.encodeLongElement(serialDesc, 3, obj.timestampMs);
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The int argument is ignored; the static initializer calls this overload for INSTANCE.
     */
    public HatchLifecycleSummaryEntrySerializer(int i) {
    }
}
