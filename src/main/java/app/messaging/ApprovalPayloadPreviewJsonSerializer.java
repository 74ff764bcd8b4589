/*
 * Converts ApprovalPayloadPreviewJson to and from a one-element structure whose single element,
 * payload_preview, is an optional, nullable string. Decoding never fails for a missing element; it
 * leaves payloadPreview null. Encoding omits a null preview unless the encoder's flag asks for
 * every element, so an empty structure is a valid output.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalPayloadPreviewJson;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalPayloadPreviewJsonSerializer implements GeneratedSerializer {
    public static final ApprovalPayloadPreviewJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;
    
    static {
        // INSTANCE comes before the descriptor because the factory on the next line takes it.
        INSTANCE = new ApprovalPayloadPreviewJsonSerializer(0);
        PluginGeneratedSerialDescriptor generatedDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.ApprovalPayloadPreviewJson", ApprovalPayloadPreviewJsonSerializer.INSTANCE, 1);
        // The second argument marks the element as optional, matching decode code that accepts
        // input without it.
        generatedDescriptor.addElement("payload_preview", true);
        descriptor = generatedDescriptor;
    }
    
    public ApprovalPayloadPreviewJsonSerializer() {
        super();
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // One entry for the single string element, in the same position the descriptor gives it.
        return DescriptorHelpers.singleNullableStringSerializers();
    }
    
    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        final SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder1 = decoder.beginStructure(descriptor);
        String textJson = null;
        // Bit 1 records whether element 0 arrived.
        int bitMask = 0;
        while (true) {
            final int element = compositeDecoder1.decodeElementIndex(descriptor);
            if (element == -1) {
                break;
            }
            if (element == 0) {
                textJson = ComposeHelpers.readStringFromSerial(textJson, descriptor, compositeDecoder1, 0);
                bitMask |= 1;
            } else {
                // Anything but -1 or 0 throws here, so unexpected elements stop decoding.
                throw LayoutHelpers.newSized(element);
            }
        }
        compositeDecoder1.endStructure(descriptor);
        ApprovalPayloadPreviewJson ret = new ApprovalPayloadPreviewJson(0);
        // There is no required element. Empty input gives bitMask 0 and an object whose
        // payloadPreview is null, not an exception.
        if ((bitMask & 1) == 0) {
            ret.payloadPreview = null;
        } else {
            ret.payloadPreview = textJson;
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
        ApprovalPayloadPreviewJson value = (ApprovalPayloadPreviewJson) obj;
        // Both checks run before beginStructure, so no output has begun if either one throws.
        Preconditions2.checkEncoderNotNull(encoder);
        Preconditions2.checkValueNotNull(value);
        final SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Read once. When false and payloadPreview is null, the structure is begun and ended with
        // no element written.
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 0);
        if (shouldEncodeElementDefault || value.payloadPreview != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.payloadPreview);
        }
        output.endStructure(descriptor);
    }
    
    @Override
    public KSerializer[] typeParametersSerializers() {
        // Empty because the serialized type is not generic.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    public ApprovalPayloadPreviewJsonSerializer(int i) {
    }
}
