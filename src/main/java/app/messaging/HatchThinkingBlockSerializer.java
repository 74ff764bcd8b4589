/*
 * Encodes and decodes ThinkingContentBlock as three elements: a nullable id, a required text, and
 * a HatchBlockStatus whose serializer is held lazily at index 2 of
 * ThinkingContentBlock.CHILD_SERIALIZERS. Decoding loops until the decoder returns -1, marking
 * each element in seen0. It throws unless all three are present, then fills a new block. Encoding
 * always writes all three elements, and the layout matches the text-block serializer except for
 * the class being built.
 */
package app.messaging;

import com.meta.hatch.model.HatchBlockStatus;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchThinkingBlockSerializer implements GeneratedSerializer {
    public static final HatchThinkingBlockSerializer INSTANCE = new HatchThinkingBlockSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public HatchThinkingBlockSerializer() {
    }

    static {
        // Three elements are declared here, and the childSerializers result and the cases in
        // deserialize must keep the same count and order.
        KeyWriter keyWriter = HatchMessageHelpers.createIdDescriptor(
                "com.meta.hatch.model.HatchContentBlock.ThinkingBlock", INSTANCE, 3);
        BooleanStateFactory.putStatusKey("text", keyWriter);
        DESCRIPTOR = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] statusSerializers = ThinkingContentBlock.CHILD_SERIALIZERS;
        StringSerializer stringDescriptor = StringSerializer.INSTANCE;
        // The serializers are passed in element order, so a reordering here has to be repeated in
        // deserialize and serialize.
        return HatchBridge.createSlots3FromArray(BuiltinSerializersKt.getNullable(stringDescriptor), stringDescriptor,
                statusSerializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkArgAt(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder decoderStream = decoder.beginStructure(descriptor);
        LazyValue[] statusSerializers = ThinkingContentBlock.CHILD_SERIALIZERS;
        String id = null;
        String text = null;
        HatchBlockStatus status = null;
        // seen0 bit values are 1 for id, 2 for text and 4 for status, so a full record ends at 7.
        int seen0 = 0;
        while (true) {
            int dataIndex = decoderStream.decodeElementIndex(descriptor);
            if (dataIndex == -1) {
                break;
            }
            switch (dataIndex) {
                case 0: {
                    id = ComposeHelpers.readStringFromSerial(id, descriptor, decoderStream, 0);
                    seen0 |= 1;
                    break;
                }
                case 1: {
                    text = decoderStream.decodeStringElement(descriptor, 1);
                    seen0 |= 2;
                    break;
                }
                case 2: {
                    // status is decoded with the lazily held serializer at index 2, the same one
                    // serialize looks up, and is given its previous value.
                    status = (HatchBlockStatus) StateUtils.decodeField(status, descriptor, decoderStream,
                            statusSerializers, 2);
                    seen0 |= 4;
                    break;
                }
                default: {
                    throw LayoutHelpers.newSized(dataIndex);
                }
            }
        }
        decoderStream.endStructure(descriptor);
        // All three elements are required.
        if (7 != (seen0 & 7)) {
            // Input with only text gives seen0 = 2 and 2 & 7 = 2, so the missing id and status are
            // reported. The throw after it ensures no block is built.
            MissingFieldThrower.throwMissingFields(descriptor, seen0, 7);
            throw ExceptionFactory.createAndThrow();
        }
        // The block is filled only after every element was seen, so text and status come from the
        // input and id alone may be null.
        ThinkingContentBlock block = new ThinkingContentBlock();
        block.id = id;
        block.text = text;
        block.status = status;
        // Store fence so the fields are visible once the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return block;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object instance) {
        ThinkingContentBlock value = (ThinkingContentBlock) instance;
        boolean seen0 = EncoderChecks.checkArguments(encoder, value);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        LazyValue[] statusSerializers = ThinkingContentBlock.CHILD_SERIALIZERS;
        StringSerializer stringDescriptor = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(descriptor, 0, stringDescriptor, value.id);
        output.encodeStringElement(descriptor, seen0 ? 1 : 0, value.text);
        // The status serializer is looked up again at index 2 rather than taken from
        // childSerializers, so both paths depend on that index.
        KSerializer statusSerializer = MessagingHelpers2.valueAt(statusSerializers, 2);
        output.encodeSerializableElement(descriptor, 2, statusSerializer, value.status);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchThinkingBlockSerializer(int unused) {
    }
}
