/*
 * Encodes and decodes the goal reply attribution (GoalReplyAttribution) under the element names
 * that GoalSerializer gives it: goalId (0, the goal, required) and title (1, the goal's value).
 * A missing title decodes to the empty string, and encoding leaves out an empty one unless the
 * format asks for defaults.
 */
package common;

import app.messaging.GeneratedSerializer;
import app.messaging.GoalReplyAttribution;
import app.messaging.KeyWriter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ReplyAttributionGoalSerializer implements GeneratedSerializer {
    public static final ReplyAttributionGoalSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ReplyAttributionGoalSerializer instance = new ReplyAttributionGoalSerializer();
        INSTANCE = instance;
        KeyWriter elements = new KeyWriter("com.meta.hatch.model.ReplyAttribution.Goal", instance, 2);
        elements.addElement("goalId", false);
        elements.addElement("title", true);
        descriptor = elements;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GoalReplyAttribution value = (GoalReplyAttribution) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.goal);
        if (output.shouldEncodeElementDefault(desc, 1) || !"".equals(value.goalValue)) {
            output.encodeStringElement(desc, 1, value.goalValue);
        }
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        GoalReplyAttribution value = new GoalReplyAttribution();
        value.goalValue = "";
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    value.goal = input.decodeStringElement(desc, 0);
                    break;
                case 1:
                    value.goalValue = input.decodeStringElement(desc, 1);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        if (value.goal == null) {
            throw new MissingFieldException("goalId", desc.getSerialName());
        }
        return value;
    }
}
