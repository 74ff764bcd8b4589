/*
 * Converts MessagingDeleteMessageMutationData to and from six indexed elements: threadKey at 0 and
 * messageId at 1 as required strings, isSilent at 2 and isOptimistic at 3 as booleans, a variables
 * map at 4 and sourceId at 5. deserialize reads elements in whatever order the decoder yields them
 * and sets bit n of seenMask for element n. On the end marker it requires bits 0 and 1, then
 * builds the object and fills the other four fields from defaults. serialize always writes the two
 * required strings, then writes each optional element only when it differs from that same default
 * or when the encoder asks for defaults. Every method reads the static descriptor, and both
 * directions read the model's lazy serializers array.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.deletemessage.data.MessagingDeleteMessageMutationData;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MessagingDeleteMessageMutationDataSerializer implements GeneratedSerializer {
    public static final MessagingDeleteMessageMutationDataSerializer INSTANCE = new MessagingDeleteMessageMutationDataSerializer(0);
    public static final SerialDescriptor descriptor;
    

    public MessagingDeleteMessageMutationDataSerializer() {
    }
    
    static {
        // The 6 is the element count; the indices 0 to 5 used below must stay in step with it.
        final KeyWriter threadKeys = AppHelpers2.createThreadKey("com.facebook.xapp.messaging.modularsync.mutation.deletemessage.data.MessagingDeleteMessageMutationData", INSTANCE, 6);
        threadKeys.addFirstKey("messageId");
        threadKeys.addAnnotation(new SensitiveAnnotation());
        threadKeys.addKey("messageFromMe");
        threadKeys.addAnnotation(new SensitiveAnnotation());
        threadKeys.addKey("isGlobal");
        AppHelpers2.addAnnotationKeys(new SensitiveAnnotation(), threadKeys);
        descriptor = threadKeys;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Slot 4 of the model's lazy serializer array serves the variables map, matching its
        // element index.
        final LazyValue4[] serializers = MessagingDeleteMessageMutationData.serializers;
        // Serializers in element order: strings at 0, 1 and 5, booleans at 2 and 3, and the map at
        // 4.
        return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StateUtils.serializerAt(serializers, 4), StringSerializer.INSTANCE};
    }
    
    @Override
    public Object deserialize(final Decoder decoder) {
        Preconditions2.checkArg(decoder, 0);
        final SerialDescriptor descriptor = MessagingDeleteMessageMutationDataSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final LazyValue4[] serializers = MessagingDeleteMessageMutationData.serializers;
        // bit n is set once element n has been read
        int seenMask = 0;
        String threadKey = null;
        String messageId = null;
        Map<String, Object> variables = null;
        boolean isOptimistic = false;
        boolean isSilent = false;
        String sourceId = null;
        // Each pass decodes one element; the labeled block lets case 0 break out of the switch to
        // the threadKey read below, while every other case reaches the continue and starts the
        // next pass.
        while (true) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            decodeThreadKey: {
                switch (decodeElementIndex) {
                    default: {
                        // Indices above 5 or below -1 throw.
                        throw LayoutHelpers.newSized(decodeElementIndex);
                    }
                    case -1: {
                        beginStructure.endStructure(descriptor);
                        // Mask 0x3 covers threadKey and messageId, and both must have been read;
                        // for example, seenMask 0x1 leaves bit 1 clear, so the missing-field
                        // helper is called with mask 3 and decoding throws.
                        if (3 != (seenMask & 0x3)) {
                            MissingFieldHelper.throwMissingFields(descriptor, seenMask, 3);
                            throw ExceptionFactory.createAndThrow();
                        }
                        // The required strings are copied straight from their locals because the
                        // check above has confirmed both were read.
                        final MessagingDeleteMessageMutationData messagingDeleteMessageMutationData = new MessagingDeleteMessageMutationData();
                        messagingDeleteMessageMutationData.threadKey = threadKey;
                        messagingDeleteMessageMutationData.messageId = messageId;
                        if ((seenMask & 0x4) == 0x0) {
                            messagingDeleteMessageMutationData.isSilent = false;
                        }
                        else {
                            messagingDeleteMessageMutationData.isSilent = isSilent;
                        }
                        if ((seenMask & 0x8) == 0x0) {
                            messagingDeleteMessageMutationData.isOptimistic = false;
                        }
                        else {
                            messagingDeleteMessageMutationData.isOptimistic = isOptimistic;
                        }
                        // Absent variables become an empty map, which matches serialize, since it
                        // skips a null or empty map.
                        if ((seenMask & 0x10) == 0x0) {
                            messagingDeleteMessageMutationData.variables = MapFactory2.emptyMap();
                        }
                        else {
                            messagingDeleteMessageMutationData.variables = variables;
                        }
                        // "delete_message" is the default sourceId and the same literal serialize
                        // compares against.
                        if ((seenMask & 0x20) == 0x0) {
                            messagingDeleteMessageMutationData.sourceId = "delete_message";
                        }
                        else {
                            messagingDeleteMessageMutationData.sourceId = sourceId;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return messagingDeleteMessageMutationData;
                    }
                    case 5: {
                        sourceId = beginStructure.decodeStringElement(descriptor, 5);
                        seenMask |= 0x20;
                        break;
                    }
                    case 4: {
                        // Decoded through slot 4 of the lazy serializer array, with the previous
                        // map passed in.
                        variables = (Map<String, Object>)StateUtils.decodeField(variables, descriptor, beginStructure, serializers, 4);
                        seenMask |= 0x10;
                        break;
                    }
                    case 3: {
                        isOptimistic = beginStructure.decodeBooleanElement(descriptor, 3);
                        seenMask |= 0x8;
                        break;
                    }
                    case 2: {
                        isSilent = beginStructure.decodeBooleanElement(descriptor, 2);
                        seenMask |= 0x4;
                        break;
                    }
                    case 1: {
                        messageId = beginStructure.decodeStringElement(descriptor, 1);
                        seenMask |= 0x2;
                        break;
                    }
                    case 0: {
                        // Leaves the labeled block and so skips the continue; threadKey is then
                        // read after the switch.
                        break decodeThreadKey;
                    }
                }
                // Reached by cases 1 to 5 after their break; starts the next pass without touching
                // threadKey.
                continue;
            }
            // Only case 0 gets here.
            threadKey = beginStructure.decodeStringElement(descriptor, 0);
            seenMask |= 0x1;
        }
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return MessagingDeleteMessageMutationDataSerializer.descriptor;
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final MessagingDeleteMessageMutationData messagingDeleteMessageMutationData = (MessagingDeleteMessageMutationData)o;
        // index of the second element, taken from the argument check
        final int index = ArgChecks.checkArgs(encoder, messagingDeleteMessageMutationData) ? 1 : 0;
        final SerialDescriptor descriptor = MessagingDeleteMessageMutationDataSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final LazyValue4[] serializers = MessagingDeleteMessageMutationData.serializers;
        // threadKey is required, so it is written with no default check.
        beginStructure.encodeStringElement(descriptor, 0, messagingDeleteMessageMutationData.threadKey);
        beginStructure.encodeStringElement(descriptor, index, messagingDeleteMessageMutationData.messageId);
        // Read once after the required elements and reused for the four optional ones.
        final boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(descriptor, 2);
        // The booleans default to false, so only true is written unless defaults are requested.
        if (encodeDefaults || messagingDeleteMessageMutationData.isSilent) {
            beginStructure.encodeBooleanElement(descriptor, 2, messagingDeleteMessageMutationData.isSilent);
        }
        if (encodeDefaults || messagingDeleteMessageMutationData.isOptimistic) {
            beginStructure.encodeBooleanElement(descriptor, 3, messagingDeleteMessageMutationData.isOptimistic);
        }
        // A null map and an empty map are both treated as the default and left out.
        if (encodeDefaults || !Preconditions2.isNullOrEmpty(messagingDeleteMessageMutationData.variables)) {
            beginStructure.encodeSerializableElement(descriptor, 4, MessagingHelpers2.valueAt(serializers, 4), messagingDeleteMessageMutationData.variables);
        }
        // The literal comes first, so a null sourceId counts as non-default and is written.
        if (encodeDefaults || !"delete_message".equals(messagingDeleteMessageMutationData.sourceId)) {
            beginStructure.encodeStringElement(descriptor, 5, messagingDeleteMessageMutationData.sourceId);
        }
        beginStructure.endStructure(descriptor);
    }
    
    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    public MessagingDeleteMessageMutationDataSerializer(int ignored) {
    }
}
