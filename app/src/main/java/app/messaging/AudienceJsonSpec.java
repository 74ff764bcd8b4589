/*
 * Converts MsgrQuicksnapAudienceOption objects to and from a six-element structure: audienceID,
 * kind, name, emoji, memberCount and previewMembers, at indices 0 to 5 in that order. The static
 * block creates INSTANCE first and then builds the descriptor that names it. The serializers for
 * kind and previewMembers come from MsgrQuicksnapAudienceOption.childSerializers at indices 1 and
 * 5, and childSerializers, deserialize and serialize all read them from there. Every element is
 * required, so decoding fails unless all six keys were present, including memberCount, whose value
 * may be null.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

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
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class AudienceJsonSpec implements GeneratedSerializer {
    public static final SerialDescriptor descriptor;
    public static final AudienceJsonSpec INSTANCE;

    public AudienceJsonSpec() {
    }

    public AudienceJsonSpec(int i) {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Only slots 1 and 5 are taken from this shared array and the other slots use built-in
        // serializers; slot 4 wraps IntSerializer as nullable so memberCount can be null.
        LazyValue4[] kSerializerArr = MsgrQuicksnapAudienceOption.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, StateUtils.serializerAt(kSerializerArr, 1), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StateUtils.serializerAt(kSerializerArr, 5)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParameterNotNull(decoder, 0);
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Read once, so kind and previewMembers both decode with serializers from the same array.
        LazyValue4[] kSerializerArr = MsgrQuicksnapAudienceOption.childSerializers;
        String sequenceField = null;
        AudienceKind audienceKindField = null;
        String stringField = null;
        String stringField2 = null;
        Integer integerField = null;
        List listField = null;
        // Bit i records that element i was decoded, so a complete input sets bits 0 to 5 and gives
        // 63.
        int initData = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    beginStructure.endStructure(descriptor);
                    // All six bits are required. Input missing emoji (bit 8) gives 63 - 8 = 55,
                    // and since 55 & 63 = 55, the check fails.
                    if (63 != (initData & 63)) {
                        MissingFieldHelper.throwMissingFields(descriptor, initData, 63);
                        // Keeps the branch from reaching object construction if the helper
                        // returns.
                        throw ExceptionFactory.createAndThrow();
                    }
                    MsgrQuicksnapAudienceOption value = new MsgrQuicksnapAudienceOption();
                    value.id = sequenceField;
                    value.type = audienceKindField;
                    value.label = stringField;
                    value.subtitle = stringField2;
                    value.status = integerField;
                    value.audiences = listField;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return value;
                case 0:
                    sequenceField = beginStructure.decodeStringElement(descriptor, 0);
                    initData |= 1;
                    continue;
                case 1:
                    // The result is cast to AudienceKind, so a decoded value of any other type
                    // fails here with ClassCastException.
                    audienceKindField = (AudienceKind) StateUtils.decodeNullableElement(audienceKindField, descriptor, beginStructure, kSerializerArr, 1);
                    initData |= 2;
                    continue;
                case 2:
                    stringField = beginStructure.decodeStringElement(descriptor, 2);
                    initData |= 4;
                    continue;
                case 3:
                    stringField2 = beginStructure.decodeStringElement(descriptor, 3);
                    initData |= 8;
                    continue;
                case 4:
                    // A null from the input is a valid value here, but the key must still appear,
                    // because its bit counts toward 63.
                    integerField = HatchChatUtils.decodeIntegerField(integerField, descriptor, beginStructure, 4);
                    initData |= 16;
                    continue;
                case 5:
                    listField = HatchBridge.decodeListField(listField, descriptor, beginStructure, kSerializerArr, 5);
                    initData |= 32;
                    continue;
                default:
                    // Indices outside 0 to 5 end decoding with the exception built by newSized.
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
        MsgrQuicksnapAudienceOption value2 = (MsgrQuicksnapAudienceOption) value;
        int elementIndex = EncoderChecks.checkArguments(encoder, value2) ? 1 : 0;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        LazyValue4[] kSerializerArr = MsgrQuicksnapAudienceOption.childSerializers;
        beginStructure.encodeStringElement(descriptor, 0, value2.id);
        beginStructure.encodeSerializableElement(descriptor, elementIndex, StateUtils.serializerAt(kSerializerArr, elementIndex), value2.type);
        beginStructure.encodeStringElement(descriptor, 2, value2.label);
        beginStructure.encodeStringElement(descriptor, 3, value2.subtitle);
        // memberCount is written even when it is null, so bit 4 is set again when this output is
        // decoded.
        beginStructure.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value2.status);
        // previewMembers is written through the serializer in slot 5, the same one deserialize
        // reads with.
        beginStructure.encodeSerializableElement(descriptor, 5, StateUtils.serializerAt(kSerializerArr, 5), value2.audiences);
        beginStructure.endStructure(descriptor);
    }

    static {
        // INSTANCE is assigned before newNamedEntry receives it, so the descriptor refers to an
        // already-constructed serializer.
        AudienceJsonSpec audienceJsonSpec = new AudienceJsonSpec(0);
        INSTANCE = audienceJsonSpec;
        // The count 6 must match the six add calls below; all of them are plain add, consistent
        // with the required mask 63.
        KeyWriter jsonBuilder = LayoutHelpers.newNamedEntry("com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption", audienceJsonSpec, 6);
        jsonBuilder.add("audienceID");
        jsonBuilder.add("kind");
        jsonBuilder.add("name");
        jsonBuilder.add("emoji");
        jsonBuilder.add("memberCount");
        jsonBuilder.add("previewMembers");
        descriptor = jsonBuilder;
    }
}
