/*
 * Converts ApprovalDetailRowJson objects to and from a two-element kotlinx.serialization structure
 * whose elements are both optional, nullable strings. The static initializer builds one shared
 * INSTANCE and the SerialDescriptor. serialize and deserialize both go through that descriptor. On
 * decode, element 0 fills the label field and element 1 fills the value field.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalDetailRowJson;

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
public final class ApprovalDetailRowJsonSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer. It is assigned before the descriptor is built because the
     * descriptor factory receives it.
     */
    public static final ApprovalDetailRowJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;
    
    static {
        INSTANCE = new ApprovalDetailRowJsonSerializer(0);
        // Runs after INSTANCE is set, so the descriptor is linked to this serializer; swapping the
        // two statements would pass null instead.
        PluginGeneratedSerialDescriptor generatedDescriptor = DescriptorHelpers.createLabelDescriptorAlt("com.meta.hatch.ui.chat.permissions.ApprovalDetailRowJson", ApprovalDetailRowJsonSerializer.INSTANCE, 2);
        generatedDescriptor.addElement("value", true);
        descriptor = generatedDescriptor;
    }
    
    public ApprovalDetailRowJsonSerializer() {
        super();
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Per-element serializers in descriptor order; the array has to line up with the two
        // elements that deserialize and serialize use.
        return HatchBridge.createSlots2();
    }
    
    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        final SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder1 = decoder.beginStructure(descriptor);
        String value = null;
        String detailId = null;
        // Bit 1 is set once element 0 is read and bit 2 once element 1 is read; a missing element
        // leaves its bit clear.
        int bitMask = 0;
        while (true) {
            final int element = compositeDecoder1.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal, and breaking here lets endStructure
            // run.
            if (element == -1) {
                break;
            }
            if (element == 0) {
                value = ComposeHelpers.readStringFromSerial(value, descriptor, compositeDecoder1, 0);
                bitMask |= 1;
            } else if (element == 1) {
                detailId = ComposeHelpers.readStringFromSerial(detailId, descriptor, compositeDecoder1, 1);
                bitMask |= 2;
            } else {
                // Any index other than 0 or 1 stops decoding with the exception built here instead
                // of being skipped.
                throw LayoutHelpers.newSized(element);
            }
        }
        compositeDecoder1.endStructure(descriptor);
        ApprovalDetailRowJson ret = new ApprovalDetailRowJson(0);
        // Absent elements come out null. For example, input holding only element 1 gives bitMask
        // 2, so label is null and value gets the decoded string.
        if ((bitMask & 1) == 0) {
            ret.label = null;
        } else {
            ret.label = value;
        }
        if ((bitMask & 2) == 0) {
            ret.value = null;
        } else {
            ret.value = detailId;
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
        ApprovalDetailRowJson value = (ApprovalDetailRowJson) obj;
        // Index of the second element.
        int index = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        final SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Read once so that both fields follow the same rule. When true, each field is written
        // even if it is null; when false, a null field is left out.
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 0);
        if (shouldEncodeElementDefault || value.label != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.label);
        }
        if (shouldEncodeElementDefault || value.value != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, index, stringSerializer, value.value);
        }
        output.endStructure(descriptor);
    }
    
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    public ApprovalDetailRowJsonSerializer(int i) {
    }
}
