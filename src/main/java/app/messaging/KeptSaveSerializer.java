/*
 * Converts KeptSave objects to and from a seven-element structure: keptAtMs, audienceID, resultAt,
 * memberCount, name, emoji and preview, at indices 0 to 6. In both directions, resultAt goes
 * through MsgrQuicksnapDeviceTimeSerializer.instance and preview through KeptSave.childSerializers
 * at index 6. Decoding collects values in locals and a bit mask and builds a KeptSave only when
 * all seven keys were seen. memberCount, name, emoji and preview may carry null, but their keys
 * are still required. Encoding always writes all seven elements, null ones included.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime;

import java.util.List;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class KeptSaveSerializer implements GeneratedSerializer {
    public static final SerialDescriptor descriptor;
    public static final KeptSaveSerializer INSTANCE;

    public KeptSaveSerializer() {
    }

    public KeptSaveSerializer(int i) {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LazySerializer[] kSerializerArr = KeptSave.childSerializers;
        // Slot order must match the descriptor; slots 3 to 6 are nullable wrappers, and slot 6 is
        // built from KeptSave.childSerializers.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, MsgrQuicksnapDeviceTimeSerializer.instance, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) kSerializerArr[6].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParameterNotNull(decoder, 0);
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        LazySerializer[] kSerializerArr = KeptSave.childSerializers;
        String sequenceField = null;
        List listField = null;
        String stringField = null;
        String stringField2 = null;
        // Starts at 0, but this value never reaches a result: without index 0 the bit check below
        // throws.
        long decodeLongElement = 0;
        // Bit i marks element i as decoded, so all seven present gives 127.
        int initData = 0;
        MsgrQuicksnapDeviceTime customField = null;
        Integer integerField = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    beginStructure.endStructure(descriptor);
                    // Input lacking memberCount (bit 8) gives 127 - 8 = 119, and since 119 & 127 =
                    // 119, the check fails.
                    if (127 != (initData & 127)) {
                        MissingFieldHelper.throwMissingFields(descriptor, initData, 127);
                        // Ensures the branch cannot reach construction, even if the helper
                        // returns.
                        throw ExceptionFactory.createAndThrow();
                    }
                    KeptSave value = new KeptSave();
                    value.keptAtMs = decodeLongElement;
                    value.audienceID = sequenceField;
                    value.resultAt = customField;
                    value.memberCount = integerField;
                    value.name = stringField;
                    value.emoji = stringField2;
                    value.preview = listField;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return value;
                case 0:
                    decodeLongElement = beginStructure.decodeLongElement(descriptor, 0);
                    initData |= 1;
                    continue;
                case 1:
                    sequenceField = StringFieldReader.readStringField(descriptor, beginStructure);
                    initData |= 2;
                    continue;
                case 2:
                    // The current value goes in as the previous value, and the cast fails with
                    // ClassCastException if the serializer yields another type.
                    customField = (MsgrQuicksnapDeviceTime) beginStructure.decodeSerializableElement(descriptor, 2, MsgrQuicksnapDeviceTimeSerializer.instance, customField);
                    initData |= 4;
                    continue;
                case 3:
                    integerField = HatchChatUtils.decodeIntegerField(integerField, descriptor, beginStructure, 3);
                    initData |= 8;
                    continue;
                case 4:
                    // name and emoji, at indices 4 and 5, are read as nullable strings.
                    stringField = MessagingHelpers2.serializeToString(stringField, descriptor, beginStructure, 4);
                    initData |= 16;
                    continue;
                case 5:
                    stringField2 = MessagingHelpers2.serializeToString(stringField2, descriptor, beginStructure, 5);
                    initData |= 32;
                    continue;
                case 6:
                    // The decoded value is cast to List, so the serializer in slot 6 must yield a
                    // list or null.
                    listField = (List) StateUtils.decodeNullableList(listField, descriptor, beginStructure, kSerializerArr, 6);
                    initData |= 64;
                    continue;
                default:
                    // Indices outside 0 to 6 end decoding with the exception built by newSized.
                    throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        KeptSave value2 = (KeptSave) value;
        int elementIndex = EncoderChecks.checkArguments(encoder, value2) ? 1 : 0;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        LazySerializer[] kSerializerArr = KeptSave.childSerializers;
        // keptAtMs is written as a primitive long at index 0, so it is always present in the
        // output.
        beginStructure.encodeLongElement(descriptor, 0, value2.keptAtMs);
        beginStructure.encodeStringElement(descriptor, elementIndex, value2.audienceID);
        beginStructure.encodeSerializableElement(descriptor, 2, MsgrQuicksnapDeviceTimeSerializer.instance, value2.resultAt);
        // Nullable elements are written even when null, which keeps the output decodable, since
        // all seven bits are required.
        beginStructure.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, value2.memberCount);
        beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value2.name);
        beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value2.emoji);
        // Uses the same slot-6 serializer as deserialize, so preview is read back in the format it
        // was written.
        beginStructure.encodeNullableSerializableElement(descriptor, 6, MessagingHelpers2.valueAt(kSerializerArr, 6), value2.preview);
        beginStructure.endStructure(descriptor);
    }

    static {
        // INSTANCE is set before the descriptor is built from it.
        KeptSaveSerializer keptSaveSerializer = new KeptSaveSerializer(0);
        INSTANCE = keptSaveSerializer;
        // The count 7 must equal the seven add calls below, and their order fixes indices 0 to 6.
        KeyWriter jsonBuilder = LayoutHelpers.newNamedEntry("com.facebook.messaging.quicksnap.creation.audiencedial.audience.snapshot.MsgrQuicksnapCloseFriendsSaveStore.KeptSave", keptSaveSerializer, 7);
        jsonBuilder.add("keptAtMs");
        jsonBuilder.add("audienceID");
        jsonBuilder.add("resultAt");
        jsonBuilder.add("memberCount");
        jsonBuilder.add("name");
        jsonBuilder.add("emoji");
        jsonBuilder.add("preview");
        descriptor = jsonBuilder;
    }
}
