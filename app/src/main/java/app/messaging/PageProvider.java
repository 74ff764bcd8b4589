package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: caption, header, id, image block, media, name, sections, thumbnail block, video block, published.
 */
public interface PageProvider extends GraphQlNodeMarker {
    String getCaption();

    CommunityLinksModel getHeader();

    String getId();

    ImageListsProvider getImageBlock();

    ImageListProvider2 getMedia();

    String getName();

    ImmutableList getSections();

    ThumbnailListProvider getThumbnailBlock();

    VideoListProvider getVideoBlock();

    boolean isPublished();
}
