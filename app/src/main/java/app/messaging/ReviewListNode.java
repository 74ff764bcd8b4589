/*
 * Combines a list of PlaceRefHolderNode entries from getNodeList with one ReviewHolderNode child.
 * That child is built by getCachedSubTree, which takes no field key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ReviewListNode extends GraphQlTree implements ReviewListFields {

    public ReviewListNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ImmutableList getPlaceRefs() {
        return getNodeList(725144860, PlaceRefHolderNode.class);
    }

    @Override
    public ReviewHolder getReviewNode() {
        return (ReviewHolder) getCachedSubTree(ReviewHolderNode.class, 2085657770);
    }
}
