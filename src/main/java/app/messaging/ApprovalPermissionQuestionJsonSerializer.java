/*
 * Converts ApprovalPermissionQuestionJson to and from a one-element structure holding an optional,
 * nullable text string. The decode loop records whether text arrived and sets it to null when it
 * did not, so input with no elements still produces an object. The encode path writes text only
 * when it is non-null or when the encoder's flag requests all elements.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalPermissionQuestionJson;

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
public final class ApprovalPermissionQuestionJsonSerializer implements GeneratedSerializer {
    public static final ApprovalPermissionQuestionJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;
    
    static {
        // Set before the descriptor because the factory below receives INSTANCE.
        INSTANCE = new ApprovalPermissionQuestionJsonSerializer(0);
        PluginGeneratedSerialDescriptor generatedDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.ApprovalPermissionQuestionJson", ApprovalPermissionQuestionJsonSerializer.INSTANCE, 1);
        // The true argument registers text as optional, consistent with deserialize accepting
        // input that lacks it.
        generatedDescriptor.addElement("text", true);
        descriptor = generatedDescriptor;
    }
    
    public ApprovalPermissionQuestionJsonSerializer() {
        super();
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // One serializer for the single text element, in descriptor order.
        return DescriptorHelpers.singleNullableStringSerializers();
    }
    
    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        final SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder1 = decoder.beginStructure(descriptor);
        String text = null;
        // Only bit 1 is used, meaning element 0 was read.
        int bitMask = 0;
        while (true) {
            final int element = compositeDecoder1.decodeElementIndex(descriptor);
            if (element == -1) {
                break;
            }
            if (element == 0) {
                text = ComposeHelpers.readStringFromSerial(text, descriptor, compositeDecoder1, 0);
                bitMask |= 1;
            } else {
                // Indexes other than -1 and 0 stop decoding with this exception.
                throw LayoutHelpers.newSized(element);
            }
        }
        compositeDecoder1.endStructure(descriptor);
        ApprovalPermissionQuestionJson ret = new ApprovalPermissionQuestionJson(0);
        // A missing text element yields null. For example, input with no elements leaves bitMask
        // 0, so text is null and no exception is thrown.
        if ((bitMask & 1) == 0) {
            ret.text = null;
        } else {
            ret.text = text;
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
        ApprovalPermissionQuestionJson value = (ApprovalPermissionQuestionJson) obj;
        // Both checks happen before beginStructure, so nothing is written if either throws.
        Preconditions2.checkEncoderNotNull(encoder);
        Preconditions2.checkValueNotNull(value);
        final SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Read once; when false and text is null, the output structure has no elements at all.
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 0);
        if (shouldEncodeElementDefault || value.text != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.text);
        }
        output.endStructure(descriptor);
    }
    
    @Override
    public KSerializer[] typeParametersSerializers() {
        // Empty because ApprovalPermissionQuestionJson takes no type arguments.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    public ApprovalPermissionQuestionJsonSerializer(int i) {
    }
}
