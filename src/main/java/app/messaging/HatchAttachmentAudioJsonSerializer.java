/*
 * Converts HatchAttachmentAudioJson objects to and from the kotlinx.serialization element stream,
 * with the same six-element index layout as the audio serializer but snake_case element names.
 * deserialize gathers elements in any order, marks each index in a bitmask, and after the end
 * marker fills every field from either the decoded value or its default, so no element is
 * required. serialize reads the encoder's shouldEncodeElementDefault flag once and writes each
 * field only when the flag is set or the value differs from its default.
 * HatchAttachmentFileJsonSerializer uses INSTANCE for its nested audio element.
 */
package app.messaging;

import com.meta.hatch.model.HatchAttachmentAudioJson;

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
public final class HatchAttachmentAudioJsonSerializer implements GeneratedSerializer {
    /**
     * Shared serializer created in the static block and used at index 7 of
     * HatchAttachmentFileJsonSerializer.
     */
    public static final HatchAttachmentAudioJsonSerializer INSTANCE;
    /**
     * Six elements: 0 audioClusterId, 1 audioAssetId, 2 artist, 3 coverArtUrl, 4 title, 5 startMs,
     * matching the switch below and childSerializers.
     */
    public static final SerialDescriptor descriptor;

    public HatchAttachmentAudioJsonSerializer() {
    }

    /**
     * Used by the static initializer; the argument is ignored.
     */
    public HatchAttachmentAudioJsonSerializer(int i) {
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
        // Decoded values are kept here until the end marker; only those whose bit in seen is set
        // are copied as read.
        String audioClusterId = null;
        long startMs = 0;
        String audioAssetId = null;
        String artist = null;
        String coverArtUrl = null;
        String title = null;
        // one bit per element index that has been read
        int seen = 0;
        while (true) {
            // Each call returns the next element index to read, or -1 when the input holds no more
            // elements.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // Unlike the non-JSON audio serializer, there is no required-element check here,
                // so input with no elements at all still produces an object.
                case -1:
                    composite.endStructure(serialDescriptor);
                    HatchAttachmentAudioJson hatchAttachmentAudioJson = new HatchAttachmentAudioJson(0);
                    // audioClusterId is resolved by UiHelpers2.defaultEmptyString from the whole
                    // bitmask and the decoded local, rather than through a per-bit branch like the
                    // other fields.
                    hatchAttachmentAudioJson.audioClusterId = UiHelpers2.defaultEmptyString(seen, audioClusterId);
                    // Optional fields fall back to null, and startMs to 0, when their bit is
                    // clear. For example, seen = 3 sets only audioClusterId and audioAssetId, and
                    // everything else takes its default.
                    if ((seen & 2) == 0) {
                        hatchAttachmentAudioJson.audioAssetId = null;
                    } else {
                        hatchAttachmentAudioJson.audioAssetId = audioAssetId;
                    }
                    if ((seen & 4) == 0) {
                        hatchAttachmentAudioJson.artist = null;
                    } else {
                        hatchAttachmentAudioJson.artist = artist;
                    }
                    if ((seen & 8) == 0) {
                        hatchAttachmentAudioJson.coverArtUrl = null;
                    } else {
                        hatchAttachmentAudioJson.coverArtUrl = coverArtUrl;
                    }
                    if ((seen & 16) == 0) {
                        hatchAttachmentAudioJson.title = null;
                    } else {
                        hatchAttachmentAudioJson.title = title;
                    }
                    if ((seen & 32) == 0) {
                        hatchAttachmentAudioJson.startMs = 0;
                    } else {
                        hatchAttachmentAudioJson.startMs = startMs;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return hatchAttachmentAudioJson;
                case 0:
                    audioClusterId = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // A repeated index overwrites the local and sets the same bit again; the
                    // previous value is passed to the helper along with the index.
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
                // Indices outside 0 to 5 are rejected with the exception from
                // LayoutHelpers.newSized.
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Must follow descriptor order: a string, four nullable strings, then a long.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(final Encoder encoder, Object value) {
        HatchAttachmentAudioJson hatchAttachmentAudioJson = (HatchAttachmentAudioJson) value;
        // element index used for audioAssetId
        int assetIdIndex = EncoderChecks.checkArguments(encoder, hatchAttachmentAudioJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The flag is read once and applied to every element below. When it is false, defaults are
        // skipped, and deserialize restores them because the missing bits stay clear.
        boolean shouldEncodeElementDefault = composite.shouldEncodeElementDefault(serialDescriptor, 0);
        // audioClusterId is omitted when LayoutHelpers.isEmptyString reports it empty, unless the
        // flag forces it.
        if (shouldEncodeElementDefault || !LayoutHelpers.isEmptyString(hatchAttachmentAudioJson.audioClusterId)) {
            composite.encodeStringElement(serialDescriptor, 0, hatchAttachmentAudioJson.audioClusterId);
        }
        if (shouldEncodeElementDefault || hatchAttachmentAudioJson.audioAssetId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, assetIdIndex, StringSerializer.INSTANCE, hatchAttachmentAudioJson.audioAssetId);
        }
        if (shouldEncodeElementDefault || hatchAttachmentAudioJson.artist != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, hatchAttachmentAudioJson.artist);
        }
        if (shouldEncodeElementDefault || hatchAttachmentAudioJson.coverArtUrl != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, hatchAttachmentAudioJson.coverArtUrl);
        }
        if (shouldEncodeElementDefault || hatchAttachmentAudioJson.title != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, hatchAttachmentAudioJson.title);
        }
        // startMs is written only when non-zero, because 0 is what deserialize assigns when index
        // 5 is absent.
        if (shouldEncodeElementDefault || hatchAttachmentAudioJson.startMs != 0) {
            composite.encodeLongElement(serialDescriptor, 5, hatchAttachmentAudioJson.startMs);
        }
        // Closes the structure after all element writes.
        composite.endStructure(serialDescriptor);
    }

    static {
        // The instance exists before the descriptor because the factory call takes it.
        HatchAttachmentAudioJsonSerializer hatchAttachmentAudioJsonSerializer = new HatchAttachmentAudioJsonSerializer(0);
        INSTANCE = hatchAttachmentAudioJsonSerializer;
        // The element count is six; names are registered in index order, so their sequence fixes
        // which index each name decodes to.
        $PrimitiveArrayConstructorMarker generatedDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.model.HatchAttachmentAudioJson", hatchAttachmentAudioJsonSerializer, 6);
        // Registered as an optional element, unlike the audioClusterId element in the non-JSON
        // audio descriptor.
        generatedDescriptor.addElement("audio_cluster_id");
        HatchChatUtils.putTitleField("audio_asset_id", generatedDescriptor);
        generatedDescriptor.addElement("artist");
        // The name cover_art is at index 3, which this class reads into and writes from
        // coverArtUrl.
        generatedDescriptor.addElement("cover_art");
        generatedDescriptor.addElement("start_ms");
        descriptor = generatedDescriptor;
    }
}
