/*
 * Converts ApprovalIntentContextJson to and from a one-element structure whose only element, tool,
 * is required. tool is delegated to ApprovalIntentToolJsonSerializer in both directions.
 * Deserialization refuses input without tool and never builds a partial object. Serialization
 * hands tool to a shared helper with no null test, so both paths treat tool as always present.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalIntentContextJson;
import com.meta.hatch.ui.chat.permissions.ApprovalIntentToolJson;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import redex.$StoreFenceHelper;

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalIntentContextJsonSerializer implements GeneratedSerializer {
    public static final ApprovalIntentContextJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;
    
    static {
        // INSTANCE is set first because the descriptor factory on the next line takes it.
        INSTANCE = new ApprovalIntentContextJsonSerializer(0);
        PluginGeneratedSerialDescriptor generatedDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.ApprovalIntentContextJson", ApprovalIntentContextJsonSerializer.INSTANCE, 1);
        generatedDescriptor.addElement("tool", false);
        descriptor = generatedDescriptor;
    }
    
    public ApprovalIntentContextJsonSerializer() {
        super();
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // One entry in element order, the nested tool serializer, matching the single element
        // registered in the descriptor.
        return new KSerializer[]{ApprovalIntentToolJsonSerializer.INSTANCE};
    }
    
    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        final SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder1 = decoder.beginStructure(descriptor);
        ApprovalIntentToolJson tool = null;
        // Only bit 1 is used; it records that element 0 was read.
        int bitMask = 0;
        while (true) {
            final int index = compositeDecoder1.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                KSerializer serializer = ApprovalIntentToolJsonSerializer.INSTANCE;
                // The earlier tool value is passed in together with the nested serializer, and a
                // repeated tool element runs this call again and overwrites the variable.
                tool = (ApprovalIntentToolJson)compositeDecoder1.decodeSerializableElement(descriptor, 0, serializer, tool);
                bitMask |= 1;
            } else {
                // Indexes other than -1 and 0 are rejected rather than skipped.
                throw LayoutHelpers.newSized(index);
            }
        }
        compositeDecoder1.endStructure(descriptor);
        // tool is required. With empty input bitMask stays 0, and 0 & 1 is 0, so the missing-field
        // path runs and the throw below ends the call before any object exists.
        if (1 != (bitMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 1, descriptor);
            throw ExceptionFactory.createAndThrow();
        }
        ApprovalIntentContextJson ret = new ApprovalIntentContextJson();
        ret.tool = tool;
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
        ApprovalIntentContextJson value = (ApprovalIntentContextJson) obj;
        // These checks run before beginStructure, so nothing has been started on the encoder if
        // either of them throws.
        Preconditions2.checkEncoderNotNull(encoder);
        Preconditions2.checkValueNotNull(value);
        final SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        ApprovalIntentToolJsonSerializer serializer = ApprovalIntentToolJsonSerializer.INSTANCE;
        // tool is passed on with no null test, unlike the optional fields in the sibling
        // serializers; the helper receives the open composite encoder and the descriptor.
        HatchMessageHelpers.encodeAndEndField(value.tool, serializer, descriptor, output);
    }
    
    @Override
    public KSerializer[] typeParametersSerializers() {
        // Empty because the serialized type takes no type arguments.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    public ApprovalIntentContextJsonSerializer(int i) {
    }
}
