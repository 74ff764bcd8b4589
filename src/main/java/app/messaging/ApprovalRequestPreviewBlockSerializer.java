/*
 * Polymorphic serializer for approval request preview blocks. When decoding, it picks the concrete
 * block serializer from the JSON "type" field. When encoding, it picks the serializer from the
 * encoder's serializers module, or from a class lookup if the module has none. Decoding reads the
 * whole element first, so it works only with a JSON decoder, and the chosen serializer receives
 * that element unchanged. Both public fields start null and are read without a check, so they must
 * be set before use.
 */
package app.messaging;

import kotlin.reflect.KClass;

import com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewAttachmentsBlockJson;
import com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewFieldsBlockJson;
import com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewLinksBlockJson;
import com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewListBlockJson;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.modules.SerializersModule;

public abstract class ApprovalRequestPreviewBlockSerializer
implements KSerializer {
    /**
     * The base scope passed to the module lookup; serialize also dereferences it to name the scope
     * when no serializer is found.
     */
    public KClass polymorphicScope;
    public SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNull(decoder);
        JsonDecoder jsonDecoder = JsonDecoderCasts.toJsonDecoder(decoder);
        JsonElement element = jsonDecoder.decodeJsonElement();
        Preconditions2.checkNotNull(element);
        // Anything other than an object, such as an array or a bare string, is rejected before the
        // type is read.
        if (!(element instanceof JsonObject)) {
            throw new SerializationException("Block must be an object");
        }
        // A missing "type" gives null, which fails the instanceof check and ends in the
        // unsupported block error.
        Object type = ((JsonObject) element).get("type");
        if (type instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) type;
            // Only a primitive that passes A01 and has a non-null A00 value is matched against the
            // names below.
            if (primitive.isString()) {
                String name = primitive.getContent();
                if (name != null) {
                    // Reading childSerializers initializes the block's class before decoding.
                    switch (name) {
                        case "fields": {
                            Lazy[] serializers = ApprovalRequestPreviewFieldsBlockJson.childSerializers;
                            // The same element, type key included, is passed with the block's
                            // serializer to getJson().decodeFromJsonElement, and that call's value is returned as the
                            // block.
                            return jsonDecoder.getJson().decodeFromJsonElement(ApprovalRequestPreviewFieldsBlockSerializer.INSTANCE, element);
                        }
                        case "attachments": {
                            Lazy[] serializers = ApprovalRequestPreviewAttachmentsBlockJson.childSerializers;
                            return jsonDecoder.getJson().decodeFromJsonElement(ApprovalRequestPreviewAttachmentsBlockSerializer.INSTANCE, element);
                        }
                        case "list": {
                            Lazy[] serializers = ApprovalRequestPreviewListBlockJson.childSerializers;
                            return jsonDecoder.getJson().decodeFromJsonElement(ApprovalRequestPreviewListBlockSerializer.INSTANCE, element);
                        }
                        case "text":
                            // The text case reads no childSerializers before decoding, unlike the
                            // other four cases.
                            return jsonDecoder.getJson().decodeFromJsonElement(ApprovalRequestPreviewTextBlockJsonSerializer.INSTANCE, element);
                        case "links": {
                            Lazy[] serializers = ApprovalRequestPreviewLinksBlockJson.childSerializers;
                            return jsonDecoder.getJson().decodeFromJsonElement(ApprovalRequestPreviewLinksBlockSerializer.INSTANCE, element);
                        }
                        default:
                            break;
                    }
                }
            }
        }
        // Example: {"type":"video"}, or any name not listed above, ends here.
        throw new SerializationException("Unsupported approval request preview block");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Preconditions2.checkNotNull(encoder);
        Preconditions2.checkValueNotNull(value);
        // A serializer found in the encoder's module for this value under polymorphicScope wins;
        // ClassMapper.lookup on the runtime class is the fallback.
        SerializersModule module = encoder.getSerializersModule();
        KClass scope = this.polymorphicScope;
        SerializationStrategy strategy = module.getPolymorphic(scope, value);
        if (strategy == null) {
            Class type = value.getClass();
            strategy = ClassMapper.lookup(MessagingHelpers2.newClassKey(type));
            if (strategy == null) {
                KClass classKey = MessagingHelpers2.newClassKey(type);
                String simpleName = classKey.getSimpleName();
                // The message uses the class key's CaJ name, or its string form when that name is
                // null, together with the scope's CaJ name.
                String message = Strings2.concatFiveStrings("Class '", simpleName == null ? String.valueOf(classKey) : simpleName,
                        "' is not registered for polymorphic serialization ",
                        Strings2.concatStringStringChar("in the scope of '", scope.getSimpleName(), '\''),
                        ".\nMark the base class as 'sealed' or register the serializer explicitly.");
                throw new SerializationException(message);
            }
        }
        strategy.serialize(encoder, value);
    }
}
