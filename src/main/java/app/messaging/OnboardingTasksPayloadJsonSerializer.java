/*
 * Converts the onboarding tasks payload to and from a structure whose only element, "tasks", is an
 * optional list. The list's element serializer is resolved lazily from the model's shared
 * childSerializers array. childSerializers, deserialize and serialize all read that array at index
 * 0, so they stay in step. A missing list never fails decoding: it is replaced by a default.
 * Encoding leaves an empty list out unless the format asks for defaults.
 */
package app.messaging;

import com.meta.hatch.onboarding.HatchOnboardingTasksPayloadJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.DeprecationLevel;

// Synthesized by the kotlinx.serialization compiler plugin for HatchOnboardingTasksPayloadJson.

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class OnboardingTasksPayloadJsonSerializer implements GeneratedSerializer {

    public static final OnboardingTasksPayloadJsonSerializer INSTANCE = new OnboardingTasksPayloadJsonSerializer(0);

    public static final SerialDescriptor descriptor$delegate;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.onboarding.HatchOnboardingTasksPayloadJson", INSTANCE, 1);
        // The true flag marks "tasks" as optional. That is why deserialize has no missing-field
        // check and an empty structure still yields an object.
        pluginGeneratedSerialDescriptor.addElement("tasks", true);
        descriptor$delegate = pluginGeneratedSerialDescriptor;
    }

    public OnboardingTasksPayloadJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StateUtils.serializerAt(HatchOnboardingTasksPayloadJson.childSerializers, 0)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        NullChecks.checkNotNull(decoder, 0);
        SerialDescriptor descriptor = descriptor$delegate;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The same array that serialize uses, so decoding and encoding resolve the list serializer
        // at index 0 from one place.
        LazyValue4[] typeParametersSerializers = HatchOnboardingTasksPayloadJson.childSerializers;
        List list = null;
        int mask = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
            // The list decoded so far is passed back in, so a repeated "tasks" element is handed
            // the earlier value instead of starting from null.
            list = HatchBridge.decodeListSlot(list, descriptor, beginStructure, typeParametersSerializers, 0);
            mask = 1;
        }
        beginStructure.endStructure(descriptor);
        // mask is 1 only when "tasks" appeared. With input {} it stays 0, and emptyListIfEven
        // receives (null, 0).
        HatchOnboardingTasksPayloadJson hatchOnboardingTasksPayloadJson = new HatchOnboardingTasksPayloadJson(0);
        // falls back to the default when "tasks" was absent
        hatchOnboardingTasksPayloadJson.tasks = HatchChatUtils.emptyListIfEven(list, mask);
        // store fence: publishes the fields written above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchOnboardingTasksPayloadJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor$delegate;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchOnboardingTasksPayloadJson value = (HatchOnboardingTasksPayloadJson) obj;
        NullChecks.checkEncoder(encoder);
        NullChecks.checkValue(value);
        SerialDescriptor descriptor = descriptor$delegate;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        LazyValue4[] typeParametersSerializers = HatchOnboardingTasksPayloadJson.childSerializers;
        // An empty list equals the default, so it is written only when the encoder asks for
        // defaults. A non-empty list is always written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !HatchChatUtils.isDefaultValue(value.tasks)) {
            SerializationStrategy strategy = StateUtils.serializerAt(typeParametersSerializers, 0);
            beginStructure.encodeSerializableElement(descriptor, 0, strategy, value.tasks);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The payload is not generic, so this array is always empty.
        return SerializerArrays.EMPTY;
    }

    public OnboardingTasksPayloadJsonSerializer(int i) {
    }
}
