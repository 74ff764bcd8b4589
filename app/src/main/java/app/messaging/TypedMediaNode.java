/*
 * Media node whose child lookup depends on the type tag it was built with. TypedMediaList builds
 * it with tag -452562835 or 898336194, exactly the two cases handled here. Primary and secondary
 * media share this mapping and the field key, so both return the same child.
 */
package app.messaging;

public final class TypedMediaNode extends GraphQLTreeNode implements MediaNodeBase, MediaNodeMarker, TypedMediaMarker, MediaMarker, MediaItemMarker {
    public TypedMediaNode(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public ProfileRefData getPrimaryMedia() {
        // The child's type tag depends on this node's own type tag
        int fid;
        switch (mTypeTag) {
            case -452562835: fid = 542177744; break;
            case 898336194: fid = 925604284; break;
            // Any other type tag yields null without reading the field.
            default: return null;
        }
        return (GraphQLUriModel) getCachedNullableTree(-1774719603, GraphQLUriModel.class, fid);
    }

    @Override
    public GraphQLUriModel getSecondaryMedia() {
        int fid;
        switch (mTypeTag) {
            case -452562835: fid = 542177744; break;
            case 898336194: fid = 925604284; break;
            default: return null;
        }
        return (GraphQLUriModel) getCachedNullableTree(-1774719603, GraphQLUriModel.class, fid);
    }
}
