/*
 * Converts MessagingChangeNicknameMutationData to and from five indexed elements: a thread id
 * string, a long, a nullable string, a map from child serializer slot 3, and a string defaulting
 * to "change_nickname". Decoding requires elements 0 and 1 and fills the rest: null, an empty map
 * and "change_nickname" respectively. serialize always writes the first two elements and leaves
 * out each later one when it equals that default, unless the encoder asks for defaults. Because
 * absence and default are treated as the same thing in both directions, a round trip keeps every
 * value.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeNicknameMutationData;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Stateless singleton; every call shares the static descriptor and reads serializers from the data
 * class's $childSerializers.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MessagingChangeNicknameMutationDataSerializer implements GeneratedSerializer {
    public static final MessagingChangeNicknameMutationDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        MessagingChangeNicknameMutationDataSerializer changeNicknameMutationDataSerializer = new MessagingChangeNicknameMutationDataSerializer(0);
        INSTANCE = changeNicknameMutationDataSerializer;
        // Five elements are declared, matching indexes 0 to 4 in deserialize and serialize.
        KeyWriter keyWriter = AppHelpers2.createThreadKey("com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeNicknameMutationData", changeNicknameMutationDataSerializer, 5);
        keyWriter.addName("participantId");
        AppHelpers2.addExtrasKeys("nickname", keyWriter);
        descriptor = keyWriter;
    }

    public MessagingChangeNicknameMutationDataSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Entry n serializes element n: string, long, nullable string, the map serializer from
        // $childSerializers slot 3, then string.
        KSerializer[] serializerArr = new KSerializer[5];
        LazyValue4[] lazyValue4Arr = MessagingChangeNicknameMutationData.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializerArr[0] = stringSerializer;
        serializerArr[1] = LongSerializer.INSTANCE;
        serializerArr[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArr[3] = HatchMessageHelpers.getFourthValue(lazyValue4Arr);
        serializerArr[4] = stringSerializer;
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        LazyValue4[] lazyValue4Arr = MessagingChangeNicknameMutationData.$childSerializers;
        String threadId = null;
        long timestamp = 0L;
        String nickname = null;
        Map participantNicknames = null;
        String actorId = null;
        // Bit n is set once element n has been read
        int presentFields = 0;
        // Pulls indexes until the decoder signals the end with -1, storing each value and setting
        // its bit.
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                threadId = compositeDecoder.decodeStringElement(descriptor2, 0);
                presentFields |= 1;
            } else if (index == 1) {
                timestamp = compositeDecoder.decodeLongElement(descriptor2, 1);
                presentFields |= 2;
            } else if (index == 2) {
                // The earlier nickname is passed in, so a repeated index gives the helper the
                // value from the previous read.
                nickname = MessagingHelpers2.asParcel(nickname, descriptor2, compositeDecoder, 2);
                presentFields |= 4;
            } else if (index == 3) {
                participantNicknames = (Map) StateUtils.decodeNullableList(participantNicknames, descriptor2, compositeDecoder, lazyValue4Arr, 3);
                presentFields |= 8;
            } else if (index == 4) {
                actorId = compositeDecoder.decodeStringElement(descriptor2, 4);
                presentFields |= 16;
            } else {
                // Indexes outside 0 to 4 abort decoding.
                throw LayoutHelpers.newSized(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // Only elements 0 and 1 are required. For example, presentFields 19 (binary 10011) gives
        // 19 & 3 = 3, so the object is built. Bits 4 and 8 are clear there, so nickname becomes
        // null and participantNicknames becomes an empty map.
        if (3 == (presentFields & 3)) {
            MessagingChangeNicknameMutationData nicknameMutationData = new MessagingChangeNicknameMutationData();
            nicknameMutationData.threadId = threadId;
            nicknameMutationData.timestamp = timestamp;
            nicknameMutationData.nickname = (presentFields & 4) == 0 ? null : nickname;
            nicknameMutationData.participantNicknames = (presentFields & 8) == 0 ? MapFactory2.emptyMap() : participantNicknames;
            nicknameMutationData.actorId = (presentFields & 16) == 0 ? "change_nickname" : actorId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return nicknameMutationData;
        }
        // The mask 3 reports elements 0 and 1 as required; the throw after it only closes the
        // method.
        MissingFieldThrower.throwMissingFields(descriptor2, presentFields, 3);
        throw NothingValueExceptionFactory.createAndThrow();
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingChangeNicknameMutationData data = (MessagingChangeNicknameMutationData) obj;
        // Element index of the second field, taken from the check result
        int elementIndex = EncoderChecks.checkArguments(encoder, data) ? 1 : 0;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        LazyValue4[] lazyValue4Arr = MessagingChangeNicknameMutationData.$childSerializers;
        compositeEncoder.encodeStringElement(descriptor2, 0, data.threadId);
        compositeEncoder.encodeLongElement(descriptor2, elementIndex, data.timestamp);
        // Shared by the three optional elements below, so all of them are forced out together when
        // defaults are requested.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor2, 0);
        // A null nickname is not written unless defaults are forced; decode turns its absence back
        // into null.
        if (encodeDefaults || data.nickname != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, stringSerializer, data.nickname);
        }
        // An empty map is omitted under the same rule and comes back as an empty map on decode.
        if (encodeDefaults || !Preconditions2.isEmpty(data.participantNicknames)) {
            compositeEncoder.encodeSerializableElement(descriptor2, 3, MessagingHelpers2.valueAt(lazyValue4Arr, 3), data.participantNicknames);
        }
        if (encodeDefaults || !"change_nickname".equals(data.actorId)) {
            compositeEncoder.encodeStringElement(descriptor2, 4, data.actorId);
        }
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public MessagingChangeNicknameMutationDataSerializer(int i) {}
}
