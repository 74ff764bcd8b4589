/*
 * Converts the two-string ask action payload to and from kotlinx.serialization structures under a
 * fixed serial name. The static block creates the shared INSTANCE and a descriptor that puts
 * prompt at index 0 and title at index 1. Decoding and encoding both address elements by those
 * indices, so the descriptor order, childSerializers and the decode branches must stay in step. A
 * payload is returned only when both strings were decoded.
 */
package app.messaging;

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
public final class AiAskMetaAiActionSerializer implements GeneratedSerializer {
    /**
     * Shared instance built in the static block, which also passes it as the owner of the
     * descriptor.
     */
    public static final AiAskMetaAiActionSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public AiAskMetaAiActionSerializer() {
    }

    @Override // app.messaging.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        String str2 = null;
        // Bitmask of the elements seen: bit 1 is prompt and bit 2 is title.
        int i = 0;
        while (true) {
            // Returns -1 once the structure has no more elements, so elements may arrive in any
            // order and each branch only records what it read.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(descriptor2, 1);
                i |= 2;
            } else {
                // Any index other than 0 or 1 is rejected by throwing whatever
                // LayoutHelpers.newSized builds from it.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Both bits must be set. For input holding only prompt, i is 1 and 1 & 3 is 1, not 3, so
        // the missing-field path runs with the seen and required masks.
        if ((i & 3) != 3) {
            MissingFieldHelper.throwMissingFields(descriptor2, i, 3);
            // The explicit throw guarantees this branch ends in a throw, even though the call
            // above is expected to throw already.
            throw ExceptionFactory.createAndThrow();
        }
        // Fields are assigned only after the completeness check passes, so a half-filled payload
        // is never returned.
        AiAskAssistantAction payload = new AiAskAssistantAction();
        payload.prompt = str;
        payload.threadId = str2;
        // store fence before the new object is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return payload;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, AiAskAssistantAction other) {
        // the argument check yields 1 as the index of the title element
        int titleIndex = ArgumentChecks.checkEncoderAndValue(encoder, other) ? 1 : 0;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, other.prompt);
        beginStructure.encodeStringElement(descriptor2, titleIndex, other.threadId);
        beginStructure.endStructure(descriptor2);
    }

    @Override // app.messaging.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (AiAskAssistantAction) obj);
    }

    public AiAskMetaAiActionSerializer(int i) {
    }

    static {
        // The instance must exist before the descriptor, because newNamedEntry receives it.
        AiAskMetaAiActionSerializer aiAskMetaAiActionSerializer = new AiAskMetaAiActionSerializer(0);
        INSTANCE = aiAskMetaAiActionSerializer;
        // 2 is the element count and must match the element calls below. Their call order fixes
        // the indices: prompt is 0 and title is 1.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.facebook.xapp.messaging.feature.tee.data.AiClientAction.AiAskMetaAiAction", aiAskMetaAiActionSerializer, 2);
        newNamedEntry.element("prompt");
        newNamedEntry.element("title");
        descriptor = newNamedEntry;
    }
}
