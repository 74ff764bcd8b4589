/*
 * List node whose element class and element type tag are both chosen by its own type tag. When
 * MediaBlock builds it with tag 1365506065, for example, the switch picks MediaNode24 with tag
 * -465254823. Tags -1495038476 and -532470406 give TypedMediaNode, and an unlisted tag returns
 * null instead of a list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TypedMediaList extends GraphQLTreeNode implements TypedMediaListType {
    public TypedMediaList(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public ImmutableList getMediaList() {
        // Element class and type tag depend on this node's own type tag
        Class cls;
        int fid;
        switch (mTypeTag) {
            case -1495038476: cls = TypedMediaNode.class; fid = -452562835; break;
            case -532470406: cls = TypedMediaNode.class; fid = 898336194; break;
            case 1365506065: cls = MediaNode24.class; fid = -465254823; break;
            case 1510958600: cls = TaggedNode.class; fid = -1196085924; break;
            default: return null;
        }
        return getCachedTreeList(2078677755, cls, fid);
    }
}
