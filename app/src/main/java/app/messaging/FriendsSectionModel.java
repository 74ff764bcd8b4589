/*
 * Holds only a primary media child, read from field key -1774719603 and built as ImageMetadataType
 * with type tag 537206042.
 */
package app.messaging;

public final class FriendsSectionModel extends GraphQLTreeNode implements FriendsSectionNode, ImageSectionNode, MediaNodeMarker, GraphNode, TypedMediaMarker, MediaMarker, MediaItemMarker {
    public FriendsSectionModel(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public ProfileRefData getPrimaryMedia() {
        return (ImageMetadataType) getCachedNullableTree(-1774719603, ImageMetadataType.class, 537206042);
    }
}
