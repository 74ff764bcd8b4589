/*
 * Converts EditableApprovalAttachmentJson to and from a structure of two required strings, at
 * indexes 0 and 1, and an optional nullable JsonElement at index 2. Decoding reads elements in the
 * order given and demands only the two strings. It copies the JSON value only when that element
 * was present, so an absent element leaves whatever the constructor set. Encoding always writes
 * the strings, and writes the JSON element when it is non-null or the writer asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.EditableApprovalAttachmentJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class EditableApprovalAttachmentJsonSerializer implements GeneratedSerializer {
    /**
     * This is placed before the static block so that INSTANCE is already assigned when the block
     * passes it to the descriptor builder.
     */
    public static final EditableApprovalAttachmentJsonSerializer INSTANCE = new EditableApprovalAttachmentJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter builder = HatchMessageHelpers.createIdDescriptor("com.meta.hatch.ui.chat.permissions.EditableApprovalAttachmentJson", INSTANCE, 3);
        builder.element("name");
        builder.optionalElement("preview");
        descriptor = builder;
    }

    public EditableApprovalAttachmentJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The third slot wraps JsonElementSerializer as nullable, matching the nullable decode and
        // encode calls at index 2.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        String fileName = null;
        String mimeType = null;
        JsonElement metadata = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                fileName = reader.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                mimeType = reader.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw LayoutHelpers.newSized(index);
                }
                // Because this is decoded as nullable, an explicit JSON null still sets bit 4 and
                // stores null, which differs from an absent element.
                metadata = (JsonElement) reader.decodeNullableSerializableElement(serialDescriptor, 2, JsonElementSerializer.INSTANCE, metadata);
                seenMask |= 4;
            }
        }
        reader.endStructure(serialDescriptor);
        // Mask 3 covers only the strings. seenMask 3 or 7 passes, while 5 (fileName and metadata,
        // but no mimeType) gives 5 & 3 = 1 and throws.
        if (3 != (seenMask & 3)) {
            MissingFieldThrower.throwMissingFields(serialDescriptor, seenMask, 3);
            throw ExceptionFactory.createAndThrow();
        }
        EditableApprovalAttachmentJson editableApprovalAttachmentJson = new EditableApprovalAttachmentJson();
        editableApprovalAttachmentJson.fileName = fileName;
        editableApprovalAttachmentJson.mimeType = mimeType;
        // Only an element that was actually seen overwrites the field. Dropping this test would
        // replace the constructor's value with null for any input that omits index 2.
        if ((seenMask & 4) != 0) {
            editableApprovalAttachmentJson.metadata = metadata;
        }
        // This volatile write follows every field assignment, so those assignments are ordered
        // before any later read of this volatile field by another thread.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return editableApprovalAttachmentJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        EditableApprovalAttachmentJson editableApprovalAttachmentJson = (EditableApprovalAttachmentJson) obj;
        // the check's result also serves as the second element's index
        int secondIndex = EncoderChecks.checkArguments(encoder, editableApprovalAttachmentJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
        writer.encodeStringElement(serialDescriptor, 0, editableApprovalAttachmentJson.fileName);
        writer.encodeStringElement(serialDescriptor, secondIndex, editableApprovalAttachmentJson.mimeType);
        // With defaults off, a null metadata is left out. A later decode then sees index 2 as
        // absent and keeps the constructor's value instead of storing null.
        if (writer.shouldEncodeElementDefault(serialDescriptor, 0) || editableApprovalAttachmentJson.metadata != null) {
            JsonElementSerializer serializer = JsonElementSerializer.INSTANCE;
            writer.encodeNullableSerializableElement(serialDescriptor, 2, serializer, editableApprovalAttachmentJson.metadata);
        }
        writer.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public EditableApprovalAttachmentJsonSerializer(int unused) {
    }
}
