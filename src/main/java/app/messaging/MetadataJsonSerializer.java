/*
 * Turns the metadata attached to a SendContext into one JSON string. The serializers map assigns
 * each SendContext class an ordered list of listeners; serialize looks the list up by the
 * context's exact runtime class, asks each eligible listener for its key, fetches matching
 * metadata via findByKey and lets the listener add its JSON to a shared DwellRecord.
 * serializeToString runs that with includeAll false and converts the resulting SerializedMetadata
 * to text through toJsonString.
 */
package app.messaging;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MetadataJsonSerializer {
    /**
     * Lookup uses getClass(), so a subclass of a listed class finds no entry; list order is the
     * order in which the listeners run and add their records.
     */
    public final Map serializers = MapFactory2.fromPairs(new Pair2[]{new Pair2(HiddenListItem.class, Arrays.asList(new PhotoListener[]{new WordEffectsSerializer(), new PowerUpSerializer(), new WearablesAttributionSerializer(), new HighlightsTabSerializer(), new NoteSerializer(), AiBotSummonSerializer.INSTANCE, new StickerSerializer(), new AiForwardedSerializer(), new AiGeneratedSerializer(), MetaAiSupportSerializer.INSTANCE, new EmojiGameSerializer(), MediaCaptionProvider.INSTANCE, ReplySerializer.INSTANCE})), new Pair2(ReactionsAllowedMessage.class, Arrays.asList(new PhotoListener[]{new PowerUpSerializer(), new WearablesAttributionSerializer(), new ThreadItemSerializer(), new StickerSerializer(), new AiGeneratedSerializer(), new HighlightsTabSerializer(), AiBotSummonSerializer.INSTANCE, new MessageItemSerializer(), MediaCaptionProvider.INSTANCE, AttachmentItemSerializer.INSTANCE})), new Pair2(BroadcastThreadItem.class, Collections.singletonList(new HighlightsTabSerializer())), new Pair2(AttachmentItem.class, Collections.singletonList(new HighlightsTabSerializer())), new Pair2(PhotoMessageItem.class, Arrays.asList(new PhotoListener[]{new AiGeneratedSerializer(), new WearablesAttributionSerializer(), new ThreadItemSerializer(), MediaCaptionProvider.INSTANCE, AttachmentItemSerializer.INSTANCE})), new Pair2(ContentSubtype.class, Collections.singletonList(new HighlightsTabSerializer())), new Pair2(DownloadCallback.class, Arrays.asList(new PhotoListener[]{new AiGeneratedSerializer(), new WearablesAttributionSerializer(), ReplySerializer.INSTANCE})), new Pair2(TextMessageItem.class, Arrays.asList(new PhotoListener[]{new AiForwardedSerializer(), new AiGeneratedSerializer(), new ThreadItemSerializer(), ReplySerializer.INSTANCE})), new Pair2(StickerItemSerializer.class, Collections.singletonList(new AiGeneratedSerializer()))});

    public final String serializeToString(SendContext sendContext) {
        Preconditions2.requireNonNullAt(sendContext, 0);
        // A null result, for an unlisted class or a context with no matching metadata, is passed
        // on as null rather than as an empty JSON string.
        SerializedMetadata serializedMetadata = serialize(this, sendContext, false);
        if (serializedMetadata == null) {
            return null;
        }
        return toJsonString(serializedMetadata);
    }

    public static final SerializedMetadata serialize(MetadataJsonSerializer metadataJsonSerializer, SendContext sendContext, boolean includeAll) {
        // An unregistered class returns null before any listener runs.
        List<PhotoListener> list = (List) metadataJsonSerializer.serializers.get(sendContext.getClass());
        if (list == null) {
            return null;
        }
        // Created lazily on the first listener whose metadata is present, so null after the loop
        // means no listener had anything to write.
        DwellRecord dwellBuilder = null;
        for (PhotoListener photoListener : list) {
            // listeners that report isReady() are only used when includeAll is set
            if (!photoListener.isReady() || includeAll) {
                MessageMetadata metadata = sendContext.findByKey(photoListener.getPhotoInfo());
                if (metadata != null) {
                    if (dwellBuilder == null) {
                        dwellBuilder = new DwellRecord();
                    }
                    photoListener.onPhoto(dwellBuilder, metadata);
                }
            }
        }
        if (dwellBuilder == null) {
            return null;
        }
        return new SerializedMetadata(dwellBuilder.json);
    }

    public static final String toJsonString(AdminMessageItem adminMessageItem) {
        // Any argument that is not SerializedMetadata, including null, yields null; otherwise the
        // stored JSONObject is printed with its toString().
        if (adminMessageItem instanceof SerializedMetadata) {
            GraphQlNode serializedMetadata = (GraphQlNode) adminMessageItem;
            if (serializedMetadata == null) {
                return null;
            }
            return serializedMetadata.json.toString();
        }
        return null;
    }
}
