/*
 * Encodes and decodes SubAgentContentBlock as a nine-element structure whose element serializers
 * include a lazily held list serializer for nested blocks, taken from
 * SubAgentContentBlock.CHILD_SERIALIZERS at index 6. Deserialization gathers elements into locals.
 * Only when the decoder returns -1 does it check that all nine bits of seen0 are set, build the
 * block through HatchBridge.newSubAgentBlock with the first five values, and assign the other four
 * fields. Serialization writes every element each time, with no condition on null or default
 * values.
 */
package app.messaging;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchSubAgentBlockSerializer implements GeneratedSerializer {
    public static final HatchSubAgentBlockSerializer INSTANCE = new HatchSubAgentBlockSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public HatchSubAgentBlockSerializer() {
    }

    static {
        // The count 9 must match the nine childSerializers slots and cases 0 to 8 in deserialize
        // and serialize.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry(
                "com.meta.hatch.model.HatchContentBlock.SubAgentBlock", INSTANCE, 9);
        keyWriter.addRequiredElement("blockId");
        keyWriter.addRequiredElement("agentId");
        BooleanStateFactory.putStatusKey("toolId", keyWriter);
        keyWriter.addRequiredElement("summary");
        keyWriter.addRequiredElement("promptPreview");
        keyWriter.addRequiredElement("content");
        keyWriter.addRequiredElement("startedAtMs");
        keyWriter.addRequiredElement("completedAtMs");
        DESCRIPTOR = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializerArray = new KSerializer[9];
        // Index 6 of this shared array holds the serializer for the nested list. deserialize and
        // serialize read the same index, so all three stay in step only while the array keeps that
        // position.
        LazyValue[] subBlockSerializers = SubAgentContentBlock.CHILD_SERIALIZERS;
        StringSerializer stringDescriptor = StringSerializer.INSTANCE;
        serializerArray[0] = BuiltinSerializersKt.getNullable(stringDescriptor);
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringDescriptor);
        KSerializer nullableString2 = BuiltinSerializersKt.getNullable(stringDescriptor);
        // The locals are created out of slot order. The assignments to serializerArray below, not
        // the order of declaration, define which serializer belongs to which element.
        KSerializer listSerializer = BuiltinSerializersKt.getNullable((KSerializer) subBlockSerializers[6].getValue());
        LongSerializer longDescriptor = LongSerializer.INSTANCE;
        KSerializer longSerializer = BuiltinSerializersKt.getNullable(longDescriptor);
        serializerArray[1] = stringDescriptor;
        serializerArray[2] = stringDescriptor;
        serializerArray[3] = stringDescriptor;
        serializerArray[4] = nullableString;
        serializerArray[5] = nullableString2;
        serializerArray[6] = listSerializer;
        serializerArray[7] = longDescriptor;
        serializerArray[8] = longSerializer;
        return serializerArray;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkArgAt(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder decoderStream = decoder.beginStructure(descriptor);
        LazyValue[] subBlockSerializers = SubAgentContentBlock.CHILD_SERIALIZERS;
        String blockId = null;
        Long completedAtMs = null;
        List subBlocks = null;
        String content = null;
        String promptPreview = null;
        String summary = null;
        long startedAtMs = 0L;
        // There is one bit per element index from 0 to 8, so a complete record yields 0x1ff = 511.
        int seen0 = 0;
        String agentId = null;
        String toolId = null;
        while (true) {
            int dataIndex = decoderStream.decodeElementIndex(descriptor);
            switch (dataIndex) {
                case -1: {
                    // endStructure runs before the required-field check, so the decoder finishes
                    // the structure even when the check then throws.
                    decoderStream.endStructure(descriptor);
                    // All nine elements are required.
                    if (511 != (seen0 & 0x1ff)) {
                        // For example, input without promptPreview (index 4) leaves seen0 = 511 -
                        // 16 = 495. Since 495 is not 511, this branch runs, and the following
                        // throw ensures nothing is built.
                        MissingFieldThrower.throwMissingFields(descriptor, seen0, 511);
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Only the first five values go through the factory. content, blocks and both
                    // timestamps are assigned afterwards, and the block would not hold them
                    // without these lines.
                    SubAgentContentBlock block =
                            HatchBridge.newSubAgentBlock(blockId, agentId, toolId, summary, promptPreview);
                    block.content = content;
                    block.blocks = subBlocks;
                    block.startedAtMs = startedAtMs;
                    block.completedAtMs = completedAtMs;
                    // Store fence so the fields are visible once the object is shared.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return block;
                }
                case 0: {
                    // blockId, promptPreview, content and completedAtMs are read by helpers that
                    // also receive the previous value, while agentId, toolId and summary come from
                    // plain string reads.
                    blockId = MessagingHelpers2.decodeNullableString(blockId, descriptor, decoderStream, 0);
                    seen0 |= 1;
                    continue;
                }
                case 1: {
                    agentId = UiHelpers.decodeRequiredString(descriptor, decoderStream);
                    seen0 |= 2;
                    continue;
                }
                case 2: {
                    toolId = UiHelpers.decodeRequiredStringAt2(descriptor, decoderStream);
                    seen0 |= 4;
                    continue;
                }
                case 3: {
                    summary = decoderStream.decodeStringElement(descriptor, 3);
                    seen0 |= 8;
                    continue;
                }
                case 4: {
                    promptPreview = HatchMessageHelpers.readStringField4(promptPreview, descriptor, decoderStream);
                    seen0 |= 16;
                    continue;
                }
                case 5: {
                    content = MessagingHelpers2.decodeNullableString(content, descriptor, decoderStream, 5);
                    seen0 |= 32;
                    continue;
                }
                case 6: {
                    // The nested list is decoded with the lazy serializer at index 6, the same
                    // entry childSerializers and serialize use. It is cast to a raw List with no
                    // element check here.
                    subBlocks = (List) StateUtils.decodeLazyNullableElement(subBlocks, descriptor, decoderStream,
                            subBlockSerializers, 6);
                    seen0 |= 64;
                    continue;
                }
                case 7: {
                    // startedAtMs starts at 0L, but the 511 check means input without it never
                    // reaches the factory, so that zero never lands in a block.
                    startedAtMs = decoderStream.decodeLongElement(descriptor, 7);
                    seen0 |= 128;
                    continue;
                }
                case 8: {
                    completedAtMs = HatchChatUtils.decodeLongField(completedAtMs, descriptor, decoderStream, 8);
                    seen0 |= 256;
                    continue;
                }
                default: {
                    throw LayoutHelpers.newSized(dataIndex);
                }
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object instance) {
        SubAgentContentBlock value = (SubAgentContentBlock) instance;
        boolean seen0 = EncoderChecks.checkArguments(encoder, value);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        LazyValue[] subBlockSerializers = SubAgentContentBlock.CHILD_SERIALIZERS;
        StringSerializer stringDescriptor = StringSerializer.INSTANCE;
        // Every element is passed to the output in index order. There is no shouldEncodeElementDefault test here, so
        // null values are handed over as well.
        output.encodeNullableSerializableElement(descriptor, 0, stringDescriptor, value.blockId);
        output.encodeStringElement(descriptor, seen0 ? 1 : 0, value.agentId);
        output.encodeStringElement(descriptor, 2, value.toolId);
        output.encodeStringElement(descriptor, 3, value.summary);
        output.encodeNullableSerializableElement(descriptor, 4, stringDescriptor, value.promptPreview);
        output.encodeNullableSerializableElement(descriptor, 5, stringDescriptor, value.content);
        // The list serializer is fetched from index 6, mirroring deserialize.
        KSerializer listSerializer = MessagingHelpers2.valueAt(subBlockSerializers, 6);
        output.encodeNullableSerializableElement(descriptor, 6, listSerializer, value.blocks);
        // startedAtMs is a primitive written directly. completedAtMs may be null and goes through
        // AgO with LongSerializer.
        output.encodeLongElement(descriptor, 7, value.startedAtMs);
        output.encodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, value.completedAtMs);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchSubAgentBlockSerializer(int unused) {
    }
}
