/*
 * Converts AttentionLeverBudget objects to and from a structure of two strings and one int
 * ("lever_type", "extension" and "value"), all of which are required. Deserialize records each
 * decoded index in a bit mask and rejects input that lacks any element before creating the object.
 * Serialize always writes all three elements, with no default handling. childSerializers lists the
 * matching string, string and int serializers in element order.
 */
package app.messaging;

import com.facebook.browser.common.browsermobileconfig.facebook.AttentionLeverBudget;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class AttentionLeverBudgetSerializer implements GeneratedSerializer {
    public static final AttentionLeverBudgetSerializer INSTANCE = new AttentionLeverBudgetSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter builder = SerialDescriptorFactory.createDescriptor(
                "com.facebook.browser.common.browsermobileconfig.facebook.AttentionLeverBudget", INSTANCE, 3);
        builder.addElement("lever_type");
        builder.addElement("extension");
        builder.addElement("value");
        descriptor = builder;
    }

    public AttentionLeverBudgetSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the addElement calls: indices 0 and 1 are strings and index 2 is an
        // int.
        return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderArg(decoder, 0);
        SerialDescriptor descriptor = AttentionLeverBudgetSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String leverType = null;
        String extension = null;
        // value starts at 0 so that it is assigned on every path. The mask check keeps that 0 from
        // reaching a budget when element 2 was absent.
        int value = 0;
        // bit n is set once element n has been read
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 signals that all elements have been read
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw SerialDescriptorFactory.unknownFieldException(index);
                    }
                    value = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    continue;
                }
                extension = input.decodeStringElement(descriptor, 1);
                seen |= 2;
                continue;
            }
            leverType = input.decodeStringElement(descriptor, 0);
            seen |= 1;
        }
        input.endStructure(descriptor);
        // Mask 7 covers bits 0 to 2. Input lacking "value" gives seen 3, and 3 & 7 is 3, not 7, so
        // the missing-field helper runs and the next throw ends the branch; no budget is built.
        if (7 != (seen & 7)) {
            MissingFieldHelper.throwMissingFields(descriptor, seen, 7);
            throw ExceptionFactory.createAndThrow();
        }
        AttentionLeverBudget budget = new AttentionLeverBudget();
        budget.leverType = leverType;
        budget.extension = extension;
        budget.value = value;
        return budget;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        AttentionLeverBudget budget = (AttentionLeverBudget) object;
        // index used for the second element
        int secondIndex = BooleanUtils2.isSelfSerializable(encoder, budget) ? 1 : 0;
        SerialDescriptor descriptor = AttentionLeverBudgetSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // All three elements are written unconditionally because none is optional.
        output.encodeStringElement(descriptor, 0, budget.leverType);
        output.encodeStringElement(descriptor, secondIndex, budget.extension);
        output.encodeIntElement(descriptor, 2, budget.value);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public AttentionLeverBudgetSerializer(int i) {}
}
