/*
 * Converts MessagingDeleteThreadMutationData to and from three indexed elements: a required
 * threadKey string at 0, a variables map at 1 and a sourceId string at 2. deserialize reads
 * elements in any order and marks each one in seenMask. After the end marker it checks that
 * threadKey was present, then fills any absent optional element with its default. serialize writes
 * the map and sourceId when a flag from UiHelpers2.shouldEncodeValue is set, or when the value
 * differs from its default.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.deletethread.data.MessagingDeleteThreadMutationData;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MessagingDeleteThreadMutationDataSerializer implements GeneratedSerializer {
    public static final MessagingDeleteThreadMutationDataSerializer INSTANCE = new MessagingDeleteThreadMutationDataSerializer(0);
    public static final SerialDescriptor descriptor;
    

    public MessagingDeleteThreadMutationDataSerializer() {
    }
    
    static {
        // Three elements; indices 0 to 2 are the only ones deserialize accepts.
        final KeyWriter threadKeys = AppHelpers2.createThreadKey("com.facebook.xapp.messaging.modularsync.mutation.deletethread.data.MessagingDeleteThreadMutationData", INSTANCE, 3);
        threadKeys.addKey("extras");
        threadKeys.addKey("type");
        descriptor = threadKeys;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        final LazyValue4[] serializers = MessagingDeleteThreadMutationData.serializers;
        // Slot 1 of the model's lazy serializers supplies the map serializer, matching its element
        // index.
        return new KSerializer[] {StringSerializer.INSTANCE, StateUtils.serializerAt(serializers, 1), StringSerializer.INSTANCE};
    }
    
    @Override
    public Object deserialize(final Decoder decoder) {
        Preconditions2.checkArg(decoder, 0);
        final SerialDescriptor descriptor = MessagingDeleteThreadMutationDataSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final LazyValue4[] serializers = MessagingDeleteThreadMutationData.serializers;
        // bit n is set once element n has been read
        int seenMask = 0;
        String threadKey = null;
        Map<String, Object> variables = null;
        String sourceId = null;
        // Stops at -1; any index other than 0 to 2 throws.
        while (true) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex == 0) {
                threadKey = beginStructure.decodeStringElement(descriptor, 0);
                seenMask |= 0x1;
            }
            else if (decodeElementIndex == 1) {
                // The previous map is passed to the decode call along with slot 1's serializer.
                variables = (Map<String, Object>)StateUtils.decodeField(variables, descriptor, beginStructure, serializers, 1);
                seenMask |= 0x2;
            }
            else {
                if (decodeElementIndex != 2) {
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                sourceId = beginStructure.decodeStringElement(descriptor, 2);
                seenMask |= 0x4;
            }
        }
        beginStructure.endStructure(descriptor);
        // Only bit 0 is required; for example, seenMask 0x6 (map and sourceId read, no threadKey)
        // fails here.
        if (1 != (seenMask & 0x1)) {
            MissingFieldHelper.throwMissingFields(descriptor, seenMask, 1);
            throw ExceptionFactory.createAndThrow();
        }
        // Built only after the check, so threadKey always comes from the input.
        final MessagingDeleteThreadMutationData messagingDeleteThreadMutationData = new MessagingDeleteThreadMutationData();
        messagingDeleteThreadMutationData.threadKey = threadKey;
        // An absent map becomes an empty map, which serialize also treats as a default.
        if ((seenMask & 0x2) == 0x0) {
            messagingDeleteThreadMutationData.variables = MapFactory2.emptyMap();
        }
        else {
            messagingDeleteThreadMutationData.variables = variables;
        }
        // An absent sourceId becomes "delete_thread", the literal serialize compares with.
        if ((seenMask & 0x4) == 0x0) {
            messagingDeleteThreadMutationData.sourceId = "delete_thread";
        }
        else {
            messagingDeleteThreadMutationData.sourceId = sourceId;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return messagingDeleteThreadMutationData;
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return MessagingDeleteThreadMutationDataSerializer.descriptor;
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final MessagingDeleteThreadMutationData messagingDeleteThreadMutationData = (MessagingDeleteThreadMutationData)o;
        // index of the second element, taken from the argument check
        final int index = ArgChecks.checkArgs(encoder, messagingDeleteThreadMutationData) ? 1 : 0;
        final SerialDescriptor descriptor = MessagingDeleteThreadMutationDataSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final LazyValue4[] serializers = MessagingDeleteThreadMutationData.serializers;
        // The helper receives threadKey with the descriptor and encoder; its boolean result takes
        // the place that encodeDefaults has in the other serializers for the elements that follow.
        final boolean shouldEncodeValue = UiHelpers2.encodeBooleanDefault(messagingDeleteThreadMutationData.threadKey, descriptor, beginStructure);
        // Null and empty maps are both treated as the default.
        if (shouldEncodeValue || !Preconditions2.isNullOrEmpty(messagingDeleteThreadMutationData.variables)) {
            beginStructure.encodeSerializableElement(descriptor, index, MessagingHelpers2.valueAt(serializers, index), messagingDeleteThreadMutationData.variables);
        }
        // A sourceId equal to "delete_thread" is skipped when the flag is false; null differs from
        // the literal and is written.
        if (shouldEncodeValue || !"delete_thread".equals(messagingDeleteThreadMutationData.sourceId)) {
            beginStructure.encodeStringElement(descriptor, 2, messagingDeleteThreadMutationData.sourceId);
        }
        beginStructure.endStructure(descriptor);
    }
    
    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    /**
     * Creates INSTANCE; the argument is never read.
     */
    public MessagingDeleteThreadMutationDataSerializer(int ignored) {
    }
}
