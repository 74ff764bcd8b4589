/*
 * Converts ApprovalRequestPreviewAttachmentJson to and from a four-element structure. kind (0) and
 * file_name (1) are required non-null strings, size_bytes (2) is an optional nullable Long, and
 * resource (3) is an optional nullable nested object handled by
 * ApprovalRequestPreviewAttachmentResourceJsonSerializer. Deserialize records the elements that
 * arrived in a bitmask and refuses input that lacks either required string. Serialize always
 * writes both strings and writes the optional two only when they are non-null or when the
 * encoder's flag asks for all elements.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewAttachmentJson;
import com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewAttachmentResourceJson;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalRequestPreviewAttachmentJsonSerializer implements GeneratedSerializer {
    public static final ApprovalRequestPreviewAttachmentJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;
    
    static {
        // INSTANCE is assigned first because the descriptor factory below takes it.
        INSTANCE = new ApprovalRequestPreviewAttachmentJsonSerializer(0);
        PluginGeneratedSerialDescriptor generatedDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewAttachmentJson", ApprovalRequestPreviewAttachmentJsonSerializer.INSTANCE, 4);
        generatedDescriptor.addElement("kind", false);
        generatedDescriptor.addElement("file_name", false);
        generatedDescriptor.addElement("size_bytes", true);
        generatedDescriptor.addElement("resource", true);
        descriptor = generatedDescriptor;
    }
    
    public ApprovalRequestPreviewAttachmentJsonSerializer() {
        super();
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element order 0 to 3. The last two are wrapped as nullable to match
        // size_bytes and resource, which may be null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ApprovalRequestPreviewAttachmentResourceJsonSerializer.INSTANCE)};
    }
    
    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        final SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder1 = decoder.beginStructure(descriptor);
        String kind = null;
        String fileName = null;
        Long sizeBytes = null;
        ApprovalRequestPreviewAttachmentResourceJson resource = null;
        // Bits 1, 2, 4 and 8 mark elements 0 to 3; the two required strings are the low bits,
        // together worth 3.
        int bitMask = 0;
        while (true) {
            final int element = compositeDecoder1.decodeElementIndex(descriptor);
            if (element == -1) {
                break;
            }
            if (element == 0) {
                // The required strings are read directly with no earlier value, unlike the
                // optional elements below.
                kind = compositeDecoder1.decodeStringElement(descriptor, 0);
                bitMask |= 1;
            } else if (element == 1) {
                fileName = compositeDecoder1.decodeStringElement(descriptor, 1);
                bitMask |= 2;
            } else if (element == 2) {
                sizeBytes = HatchChatUtils.decodeLongField(sizeBytes, descriptor, compositeDecoder1, 2);
                bitMask |= 4;
            } else if (element == 3) {
                KSerializer serializer = ApprovalRequestPreviewAttachmentResourceJsonSerializer.INSTANCE;
                // The nested resource goes through its own serializer, which in turn throws when
                // its url is missing, failing this whole decode.
                resource = (ApprovalRequestPreviewAttachmentResourceJson)compositeDecoder1.decodeNullableSerializableElement(descriptor, 3, serializer, resource);
                bitMask |= 8;
            } else {
                throw LayoutHelpers.newSized(element);
            }
        }
        compositeDecoder1.endStructure(descriptor);
        // Both required strings must be present. If only kind arrived, bitMask is 1 and 1 & 3 is
        // 1, not 3, so decoding throws. With kind, file_name and resource, bitMask is 11 and 11 &
        // 3 is 3, so the object is built.
        if (3 != (bitMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 3, descriptor);
            throw ExceptionFactory.createAndThrow();
        }
        ApprovalRequestPreviewAttachmentJson ret = new ApprovalRequestPreviewAttachmentJson();
        ret.kind = kind;
        ret.fileName = fileName;
        // Absent optional fields are not assigned and keep the no-arg constructor's values.
        if ((bitMask & 4) != 0) {
            ret.sizeBytes = sizeBytes;
        }
        if ((bitMask & 8) != 0) {
            ret.resource = resource;
        }
        // Store fence before the object is handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return ret;
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object obj) {
        ApprovalRequestPreviewAttachmentJson value = (ApprovalRequestPreviewAttachmentJson) obj;
        // Index of the second element.
        int index = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        final SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        String kind = value.kind;
        // kind and file_name are written unconditionally and before the flag is read. kind always
        // goes to position 0 and file_name to the computed index.
        output.encodeStringElement(descriptor, 0, kind);
        String fileName = value.fileName;
        output.encodeStringElement(descriptor, index, fileName);
        // One flag serves both optional fields; when it is false, a null sizeBytes or a null
        // resource is left out of the output.
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 2);
        if (shouldEncodeElementDefault || value.sizeBytes != null) {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 2, longSerializer, value.sizeBytes);
        }
        if (shouldEncodeElementDefault || value.resource != null) {
            ApprovalRequestPreviewAttachmentResourceJsonSerializer serializer = ApprovalRequestPreviewAttachmentResourceJsonSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 3, serializer, value.resource);
        }
        output.endStructure(descriptor);
    }
    
    @Override
    public KSerializer[] typeParametersSerializers() {
        // Empty because the type takes no type arguments.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    public ApprovalRequestPreviewAttachmentJsonSerializer(int i) {
    }
}
