/*
 * Converts HatchAttachmentAudio objects to and from the kotlinx.serialization element stream,
 * using one descriptor of six indexed elements built in the static initializer. deserialize reads
 * elements in whatever order the decoder reports them and records each index in a bitmask. Once
 * the end marker arrives, it checks the required element and builds the object, using null or 0
 * for any optional element that never arrived. serialize writes fields in index order, and writes
 * an optional one only when it differs from that default or when a flag computed from
 * audioClusterId is set. childSerializers gives the per-index serializers in the same order as the
 * descriptor.
 */
package app.messaging;

import com.meta.hatch.model.HatchAttachmentAudio;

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

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchAttachmentAudioSerializer implements GeneratedSerializer {
    /**
     * Shared serializer created in the static block; HatchAttachmentFileSerializer uses it to read
     * and write its nested audio element at index 7.
     */
    public static final HatchAttachmentAudioSerializer INSTANCE;
    /**
     * Element layout shared by every method here: indices 0 to 5 stand for audioClusterId,
     * audioAssetId, artist, coverArtUrl, title and startMs, as the deserialize switch and
     * childSerializers both assume.
     */
    public static final SerialDescriptor descriptor;

    public HatchAttachmentAudioSerializer() {
    }

    /**
     * Used by the static initializer to build INSTANCE; the argument is ignored.
     */
    public HatchAttachmentAudioSerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        Preconditions2.checkDecoderVersion(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // These locals hold decoded values until the end marker; a value counts only if its bit in
        // seen is set, which is why they start at null and 0.
        String audioClusterId = null;
        long startMs = 0;
        String audioAssetId = null;
        String artist = null;
        String coverArtUrl = null;
        String title = null;
        // one bit per element index that has been read
        int seen = 0;
        // Each pass handles exactly one element, in whatever order the decoder reports them, until
        // it reports -1.
        while (true) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 means the decoder has no elements left, so the structure is closed before the
                // result is checked and assembled.
                case -1:
                    composite.endStructure(serialDescriptor);
                    // Only bit 0 (audioClusterId) is required. For example, seen = 62 has every
                    // optional bit but not bit 0, so 1 & 62 is 0 and the missing-field helper gets
                    // the mask 1 to report. The throw below also covers the case where the helper
                    // returns.
                    if (1 != (1 & seen)) {
                        MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 1);
                        throw ExceptionFactory.createAndThrow();
                    }
                    HatchAttachmentAudio hatchAttachmentAudio = new HatchAttachmentAudio();
                    hatchAttachmentAudio.audioClusterId = audioClusterId;
                    // Each optional field falls back to null, or to 0 for startMs, when its bit is
                    // clear, so an absent element and one decoded as the default look the same on
                    // the result.
                    if ((seen & 2) == 0) {
                        hatchAttachmentAudio.audioAssetId = null;
                    } else {
                        hatchAttachmentAudio.audioAssetId = audioAssetId;
                    }
                    if ((seen & 4) == 0) {
                        hatchAttachmentAudio.artist = null;
                    } else {
                        hatchAttachmentAudio.artist = artist;
                    }
                    if ((seen & 8) == 0) {
                        hatchAttachmentAudio.coverArtUrl = null;
                    } else {
                        hatchAttachmentAudio.coverArtUrl = coverArtUrl;
                    }
                    if ((seen & 16) == 0) {
                        hatchAttachmentAudio.title = null;
                    } else {
                        hatchAttachmentAudio.title = title;
                    }
                    if ((seen & 32) == 0) {
                        hatchAttachmentAudio.startMs = 0;
                    } else {
                        hatchAttachmentAudio.startMs = startMs;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return hatchAttachmentAudio;
                case 0:
                    audioClusterId = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // If an index appears twice, the later value overwrites the local and the same
                    // bit is set again; the current value is passed in along with the index.
                    audioAssetId = MessagingHelpers2.serializeToString(audioAssetId, serialDescriptor, composite, 1);
                    seen |= 2;
                    break;
                case 2:
                    artist = MessagingHelpers2.serializeToString(artist, serialDescriptor, composite, 2);
                    seen |= 4;
                    break;
                case 3:
                    coverArtUrl = MessagingHelpers2.serializeToString(coverArtUrl, serialDescriptor, composite, 3);
                    seen |= 8;
                    break;
                case 4:
                    title = MessagingHelpers2.serializeToString(title, serialDescriptor, composite, 4);
                    seen |= 16;
                    break;
                case 5:
                    startMs = composite.decodeLongElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                // Any index outside 0 to 5 is rejected with the exception built by
                // LayoutHelpers.newSized.
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the descriptor indices: index 0 is a plain string, 1 to 4 are
        // nullable strings, and 5 is a long.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(final Encoder encoder, Object value) {
        HatchAttachmentAudio hatchAttachmentAudio = (HatchAttachmentAudio) value;
        // element index used for audioAssetId
        int assetIdIndex = EncoderChecks.checkArguments(encoder, hatchAttachmentAudio) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // This one flag, computed from audioClusterId, decides for every optional element below
        // whether it is written even at its default. When it is false, null strings and a startMs
        // of 0 are skipped, and deserialize restores those same defaults.
        boolean shouldEncodeString = UiHelpers2.encodeBooleanDefault(hatchAttachmentAudio.audioClusterId, serialDescriptor, composite);
        if (shouldEncodeString || hatchAttachmentAudio.audioAssetId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, assetIdIndex, StringSerializer.INSTANCE, hatchAttachmentAudio.audioAssetId);
        }
        if (shouldEncodeString || hatchAttachmentAudio.artist != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, hatchAttachmentAudio.artist);
        }
        if (shouldEncodeString || hatchAttachmentAudio.coverArtUrl != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, hatchAttachmentAudio.coverArtUrl);
        }
        if (shouldEncodeString || hatchAttachmentAudio.title != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, hatchAttachmentAudio.title);
        }
        if (shouldEncodeString || hatchAttachmentAudio.startMs != 0) {
            // startMs is a primitive long, so it goes through encodeLongElement rather than the
            // nullable path used for the strings.
            composite.encodeLongElement(serialDescriptor, 5, hatchAttachmentAudio.startMs);
        }
        // Closes the structure opened above; all element writes must come before this call.
        composite.endStructure(serialDescriptor);
    }

    static {
        // The instance is created first because the descriptor factory takes it as an argument.
        HatchAttachmentAudioSerializer hatchAttachmentAudioSerializer = new HatchAttachmentAudioSerializer(0);
        INSTANCE = hatchAttachmentAudioSerializer;
        // The descriptor is created for six elements; each name added below takes the next index
        // in call order, so reordering these calls would shift indices against the switch in
        // deserialize.
        $PrimitiveArrayConstructorMarker generatedDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.model.HatchAttachmentAudio", hatchAttachmentAudioSerializer, 6);
        // Marked required, which matches the bit-0 check in deserialize.
        generatedDescriptor.addRequiredElement("audioClusterId");
        HatchChatUtils.putTitleField("audioAssetId", generatedDescriptor);
        generatedDescriptor.addElement("artist");
        generatedDescriptor.addElement("coverArtUrl");
        generatedDescriptor.addElement("startMs");
        descriptor = generatedDescriptor;
    }
}
