/*
 * Converts MessagingSendAudioMutationData to and from twelve indexed kotlinx.serialization
 * elements, and childSerializers, deserialize and serialize must all number those elements the
 * same way. The static block builds one descriptor, and every encode and decode call in the class
 * runs against it. deserialize gathers elements in whatever order the decoder yields them and sets
 * one bit per element in a mask. It requires the first five elements, then builds the object and
 * fills defaults for any optional element that never arrived. serialize always writes the first
 * five elements and skips each later element whose value equals the default deserialize would
 * supply, so an omitted element reads back unchanged.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.sendaudio.data.MessagingSendAudioMutationData;

import java.util.Map;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SendAudioMutationDataSerializer implements GeneratedSerializer {
    /**
     * This must stay above the static block. Static initializers run in text order, so INSTANCE is
     * already non-null when the block passes it to AppHelpers2.createThreadKey.
     */
    public static final SendAudioMutationDataSerializer INSTANCE = new SendAudioMutationDataSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count 12 must equal the length of the array childSerializers returns, which is one
        // more than the highest index, 11, that deserialize accepts.
        PluginGeneratedSerialDescriptor generatedDescriptor = AppHelpers2.createThreadKey("com.facebook.xapp.messaging.modularsync.mutation.sendaudio.data.MessagingSendAudioMutationData", INSTANCE, 12);
        // Keep this sequence of name and AudioFieldAnnotation calls in step with the element
        // indexes used below, because the descriptor built here is the one every encode and decode
        // call receives.
        generatedDescriptor.addElement("threadKey", false);
        generatedDescriptor.A03(new AudioFieldAnnotation());
        generatedDescriptor.addElement("filePath", false);
        generatedDescriptor.addElement("fileMimeType", false);
        generatedDescriptor.A03(new AudioFieldAnnotation());
        generatedDescriptor.addElement("durationMs", false);
        generatedDescriptor.A03(new AudioFieldAnnotation());
        generatedDescriptor.addElement("waveformAmplitudesCsv", true);
        generatedDescriptor.A03(new AudioFieldAnnotation());
        generatedDescriptor.addElement("samplingFrequencyHz", true);
        generatedDescriptor.A03(new AudioFieldAnnotation());
        generatedDescriptor.addElement("senderId", true);
        DescriptorHelpers.addAnnotatedElement(new AudioFieldAnnotation(), generatedDescriptor);
        generatedDescriptor.A03(new AudioFieldAnnotation());
        AppHelpers2.addTrailingElements("readonlyMetadataDataclass", generatedDescriptor);
        descriptor = generatedDescriptor;
    }

    public SendAudioMutationDataSerializer() {
    }

    /**
     * Returns one serializer per element index. Slot n must match the type that deserialize reads
     * and serialize writes at index n. For example, slot 4 is LongSerializer because durationMs is
     * read with decodeLongElement and written with encodeLongElement.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializerArr = new KSerializer[12];
        Lazy[] typeSerializers = MessagingSendAudioMutationData.typeSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Elements 5, 6, 8 and 9 are wrapped with getNullable because their properties may hold
        // null, which is also the default deserialize assigns when they are absent.
        KSerializer waveformSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer samplingFrequencySerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer extraDataSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer metadataDataclassSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // Slot 10 comes from position 10 of the data class's lazy typeSerializers table.
        // deserialize and serialize use that same position for metadataMap, so changing one of the
        // three alone would put them out of step.
        KSerializer metadataMapSerializer = StateUtils.serializerAt(typeSerializers, 10);
        serializerArr[0] = stringSerializer;
        serializerArr[1] = stringSerializer;
        serializerArr[2] = stringSerializer;
        serializerArr[3] = stringSerializer;
        serializerArr[4] = longSerializer;
        serializerArr[5] = waveformSerializer;
        serializerArr[6] = samplingFrequencySerializer;
        serializerArr[7] = stringSerializer;
        serializerArr[8] = extraDataSerializer;
        serializerArr[9] = metadataDataclassSerializer;
        serializerArr[10] = metadataMapSerializer;
        // Index 11 is mutationName, a non-null string whose absent default is "send_audio".
        serializerArr[11] = stringSerializer;
        return serializerArr;
    }

    /**
     * Each element decoded sets bit 1 << index in seen, so the mask records exactly which of the
     * twelve elements were present in the input.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoderFlag(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] typeSerializers = MessagingSendAudioMutationData.typeSerializers;
        String id = null;
        String threadKey = null;
        String filePath = null;
        String fileMimeType = null;
        String waveformAmplitudesCsv = null;
        Integer samplingFrequencyHz = null;
        String extraData = null;
        Map metadataMap = null;
        String senderId = null;
        String readonlyMetadataDataclass = null;
        String mutationName = null;
        // durationMs is a primitive, so it starts at 0 rather than null. Only the required-field
        // check below decides whether a value was actually supplied.
        long durationMs = 0;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            // A result of -1 means no elements remain and ends the loop. Any index outside 0 to 11
            // is rejected by the default branch.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    threadKey = ComposerUtils2.decodeInline(serialDescriptor, beginStructure);
                    seen |= 2;
                    break;
                case 2:
                    filePath = ComposerUtils2.decodeInlineAlt(serialDescriptor, beginStructure);
                    seen |= 4;
                    break;
                case 3:
                    fileMimeType = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    durationMs = beginStructure.decodeLongElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    waveformAmplitudesCsv = HatchMessageHelpers.readStringField5(waveformAmplitudesCsv, serialDescriptor, beginStructure);
                    seen |= 32;
                    break;
                case 6:
                    samplingFrequencyHz = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, samplingFrequencyHz);
                    seen |= 64;
                    break;
                case 7:
                    senderId = beginStructure.decodeStringElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    extraData = MessagingHelpers2.serializeToString(extraData, serialDescriptor, beginStructure, 8);
                    seen |= 256;
                    break;
                case 9:
                    readonlyMetadataDataclass = MessagingHelpers2.serializeToString(readonlyMetadataDataclass, serialDescriptor, beginStructure, 9);
                    seen |= 512;
                    break;
                case 10:
                    metadataMap = (Map) StateUtils.decodeNullableList(metadataMap, serialDescriptor, beginStructure, typeSerializers, 10);
                    seen |= 1024;
                    break;
                case 11:
                    mutationName = beginStructure.decodeStringElement(serialDescriptor, 11);
                    seen |= 2048;
                    break;
                default:
                    throw LayoutHelpers.unknownElementIndex(decodeElementIndex);
            }
        }
        // endStructure runs before the required-field check, so the structure is closed even when
        // the method then throws.
        beginStructure.endStructure(serialDescriptor);
        // elements 0 to 4 are required
        if (31 == (seen & 31)) {
            // The required fields are copied with no further test because the mask check has
            // already proven that bits 1, 2, 4, 8 and 16 are all set.
            MessagingSendAudioMutationData messagingSendAudioMutationData = new MessagingSendAudioMutationData();
            messagingSendAudioMutationData.id = id;
            messagingSendAudioMutationData.threadKey = threadKey;
            messagingSendAudioMutationData.filePath = filePath;
            messagingSendAudioMutationData.fileMimeType = fileMimeType;
            messagingSendAudioMutationData.durationMs = durationMs;
            // Each optional element falls back to the value serialize treats as omittable: null
            // for 5, 6, 8 and 9, "" for senderId, MapDefaults.emptyMap() for metadataMap and
            // "send_audio" for mutationName. Changing one of these defaults requires the matching
            // test in serialize to change too.
            if ((seen & 32) == 0) {
                messagingSendAudioMutationData.waveformAmplitudesCsv = null;
            } else {
                messagingSendAudioMutationData.waveformAmplitudesCsv = waveformAmplitudesCsv;
            }
            if ((seen & 64) == 0) {
                messagingSendAudioMutationData.samplingFrequencyHz = null;
            } else {
                messagingSendAudioMutationData.samplingFrequencyHz = samplingFrequencyHz;
            }
            if ((seen & 128) == 0) {
                messagingSendAudioMutationData.senderId = "";
            } else {
                messagingSendAudioMutationData.senderId = senderId;
            }
            if ((seen & 256) == 0) {
                messagingSendAudioMutationData.extraData = null;
            } else {
                messagingSendAudioMutationData.extraData = extraData;
            }
            if ((seen & 512) == 0) {
                messagingSendAudioMutationData.readonlyMetadataDataclass = null;
            } else {
                messagingSendAudioMutationData.readonlyMetadataDataclass = readonlyMetadataDataclass;
            }
            if ((seen & 1024) == 0) {
                messagingSendAudioMutationData.metadataMap = MapDefaults.emptyMap();
            } else {
                messagingSendAudioMutationData.metadataMap = metadataMap;
            }
            if ((seen & 2048) == 0) {
                // The default is resolved into the local and assigned in one place, so a decoded
                // value, even an empty string, is kept exactly as sent.
                mutationName = "send_audio";
            }
            messagingSendAudioMutationData.mutationName = mutationName;
            // This volatile store follows every field assignment and comes just before the return,
            // so keep any new assignments above it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return messagingSendAudioMutationData;
        }
        // This is reached when any required bit is missing. For example, if fileMimeType never
        // arrived, seen is 23, and 23 & 31 = 23, not 31. The 31 passed here is the same required
        // mask tested above.
        MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 31);
        // The explicit throw means the method can never fall through without returning, whatever
        // throwMissingFields does.
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The five required elements are written unconditionally because deserialize rejects input
     * without them. Each later element is written only when the shouldEncodeElementDefault result is true or its value
     * differs from the default deserialize would fill in.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingSendAudioMutationData messagingSendAudioMutationData = (MessagingSendAudioMutationData) obj;
        boolean shouldEncodeDefault = EncoderChecks.checkArguments(encoder, messagingSendAudioMutationData);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] typeSerializers = MessagingSendAudioMutationData.typeSerializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, messagingSendAudioMutationData.id);
        beginStructure.encodeStringElement(serialDescriptor, shouldEncodeDefault ? 1 : 0, messagingSendAudioMutationData.threadKey);
        beginStructure.encodeStringElement(serialDescriptor, 2, messagingSendAudioMutationData.filePath);
        beginStructure.encodeStringElement(serialDescriptor, 3, messagingSendAudioMutationData.fileMimeType);
        beginStructure.encodeLongElement(serialDescriptor, 4, messagingSendAudioMutationData.durationMs);
        // This is read once and reused for all seven optional elements below, so one answer
        // decides the whole object.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 5);
        if (shouldEncodeElementDefault || messagingSendAudioMutationData.waveformAmplitudesCsv != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, messagingSendAudioMutationData.waveformAmplitudesCsv);
        }
        if (shouldEncodeElementDefault || messagingSendAudioMutationData.samplingFrequencyHz != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, messagingSendAudioMutationData.samplingFrequencyHz);
        }
        // senderId defaults to "", so the skip test here is LayoutHelpers.isEmptyString rather
        // than a null check.
        if (shouldEncodeElementDefault || !LayoutHelpers.isEmptyString(messagingSendAudioMutationData.senderId)) {
            beginStructure.encodeStringElement(serialDescriptor, 7, messagingSendAudioMutationData.senderId);
        }
        if (shouldEncodeElementDefault || messagingSendAudioMutationData.extraData != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, messagingSendAudioMutationData.extraData);
        }
        if (shouldEncodeElementDefault || messagingSendAudioMutationData.readonlyMetadataDataclass != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, messagingSendAudioMutationData.readonlyMetadataDataclass);
        }
        // The map uses typeSerializers slot 10, the same slot as childSerializers and deserialize.
        // When LayoutHelpers reports it empty it is skipped, because deserialize substitutes
        // MapDefaults.emptyMap() when element 10 is absent.
        if (shouldEncodeElementDefault || !Preconditions2.isEmptyMap(messagingSendAudioMutationData.metadataMap)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 10, MessagingHelpers2.valueAt(typeSerializers, 10), messagingSendAudioMutationData.metadataMap);
        }
        // For example, with mutationName equal to "send_audio" and shouldEncodeElementDefault false, element 11 is
        // omitted, and a later deserialize restores "send_audio" from its default branch.
        if (shouldEncodeElementDefault || !"send_audio".equals(messagingSendAudioMutationData.mutationName)) {
            beginStructure.encodeStringElement(serialDescriptor, 11, messagingSendAudioMutationData.mutationName);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // This returns the shared static PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY array instead of allocating a new
        // one on each call.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The INSTANCE initializer calls this constructor, and the int argument is never read.
     */
    public SendAudioMutationDataSerializer(int i) {
    }
}
