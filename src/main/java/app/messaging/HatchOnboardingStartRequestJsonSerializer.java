/*
 * Converts HatchOnboardingStartRequestJson to and from kotlinx.serialization with one required
 * element, timezone at index 0, and two optional ones, variant and entry_context_token.
 * deserialize collects elements in any order, then fails unless bit 0x1 was set. On success,
 * timezone goes into sessionId, variant into clientVersion and entry_context_token into taskId,
 * with absent optional values left null. serialize passes sessionId to
 * UiHelpers2.shouldEncodeRequiredString and uses its result to decide whether null optional fields
 * are still written.
 */
package app.messaging;

import com.meta.hatch.onboarding.HatchOnboardingStartRequestJson;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import redex.$StoreFenceHelper;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchOnboardingStartRequestJsonSerializer implements GeneratedSerializer {

    public static final HatchOnboardingStartRequestJsonSerializer INSTANCE = new HatchOnboardingStartRequestJsonSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor descriptor;
        descriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.onboarding.HatchOnboardingStartRequestJson", INSTANCE, 3);

        // timezone is the only name added with A00, matching the single required bit that
        // deserialize checks.
        descriptor.addElement("timezone", false);
        descriptor.addElement("variant", true);
        descriptor.addElement("entry_context_token", true);
        DESCRIPTOR = descriptor;
    }

    public HatchOnboardingStartRequestJsonSerializer() {}

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // The slot array comes from HatchBridge.createSlots3Linked, and its order has to line up
        // with the three indices registered above.
        return HatchBridge.createSlots3Linked();
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        int flags;
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String timeZone = null;
        String variant = null;
        String entryContextToken = null;
        // Each set bit of flags marks an element that was read.
        flags = 0;
        while (true) {
            int decoded = compositeDecoder.decodeElementIndex(descriptor);
            if (decoded == -1) {
                break;
            }
            switch (decoded) {
                case 0:
                    // The required element is read with decodeStringElement. The optional ones use
                    // ComposeHelpers.readStringFromSerial with their previous value.
                    timeZone = compositeDecoder.decodeStringElement(descriptor, 0);
                    flags |= 0x1;
                    break;
                case 1:
                    variant = ComposeHelpers.readStringFromSerial(variant, descriptor, compositeDecoder, 1);
                    flags |= 0x2;
                    break;
                case 2:
                    entryContextToken = ComposeHelpers.readStringFromSerial(entryContextToken, descriptor, compositeDecoder, 2);
                    flags |= 0x4;
                    break;
                default:
                    throw LayoutHelpers.newSized(decoded);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Runs after endStructure. If timezone never appeared, flags and mask 0x1 go to PluginExceptionsKt.throwMissingFieldException,
        // and the exception from ExceptionFactory.createAndThrow is thrown. Example: input holding
        // only variant gives flags = 0x2, and 0x2 & 0x1 = 0, so decoding fails.
        if ((flags & 0x1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(flags, 0x1, descriptor);
            throw ExceptionFactory.createAndThrow();
        }
        HatchOnboardingStartRequestJson json = new HatchOnboardingStartRequestJson();
        // Reached only with bit 0x1 set, so the decoded timezone string is stored as sessionId.
        json.sessionId = timeZone;
        if ((flags & 0x2) == 0) {
            json.clientVersion = null;
        } else {
            json.clientVersion = variant;
        }
        if ((flags & 0x4) == 0) {
            json.taskId = null;
        } else {
            json.taskId = entryContextToken;
        }
        // Volatile write after the field stores, placed just before the object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return json;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        HatchOnboardingStartRequestJson value = (HatchOnboardingStartRequestJson) obj;
        // Element index used for the second field.
        int index = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor localDescriptor = DESCRIPTOR;
        CompositeEncoder localOutput = encoder.beginStructure(localDescriptor);
        // sessionId is passed only to this helper, and no other line here writes element 0. The
        // boolean result plays the role shouldEncodeElementDefault plays in the other serializers: when it is true, null
        // optional fields are still written.
        boolean shouldEncodeDefault = UiHelpers2.encodeBooleanDefault(value.sessionId, localDescriptor, localOutput);
        if (shouldEncodeDefault) {
            localOutput.encodeNullableSerializableElement(localDescriptor, index, StringSerializer.INSTANCE, value.clientVersion);
        } else if (value.clientVersion != null) {
            localOutput.encodeNullableSerializableElement(localDescriptor, index, StringSerializer.INSTANCE, value.clientVersion);
        }
        if (shouldEncodeDefault) {
            localOutput.encodeNullableSerializableElement(localDescriptor, 2, StringSerializer.INSTANCE, value.taskId);
        } else if (value.taskId != null) {
            localOutput.encodeNullableSerializableElement(localDescriptor, 2, StringSerializer.INSTANCE, value.taskId);
        }
        // Closes the structure after both optional writes.
        localOutput.endStructure(localDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchOnboardingStartRequestJsonSerializer(int unused) {}
}
