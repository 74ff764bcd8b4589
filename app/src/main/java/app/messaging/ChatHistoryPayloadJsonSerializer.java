/*
 * Converts a ChatHistoryPayloadJson to and from a two-element structure, with the boolean
 * "has_more" at index 0 and the JSON array "chat_events" at index 1. The static block builds one
 * shared descriptor, and both directions read it, so element indices agree between writing and
 * reading. deserialize records in a bit mask which elements appeared and uses false or null for
 * any that are missing. serialize skips default values unless the writer asks for defaults.
 * ChatHistoryResponseJsonSerializer uses INSTANCE for its nested result.
 */
package app.messaging;

import com.meta.hatch.ui.chat.protocol.ChatHistoryPayloadJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArraySerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ChatHistoryPayloadJsonSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block runs, because static fields and blocks run
     * in textual order, so the block can pass it to the descriptor builder.
     */
    public static final  ChatHistoryPayloadJsonSerializer INSTANCE = new ChatHistoryPayloadJsonSerializer(0);
    public static final  SerialDescriptor descriptor;

    static {
        // The size argument 2 is the element count, and the addElement calls below assign indices
        // in call order. Swapping them would change which index deserialize and serialize treat as
        // has_more.
        KeyWriter builder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.protocol.ChatHistoryPayloadJson", INSTANCE, 2);
        builder.addElement("has_more");
        builder.addElement("chat_events");
        descriptor = builder;
    }

    public ChatHistoryPayloadJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return HatchChatUtils.pairWithSerializer(JsonArraySerializer.INSTANCE, booleanSerializer);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor descriptor = ChatHistoryPayloadJsonSerializer.descriptor;
        CompositeDecoder reader  = decoder.beginStructure(descriptor);
        boolean hasMore = false;
        JsonArray chatEvents = null;
        int index = 0;
        // one bit per element found in the input
        int mask = 0;

        // decodeElementIndex returns -1 when no elements are left. A key seen twice runs its
        // branch again, so the later value overwrites the earlier one.
        while((index = reader.decodeElementIndex(descriptor)) != -1) {
            if(index == 0) {
                hasMore = reader.decodeBooleanElement(descriptor, 0);
                mask |= 1;
            } else if(index == 1) {
                chatEvents = (JsonArray) reader.decodeNullableSerializableElement(descriptor, 1, JsonArraySerializer.INSTANCE, chatEvents);
                mask |= 2;
            } else {
                // Any index other than 0 or 1 stops decoding with the exception built by
                // LayoutHelpers.newSized.
                throw LayoutHelpers.newSized(index);
            }
        }
        reader.endStructure(descriptor);

        ChatHistoryPayloadJson payload = new ChatHistoryPayloadJson(0);
        // For input holding only chat_events, mask is 2, so hasMore stays false and chatEvents
        // takes the decoded array. Empty input gives false and null.
        payload.hasMore = (mask & 1) == 0 ? false : hasMore;
        if ((mask & 2) == 0) {
            payload.chatEvents = null;
        } else {
            payload.chatEvents = chatEvents;
        }
        // The volatile write comes after every field store and orders those stores before the
        // payload is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return payload;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ChatHistoryPayloadJson payload = (ChatHistoryPayloadJson) obj;
        // the check's result gives the index of element 1
        int i = EncoderChecks.checkArguments(encoder, payload) ? 1 : 0;

        SerialDescriptor descriptor = ChatHistoryPayloadJsonSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        boolean encodeDefaults = writer.shouldEncodeElementDefault(descriptor, 0);

        // With defaults off, a payload with hasMore false and chatEvents null is written as a
        // structure with no elements. With defaults on, both elements are always written, null
        // included.
        if(!encodeDefaults) {
            boolean hasMore = payload.hasMore;
            if (hasMore) {
                writer.encodeBooleanElement(descriptor, 0, hasMore);
            }
            JsonArray chatEvents = payload.chatEvents;
            if (chatEvents != null) {
                JsonArraySerializer serializer = JsonArraySerializer.INSTANCE;
                writer.encodeNullableSerializableElement(descriptor, i, serializer, chatEvents);
            }
        } else {
            boolean hasMore = payload.hasMore;
            writer.encodeBooleanElement(descriptor, 0, hasMore);
            JsonArray chatEvents = payload.chatEvents;
            JsonArraySerializer serializer = JsonArraySerializer.INSTANCE;
            writer.encodeNullableSerializableElement(descriptor, i, serializer, chatEvents);
        }
        writer.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * INSTANCE is created through this constructor, and its argument is ignored.
     */
    public ChatHistoryPayloadJsonSerializer(int i) {
    }
}
