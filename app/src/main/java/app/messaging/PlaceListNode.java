/*
 * Lists its place links with getNodeList by key and class; each element is a PlaceLinkHolderNode
 * that leads on to a PlaceNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PlaceListNode extends GraphQlTree implements PlaceListFields {

    public PlaceListNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ImmutableList getPlaceLinks() {
        return getNodeList(-77303745, PlaceLinkHolderNode.class);
    }
}
