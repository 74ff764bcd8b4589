/*
 * Reads and writes a GoalReplyAttribution as a two-element structure: a required goalId at index
 * 0, stored in goal, and an optional title at index 1, stored in goalValue. Both methods use the
 * indices fixed by the static descriptor. An absent title decodes to an empty string, and
 * serialize omits an empty goalValue unless the helper's check says to write all elements.
 */
package app.messaging;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level=DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
public final class GoalSerializer implements GeneratedSerializer {
    public static final GoalSerializer INSTANCE = new GoalSerializer(0);
    public static final SerialDescriptor descriptor;

    public GoalSerializer() {
    }

    public GoalSerializer(int i) {
    }

    static {
        // Size 2 must match the two add calls, and their order puts goalId at index 0 and title at
        // index 1.
        PluginGeneratedSerialDescriptor classDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ReplyAttribution.Goal", INSTANCE, 2);
        classDescriptor.addElement("goalId", false);
        classDescriptor.addElement("title", true);
        descriptor = classDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createDefaultSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ArgChecks.checkArgument(decoder, 0);
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder source = decoder.beginStructure(serialDesc);
        // Bit 1 records goalId and bit 2 records title. For example, a payload with only goalId
        // ends with seen equal to 1, so goalValue becomes the empty string.
        int seen = 0;
        String goalId = null;
        String title = null;
        while (true) {
            int index = source.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                goalId = source.decodeStringElement(serialDesc, 0);
                seen |= 1;
            } else if (index == 1) {
                title = source.decodeStringElement(serialDesc, 1);
                seen |= 2;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        source.endStructure(serialDesc);
        // Without goalId, the helper reports the missing field from the mask, and the throw that
        // follows keeps the method from building an attribution with a null goal.
        if (!(1 == (seen & 1))) {
            MissingFieldHelper.throwMissingFields(serialDesc, seen, 1);
            throw ExceptionFactory.createAndThrow();
        }
        GoalReplyAttribution attribution = new GoalReplyAttribution();
        attribution.goal = goalId;
        if ((seen & 2) == 0) {
            attribution.goalValue = "";
        } else {
            attribution.goalValue = title;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return attribution;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GoalReplyAttribution attribution = (GoalReplyAttribution) value;
        // the result of the defaults check doubles as the index of element 1
        int titleIndex = EncoderChecks.checkArguments(encoder, attribution) ? 1 : 0;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder target = encoder.beginStructure(serialDesc);
        // An empty goalValue is skipped because deserialize restores the empty string when title
        // is absent. A true result from the first helper overrides that skip.
        if (UiHelpers2.encodeBooleanDefault(attribution.goal, serialDesc, target) || !LayoutHelpers.isEmptyString(attribution.goalValue)) {
            target.encodeStringElement(serialDesc, titleIndex, attribution.goalValue);
        }
        target.endStructure(serialDesc);
    }
}
