/*
 * Converts HatchOnboardingCompleteRequestJson to and from a kotlinx.serialization structure with
 * six elements in a fixed order: variant, task_selections, timezone, assistant_name, vibe and
 * avatar_id. The static block builds DESCRIPTOR once, and childSerializers, deserialize and
 * serialize all use the same element indices. deserialize reads elements in any order and records
 * each one as a bit in flags. It builds the object only when the first three bits are set.
 * serialize always writes elements 0 to 2, and writes elements 3 to 5 only when they are non-null
 * or when shouldEncodeElementDefault returns true.
 */
package app.messaging;

import com.meta.hatch.onboarding.HatchOnboardingCompleteRequestJson;

import java.util.List;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchOnboardingCompleteRequestJsonSerializer implements GeneratedSerializer {

    /**
     * Shared instance with no state. It is initialized before the static block runs, so it is
     * already set when the block passes it to PlatformHelpers.newNamedEntry.
     */
    public static final HatchOnboardingCompleteRequestJsonSerializer INSTANCE = new HatchOnboardingCompleteRequestJsonSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor descriptor;
        // The count 6 must match the names added below and the cases in deserialize. Indices
        // follow the order of these calls, so assistant_name is index 3 and avatar_id is index 5.
        descriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.onboarding.HatchOnboardingCompleteRequestJson", INSTANCE, 6);

        // The three names added with A00 are exactly the elements deserialize requires (bits 0x1,
        // 0x2 and 0x4). The three added with A01 are the ones it lets default to null.
        descriptor.addElement("variant", false);
        descriptor.addElement("task_selections", false);
        descriptor.addElement("timezone", false);
        descriptor.addElement("assistant_name", true);
        descriptor.addElement("vibe", true);
        descriptor.addElement("avatar_id", true);
        DESCRIPTOR = descriptor;
    }

    public HatchOnboardingCompleteRequestJsonSerializer() {}

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Slot order mirrors the descriptor. Slot 1 is taken from the model's own childSerializers
        // array, and the last three slots wrap StringSerializer.INSTANCE in BuiltinSerializersKt.getNullable, one for each nullable element
        // 3 to 5.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StateUtils.serializerAt(HatchOnboardingCompleteRequestJson.childSerializers, 1),
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        };
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        int flags;
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // This is the same array childSerializers reads from. Only slot 1 is used here, to decode
        // the task_selections list.
        Lazy[] serializers = HatchOnboardingCompleteRequestJson.childSerializers;
        String trigger = null;
        List<String> taskSelections = null;
        String timeZone = null;
        String sessionId = null;
        String extra = null;
        String avatarId = null;
        // Each set bit of flags marks an element that was read.
        flags = 0;
        // Runs until decodeElementIndex returns -1, the kotlinx.serialization end-of-structure
        // value. Any other index outside 0..5 reaches the default branch.
        while (true) {
            int decoded = input.decodeElementIndex(descriptor);
            switch (decoded) {
                case -1:
                    input.endStructure(descriptor);
                    // Mask 7 covers bits 0x1, 0x2 and 0x4. Example: if variant and task_selections
                    // were read but timezone was not, flags is 3 and 3 & 7 = 3, which is not 7.
                    // The object is then not built, and control falls through to the throw below.
                    if (7 == (flags & 7)) {
                        HatchOnboardingCompleteRequestJson json = new HatchOnboardingCompleteRequestJson();
                        json.trigger = trigger;
                        json.taskSelections = taskSelections;
                        json.timeZone = timeZone;
                        // The bit decides the branch, not the local's value. An element that never
                        // appeared is stored as null.
                        if ((flags & 0x8) == 0) {
                            json.sessionId = null;
                        } else {
                            json.sessionId = sessionId;
                        }
                        if ((flags & 0x10) == 0) {
                            json.extra = null;
                        } else {
                            json.extra = extra;
                        }
                        if ((flags & 0x20) == 0) {
                            json.avatarId = null;
                        } else {
                            json.avatarId = avatarId;
                        }
                        // Writes a volatile field after every store to json, so those stores are
                        // ordered before any later store that hands the object out.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return json;
                    }
                    // Reached only when a required bit is missing. The seen bits and mask 7 go to
                    // PluginExceptionsKt.throwMissingFieldException, and the method then throws what ExceptionFactory.createAndThrow
                    // returns instead of returning a partial object.
                    PluginExceptionsKt.throwMissingFieldException(flags, 7, descriptor);
                    throw ExceptionFactory.createAndThrow();
                case 0:
                    trigger = input.decodeStringElement(descriptor, 0);
                    flags |= 0x1;
                    break;
                case 1:
                    // The current list and the serializer array are passed to
                    // HatchBridge.decodeListField, whose result becomes the new value. A repeated
                    // key calls it again with the list already held.
                    taskSelections = HatchBridge.decodeListField(taskSelections, descriptor, input, serializers, 1);
                    flags |= 0x2;
                    break;
                case 2:
                    timeZone = input.decodeStringElement(descriptor, 2);
                    flags |= 0x4;
                    break;
                case 3:
                    // Elements 3 to 5 all go through MessagingHelpers2.serializeToString with
                    // their previous value and their own index. The returned value is what ends up
                    // in the matching json field.
                    sessionId = MessagingHelpers2.serializeToString(sessionId, descriptor, input, 3);
                    flags |= 0x8;
                    break;
                case 4:
                    extra = MessagingHelpers2.serializeToString(extra, descriptor, input, 4);
                    flags |= 0x10;
                    break;
                case 5:
                    avatarId = MessagingHelpers2.serializeToString(avatarId, descriptor, input, 5);
                    flags |= 0x20;
                    break;
                default:
                    // An index that is neither -1 nor 0..5 throws the exception
                    // PlatformHelpers.newSized builds from that index.
                    throw LayoutHelpers.newSized(decoded);
            }
        }
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        HatchOnboardingCompleteRequestJson value = (HatchOnboardingCompleteRequestJson) obj;
        // Element index used for the second field.
        int index = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor localDescriptor = DESCRIPTOR;
        CompositeEncoder localOutput = encoder.beginStructure(localDescriptor);
        Lazy[] serializerSet = HatchOnboardingCompleteRequestJson.childSerializers;
        // Elements 0 and 2 are written with AgU without any check. Only the nullable elements
        // below are subject to the skip rule.
        localOutput.encodeStringElement(localDescriptor, 0, value.trigger);
        KSerializer taskSelectionsSerializer = MessagingHelpers2.valueAt(serializerSet, index);
        localOutput.encodeSerializableElement(localDescriptor, index, taskSelectionsSerializer, value.taskSelections);
        localOutput.encodeStringElement(localDescriptor, 2, value.timeZone);
        // Read once and reused for all three optional elements. When true, each element is written
        // even if null. When false, a null field is left out, and deserialize maps the missing
        // element back to null.
        boolean shouldEncodeDefault = localOutput.shouldEncodeElementDefault(localDescriptor, 3);
        if (shouldEncodeDefault) {
            localOutput.encodeNullableSerializableElement(localDescriptor, 3, StringSerializer.INSTANCE, value.sessionId);
        } else if (value.sessionId != null) {
            localOutput.encodeNullableSerializableElement(localDescriptor, 3, StringSerializer.INSTANCE, value.sessionId);
        }
        if (shouldEncodeDefault) {
            localOutput.encodeNullableSerializableElement(localDescriptor, 4, StringSerializer.INSTANCE, value.extra);
        } else if (value.extra != null) {
            localOutput.encodeNullableSerializableElement(localDescriptor, 4, StringSerializer.INSTANCE, value.extra);
        }
        if (shouldEncodeDefault) {
            localOutput.encodeNullableSerializableElement(localDescriptor, 5, StringSerializer.INSTANCE, value.avatarId);
        } else if (value.avatarId != null) {
            localOutput.encodeNullableSerializableElement(localDescriptor, 5, StringSerializer.INSTANCE, value.avatarId);
        }
        // Closes the structure opened by AMq, so it must follow the last element write.
        localOutput.endStructure(localDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The argument is ignored. INSTANCE is built through this constructor, which, like the
     * no-argument one, sets no state.
     */
    public HatchOnboardingCompleteRequestJsonSerializer(int unused) {}
}
