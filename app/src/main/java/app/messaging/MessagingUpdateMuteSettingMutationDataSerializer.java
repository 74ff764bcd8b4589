/*
 * Converts MessagingUpdateMuteSettingMutationData to and from three indexed elements: a thread id
 * string, an int duration and a string stored as operationName. deserialize loops over the indexes
 * the decoder reports and sets one bit per element read. It builds the object only when elements 0
 * and 1 are both present and uses "set_mute_setting" for a missing element 2. serialize writes the
 * first two elements every time and writes element 2 only when it differs from that default or the
 * encoder asks for defaults. This keeps a round trip lossless.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.MessagingUpdateMuteSettingMutationData;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Stateless singleton; all shared data lives in the static descriptor, so INSTANCE can be reused
 * freely.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MessagingUpdateMuteSettingMutationDataSerializer implements GeneratedSerializer {
    public static final MessagingUpdateMuteSettingMutationDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        MessagingUpdateMuteSettingMutationDataSerializer messagingUpdateMuteSettingMutationDataSerializer = new MessagingUpdateMuteSettingMutationDataSerializer(0);
        INSTANCE = messagingUpdateMuteSettingMutationDataSerializer;
        // The count 3 here must match the three element indexes that deserialize accepts and the
        // three-entry childSerializers array.
        KeyWriter keyWriter = AppHelpers2.createThreadKey("com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.MessagingUpdateMuteSettingMutationData", messagingUpdateMuteSettingMutationDataSerializer, 3);
        keyWriter.addName("durationSeconds");
        LayoutUtils.put(new ProbeAnnotation(), keyWriter);
        descriptor = keyWriter;
    }

    public MessagingUpdateMuteSettingMutationDataSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Entry n serializes element n: string thread id, int duration, string operation name.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        String threadId = null;
        String operationName = null;
        int durationSeconds = 0;
        // Bit n is set once element n has been read
        int presentFields = 0;
        // Indexes arrive until the decoder returns -1; element order on the wire does not matter
        // because each value is stored by its index.
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                threadId = compositeDecoder.decodeStringElement(descriptor2, 0);
                presentFields |= 1;
            } else if (index == 1) {
                durationSeconds = compositeDecoder.decodeIntElement(descriptor2, 1);
                presentFields |= 2;
            } else if (index == 2) {
                operationName = compositeDecoder.decodeStringElement(descriptor2, 2);
                presentFields |= 4;
            } else {
                // Indexes outside 0 to 2 abort decoding instead of being ignored.
                throw LayoutHelpers.newSized(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // Bits 1 and 2 (elements 0 and 1) are mandatory. If presentFields is 5 (elements 0 and 2
        // read), then 5 & 3 is 1, so the object is not built and the missing-field path runs.
        if (3 == (presentFields & 3)) {
            MessagingUpdateMuteSettingMutationData muteSettingMutationData = new MessagingUpdateMuteSettingMutationData();
            muteSettingMutationData.threadId = threadId;
            muteSettingMutationData.durationSeconds = durationSeconds;
            // Bit 4 clear means element 2 never arrived, so the same constant that serialize
            // treats as the default is stored instead.
            muteSettingMutationData.operationName = (presentFields & 4) == 0 ? "set_mute_setting" : operationName;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return muteSettingMutationData;
        }
        // The mask 3 tells which bits were required; the throw that follows only closes the
        // method's control flow.
        MissingFieldThrower.throwMissingFields(descriptor2, presentFields, 3);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingUpdateMuteSettingMutationData data = (MessagingUpdateMuteSettingMutationData) obj;
        // Element index of the second field, taken from the check result
        int elementIndex = EncoderChecks.checkArguments(encoder, data) ? 1 : 0;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        compositeEncoder.encodeStringElement(descriptor2, 0, data.threadId);
        compositeEncoder.encodeIntElement(descriptor2, elementIndex, data.durationSeconds);
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || !"set_mute_setting".equals(data.operationName)) {
            compositeEncoder.encodeStringElement(descriptor2, 2, data.operationName);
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

    public MessagingUpdateMuteSettingMutationDataSerializer(int i) {}
}
