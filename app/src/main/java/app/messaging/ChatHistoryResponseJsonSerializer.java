/*
 * Converts a ChatHistoryResponseJson to and from a three-element structure: a nullable nested
 * result at index 0, a boolean has_more at 1 and a JSON array chat_events at 2. The result is
 * handled by ChatHistoryPayloadJsonSerializer.INSTANCE. The shared static descriptor fixes these
 * indices for both directions. deserialize loops over element indices, tracks found elements in a
 * three-bit mask, and then fills absent fields with false or null. serialize writes each element
 * in index order and skips default values unless the writer asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.protocol.ChatHistoryPayloadJson;
import com.meta.hatch.ui.chat.protocol.ChatHistoryResponseJson;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ChatHistoryResponseJsonSerializer implements GeneratedSerializer {
    public static final  ChatHistoryResponseJsonSerializer INSTANCE = new ChatHistoryResponseJsonSerializer(0);
    public static final  SerialDescriptor descriptor;

    static {
        // The count 3 agrees with the three addElement calls, the three mask bits and the three
        // childSerializers entries. Names are added in index order.
        KeyWriter builder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.protocol.ChatHistoryResponseJson", INSTANCE, 3);
        builder.addElement("result");
        builder.addElement("has_more");
        builder.addElement("chat_events");
        descriptor = builder;
    }

    public ChatHistoryResponseJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nested payload serializer is wrapped as nullable, matching result being decoded and
        // encoded as a nullable element.
        KSerializer nullableResult = BuiltinSerializersKt.getNullable(ChatHistoryPayloadJsonSerializer.INSTANCE);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return HatchChatUtils.tripleWithSerializer(JsonArraySerializer.INSTANCE, nullableResult, booleanSerializer);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor descriptor = ChatHistoryResponseJsonSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        ChatHistoryPayloadJson result = null;
        boolean hasMore = false;
        JsonArray chatEvents = null;
        int index = 0;
        // one bit per element found in the input
        int mask = 0;
        // index starts at 0 only so that the loop is entered. Each pass reads the next index
        // first. At the end of the structure, the -1 skips every branch and ends the loop.
        while(index != -1) {
            index = reader.decodeElementIndex(descriptor);
            if (index == 0) {
                // The nested serializer decodes result, so its own has_more and chat_events come
                // from the inner object. They stay separate from the outer ones at indices 1 and
                // 2.
                result = (ChatHistoryPayloadJson) reader.decodeNullableSerializableElement(descriptor, 0, ChatHistoryPayloadJsonSerializer.INSTANCE, result);
                mask |= 1;
            } else if(index == 1) {
                hasMore = reader.decodeBooleanElement(descriptor, 1);
                mask |= 2;
            } else if(index == 2) {
                chatEvents = (JsonArray) reader.decodeNullableSerializableElement(descriptor, 2, JsonArraySerializer.INSTANCE, chatEvents);
                mask |= 4;
            } else if(index != -1) {
                // An index outside 0 to 2 throws the exception built by LayoutHelpers.newSized.
                throw LayoutHelpers.newSized(index);
            }
        }
        reader.endStructure(descriptor);
        ChatHistoryResponseJson response = new ChatHistoryResponseJson(0);

        // Each mask bit guards one field. For input with result and chat_events but no has_more,
        // mask is 1 | 4 = 5, so hasMore is false and the other two take their decoded values.
        if ((mask & 1) == 0) {
            response.result = null;
        } else {
            response.result = result;
        }
        if ((mask & 2) == 0) {
            response.hasMore = false;
        } else {
            response.hasMore = hasMore;
        }
        if ((mask & 4) == 0) {
            response.chatEvents = null;
        } else {
            response.chatEvents = chatEvents;
        }
        // The volatile write orders the three field stores above it before the response is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return response;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ChatHistoryResponseJson response = (ChatHistoryResponseJson) obj;
        // the check's result gives the index of element 1
        int i = EncoderChecks.checkArguments(encoder, response) ? 1 : 0;

        SerialDescriptor descriptor = ChatHistoryResponseJsonSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        boolean shouldEncodeDefaults = writer.shouldEncodeElementDefault(descriptor, 0);

        // When the writer does not ask for defaults, a null result, a false hasMore and a null
        // chatEvents are left out. With defaults on, all three are written.
        if(!shouldEncodeDefaults) {
            ChatHistoryPayloadJson result = response.result;
            if (result != null) {
                ChatHistoryPayloadJsonSerializer payloadSerializer = ChatHistoryPayloadJsonSerializer.INSTANCE;
                writer.encodeNullableSerializableElement(descriptor, 0, payloadSerializer, result);
            }
            boolean hasMore = response.hasMore;
            if (hasMore) {
                writer.encodeBooleanElement(descriptor, i, hasMore);
            }
            JsonArray chatEvents = response.chatEvents;
            if (chatEvents != null) {
                JsonArraySerializer serializer = JsonArraySerializer.INSTANCE;
                // chat_events is always written at index 2, while has_more uses the index i
                // computed above.
                writer.encodeNullableSerializableElement(descriptor, 2, serializer, chatEvents);
            }
        } else {
            ChatHistoryPayloadJson result = response.result;
            ChatHistoryPayloadJsonSerializer payloadSerializer = ChatHistoryPayloadJsonSerializer.INSTANCE;
            writer.encodeNullableSerializableElement(descriptor, 0, payloadSerializer, result);
            boolean hasMore = response.hasMore;
            writer.encodeBooleanElement(descriptor, i, hasMore);
            JsonArray chatEvents = response.chatEvents;
            JsonArraySerializer serializer = JsonArraySerializer.INSTANCE;
            writer.encodeNullableSerializableElement(descriptor, 2, serializer, chatEvents);
        }
        writer.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ChatHistoryResponseJsonSerializer(int i) {
    }
}
