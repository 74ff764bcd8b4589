/*
 * Converts HatchConversationCacheJson to and from a three-element structure holding an int
 * version, a string key and a list of messages, all required. The list's serializer is not fixed
 * here; it is taken from the model's static LazyValue array HatchConversationCacheJson.serializers
 * at index 2, in both directions. deserialize throws unless all three elements are present.
 */
package app.messaging;

import com.meta.hatch.ui.chat.client.HatchConversationCacheJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchConversationCacheJsonSerializer implements GeneratedSerializer {
    public static final HatchConversationCacheJsonSerializer INSTANCE = new HatchConversationCacheJsonSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.client.HatchConversationCacheJson", INSTANCE, 3);
        keyWriter.addRequiredElement("version");
        keyWriter.addRequiredElement("vmId");
        keyWriter.addRequiredElement("messages");
        DESCRIPTOR = keyWriter;
    }

    public HatchConversationCacheJsonSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] serializers = HatchConversationCacheJson.serializers;
        // The first two slots use fixed int and string serializers, and the third comes from the
        // serializers array.
        return HatchBridge.createSlots3FromArray(IntSerializer.INSTANCE, StringSerializer.INSTANCE, serializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        // The array is fetched once before the loop, so every messages entry is decoded with the
        // same array.
        LazyValue[] serializers = HatchConversationCacheJson.serializers;
        String vmId = null;
        List messages = null;
        int version = 0;
        // Bit n is set once element n has been read
        int bitMask = 0;
        while ((index = dec.decodeElementIndex(descriptor)) != -1) {
            if (index == 0) {
                version = dec.decodeIntElement(descriptor, 0);
                bitMask |= 1;
            } else if (index == 1) {
                vmId = dec.decodeStringElement(descriptor, 1);
                bitMask |= 2;
            } else if (index == 2) {
                // The existing list is passed in as the previous value, together with the array
                // and index 2, to HatchBridge.decodeListSlot.
                messages = HatchBridge.decodeListSlot(messages, descriptor, dec, serializers, 2);
                bitMask |= 4;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        dec.endStructure(descriptor);
        // 7 covers bits 0 to 2. For example, input without messages gives mask 3, and 3 & 7 = 3,
        // so decoding fails even if version and vmId are valid.
        if ((bitMask & 7) == 7) {
            HatchConversationCacheJson result = new HatchConversationCacheJson();
            result.version = version;
            // The element named vmId in the descriptor fills the conversationKey field, and
            // encoding writes conversationKey back as the string element.
            result.conversationKey = vmId;
            result.messages = messages;
            // Store fence so the filled-in fields are published
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        }
        MissingFieldThrower.throwMissingFields(descriptor, bitMask, 7);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchConversationCacheJson self = (HatchConversationCacheJson) value;
        int secondIndex = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        LazyValue[] serializers = HatchConversationCacheJson.serializers;
        // All three elements are written unconditionally because none has a default; messages uses
        // the serializer at index 2 of the same array.
        composite.encodeIntElement(descriptor, 0, self.version);
        composite.encodeStringElement(descriptor, secondIndex, self.conversationKey);
        composite.encodeSerializableElement(descriptor, 2, IteratorUtil.valueAt(serializers, 2), self.messages);
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchConversationCacheJsonSerializer(int i) {}
}
