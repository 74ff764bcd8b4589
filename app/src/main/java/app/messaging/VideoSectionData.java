package app.messaging;

/**
 * A GraphQL node with: photos, videos, total count.
 */
public interface VideoSectionData extends GraphQlNodeMarker {
    PhotoListData getPhotos();

    VideoListData getVideos();

    int getTotalCount();
}
