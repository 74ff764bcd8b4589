/*
 * Converts ToggleReactionRequestJson to and from the kotlinx.serialization element stream using a
 * three-slot descriptor: message_id at 0 and emoji at 1, both required, and session_id at 2,
 * optional and nullable. Decoding accepts the three in any order, tracks each in a bit mask, and
 * throws through MissingFieldHelper when either required field is absent. Encoding always writes
 * both required strings. It writes session_id only when it is non-null or the format asks for
 * defaults.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.chat.protocol.ToggleReactionRequestJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ToggleReactionRequestJsonSerializer implements GeneratedSerializer {
    public static final ToggleReactionRequestJsonSerializer INSTANCE = new ToggleReactionRequestJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter generated = LayoutHelpers.createDescriptor("com.meta.hatch.ui.chat.protocol.ToggleReactionRequestJson", INSTANCE, 3);
        generated.addRequiredElement("message_id");
        generated.addRequiredElement("emoji");
        generated.addOptionalElement("session_id");
        descriptor = generated;
    }

    public ToggleReactionRequestJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The helper supplies the serializers for the three slots.
        return HatchChatUtils.createTripleSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor d = descriptor;
        CompositeDecoder composite = decoder.beginStructure(d);
        String messageId = null;
        String emoji = null;
        String sessionId = null;
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(d);
            if (index == -1) {
                break;
            }
            // The nested tests send index 0 to messageId, 1 to emoji and 2 to sessionId, and any
            // other index throws.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw LayoutHelpers.newSized(index);
                    }
                    // session_id is read through a nullable decoder, so an explicit null still
                    // sets bit 4.
                    sessionId = IteratorUtil.readStringElement(sessionId, d, composite, 2);
                    seen |= 4;
                    continue;
                }
                emoji = composite.decodeStringElement(d, 1);
                seen |= 2;
                continue;
            }
            messageId = composite.decodeStringElement(d, 0);
            seen |= 1;
        }
        composite.endStructure(d);
        // message_id and emoji are required
        if (3 != (seen & 3)) {
            // Example: input with only emoji gives seen 2, and 2 & 3 is 2, not 3, so the missing
            // message_id is reported. The throw after this call stops control reaching the
            // constructor if the helper returns.
            MissingFieldHelper.throwMissingFields(d, seen, 3);
            throw ExceptionFactory.createAndThrow();
        }
        ToggleReactionRequestJson result = new ToggleReactionRequestJson();
        result.messageId = messageId;
        result.emoji = emoji;
        // Without bit 4, sessionId keeps whatever value the no-argument constructor gave it.
        if ((seen & 4) != 0) {
            result.sessionId = sessionId;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ToggleReactionRequestJson request = (ToggleReactionRequestJson) value;
        // the check returns true, so this is 1: the index of emoji
        int one = EncoderChecks.checkArguments(encoder, request) ? 1 : 0;
        SerialDescriptor d = descriptor;
        CompositeEncoder composite = encoder.beginStructure(d);
        // Both required fields are written unconditionally, whatever shouldEncodeDefaults says.
        composite.encodeStringElement(d, 0, request.messageId);
        composite.encodeStringElement(d, one, request.emoji);
        // session_id defaults to null, so a null value is omitted unless defaults are requested.
        if (composite.shouldEncodeElementDefault(d, 2) || request.sessionId != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(d, 2, stringSerializer, request.sessionId);
        }
        composite.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ToggleReactionRequestJsonSerializer(int unused) {
    }
}
