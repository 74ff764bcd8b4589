package app.messaging;

/**
 * The media model that a media tile shows (see MediaTileViewHolder).
 */
public final class MediaTileItem {
}
