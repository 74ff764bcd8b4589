/*
 * Converts HatchOnboardingCompleteResponseJson to and from kotlinx.serialization with two optional
 * elements: entry_context_accepted at index 0 and entry_context_status at index 1. deserialize
 * loops over the indices the decoder reports and marks each one with a bit in flags. After
 * endStructure it copies each read value, or null, into a new object. Because nothing is required,
 * an empty structure yields an object with both fields null. serialize mirrors this, writing each
 * field when it is non-null or when shouldEncodeElementDefault returns true.
 */
package app.messaging;

import com.meta.hatch.onboarding.HatchOnboardingCompleteResponseJson;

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
public final class HatchOnboardingCompleteResponseJsonSerializer implements GeneratedSerializer {

    public static final HatchOnboardingCompleteResponseJsonSerializer INSTANCE = new HatchOnboardingCompleteResponseJsonSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor descriptor;
        // The count 2 must equal the number of names added below. Registration order fixes the
        // indices 0 and 1 used by deserialize and serialize.
        descriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.onboarding.HatchOnboardingCompleteResponseJson", INSTANCE, 2);

        descriptor.addElement("entry_context_accepted", true);
        descriptor.addElement("entry_context_status", true);
        DESCRIPTOR = descriptor;
    }

    public HatchOnboardingCompleteResponseJsonSerializer() {}

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        KSerializer nullableBooleanSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        return HatchChatUtils.pairWithSerializer(StringSerializer.INSTANCE, nullableBooleanSerializer);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        int flags;
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Boolean complete = null;
        String message = null;
        // Each set bit of flags marks an element that was read.
        flags = 0;
        while (true) {
            int decoded = input.decodeElementIndex(descriptor);
            // A return of -1 ends the loop. No mask check follows, because both elements may be
            // absent.
            if (decoded == -1) {
                break;
            }
            switch (decoded) {
                case 0:
                    // Element 0 is read through HatchChatUtils.decodeBooleanField and stored in
                    // json.completed. Element 1 is read through
                    // ComposeHelpers.readStringFromSerial and stored in json.message.
                    complete = HatchChatUtils.decodeBooleanField(complete, descriptor, input, 0);
                    flags |= 0x1;
                    break;
                case 1:
                    message = ComposeHelpers.readStringFromSerial(message, descriptor, input, 1);
                    flags |= 0x2;
                    break;
                default:
                    throw LayoutHelpers.newSized(decoded);
            }
        }
        // The structure is closed before the object is built, so an error raised by endStructure
        // returns nothing.
        input.endStructure(descriptor);
        HatchOnboardingCompleteResponseJson json = new HatchOnboardingCompleteResponseJson(0);
        // Example: input holding only entry_context_status gives flags = 0x2, so completed becomes
        // null and message gets the decoded string.
        if ((flags & 0x1) == 0) {
            json.completed = null;
        } else {
            json.completed = complete;
        }
        if ((flags & 0x2) == 0) {
            json.message = null;
        } else {
            json.message = message;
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
        HatchOnboardingCompleteResponseJson value = (HatchOnboardingCompleteResponseJson) obj;
        // Element index used for the second field.
        int index = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor localDescriptor = DESCRIPTOR;
        CompositeEncoder localOutput = encoder.beginStructure(localDescriptor);
        // Evaluated once for both fields. If it is false, a null completed or message is omitted,
        // and decoding that output restores null through the bit checks in deserialize.
        boolean shouldEncodeDefault = localOutput.shouldEncodeElementDefault(localDescriptor, 0);
        if (shouldEncodeDefault) {
            localOutput.encodeNullableSerializableElement(localDescriptor, 0, BooleanSerializer.INSTANCE, value.completed);
        } else if (value.completed != null) {
            localOutput.encodeNullableSerializableElement(localDescriptor, 0, BooleanSerializer.INSTANCE, value.completed);
        }
        if (shouldEncodeDefault) {
            localOutput.encodeNullableSerializableElement(localDescriptor, index, StringSerializer.INSTANCE, value.message);
        } else if (value.message != null) {
            localOutput.encodeNullableSerializableElement(localDescriptor, index, StringSerializer.INSTANCE, value.message);
        }
        // Ends the structure after both optional writes.
        localOutput.endStructure(localDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchOnboardingCompleteResponseJsonSerializer(int unused) {}
}
