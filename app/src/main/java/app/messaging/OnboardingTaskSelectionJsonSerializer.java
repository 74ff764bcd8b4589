/*
 * Converts the onboarding task-selection model to and from a structure with one required string
 * element, "task_id". The static block builds one shared descriptor. deserialize and serialize
 * both drive the decoder or encoder through that descriptor, so index 0 must mean "task_id" in the
 * descriptor and in both methods. Decoding records in a bit mask whether the element was seen and
 * refuses to build the model without it.
 */
package app.messaging;

import com.meta.hatch.onboarding.HatchOnboardingTaskSelectionJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

// Synthesized by the kotlinx.serialization compiler plugin for HatchOnboardingTaskSelectionJson.

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class OnboardingTaskSelectionJsonSerializer implements GeneratedSerializer {

    /**
     * Stateless shared instance. It is declared above the static block so that it is already
     * assigned when the descriptor is created with it as owner.
     */
    public static final OnboardingTaskSelectionJsonSerializer INSTANCE = new OnboardingTaskSelectionJsonSerializer(0);

    /**
     * Assigned once in the static initializer and handed out by getDescriptor, so every encode and
     * decode call sees the same element indexes.
     */
    public static final SerialDescriptor descriptor$delegate;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meta.hatch.onboarding.HatchOnboardingTaskSelectionJson", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("task_id", false);
        descriptor$delegate = pluginGeneratedSerialDescriptor;
    }

    public OnboardingTaskSelectionJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        NullChecks.checkNotNull(decoder, 0);
        SerialDescriptor descriptor = descriptor$delegate;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String taskId = null;
        int mask = 0;
        while (true) {
            // Elements may arrive in any order. The value -1 is the library's end-of-structure
            // signal, and any index other than 0 is rejected as an unknown field.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            }
            // If "task_id" is repeated, the last value wins. The mask only notes that the element
            // appeared at least once.
            taskId = beginStructure.decodeStringElement(descriptor, 0);
            mask = 1;
        }
        beginStructure.endStructure(descriptor);
        // Bit 0 stands for "task_id". Input {} leaves mask at 0, and 0 & 1 = 0, so the
        // missing-field exception is thrown and taskId is never null past this check.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, descriptor);
            throw ThrowHelper.createAndThrow();
        }
        HatchOnboardingTaskSelectionJson hatchOnboardingTaskSelectionJson = new HatchOnboardingTaskSelectionJson();
        hatchOnboardingTaskSelectionJson.taskId = taskId;
        // store fence: publishes the fields written above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchOnboardingTaskSelectionJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor$delegate;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchOnboardingTaskSelectionJson value = (HatchOnboardingTaskSelectionJson) obj;
        NullChecks.checkEncoder(encoder);
        NullChecks.checkValue(value);
        SerialDescriptor descriptor = descriptor$delegate;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, value.taskId);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The model is not generic, so there are no type-parameter serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public OnboardingTaskSelectionJsonSerializer(int i) {
    }
}
