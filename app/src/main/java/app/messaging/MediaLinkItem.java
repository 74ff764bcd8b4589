package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: media title, media thumbnail, media preview, media width, media playable,
 * media sizes, media cover, media badge, media holder, media muted.
 */
public interface MediaLinkItem extends GraphQlNodeMarker {
    String getMediaTitle();

    LinkUriA getMediaThumbnail();

    LinkUriB getMediaPreview();

    int getMediaWidth();

    boolean isMediaPlayable();

    ImmutableList getMediaSizes();

    Caption13 getMediaCover();

    Subtitle getMediaBadge();

    SubtitleHolder getMediaHolder();

    boolean isMediaMuted();
}
