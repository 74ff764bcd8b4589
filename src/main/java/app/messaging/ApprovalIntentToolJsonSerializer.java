/*
 * Converts ApprovalIntentToolJson to and from a three-element structure. Element 0 is a required
 * non-null string stored in the name field; label at 1 and arguments_json at 2 are optional and
 * nullable. Deserialize accepts the elements in any order, tracks which ones arrived in a bitmask,
 * and checks it before building the object. Serialize writes the elements back by position and
 * leaves out null optional fields unless the encoder's flag asks for them.
 */
package app.messaging;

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
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalIntentToolJsonSerializer implements GeneratedSerializer {
    public static final ApprovalIntentToolJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;
    
    static {
        // Must run before the descriptor is built, since the factory receives INSTANCE.
        INSTANCE = new ApprovalIntentToolJsonSerializer(0);
        PluginGeneratedSerialDescriptor generatedDescriptor = DescriptorHelpers.createNameDescriptor("com.meta.hatch.ui.chat.permissions.ApprovalIntentToolJson", ApprovalIntentToolJsonSerializer.INSTANCE, 3);
        generatedDescriptor.addElement("label", true);
        generatedDescriptor.addElement("arguments_json", true);
        descriptor = generatedDescriptor;
    }
    
    public ApprovalIntentToolJsonSerializer() {
        super();
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Three per-element serializers in descriptor order; their count has to match the three
        // elements decoded below.
        return HatchBridge.createSlots3Linked();
    }
    
    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        final SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder1 = decoder.beginStructure(descriptor);
        String name = null;
        String label = null;
        String argumentsJson = null;
        // Bits 1, 2 and 4 mark elements 0, 1 and 2 as read.
        int bitMask = 0;
        while (true) {
            final int element = compositeDecoder1.decodeElementIndex(descriptor);
            if (element == -1) {
                break;
            }
            if (element == 0) {
                // Element 0 is read as a plain string without its previous value, while the
                // optional elements below pass their last value to the helper.
                name = compositeDecoder1.decodeStringElement(descriptor, 0);
                bitMask |= 1;
            } else if (element == 1) {
                label = ComposeHelpers.readStringFromSerial(label, descriptor, compositeDecoder1, 1);
                bitMask |= 2;
            } else if (element == 2) {
                argumentsJson = ComposeHelpers.readStringFromSerial(argumentsJson, descriptor, compositeDecoder1, 2);
                bitMask |= 4;
            } else {
                throw LayoutHelpers.newSized(element);
            }
        }
        compositeDecoder1.endStructure(descriptor);
        // Only element 0 is required. Input with just label gives bitMask 2, and 2 & 1 is 0, so
        // decoding ends with an exception instead of an object.
        if (1 != (bitMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 1, descriptor);
            throw ExceptionFactory.createAndThrow();
        }
        ApprovalIntentToolJson ret = new ApprovalIntentToolJson();
        ret.name = name;
        // Absent optional fields are not assigned, so they keep whatever the no-arg constructor
        // gave them.
        if ((bitMask & 2) != 0) {
            ret.label = label;
        }
        if ((bitMask & 4) != 0) {
            ret.argumentsJson = argumentsJson;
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
        ApprovalIntentToolJson value = (ApprovalIntentToolJson) obj;
        // Index of the second element.
        int index = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        final SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The helper receives name with the descriptor and the open output, and its result becomes
        // the single flag that decides, for both optional fields, whether a null is still written.
        boolean shouldEncodeElementDefault = EncodingHelpers.encodeFirstStringElement(value.name, descriptor, output);
        if (shouldEncodeElementDefault || value.label != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, index, stringSerializer, value.label);
        }
        if (shouldEncodeElementDefault || value.argumentsJson != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // arguments_json always goes to fixed position 2, while label's position comes from
            // the index computed above.
            output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.argumentsJson);
        }
        output.endStructure(descriptor);
    }
    
    @Override
    public KSerializer[] typeParametersSerializers() {
        // Empty because ApprovalIntentToolJson has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    public ApprovalIntentToolJsonSerializer(int i) {
    }
}
