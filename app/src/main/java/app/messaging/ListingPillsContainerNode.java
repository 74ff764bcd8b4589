/*
 * Holds the pill data node and an id: getPills builds a ListingPillsNode child, and getId uses the
 * inherited cached id reader, which takes no key.
 */
package app.messaging;

public final class ListingPillsContainerNode extends TreeWithGraphQL implements DetailsFields {
    public ListingPillsContainerNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.DetailsFields
    public final ListingMediaFieldsB getPills() {
        return (ListingMediaFieldsB) getCachedNullableTree(1701477678, ListingPillsNode.class, 947736668);
    }

    @Override // app.messaging.DetailsFields
    public final String getId() {
        return getCachedId();
    }
}
