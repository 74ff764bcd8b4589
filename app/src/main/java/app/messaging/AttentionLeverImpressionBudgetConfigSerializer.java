/*
 * Converts AttentionLeverImpressionBudgetConfig objects to and from a structure with an int
 * session cap and two arrays of AttentionLeverBudget, "per_lever_session_cap" and "life_time_cap",
 * all required. Every method takes the array serializers from the lazy
 * AttentionLeverImpressionBudgetConfig.childSerializers array at indices 1 and 2. Deserialize
 * demands all three elements via a bit mask before building the config. Serialize writes all
 * three, with no default skipping.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.facebook.browser.common.browsermobileconfig.facebook.AttentionLeverBudget;
import com.facebook.browser.common.browsermobileconfig.facebook.AttentionLeverImpressionBudgetConfig;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class AttentionLeverImpressionBudgetConfigSerializer implements GeneratedSerializer {
    public static final AttentionLeverImpressionBudgetConfigSerializer INSTANCE =
            new AttentionLeverImpressionBudgetConfigSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter builder = SerialDescriptorFactory.createDescriptor(
                "com.facebook.browser.common.browsermobileconfig.facebook.AttentionLeverImpressionBudgetConfig",
                INSTANCE, 3);
        builder.addElement("session_cap");
        builder.addElement("per_lever_session_cap");
        builder.addElement("life_time_cap");
        descriptor = builder;
    }

    public AttentionLeverImpressionBudgetConfigSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = AttentionLeverImpressionBudgetConfig.childSerializers;
        // Element 0 is a plain int, and element 1's serializer is pulled from the lazy array,
        // which the helper also receives.
        return HatchBridge.createSlots3FromArray(IntSerializer.INSTANCE, StateUtils.serializerAt(serializers, 1), serializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderArg(decoder, 0);
        SerialDescriptor descriptor = AttentionLeverImpressionBudgetConfigSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = AttentionLeverImpressionBudgetConfig.childSerializers;
        // Both arrays stay null and sessionCap stays 0 until decoded. The mask check later keeps
        // these placeholders from reaching the config.
        AttentionLeverBudget[] perLeverSessionCap = null;
        AttentionLeverBudget[] lifeTimeCap = null;
        int sessionCap = 0;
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
                    // Array elements go through StateUtils.decodeField with their own index, so
                    // index 2 reads life_time_cap using the lazy array's entry 2; the current
                    // value is passed in as well.
                    lifeTimeCap = (AttentionLeverBudget[]) StateUtils.decodeField(lifeTimeCap, descriptor, input, serializers, 2);
                    seen |= 4;
                    continue;
                }
                perLeverSessionCap = (AttentionLeverBudget[]) StateUtils.decodeField(perLeverSessionCap, descriptor, input, serializers, 1);
                seen |= 2;
                continue;
            }
            sessionCap = input.decodeIntElement(descriptor, 0);
            seen |= 1;
        }
        input.endStructure(descriptor);
        // For input lacking life_time_cap, seen is 3, and 3 & 7 is 3, not 7, so the missing-field
        // helper runs and the following throw ends the branch before any config exists.
        if (7 != (seen & 7)) {
            MissingFieldHelper.throwMissingFields(descriptor, seen, 7);
            throw ExceptionFactory.createAndThrow();
        }
        AttentionLeverImpressionBudgetConfig config = new AttentionLeverImpressionBudgetConfig();
        config.sessionCap = sessionCap;
        config.perLeverSessionCap = perLeverSessionCap;
        config.lifeTimeCap = lifeTimeCap;
        return config;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        AttentionLeverImpressionBudgetConfig config = (AttentionLeverImpressionBudgetConfig) object;
        // index used for the second element
        int secondIndex = EncoderChecks.checkArguments(encoder, config) ? 1 : 0;
        SerialDescriptor descriptor = AttentionLeverImpressionBudgetConfigSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = AttentionLeverImpressionBudgetConfig.childSerializers;
        // session_cap is written first as a raw int, then both arrays via the serializers at their
        // indices in the lazy array. None are skipped, since all three elements are required.
        output.encodeIntElement(descriptor, 0, config.sessionCap);
        SerializationStrategy perLeverStrategy = StateUtils.serializerAt(serializers, secondIndex);
        output.encodeSerializableElement(descriptor, secondIndex, perLeverStrategy, config.perLeverSessionCap);
        SerializationStrategy lifeTimeStrategy = StateUtils.serializerAt(serializers, 2);
        output.encodeSerializableElement(descriptor, 2, lifeTimeStrategy, config.lifeTimeCap);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public AttentionLeverImpressionBudgetConfigSerializer(int i) {}
}
