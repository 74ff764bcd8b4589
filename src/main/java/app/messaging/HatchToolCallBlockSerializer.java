/*
 * Encodes and decodes ToolCallContentBlock as eight elements: strings, a HatchToolCallRequest, a
 * nullable HatchToolCallResult, a status from ToolCallContentBlock.CHILD_SERIALIZERS at index 5,
 * and two timestamps. deserialize keeps each value in a local and a bit in seen0, and at the -1
 * end marker requires all eight bits before assigning every field of a new block. serialize writes
 * the eight elements in index order with no default checks. Because childSerializers, deserialize
 * and serialize each name the request, result and status serializers separately, changing one
 * element's serializer means editing all three.
 */
package app.messaging;

import com.meta.hatch.model.HatchToolCallRequest;
import com.meta.hatch.model.HatchToolCallResult;
import com.meta.hatch.model.HatchToolCallStatus;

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
public final class HatchToolCallBlockSerializer implements GeneratedSerializer {
    public static final HatchToolCallBlockSerializer INSTANCE = new HatchToolCallBlockSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public HatchToolCallBlockSerializer() {
    }

    static {
        // The count 8 matches the eight slots in childSerializers and cases 0 to 7 in deserialize
        // and serialize.
        KeyWriter keyWriter = HatchMessageHelpers.createIdDescriptor(
                "com.meta.hatch.model.HatchContentBlock.ToolCallBlock", INSTANCE, 8);
        keyWriter.addRequiredElement("name");
        keyWriter.addRequiredElement("toolType");
        keyWriter.addRequiredElement("request");
        BooleanStateFactory.putStatusKey("result", keyWriter);
        keyWriter.addRequiredElement("startedAtMs");
        keyWriter.addRequiredElement("completedAtMs");
        DESCRIPTOR = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializerArray = new KSerializer[8];
        LazyValue[] statusSerializers = ToolCallContentBlock.CHILD_SERIALIZERS;
        StringSerializer stringDescriptor = StringSerializer.INSTANCE;
        // request is not wrapped in nullableOf, result is, and status comes lazily from slot 5 of
        // the shared array. These are the same serializers that deserialize hands to AaR, AaP and
        // decodeLazyElement.
        HatchToolCallRequestSerializer requestSerializer = HatchToolCallRequestSerializer.INSTANCE;
        KSerializer resultSerializer = BuiltinSerializersKt.getNullable(HatchToolCallResultSerializer.INSTANCE);
        KSerializer statusSerializer = StateUtils.createLazyValueSerializer(statusSerializers, 5);
        LongSerializer longDescriptor = LongSerializer.INSTANCE;
        KSerializer longSerializer = BuiltinSerializersKt.getNullable(longDescriptor);
        serializerArray[0] = stringDescriptor;
        serializerArray[1] = stringDescriptor;
        serializerArray[2] = stringDescriptor;
        serializerArray[3] = requestSerializer;
        serializerArray[4] = resultSerializer;
        serializerArray[5] = statusSerializer;
        serializerArray[6] = longDescriptor;
        serializerArray[7] = longSerializer;
        return serializerArray;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkArgAt(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder decoderStream = decoder.beginStructure(descriptor);
        LazyValue[] statusSerializers = ToolCallContentBlock.CHILD_SERIALIZERS;
        String id = null;
        Long duration = null;
        HatchToolCallStatus status = null;
        HatchToolCallResult result = null;
        HatchToolCallRequest request = null;
        long startedAtMs = 0L;
        // Bits 1 through 128 stand for indices 0 through 7, so a full record gives 255.
        int seen0 = 0;
        String toolName = null;
        String callId = null;
        while (true) {
            int dataIndex = decoderStream.decodeElementIndex(descriptor);
            switch (dataIndex) {
                case -1: {
                    // The structure is ended before the check, so the decoder is finished even
                    // when the check throws.
                    decoderStream.endStructure(descriptor);
                    // All eight elements are required.
                    if (255 != (seen0 & 255)) {
                        // If only completedAtMs is absent, seen0 = 255 - 128 = 127. Since 127 is
                        // not 255, this branch runs and the following throw ends the method.
                        MissingFieldThrower.throwMissingFields(descriptor, seen0, 255);
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The block is created only after the check, so the 0L default of startedAtMs
                    // never reaches a block built from incomplete input.
                    ToolCallContentBlock block = new ToolCallContentBlock();
                    block.id = id;
                    block.name = toolName;
                    block.toolType = callId;
                    block.request = request;
                    block.result = result;
                    block.status = status;
                    block.startedAtMs = startedAtMs;
                    block.completedAtMs = duration;
                    // Store fence so the fields are visible once the object is shared.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return block;
                }
                case 0: {
                    id = decoderStream.decodeStringElement(descriptor, 0);
                    seen0 |= 1;
                    continue;
                }
                case 1: {
                    toolName = UiHelpers.decodeRequiredString(descriptor, decoderStream);
                    seen0 |= 2;
                    continue;
                }
                case 2: {
                    callId = UiHelpers.decodeRequiredStringAt2(descriptor, decoderStream);
                    seen0 |= 4;
                    continue;
                }
                case 3: {
                    // request and result pass their previous values to AaR and AaP together with
                    // the same INSTANCE serializers that serialize uses.
                    request = (HatchToolCallRequest) decoderStream.decodeSerializableElement(descriptor, 3, HatchToolCallRequestSerializer.INSTANCE, request);
                    seen0 |= 8;
                    continue;
                }
                case 4: {
                    result = (HatchToolCallResult) decoderStream.decodeNullableSerializableElement(descriptor, 4, HatchToolCallResultSerializer.INSTANCE, result);
                    seen0 |= 16;
                    continue;
                }
                case 5: {
                    // status uses the lazily held serializer at index 5 of CHILD_SERIALIZERS,
                    // matching slot 5 in childSerializers.
                    status = (HatchToolCallStatus) StateUtils.decodeField(status, descriptor, decoderStream,
                            statusSerializers, 5);
                    seen0 |= 32;
                    continue;
                }
                case 6: {
                    startedAtMs = decoderStream.decodeLongElement(descriptor, 6);
                    seen0 |= 64;
                    continue;
                }
                case 7: {
                    // The local duration holds element 7. It stays a boxed Long read through
                    // decodeDurationField, so a null can reach completedAtMs, matching the
                    // nullable long in slot 7.
                    duration = HatchChatUtils.decodeLongField(duration, descriptor, decoderStream, 7);
                    seen0 |= 128;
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
        ToolCallContentBlock value = (ToolCallContentBlock) instance;
        boolean seen0 = EncoderChecks.checkArguments(encoder, value);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        LazyValue[] statusSerializers = ToolCallContentBlock.CHILD_SERIALIZERS;
        output.encodeStringElement(descriptor, 0, value.id);
        output.encodeStringElement(descriptor, seen0 ? 1 : 0, value.name);
        output.encodeStringElement(descriptor, 2, value.toolType);
        // request and status go through AgP, and result and completedAtMs through AgO. There is no
        // shouldEncodeElementDefault test, so every element is passed to the output whether null or not.
        output.encodeSerializableElement(descriptor, 3, HatchToolCallRequestSerializer.INSTANCE, value.request);
        output.encodeNullableSerializableElement(descriptor, 4, HatchToolCallResultSerializer.INSTANCE, value.result);
        KSerializer statusSerializer = MessagingHelpers2.valueAt(statusSerializers, 5);
        output.encodeSerializableElement(descriptor, 5, statusSerializer, value.status);
        output.encodeLongElement(descriptor, 6, value.startedAtMs);
        output.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, value.completedAtMs);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchToolCallBlockSerializer(int unused) {
    }
}
