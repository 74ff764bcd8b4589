/*
 * Builds YoutubePreviewMetadata for the first row when that row has content type 7. Its attachment
 * must also carry a youtube_preview node with a non-empty media hash and a media type of ordinal 2
 * or 3. The surface type decides which of two config flags gates the result. Any missing piece
 * along the way yields null, so callers get either complete metadata or none.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.enums.EnumHelper;

import org.json.JSONObject;

public final class YoutubePreviewProvider implements MessageMetadataProvider {
    public final FbUserSession session;
    public final ComposerFactory defaultValue;

    public YoutubePreviewProvider(FbUserSession session) {
        this.session = session;
        this.defaultValue = YoutubeComposerFactory.INSTANCE;
    }

    @Override
    public ComposerFactory getKey() {
        return defaultValue;
    }

    @Override
    public MessageMetadata3 provide(CqlRowSource row, IndexedItemList items, RowConfig rowConfig, StringListProvider index, MessageContext context, LayoutParams layout, Extras extras, int position) {
        boolean allow;
        Preconditions2.checkParameterNotNull(extras, 6);

        if (row == null) return null;
        int count = row.getCount();
        if (count == 0) return null;

        int attachmentType = row.getContentType(0);
        if (attachmentType != 7) return null;

        // allow is true for primary or secondary surfaces and false for every other surface. Its
        // only use is to choose which config flag is checked at the end.
        int type = extras.surfaceType;
        if (!SurfaceTypes.isPrimarySurface(type)) {
            if (SurfaceTypes.isSecondarySurface(type)) {
                allow = true;
            } else {
                allow = false;
            }
        } else {
            allow = true;
        }

        AttachmentData attachment = row.getAttachment(0);
        if (attachment == null) return null;

        AttachmentContent video = attachment.getContent();
        if (video == null) return null;

        GraphQlNode tree = video.getGraphQlNode();
        if (tree == null) return null;

        GraphQlNode metadata = tree.getTypedChild(YoutubePreviewModel.class, "youtube_preview");
        if (metadata == null) return null;

        // The readString result is used with length() directly, so a hash of zero length stops
        // here.
        String mediaHash = JsonValues.readString("youtube_media_hash", metadata.json);

        if (mediaHash.length() <= 0) return null;

        // The attachment chain is walked a second time from the row to reach the same node's JSON,
        // this time for the media type.
        attachment = row.getAttachment(0);
        if (attachment == null) return null;

        video = attachment.getContent();
        if (video == null) return null;

        tree = video.getGraphQlNode();
        if (tree == null) return null;

        metadata = tree.getTypedChild(YoutubePreviewModel.class, "youtube_preview");
        if (metadata == null) return null;

        JSONObject json = metadata.json;
        YoutubeMediaType mediaType;
        YoutubeMediaType fallback = YoutubeMediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        // An explicit JSON null gives no media type. Any other string goes through EnumHelper with
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback, so an unknown name does not by itself
        // produce null here.
        if (json.isNull("youtube_media_type")) {
            mediaType = null;
        } else {
            String name = json.optString("youtube_media_type");
            Object helper = EnumHelper.A01(name, fallback);
            mediaType = (YoutubeMediaType) helper;
        }
        if (mediaType == null) return null;

        int ordinal = mediaType.ordinal();
        Integer category;
        // Only ordinal 3, which maps to LazyMode.DEFAULT, and ordinal 2, which maps to
        // LazyMode.ALTERNATE, can produce metadata; every other ordinal returns null.
        if (ordinal == 3) {
            category = LazyMode.DEFAULT;
        } else if (ordinal == 2) {
            category = LazyMode.ALTERNATE;
        } else {
            return null;
        }

        // Each surface group is gated by its own config flag
        CachedResult config = MobileConfigProvider.getCachedConfig();
        if (allow) {
            if (!CoroutineUtils.readBoolean(config, 72339451267254403L)) return null;
        } else {
            if (!CoroutineUtils.readBoolean(config, 72339451267188866L)) return null;
        }

        return new YoutubePreviewMetadata(category, mediaHash);
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }
}
