/*
 * Converts MessagingChangeGroupImageEmojiMutationData to and from four indexed elements: a
 * required thread id, a nullable string, a nullable list from child serializer slot 2, and a
 * string with a table default. Only element 0 is mandatory on decode. Missing nullable elements
 * become null and a missing element 3 becomes StringTable.get(28). serialize mirrors this by
 * leaving out null or default-valued elements unless defaults are requested. One helper both
 * writes element 0 and reports whether defaults are encoded. The static descriptor and INSTANCE
 * are shared by every call.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeGroupImageEmojiMutationData;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Stateless singleton whose methods depend only on the static descriptor and the data class's
 * $childSerializers.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MessagingChangeGroupImageEmojiMutationDataSerializer implements GeneratedSerializer {
    public static final MessagingChangeGroupImageEmojiMutationDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        MessagingChangeGroupImageEmojiMutationDataSerializer messagingChangeGroupImageEmojiMutationDataSerializer = new MessagingChangeGroupImageEmojiMutationDataSerializer(0);
        INSTANCE = messagingChangeGroupImageEmojiMutationDataSerializer;
        // Four elements are declared here, matching the indexes 0 to 3 handled in deserialize and
        // serialize.
        KeyWriter keyWriter = AppHelpers2.createThreadKey("com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeGroupImageEmojiMutationData", messagingChangeGroupImageEmojiMutationDataSerializer, 4);
        keyWriter.addOptionalName("groupImageEmoji");
        keyWriter.addOptionalName("groupImageGradient");
        LayoutUtils.put(new GroupImageEmojiAnnotation(), keyWriter);
        descriptor = keyWriter;
    }

    public MessagingChangeGroupImageEmojiMutationDataSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Entry order equals element order: plain string, nullable string, nullable list built
        // from $childSerializers slot 2, plain string. The nullable wrappers are what allow
        // elements 1 and 2 to carry null.
        KSerializer[] serializerArr = new KSerializer[4];
        LazyValue4[] lazyValue4Arr = MessagingChangeGroupImageEmojiMutationData.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializerArr[0] = stringSerializer;
        serializerArr[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArr[2] = BuiltinSerializersKt.getNullable((KSerializer) lazyValue4Arr[2].getValue());
        serializerArr[3] = stringSerializer;
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        LazyValue4[] lazyValue4Arr = MessagingChangeGroupImageEmojiMutationData.$childSerializers;
        String threadId = null;
        String emojiValue = null;
        List recipientIds = null;
        String actorId = null;
        // Bit n is set once element n has been read
        int presentFields = 0;
        // Loops until the decoder returns -1 for no more elements; each branch keeps the value and
        // sets that element's bit.
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                threadId = compositeDecoder.decodeStringElement(descriptor2, 0);
                presentFields |= 1;
            } else if (index == 1) {
                // Passes the earlier value of emojiValue, so if the same index appears twice the
                // helper gets the value from the first read.
                emojiValue = ComposeHelpers.readStringFromSerial(emojiValue, descriptor2, compositeDecoder, 1);
                presentFields |= 2;
            } else if (index == 2) {
                recipientIds = (List) StateUtils.decodeNullableList(recipientIds, descriptor2, compositeDecoder, lazyValue4Arr, 2);
                presentFields |= 4;
            } else if (index == 3) {
                actorId = compositeDecoder.decodeStringElement(descriptor2, 3);
                presentFields |= 8;
            } else {
                // Unknown indexes end decoding with an exception rather than being skipped.
                throw LayoutHelpers.newSized(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // Only bit 1 (threadId) is required. For example, presentFields 6 (elements 1 and 2 only)
        // gives 6 & 1 = 0, so decoding fails even though other fields arrived.
        if (1 == (presentFields & 1)) {
            MessagingChangeGroupImageEmojiMutationData groupImageEmojiMutationData = new MessagingChangeGroupImageEmojiMutationData();
            groupImageEmojiMutationData.threadId = threadId;
            // Absent nullable elements are set to null explicitly. serialize skips null values, so
            // null survives a round trip as absence.
            groupImageEmojiMutationData.emojiValue = (presentFields & 2) == 0 ? null : emojiValue;
            groupImageEmojiMutationData.recipientIds = (presentFields & 4) == 0 ? null : recipientIds;
            groupImageEmojiMutationData.actorId = (presentFields & 8) == 0 ? StringTable.get(28) : actorId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return groupImageEmojiMutationData;
        }
        // The required mask here is 1, unlike the mask 3 used by the other serializers, because
        // elements 1 to 3 all have defaults.
        MissingFieldThrower.throwMissingFields(descriptor2, presentFields, 1);
        throw NothingValueExceptionFactory.createAndThrow();
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingChangeGroupImageEmojiMutationData data = (MessagingChangeGroupImageEmojiMutationData) obj;
        // Element index of the second field, taken from the check result
        int elementIndex = EncoderChecks.checkArguments(encoder, data) ? 1 : 0;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        LazyValue4[] lazyValue4Arr = MessagingChangeGroupImageEmojiMutationData.$childSerializers;
        // Writes element 0 and tells whether defaults are encoded
        boolean encodeDefaults = EncoderHelpers.encodeDefaultsFlag(data.threadId, descriptor2, compositeEncoder);
        // A null emojiValue is written only when defaults are forced; then
        // encodeNullableSerializableElement writes the null explicitly.
        if (encodeDefaults || data.emojiValue != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor2, elementIndex, stringSerializer, data.emojiValue);
        }
        // The same rule applies to the list: null is left out unless defaults are encoded, and
        // decode turns absence back into null.
        if (encodeDefaults || data.recipientIds != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, MessagingHelpers2.valueAt(lazyValue4Arr, 2), data.recipientIds);
        }
        // actorId is left out when it equals StringTable.get(28) and defaults are off; decode then
        // fills in that same value.
        if (encodeDefaults || !StringTable.get(28).equals(data.actorId)) {
            compositeEncoder.encodeStringElement(descriptor2, 3, data.actorId);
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

    public MessagingChangeGroupImageEmojiMutationDataSerializer(int i) {}
}
