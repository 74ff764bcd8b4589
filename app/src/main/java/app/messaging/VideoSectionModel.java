/*
 * Uses the same primary media lookup as ImageSectionModel and differs only in its marker
 * interfaces, since it does not implement TypedMediaMarker.
 */
package app.messaging;

public final class VideoSectionModel extends GraphQLTreeNode implements ImageSectionNode, MediaNodeMarker, GraphNode, MediaMarker, MediaItemMarker {
    public VideoSectionModel(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public ProfileRefData getPrimaryMedia() {
        return (ImageMetadataType) getCachedNullableTree(-1774719603, ImageMetadataType.class, 537206042);
    }
}
