/*
 * Encodes and decodes TextContentBlock as three elements: a nullable id, a required text string,
 * and a HatchBlockStatus whose serializer comes from TextContentBlock.CHILD_SERIALIZERS at index
 * 2. deserialize accepts the elements in whatever order the decoder yields them, records each in a
 * bit of seen0, and builds the block only when all three bits are set. serialize writes all three
 * unconditionally. The element layout is the same as in the thinking-block serializer.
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
public final class HatchTextBlockSerializer implements GeneratedSerializer {
    public static final HatchTextBlockSerializer INSTANCE = new HatchTextBlockSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public HatchTextBlockSerializer() {
    }

    static {
        // The count 3 matches the three serializers returned by childSerializers and cases 0 to 2
        // in deserialize.
        KeyWriter keyWriter = HatchMessageHelpers.createIdDescriptor(
                "com.meta.hatch.model.HatchContentBlock.TextBlock", INSTANCE, 3);
        BooleanStateFactory.putStatusKey("text", keyWriter);
        DESCRIPTOR = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] statusSerializers = TextContentBlock.CHILD_SERIALIZERS;
        StringSerializer stringDescriptor = StringSerializer.INSTANCE;
        // The nullable string, the plain string and the status array are passed in element order:
        // id, text, status.
        return HatchBridge.createSlots3FromArray(BuiltinSerializersKt.getNullable(stringDescriptor), stringDescriptor,
                statusSerializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkArgAt(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder decoderStream = decoder.beginStructure(descriptor);
        LazyValue[] statusSerializers = TextContentBlock.CHILD_SERIALIZERS;
        String id = null;
        String text = null;
        HatchBlockStatus status = null;
        // id, text and status set bits 1, 2 and 4, so complete input gives 7.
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
                    // status is fetched lazily from index 2 of CHILD_SERIALIZERS, the same entry
                    // serialize uses, and is given its previous value.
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
            // If text is missing, seen0 = 5 and 5 & 7 = 5, so the missing fields are reported. The
            // following throw keeps the method from going on in any case.
            MissingFieldThrower.throwMissingFields(descriptor, seen0, 7);
            throw ExceptionFactory.createAndThrow();
        }
        // The fields are set directly on a new block. id may be null here because element 0 is
        // read as a nullable string.
        TextContentBlock block = new TextContentBlock();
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
        TextContentBlock value = (TextContentBlock) instance;
        boolean seen0 = EncoderChecks.checkArguments(encoder, value);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        LazyValue[] statusSerializers = TextContentBlock.CHILD_SERIALIZERS;
        StringSerializer stringDescriptor = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(descriptor, 0, stringDescriptor, value.id);
        output.encodeStringElement(descriptor, seen0 ? 1 : 0, value.text);
        // status is written with the serializer at index 2 through AgP, while the nullable id goes
        // through AgO.
        KSerializer statusSerializer = MessagingHelpers2.valueAt(statusSerializers, 2);
        output.encodeSerializableElement(descriptor, 2, statusSerializer, value.status);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchTextBlockSerializer(int unused) {
    }
}
