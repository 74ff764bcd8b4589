/*
 * Converts HatchOnboardingIntroPayloadJson to and from kotlinx.serialization using three optional
 * elements: two strings, mode and variant, and a Boolean, onboarding_complete. Element 0 maps to
 * nextStep, element 1 to fallbackStep and element 2 to required. Both deserialize and serialize
 * rely on these fixed indices from DESCRIPTOR. Decoding accepts any subset of the elements and
 * sets each absent one to null. Encoding omits null fields unless shouldEncodeElementDefault returns true.
 */
package app.messaging;

import com.meta.hatch.onboarding.HatchOnboardingIntroPayloadJson;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import redex.$StoreFenceHelper;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchOnboardingIntroPayloadJsonSerializer implements GeneratedSerializer {

    public static final HatchOnboardingIntroPayloadJsonSerializer INSTANCE = new HatchOnboardingIntroPayloadJsonSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor descriptor;
        // The count 3 must match the names below. Their order makes mode index 0, variant index 1
        // and onboarding_complete index 2.
        descriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.onboarding.HatchOnboardingIntroPayloadJson", INSTANCE, 3);

        descriptor.addElement("mode", true);
        descriptor.addElement("variant", true);
        descriptor.addElement("onboarding_complete", true);
        DESCRIPTOR = descriptor;
    }

    public HatchOnboardingIntroPayloadJsonSerializer() {}

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer nullableString1 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableString2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return HatchChatUtils.tripleWithSerializer(BooleanSerializer.INSTANCE, nullableString1, nullableString2);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        String mode;
        int flags;
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // All three locals start null. After the loop, a local is copied into the object only if
        // its bit in flags is set.
        mode = null;
        String string = null;
        Boolean complete = null;
        // Each set bit of flags marks an element that was read.
        flags = 0;
        while (true) {
            int decoded = input.decodeElementIndex(descriptor);
            // A return of -1 ends reading. Nothing is required, so no mask check follows.
            if (decoded == -1) {
                break;
            }
            switch (decoded) {
                case 0:
                    // Both string elements go through ComposeHelpers.readStringFromSerial with
                    // their previous value. Element 2 goes through
                    // HatchChatUtils.decodeBooleanField.
                    mode = ComposeHelpers.readStringFromSerial(mode, descriptor, input, 0);
                    flags |= 0x1;
                    break;
                case 1:
                    string = ComposeHelpers.readStringFromSerial(string, descriptor, input, 1);
                    flags |= 0x2;
                    break;
                case 2:
                    complete = HatchChatUtils.decodeBooleanField(complete, descriptor, input, 2);
                    flags |= 0x4;
                    break;
                default:
                    throw LayoutHelpers.newSized(decoded);
            }
        }
        input.endStructure(descriptor);
        HatchOnboardingIntroPayloadJson json = new HatchOnboardingIntroPayloadJson(0);
        // Example: input holding only onboarding_complete gives flags = 0x4. nextStep and
        // fallbackStep become null, and required gets the decoded Boolean.
        if ((flags & 0x1) == 0) {
            json.nextStep = null;
        } else {
            json.nextStep = mode;
        }
        if ((flags & 0x2) == 0) {
            json.fallbackStep = null;
        } else {
            json.fallbackStep = string;
        }
        if ((flags & 0x4) == 0) {
            json.required = null;
        } else {
            json.required = complete;
        }
        // Volatile write after the field stores, ordering them before the object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return json;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        HatchOnboardingIntroPayloadJson value = (HatchOnboardingIntroPayloadJson) obj;
        // Element index used for the second field.
        int index = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor localDescriptor = DESCRIPTOR;
        CompositeEncoder localOutput = encoder.beginStructure(localDescriptor);
        // One value governs all three fields. The two strings are written with StringSerializer.INSTANCE and
        // required with BooleanSerializer.INSTANCE. A null field is skipped only when this is false.
        boolean shouldEncodeDefault = localOutput.shouldEncodeElementDefault(localDescriptor, 0);
        if (shouldEncodeDefault) {
            localOutput.encodeNullableSerializableElement(localDescriptor, 0, StringSerializer.INSTANCE, value.nextStep);
        } else if (value.nextStep != null) {
            localOutput.encodeNullableSerializableElement(localDescriptor, 0, StringSerializer.INSTANCE, value.nextStep);
        }
        if (shouldEncodeDefault) {
            localOutput.encodeNullableSerializableElement(localDescriptor, index, StringSerializer.INSTANCE, value.fallbackStep);
        } else if (value.fallbackStep != null) {
            localOutput.encodeNullableSerializableElement(localDescriptor, index, StringSerializer.INSTANCE, value.fallbackStep);
        }
        if (shouldEncodeDefault) {
            localOutput.encodeNullableSerializableElement(localDescriptor, 2, BooleanSerializer.INSTANCE, value.required);
        } else if (value.required != null) {
            localOutput.encodeNullableSerializableElement(localDescriptor, 2, BooleanSerializer.INSTANCE, value.required);
        }
        // Ends the structure after the last optional write.
        localOutput.endStructure(localDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchOnboardingIntroPayloadJsonSerializer(int unused) {}
}
