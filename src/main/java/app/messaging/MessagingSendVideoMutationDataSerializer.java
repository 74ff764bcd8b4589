/*
 * Converts MessagingSendVideoMutationData to and from kotlinx.serialization's element-by-element
 * form, using thirteen indexed elements described by one descriptor built in the static
 * initializer. deserialize reads elements in whatever order the decoder yields them, marks each in
 * a bit mask, requires elements 0 to 6 and fills the rest with defaults when absent. serialize
 * always writes elements 0 to 6 and writes each later element only when it differs from that same
 * default or the encoder asks for defaults. childSerializers lists the per-element serializers in
 * index order.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.sendvideo.data.MessagingSendVideoMutationData;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MessagingSendVideoMutationDataSerializer implements GeneratedSerializer {

    /**
     * Set in the static block; deserialize, serialize and getDescriptor all read it.
     */
    public static final SerialDescriptor descriptor;
    /**
     * Static initializers run in textual order, so INSTANCE exists when the static block passes it
     * to the descriptor factory.
     */
    public static final MessagingSendVideoMutationDataSerializer INSTANCE = new MessagingSendVideoMutationDataSerializer(0);

    public MessagingSendVideoMutationDataSerializer() {
    }

    /**
     * Adds the element name, then attaches a fresh SerialAnnotation through the same writer.
     */
    public static void registerField(String name, DeltaTracker writer) {
        writer.addElement(name);
        writer.addAnnotation(new SerialAnnotation());
    }

    /**
     * Position n serves element n: strings at 0 to 3, 8 and 12, ints at 4 and 5, a long at 6,
     * nullable strings at 7, 9 and 10, and the typeSerializers entry at 11.
     */
    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] typeSerializers = MessagingSendVideoMutationData.typeSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, longSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), StateUtils.serializerAt(typeSerializers, 11), stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int elementIndex;
        Preconditions2.checkArgumentNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue4[] typeSerializers = MessagingSendVideoMutationData.typeSerializers;
        // Each element waits in a local until the end marker; strings and the map start null,
        // numbers at zero.
        String threadKey = null;
        String filePath = null;
        String fileMimeType = null;
        String fileWidth = null;
        String senderId = null;
        String thumbnailUri = null;
        String caption = null;
        String replyToId = null;
        String mutationName = null;
        Map metadata = null;
        long timestampMs = 0;
        int fileHeight = 0;
        int durationMs = 0;
        // Bit n is set once element n has been read; the first seven elements are required.
        int seenMask = 0;
        while (true) {
            // The decoder chooses the order; -1 marks the end of the structure.
            elementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    elementDecoder.endStructure(serialDescriptor);
                    // 127 covers bits 0 to 6. Example: if element 6 never arrived, seenMask & 127
                    // is 63, not 127, so the missing fields are reported.
                    if (127 != (seenMask & 127)) {
                        MissingFieldHelper.throwMissingFields(serialDescriptor, seenMask, 127);
                        // Ends the branch even if the helper returns.
                        throw ExceptionFactory.createAndThrow();
                    }
                    MessagingSendVideoMutationData messagingSendVideoMutationData = new MessagingSendVideoMutationData();
                    messagingSendVideoMutationData.threadKey = threadKey;
                    messagingSendVideoMutationData.filePath = filePath;
                    messagingSendVideoMutationData.fileMimeType = fileMimeType;
                    messagingSendVideoMutationData.fileWidth = fileWidth;
                    messagingSendVideoMutationData.fileHeight = fileHeight;
                    messagingSendVideoMutationData.durationMs = durationMs;
                    messagingSendVideoMutationData.timestampMs = timestampMs;
                    // An unset bit selects the default; each default matches what serialize leaves
                    // out, so an omitted element comes back with the value it had.
                    if ((seenMask & 128) == 0) {
                        messagingSendVideoMutationData.senderId = null;
                    } else {
                        messagingSendVideoMutationData.senderId = senderId;
                    }
                    if ((seenMask & 256) == 0) {
                        messagingSendVideoMutationData.thumbnailUri = "";
                    } else {
                        messagingSendVideoMutationData.thumbnailUri = thumbnailUri;
                    }
                    if ((seenMask & 512) == 0) {
                        messagingSendVideoMutationData.caption = null;
                    } else {
                        messagingSendVideoMutationData.caption = caption;
                    }
                    if ((seenMask & 1024) == 0) {
                        messagingSendVideoMutationData.replyToId = null;
                    } else {
                        messagingSendVideoMutationData.replyToId = replyToId;
                    }
                    if ((seenMask & 2048) == 0) {
                        messagingSendVideoMutationData.metadata = MapFactory2.emptyMap();
                    } else {
                        messagingSendVideoMutationData.metadata = metadata;
                    }
                    if ((seenMask & 4096) == 0) {
                        messagingSendVideoMutationData.mutationName = "send_video";
                    } else {
                        messagingSendVideoMutationData.mutationName = mutationName;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return messagingSendVideoMutationData;
                case 0:
                    seenMask |= 1;
                    threadKey = elementDecoder.decodeStringElement(serialDescriptor, 0);
                    continue;
                case 1:
                    filePath = UiHelpers2.decodeStringElementOne(serialDescriptor, elementDecoder);
                    seenMask |= 2;
                    continue;
                case 2:
                    fileMimeType = elementDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    fileWidth = elementDecoder.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    fileHeight = elementDecoder.decodeIntElement(serialDescriptor, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    durationMs = elementDecoder.decodeIntElement(serialDescriptor, 5);
                    seenMask |= 32;
                    continue;
                case 6:
                    timestampMs = elementDecoder.decodeLongElement(serialDescriptor, 6);
                    seenMask |= 64;
                    continue;
                case 7:
                    // Nullable elements go through MessagingHelpers2.serializeToString, which also
                    // receives the value read so far.
                    senderId = MessagingHelpers2.serializeToString(senderId, serialDescriptor, elementDecoder, 7);
                    seenMask |= 128;
                    continue;
                case 8:
                    thumbnailUri = elementDecoder.decodeStringElement(serialDescriptor, 8);
                    seenMask |= 256;
                    continue;
                case 9:
                    caption = MessagingHelpers2.serializeToString(caption, serialDescriptor, elementDecoder, 9);
                    seenMask |= 512;
                    continue;
                case 10:
                    replyToId = MessagingHelpers2.serializeToString(replyToId, serialDescriptor, elementDecoder, 10);
                    seenMask |= 1024;
                    continue;
                case 11:
                    // Decoded with the serializer at index 11 of typeSerializers, also given the
                    // previous value.
                    metadata = (Map) HatchBridge.decodeElement(metadata, serialDescriptor, elementDecoder, typeSerializers, 11);
                    seenMask |= 2048;
                    continue;
                case 12:
                    mutationName = elementDecoder.decodeStringElement(serialDescriptor, 12);
                    seenMask |= 4096;
                    continue;
                // Any index outside 0 to 12 is rejected.
                default:
                    throw LayoutHelpers.newSized(elementIndex);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object newValue) {
        // A value of another type fails the cast with ClassCastException.
        MessagingSendVideoMutationData value = (MessagingSendVideoMutationData) newValue;
        int filePathIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        LazyValue4[] typeSerializers = MessagingSendVideoMutationData.typeSerializers;
        // Elements 0 to 6 are written unconditionally, matching the required bits deserialize
        // checks.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.threadKey);
        compositeEncoder.encodeStringElement(serialDescriptor, filePathIndex, value.filePath);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.fileMimeType);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, value.fileWidth);
        compositeEncoder.encodeIntElement(serialDescriptor, 4, value.fileHeight);
        compositeEncoder.encodeIntElement(serialDescriptor, 5, value.durationMs);
        compositeEncoder.encodeLongElement(serialDescriptor, 6, value.timestampMs);
        // The encoder is asked once, for element 7, and that answer also governs elements 8 to 12.
        boolean shouldEncodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7);
        if (shouldEncodeDefaults || value.senderId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.senderId);
        }
        // Example: with defaults off, an empty thumbnailUri is skipped and deserialize restores ""
        // from the unset bit 256.
        if (shouldEncodeDefaults || !LayoutHelpers.isEmptyString(value.thumbnailUri)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 8, value.thumbnailUri);
        }
        if (shouldEncodeDefaults || value.caption != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.caption);
        }
        if (shouldEncodeDefaults || value.replyToId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value.replyToId);
        }
        if (shouldEncodeDefaults || !Preconditions2.isEmptyMap(value.metadata)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 11, MessagingHelpers2.valueAt(typeSerializers, 11), value.metadata);
        }
        // Any name but send_video is written; send_video itself is left to the decoding default.
        if (shouldEncodeDefaults || !"send_video".equals(value.mutationName)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 12, value.mutationName);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Created with room for 13 elements; names, optional flags and annotations are then added
        // in order.
        DeltaTracker classSerialDescriptor = AppHelpers2.createThreadKey("com.facebook.xapp.messaging.modularsync.mutation.sendvideo.data.MessagingSendVideoMutationData", INSTANCE, 13);
        registerField("threadKey", classSerialDescriptor);

        classSerialDescriptor.addElement("filePath");
        registerField("fileMimeType", classSerialDescriptor);
        registerField("fileWidth", classSerialDescriptor);
        registerField("fileHeight", classSerialDescriptor);
        registerField("durationMs", classSerialDescriptor);
        classSerialDescriptor.addOptionalElement("thumbnailUri");

        classSerialDescriptor.addOptionalElement("senderId");
        SerializationHelpers.attachAnnotation(new SerialAnnotation(), classSerialDescriptor);
        classSerialDescriptor.addAnnotation(new SerialAnnotation());
        AppHelpers2.addExtrasKeys("readonlyMetadataDataclass", classSerialDescriptor);
        descriptor = classSerialDescriptor;
    }

    public MessagingSendVideoMutationDataSerializer(int i) {
    }
}
