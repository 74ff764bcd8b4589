/*
 * Media node that TypedMediaList builds when its own type tag is 1365506065. Both accessors pass
 * identical arguments, so primary and secondary media resolve to the same GraphQLUriModel child.
 */
package app.messaging;

public final class MediaNode24 extends GraphQLTreeNode implements MediaNodeBase, MediaNodeMarker, GraphNode, MediaMarker, MediaItemMarker {
    public MediaNode24(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public ProfileRefData getPrimaryMedia() {
        return (GraphQLUriModel) getCachedNullableTree(-1774719603, GraphQLUriModel.class, 1014285481);
    }

    @Override
    public GraphQLUriModel getSecondaryMedia() {
        return (GraphQLUriModel) getCachedNullableTree(-1774719603, GraphQLUriModel.class, 1014285481);
    }
}
