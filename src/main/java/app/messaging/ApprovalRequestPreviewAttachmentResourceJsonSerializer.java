/*
 * Converts ApprovalRequestPreviewAttachmentResourceJson to and from a five-element structure. url
 * at position 0 is a required non-null string; width, height, content_type and updated_at_ms at
 * positions 1 to 4 are optional and nullable. It serves as the nested serializer for the resource
 * element in ApprovalRequestPreviewAttachmentJsonSerializer, so a missing url there makes the
 * whole attachment fail to decode. Decoding gathers elements in a bitmask, sets every absent
 * optional field to null and requires only url. Encoding writes url first, then each optional
 * field when it is non-null or when the encoder's flag asks for all elements.
 */
package app.messaging;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalRequestPreviewAttachmentResourceJsonSerializer implements GeneratedSerializer {
    public static final ApprovalRequestPreviewAttachmentResourceJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;
    
    static {
        // INSTANCE is set before the descriptor because the factory on the next line receives it.
        INSTANCE = new ApprovalRequestPreviewAttachmentResourceJsonSerializer(0);
        PluginGeneratedSerialDescriptor generatedDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewAttachmentResourceJson", ApprovalRequestPreviewAttachmentResourceJsonSerializer.INSTANCE, 5);
        generatedDescriptor.addElement("url", false);
        generatedDescriptor.addElement("width", true);
        generatedDescriptor.addElement("height", true);
        generatedDescriptor.addElement("content_type", true);
        generatedDescriptor.addElement("updated_at_ms", true);
        descriptor = generatedDescriptor;
    }
    
    public ApprovalRequestPreviewAttachmentResourceJsonSerializer() {
        super();
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Five per-element serializers, two of them nullable Int and one nullable String, built
        // through a shared helper; the resulting array has to line up with the descriptor's five
        // elements.
        return HatchChatUtils.quintWithSerializer(LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
    }
    
    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        final SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder1 = decoder.beginStructure(descriptor);
        String url = null;
        Integer width = null;
        Integer height = null;
        String contentType = null;
        Long updatedAtMs = null;
        // Bits 1, 2, 4, 8 and 16 mark elements 0 through 4 as read.
        int bitMask = 0;
        while (true) {
            final int element = compositeDecoder1.decodeElementIndex(descriptor);
            if (element == -1) {
                break;
            }
            if (element == 0) {
                // url is read directly as a string with no earlier value, unlike the optional
                // numeric and string fields below.
                url = compositeDecoder1.decodeStringElement(descriptor, 0);
                bitMask |= 1;
            } else if (element == 1) {
                width = ComposeHelpers.readIntFromSerial(width, descriptor, compositeDecoder1, 1);
                bitMask |= 2;
            } else if (element == 2) {
                height = ComposeHelpers.readIntFromSerial(height, descriptor, compositeDecoder1, 2);
                bitMask |= 4;
            } else if (element == 3) {
                contentType = ComposeHelpers.readStringFromSerial(contentType, descriptor, compositeDecoder1, 3);
                bitMask |= 8;
            } else if (element == 4) {
                updatedAtMs = HatchChatUtils.decodeLongField(updatedAtMs, descriptor, compositeDecoder1, 4);
                bitMask |= 16;
            } else {
                // Other indexes end decoding with an exception rather than being skipped.
                throw LayoutHelpers.newSized(element);
            }
        }
        compositeDecoder1.endStructure(descriptor);
        // Only url is required. Input with just width and height gives bitMask 6, and 6 & 1 is 0,
        // so decoding throws. Input with url, width and updated_at_ms gives 19, and 19 & 1 is 1,
        // so the object is built.
        if (1 != (bitMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 1, descriptor);
            throw ExceptionFactory.createAndThrow();
        }
        ApprovalRequestPreviewAttachmentResourceJson ret = new ApprovalRequestPreviewAttachmentResourceJson();
        ret.url = url;
        // Each absent optional field is set to null explicitly, so the result does not depend on
        // constructor defaults. With bitMask 19, for example, height and contentType stay null.
        if ((bitMask & 2) == 0) {
            ret.width = null;
        } else {
            ret.width = width;
        }
        if ((bitMask & 4) == 0) {
            ret.height = null;
        } else {
            ret.height = height;
        }
        if ((bitMask & 8) == 0) {
            ret.contentType = null;
        } else {
            ret.contentType = contentType;
        }
        if ((bitMask & 16) == 0) {
            ret.updatedAtMs = null;
        } else {
            ret.updatedAtMs = updatedAtMs;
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
        ApprovalRequestPreviewAttachmentResourceJson value = (ApprovalRequestPreviewAttachmentResourceJson) obj;
        // Index of the second element.
        int index = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        final SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The helper receives url with the descriptor and the open output, and its result is the
        // single flag used for all four optional fields.
        boolean shouldEncodeElementDefault = EncodingHelpers.encodeFirstStringElement(value.url, descriptor, output);
        if (shouldEncodeElementDefault || value.width != null) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // width uses the computed second-element position, while the remaining optional fields
            // use fixed positions 2, 3 and 4.
            output.encodeNullableSerializableElement(descriptor, index, intSerializer, value.width);
        }
        if (shouldEncodeElementDefault || value.height != null) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 2, intSerializer, value.height);
        }
        if (shouldEncodeElementDefault || value.contentType != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.contentType);
        }
        // When the flag is false and updatedAtMs is null, the element is omitted, as with the
        // other optional fields.
        if (shouldEncodeElementDefault || value.updatedAtMs != null) {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 4, longSerializer, value.updatedAtMs);
        }
        output.endStructure(descriptor);
    }
    
    @Override
    public KSerializer[] typeParametersSerializers() {
        // Empty because the serialized type has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    /**
     * The static initializer creates INSTANCE through this constructor; its argument is never
     * read.
     */
    public ApprovalRequestPreviewAttachmentResourceJsonSerializer(int i) {
    }
}
