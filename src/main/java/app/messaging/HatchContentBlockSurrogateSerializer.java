/*
 * Converts a content block surrogate to and from kotlinx.serialization's structured encoding,
 * using one shared INSTANCE and a static descriptor of five elements. deserialize reads elements
 * in whatever order the decoder yields them and marks each one in a bit mask. It requires only
 * element 0, the text string, and copies the four nullable blocks into a new
 * ContentBlockSurrogate. serialize writes the four block elements at indices 1 to 4. It leaves out
 * a null block unless the helper call on obj.text reports that encoding is needed.
 */
package app.messaging;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchContentBlockSurrogateSerializer implements GeneratedSerializer {
    /**
     * Singleton built once in the static initializer and shared by every caller; it holds no
     * per-call state.
     */
    public static final HatchContentBlockSurrogateSerializer INSTANCE;
    /**
     * Shared by deserialize, serialize and getDescriptor, so the element order set up below must
     * match the indices used in those methods.
     */
    public static final SerialDescriptor descriptor;

    public HatchContentBlockSurrogateSerializer() {
    }

    static {
        HatchContentBlockSurrogateSerializer hatchContentBlockSurrogateSerializer = new HatchContentBlockSurrogateSerializer(0);
        INSTANCE = hatchContentBlockSurrogateSerializer;
        // The count 5 must match the decode switch, which accepts indices 0 through 4 and throws
        // on any other index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = HatchMessageHelpers.createTypeDescriptor("com.meta.hatch.model.HatchContentBlockSerializer.Surrogate", hatchContentBlockSurrogateSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("text", true);
        pluginGeneratedSerialDescriptor.addElement("toolCall", true);
        pluginGeneratedSerialDescriptor.addElement("subAgent", true);
        pluginGeneratedSerialDescriptor.addElement("thinking", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each block serializer is wrapped as nullable, matching the nullable decode and encode
        // calls made for the block elements.
        return CollectionHelpers.serializerArray(HatchThinkingBlockSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(HatchTextBlockSerializer.INSTANCE), BuiltinSerializersKt.getNullable(HatchToolCallBlockSerializer.INSTANCE), BuiltinSerializersKt.getNullable(HatchSubAgentBlockSerializer.INSTANCE));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        final SerialDescriptor serialDesc = descriptor;
        final CompositeDecoder input = decoder.beginStructure(serialDesc);
        String text = null;
        HatchTextBlock textBlock = null;
        HatchToolCallBlock toolCall = null;
        HatchSubAgentBlock subAgent = null;
        HatchThinkingBlock thinking = null;
        // bit n is set once element n has been read
        int seen = 0;
        while (true) {
            // A returned index of -1 ends the loop. Other indices may arrive in any order, and a
            // repeated index overwrites the value read before it.
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    text = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    textBlock = (HatchTextBlock) input.decodeNullableSerializableElement(serialDesc, 1, HatchTextBlockSerializer.INSTANCE, textBlock);
                    seen |= 2;
                    break;
                case 2:
                    toolCall = (HatchToolCallBlock) input.decodeNullableSerializableElement(serialDesc, 2, HatchToolCallBlockSerializer.INSTANCE, toolCall);
                    seen |= 4;
                    break;
                case 3:
                    subAgent = (HatchSubAgentBlock) input.decodeNullableSerializableElement(serialDesc, 3, HatchSubAgentBlockSerializer.INSTANCE, subAgent);
                    seen |= 8;
                    break;
                case 4:
                    thinking = (HatchThinkingBlock) input.decodeNullableSerializableElement(serialDesc, 4, HatchThinkingBlockSerializer.INSTANCE, thinking);
                    seen |= 0x10;
                    break;
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
        input.endStructure(serialDesc);
        // Only the text element is mandatory. For input holding text and toolCall, seen is 1 | 4 =
        // 5, and 5 & 1 = 1 passes. Input holding only blocks gives seen & 1 = 0 and fails.
        if ((seen & 1) != 1) {
            MissingFieldHelper.throwMissingFields(serialDesc, seen, 1);
            // This second throw ensures the object below is never built when text is absent,
            // whatever the helper call does.
            throw ExceptionFactory.createAndThrow();
        }
        ContentBlockSurrogate obj = new ContentBlockSurrogate();
        obj.text = text;
        // A block that was never read and a block read as an explicit null both end up null here,
        // so they can't be told apart afterwards.
        obj.textBlock = (seen & 2) == 0 ? null : textBlock;
        obj.toolCall = (seen & 4) == 0 ? null : toolCall;
        obj.subAgent = (seen & 8) == 0 ? null : subAgent;
        obj.thinking = (seen & 0x10) == 0 ? null : thinking;
        // This store comes after every field assignment, so any new field must be set above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        final ContentBlockSurrogate obj = (ContentBlockSurrogate) value;
        // used as the index of element 1
        int secondElementIndex = EncoderChecks.checkArguments(encoder, obj) ? 1 : 0;
        final SerialDescriptor serialDesc = descriptor;
        final CompositeEncoder output = encoder.beginStructure(serialDesc);
        // doEncode is computed once from obj.text and then governs all four optional blocks below.
        final var doEncode = UiHelpers2.needsEncoding(obj.text, serialDesc, output);
        // When doEncode is false, a null block is left out of the output, and deserialize turns
        // its missing bit back into null.
        if (doEncode || obj.textBlock != null) {
            output.encodeNullableSerializableElement(serialDesc, secondElementIndex, HatchTextBlockSerializer.INSTANCE, obj.textBlock);
        }
        if (doEncode || obj.toolCall != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, HatchToolCallBlockSerializer.INSTANCE, obj.toolCall);
        }
        if (doEncode || obj.subAgent != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, HatchSubAgentBlockSerializer.INSTANCE, obj.subAgent);
        }
        if (doEncode || obj.thinking != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, HatchThinkingBlockSerializer.INSTANCE, obj.thinking);
        }
        // Closes the structure opened above; it must come after the last element write.
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The surrogate has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The int argument is ignored; the static initializer calls this overload to create INSTANCE.
     */
    public HatchContentBlockSurrogateSerializer(int i) {
    }
}
