/*
 * Holds only a primary media child, read the same way as in FriendsSectionModel: field key
 * -1774719603, built as ImageMetadataType with tag 537206042.
 */
package app.messaging;

public final class ImageSectionModel extends GraphQLTreeNode implements ImageSectionNode, MediaNodeMarker, GraphNode, TypedMediaMarker, MediaMarker, MediaItemMarker {
    public ImageSectionModel(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public ProfileRefData getPrimaryMedia() {
        return (ImageMetadataType) getCachedNullableTree(-1774719603, ImageMetadataType.class, 537206042);
    }
}
